/*
 * Lists FlagshipSy records, one per row: shop name, order number, money, and a start date shown as
 * yyyy-MM-dd.
 */
package com.wang.taking.ui.heart.jxmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.FlagshipSy;

import util.date.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class JXFlagShipAdapter extends RecyclerView.Adapter<JXFlagShipAdapter.FlagShipViewHolder> {

    private Context context;
    private List items = new ArrayList();

    public JXFlagShipAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(FlagShipViewHolder holder, int position) {
        holder.shopName.setText(((FlagshipSy) items.get(position)).getShop_name());
        holder.orderNumber.setText(((FlagshipSy) items.get(position)).getOrder_number());
        // The approval start time arrives as a string and is parsed with Long.parseLong, so a
        // non-numeric or empty value throws NumberFormatException during binding.
        holder.dateText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd",
                Long.parseLong(((FlagshipSy) items.get(position)).getApproval_start_time())));
        holder.moneyText.setText(((FlagshipSy) items.get(position)).getMoney());
    }

    private FlagShipViewHolder holder;

    @Override
    public FlagShipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_jx_flagship, parent, false);
        holder = new FlagShipViewHolder(view);
        return holder;
    }

    /**
     * Replaces the list reference outright and refreshes every row. Passing null yields zero rows
     * through getItemCount.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class FlagShipViewHolder extends RecyclerView.ViewHolder {

        TextView shopName;
        TextView dateText;
        TextView orderNumber;
        TextView moneyText;

        public FlagShipViewHolder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.shopName);
            dateText = itemView.findViewById(R.id.dateText);
            orderNumber = itemView.findViewById(R.id.tv_order_number);
            moneyText = itemView.findViewById(R.id.moneyText);
        }
    }
}
