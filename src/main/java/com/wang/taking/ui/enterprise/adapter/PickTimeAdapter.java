/*
 * Fills a pick-time row with a MealTime's time on top and its meal-time title below, and marks the
 * content layout as selected when the item is checked.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.MealTime;

public class PickTimeAdapter extends BaseQuickAdapter<MealTime, BaseViewHolder> {
    public PickTimeAdapter() {
        super(R.layout.item_pick_time);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MealTime mealTime) {
        holder.setText(R.id.tv_top,mealTime.getTime()).setText(R.id.tv_bottom,mealTime.getMealtimeTitle());
        View view=holder.getView(R.id.layout_content);
        // Selection goes on layout_content rather than on one text view, so both lines share the
        // selected state; it is reset on each bind for recycled rows.
        view.setSelected(mealTime.isCheck());
    }
}
