/*
 * Binds menu categories to item_menu_type chips, showing each value and drawing each chip's
 * selection from the item's check flag.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.MenuType;

public class MenuTypeAdapter extends BaseQuickAdapter<MenuType, BaseViewHolder> {
    private final boolean rounded;//是否圆角背景

    public MenuTypeAdapter(boolean rounded) {
        super(R.layout.item_menu_type);
        // Fixed for the adapter's life: every row gets btn_round_active when true and
        // btn_round_active_rect when false.
        this.rounded = rounded;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MenuType s) {
        holder.setText(R.id.tv_type, s.getValue())
                .setBackgroundResource(R.id.tv_type, rounded ? R.drawable.btn_round_active : R.drawable.btn_round_active_rect);
        TextView tvType = holder.getView(R.id.tv_type);
        // Only mirrors isCheck into the view's selected state. To move the selection, callers
        // change the flags and rebind.
        tvType.setSelected(s.isCheck());
    }
}
