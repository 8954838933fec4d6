/*
 * Lists a restaurant's tables, each with its name, a seat count, whether it can be reserved and a
 * delete label. The icon beside the seat count can be removed for the whole list through
 * setDrawableHidden.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Table;

public class RestaurantOptionAdapter extends BaseQuickAdapter<Table, BaseViewHolder> {
    public RestaurantOptionAdapter() {
        super(R.layout.item_restaurant_option);
    }

    /**
     * Read in convert; when true, every compound drawable is stripped from tv_num.
     */
    private boolean drawableHidden;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Table table) {
        // Uses eatPeopleNum when it is non-null and above zero, and otherwise falls back to
        // smallPeople, so a null eatPeopleNum with smallPeople 4 shows "4人".
        String number = table.getEatPeopleNum() != null && table.getEatPeopleNum() > 0 ? String.valueOf(table.getEatPeopleNum()) : ("" + table.getSmallPeople());
        // Only is_reserve 2 reads as not reservable; every other value reads as reservable.
        holder.setText(R.id.tv_title, table.getTableName()).setText(R.id.tv_num, number + "人").setText(R.id.tv_state, table.getIs_reserve() != 2 ? "可预订" : "不可预订").setText(R.id.tv_del, "删除");
        TextView tv_num=holder.getView(R.id.tv_num);
        if (drawableHidden){
            tv_num.setCompoundDrawables(null,null,null,null);
        }
    }


    public void setDrawableHidden(boolean drawableHidden) {
        this.drawableHidden = drawableHidden;
    }
}
