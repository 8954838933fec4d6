/*
 * Binds DataOutputBean records into item_data_out_month_new rows through BaseQuickAdapter's
 * convert.
 */
package com.wang.taking.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.DataOutputBean;

import app.util.DateUtils;

public class DataOutMonthNewAdapter extends BaseQuickAdapter<DataOutputBean, BaseViewHolder> {

    public DataOutMonthNewAdapter() {
        super(R.layout.item_data_out_month_new);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataOutputBean item) {
        // For name A, payment user id 12 and level 3 the id line reads "A/12/3级"; money and
        // balance are passed as Float values into their templates.
        helper.setText(R.id.tv_id, item.getName() + "/" + item.getPayment_user_id() + "/" + item.getLevel() + "级")
                .setText(R.id.tv_output_time, DateUtils.formatDate(item.getTime()))
                .setText(R.id.tv_money, getContext().getString(R.string.one_money, Float.valueOf(item.getMoney())))
                .setText(R.id.tv_balance, getContext().getString(R.string.balance_amount, Float.valueOf(item.getBalance())));

    }
}
