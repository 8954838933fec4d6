/*
 * Binds TydInfo entries into rv_year_month rows. The title string, order count and total money are
 * copied into three text views without formatting.
 */
package com.wang.taking.ui.heart.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.TydInfo;

public class YearMonthAdapter extends BaseQuickAdapter<TydInfo, BaseViewHolder> {
    public YearMonthAdapter() {
        super(R.layout.rv_year_month);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TydInfo item) {
        helper.setText(R.id.year_month_tv,item.getTitle_str());
        helper.setText(R.id.year_month_order_tv,item.getOrder_number());
        helper.setText(R.id.year_month_price_tv,item.getTotal_money());
    }
}
