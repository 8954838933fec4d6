/*
 * Binds chef-side order rows: each row shows the table number, meal start time, status title and a
 * labelled order number. The status text is then colored according to the numeric status code.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookChefOrder;

public class CookChefOrderAdapter extends BaseQuickAdapter<CookChefOrder, BaseViewHolder> {
    public CookChefOrderAdapter() {
        super(R.layout.item_cook_chef_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookChefOrder item) {
        helper.setText(R.id.tv_table_name, item.getTableNumber())
                .setText(R.id.tv_time, item.getEatStartTime())
                .setText(R.id.tv_status, item.getStatusTitle())
                .setText(R.id.tv_order_num, "订单编号：" + item.getOrderSn());
        // Status 2 takes cook_status_bg_1 and 3 takes green. Every other code, unknown ones
        // included, falls to cook_status_bg_2, so a recycled row always gets a color reset.
        switch (item.getStatus()) {
            case 2:
                helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.cook_status_bg_1));
                break;
            case 3:
                helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.green));
                break;
            default:
                helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.cook_status_bg_2));
        }
    }
}
