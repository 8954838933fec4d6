/*
 * Shows each CookRecharge as a row in the consume-record layout, with a fixed recharge title, its
 * pay time formatted as a date-time with seconds, and its amount as plain text.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.CookRecharge;
import util.date.DateFormatUtil;

public class RechargeRecordAdapter extends BaseQuickAdapter<CookRecharge, BaseViewHolder> {
    public RechargeRecordAdapter() {
        super(R.layout.item_consume_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CookRecharge record) {
        // The amount is made a string by concatenating it with "", so it shows in its plain string
        // form with no currency sign; the pay time goes to DateFormatUtil with the full date-time
        // pattern.
        holder.setText(R.id.tv_title,"充值")
                .setText(R.id.tv_time, DateFormatUtil.formatDate("yyyy-MM-dd HH:mm:ss",record.getPayTime()))
                .setText(R.id.tv_price,""+record.getMoney());
    }
}
