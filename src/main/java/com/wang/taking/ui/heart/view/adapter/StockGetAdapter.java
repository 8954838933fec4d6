/*
 * Binds each StockBuyRecordInfo into an rv_stock_get row. The row shows the title, the total and
 * the share count, with a "+" always prepended to the share count.
 */
package com.wang.taking.ui.heart.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;

public class StockGetAdapter extends BaseQuickAdapter<StockBuyRecordInfo, BaseViewHolder> {
    public StockGetAdapter() {
        super(R.layout.rv_stock_get);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockBuyRecordInfo item) {
        helper.setText(R.id.catgory, item.getTitle());
        helper.setText(R.id.shop_pro_price, item.getTotal());
        helper.setText(R.id.ffgs25_get_tv, "+"+ item.getShares());
    }
}
