/*
 * Shows each StockBuyRecordInfo in item_stock_buy_record as a labelled order number, a labelled
 * share count and a formatted payment time.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;

import util.date.TimeUtil;

public class StockBuyRecordAdapter extends BaseQuickAdapter<StockBuyRecordInfo, BaseViewHolder> {
    public StockBuyRecordAdapter() {
        super(R.layout.item_stock_buy_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockBuyRecordInfo item) {
        helper.setText(R.id.tv_id, "合同编号:" + item.getOrder_sn());
        helper.setText(R.id.tv_quota, "申购额度:"+item.getShares_number());
        // payment_time must be a numeric string, or Long.parseLong throws during binding.
        helper.setText(R.id.tv_date, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(item.getPayment_time())));
    }
}
