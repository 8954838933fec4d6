/*
 * Binds StockBuyRecordInfo rows into rv_stock_out_month items. Each item shows a month-day date on
 * an orange-filled background and the order amount, formatted through a string resource.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;

import app.util.DateUtils;

public class StockOutOfMonthAdapter extends BaseQuickAdapter<StockBuyRecordInfo, BaseViewHolder> {
    public StockOutOfMonthAdapter() {
        super(R.layout.rv_stock_out_month);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockBuyRecordInfo item) {
        TextView tvMonth = helper.getView(R.id.tvMonth);
        // mutate() gives this view its own drawable state, so recoloring it does not change other
        // views that share the same background. The cast requires the layout's tvMonth background
        // to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) tvMonth.getBackground().mutate();
        drawable.setColor(Color.parseColor("#F5A633"));
        helper.setText(R.id.tvMonth, DateUtils.formatMonthDay(item.getPayment_time()));
        helper.setText(R.id.tvMonthMoney, getContext().getString(R.string.stock_pro_side_four_money1, item.getOrder_money()));

    }
}
