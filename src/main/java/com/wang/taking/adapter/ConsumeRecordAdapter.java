/*
 * Binds consumption records into item_consume_record rows through BaseQuickAdapter, which calls
 * convert once per row. Each row shows the record title, its add time as a full date-time, and the
 * amount, with sign and colour picked by the refund flag.
 */
package com.wang.taking.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.ConsumeRecordEntity;

import util.date.TimeUtil;

public class ConsumeRecordAdapter extends BaseQuickAdapter<ConsumeRecordEntity.XfListDTO, BaseViewHolder> {
    private Context context;

    public ConsumeRecordAdapter(Context context) {
        super(R.layout.item_consume_record);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumeRecordEntity.XfListDTO item) {
        // A refund flag of 1 turns a money value of 5 into "-5" in red; any other flag value gives
        // "+5" in green. addTime and isRefund are unboxed with intValue(), so a null in either
        // throws.
        helper.setText(R.id.tv_summary, item.getTitle()).setText(R.id.tv_time, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", item.getAddTime().intValue())).setText(R.id.tv_num, (item.getIsRefund().intValue() == 1 ? "-" : "+") + item.getMoney()).setTextColor(R.id.tv_num, this.context.getResources().getColor(item.getIsRefund().intValue() == 1 ? R.color.Red : R.color.Green));
    }
}
