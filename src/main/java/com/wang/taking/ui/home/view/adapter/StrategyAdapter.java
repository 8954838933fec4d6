/*
 * Shows a list of strategy images. Each item is a relative image path, which is prefixed with the
 * image host and loaded into the cell's image view. The list is supplied at construction.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;

import java.util.List;

public class StrategyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context context;

    public StrategyAdapter(Context context, List<String> list) {
        super(R.layout.adapter_strategy_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // No placeholder or transform is set, so the cell stays blank until the image loads.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item).into(((ImageView) holder.getView(R.id.iv)));
    }
}
