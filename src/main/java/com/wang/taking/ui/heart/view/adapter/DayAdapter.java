/*
 * Fills one item_day_yield row per TydInfo: the formatted payment time, the user id and paid total
 * taken from the nested order_msg, the order number and the row's money value.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.TydInfo;

import util.date.TimeUtil;

public class DayAdapter extends BaseQuickAdapter<TydInfo, BaseViewHolder> {

    public DayAdapter() {
        super(R.layout.item_day_yield);
    }

    @Override
    protected void convert(BaseViewHolder helper, TydInfo item) {
        // payment_time must be a numeric string; an empty or non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        helper.setText(R.id.tv_date, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",
                Long.parseLong(item.getPayment_time())));
        helper.setText(R.id.tv_user_id, item.getOrder_msg().getUser_id());
        helper.setText(R.id.tv_order_sn, item.getOrder_sn());
        helper.setText(R.id.tv_num, item.getOrder_msg().getPay_total());
        helper.setText(R.id.tv_yield, item.getMoney());

    }

}
