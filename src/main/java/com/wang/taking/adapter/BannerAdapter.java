/*
 * Binds a list of image address strings, given at construction, to banner rows by loading each
 * string into the row's image view through ImageLoader.
 */
package com.wang.taking.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.utils.ImageLoader;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BannerAdapter(List<String> data) {
        super(R.layout.item_banner, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        ImageLoader.loadImage(getContext(), s, baseViewHolder.getView(R.id.img));
    }
}
