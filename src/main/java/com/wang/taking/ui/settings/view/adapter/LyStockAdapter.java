/*
 * Binds each ShareData entry into a row of the nested list that StockAdapter builds for every
 * share group. Each row shows the shares name, the payment date and the share count.
 */
package com.wang.taking.ui.settings.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.settings.model.StockData;

import java.util.List;

import util.date.TimeUtil;

public class LyStockAdapter extends BaseQuickAdapter<StockData.ShareData, BaseViewHolder> {

    public LyStockAdapter(List<StockData.ShareData> shareDataList) {
        super(R.layout.item_ly_stock_item, shareDataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StockData.ShareData ss) {

        // The name falls back to an empty string when there is no partner detail. payment_time
        // must be a numeric string, because Long.parseLong turns it into the timestamp formatted
        // as yyyy-MM-dd.
        baseViewHolder.setText(2131299091, ss.getPartnerDetail() != null ? ss.getPartnerDetail().getShares_name() : "")
                .setText(R.id.tv_time, TimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(ss.getPayment_time())))
                .setText(2131298889, ss.getShares_number());


    }


}
