/*
 * Renders each AgentInfo as a year summary row showing the year and month of its payment time and
 * its balance.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.AgentInfo;

import app.util.DateUtils;

public class AgentYearAdapter extends BaseQuickAdapter<AgentInfo, BaseViewHolder> {

    private final Context context;

    public AgentYearAdapter(Context context) {
        super(R.layout.item_agent_year);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentInfo data) {

        holder.setText(R.id.export_btn, context.getString(R.string.text_year_mouth, DateUtils.formatYearMonth(data.getPayment_time())));
        // The balance is formatted twice: first as money through text_money, then that text is
        // inserted into text_export. balance must parse as a float.
        holder.setText(R.id.tv_year, context.getString(R.string.text_export, context.getString(R.string.text_money, Float.parseFloat(data.getBalance()))));
    }
}
