/*
 * Renders each AgentInfo as a month row that shows its balance as a money string and its payment
 * time as month and day.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.AgentInfo;

import app.util.DateUtils;

public class AgentMonthAdapter extends BaseQuickAdapter<AgentInfo, BaseViewHolder> {

    private final Context context;

    public AgentMonthAdapter(Context context) {
        super(R.layout.item_month_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentInfo data) {

        // balance must be a numeric string, because Float.parseFloat throws on null or non-numeric
        // text and the row then fails to bind.
        holder.setText(2131296816, context.getString(R.string.text_money, Float.parseFloat(data.getBalance())));
        holder.setText(2131296815, DateUtils.formatMonthDay(data.getPayment_time()));
    }
}
