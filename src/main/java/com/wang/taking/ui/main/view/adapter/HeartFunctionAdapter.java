/*
 * Shows each HeartFunctionInfo as a name with an icon in a function bar row.
 */
package com.wang.taking.ui.main.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.HeartFunctionInfo;

import org.jetbrains.annotations.NotNull;

public class HeartFunctionAdapter extends BaseQuickAdapter<HeartFunctionInfo, BaseViewHolder> {
    private final Context context;

    public HeartFunctionAdapter(Context context) {
        super(R.layout.item_heart_function_bar);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HeartFunctionInfo item) {
        TextView textView = helper.getView(R.id.tv_item_heart_function_name);
        textView.setText(item.getName());

        ImageView icon = helper.getView(R.id.icon_item_heart_function_pic);
        // Whatever getIcon_id returns goes to Glide unchanged, with no image-host prefix and no
        // transform; Glide chooses how to load it from the value's type.
        Glide.with(context).load(item.getIcon_id()).into(icon);
    }
}
