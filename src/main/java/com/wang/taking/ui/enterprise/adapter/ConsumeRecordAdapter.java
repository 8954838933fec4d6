/*
 * Binds consumption records to item_consume_record rows in a BaseQuickAdapter list. Each row shows
 * the title, the add time formatted as yyyy-MM-dd HH:mm:ss, and a signed, colour-coded amount.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.ConsumeRecordEntity;
import util.date.DateFormatUtil;

public class ConsumeRecordAdapter extends BaseQuickAdapter<ConsumeRecordEntity.XfListDTO, BaseViewHolder> {
    /**
     * Kept only to resolve colour resources while binding.
     */
    private Context context;
    public ConsumeRecordAdapter(Context context) {
        super(R.layout.item_consume_record);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConsumeRecordEntity.XfListDTO s) {
        // An isRefund of 1 shows the money with a minus sign in color_enterprise_active, and any
        // other value shows a plus in money_green. For example, isRefund 1 with money 12.5 shows
        // -12.5.
        holder.setText(R.id.tv_title, s.getTitle())
                .setText(R.id.tv_time, DateFormatUtil.formatTime("yyyy-MM-dd HH:mm:ss", s.getAddTime()))
                .setText(R.id.tv_price, (s.getIsRefund() == 1 ? "-" : "+") + s.getMoney())
                .setTextColor(R.id.tv_price,context.getResources().getColor(s.getIsRefund()==1?R.color.color_enterprise_active:R.color.money_green));
    }
}
