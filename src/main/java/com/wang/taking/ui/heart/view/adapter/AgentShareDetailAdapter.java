/*
 * Renders each AgentInfo as a share detail row with payment time, order id, order money, divided
 * balance and relation id.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.AgentInfo;

import app.util.DateUtils;

public class AgentShareDetailAdapter extends BaseQuickAdapter<AgentInfo, BaseViewHolder> {

    private final Context context;

    public AgentShareDetailAdapter(Context context) {
        super(R.layout.item_agent_order_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentInfo data) {

        holder.setText(R.id.tv_dt, context.getString(R.string.text_payment_time, DateUtils.formatDateTime(data.getPayment_time())));
        holder.setText(R.id.tv_order_no, context.getString(R.string.text_order_id, data.getId()));
        // Float.valueOf runs on both order_money and balance, so each must be a numeric string or
        // binding throws NumberFormatException; the parsed float becomes the format argument of
        // the string resource.
        holder.setText(R.id.tv_price, context.getString(2131886574, Float.valueOf(data.getOrder_money())));
        holder.setText(2131297332, context.getString(R.string.text_divided, Float.valueOf(data.getBalance())));
        holder.setText(R.id.tv_joiner, data.getRelation_id());
    }
}
