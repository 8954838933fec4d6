/*
 * Renders each AgentInfo as an order detail row. Payment date-time and order id go through string
 * resources, while order money, address and balance are shown as raw strings.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.AgentInfo;

import app.util.DateUtils;

public class AgentOrderDetailAdapter extends BaseQuickAdapter<AgentInfo, BaseViewHolder> {

    private final Context context;

    public AgentOrderDetailAdapter(Context context) {
        super(R.layout.item_order_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentInfo data) {

        holder.setText(R.id.tv_dt, context.getString(R.string.text_payment_time, DateUtils.formatDateTime(data.getPayment_time())));
        holder.setText(R.id.tv_order_no, context.getString(R.string.text_order_id, data.getId()));
        // These values are shown as given, with no number parsing, so non-numeric text cannot make
        // binding fail here.
        holder.setText(R.id.tv_price, data.getOrder_money());
        holder.setText(R.id.tv_address, data.getAddress_details());
        holder.setText(2131297332, data.getBalance());
    }
}
