/*
 * Binds each Distance to a menu-type row. Its text goes into tv_type, which gets the rounded
 * active background on every bind, and the selected state of that view follows the item's check
 * flag.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Distance;

public class PickDistanceAdapter extends BaseQuickAdapter<Distance, BaseViewHolder> {
    public PickDistanceAdapter() {
        super(R.layout.item_menu_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Distance distance) {
        holder.setText(R.id.tv_type,distance.getDistanceContent()).setBackgroundResource(R.id.tv_type,R.drawable.btn_round_active_rect);
        TextView tvType = holder.getView(R.id.tv_type);
        // Set on every bind, false as well as true, so a recycled row does not keep the selection
        // of an item it showed earlier.
        tvType.setSelected(distance.isCheck());
    }
}
