/*
 * Shows a list of image URLs in the comment picture cell layout, loading each with Glide through
 * the adapter's own context.
 */
package com.wang.taking.ui.good.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List data) {
        super(R.layout.good_detail_comment_pic_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.pic_img));
        // The play icon is always hidden, whatever the URL.
        helper.setGone(R.id.iv_play, true);

    }
}
