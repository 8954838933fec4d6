/*
 * Shows a list of IncomesBean.FinanceBean entries. Each row has a title and the money value with a
 * yuan suffix appended as given.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.IncomesBean;

import java.util.List;

public class LYFinanceAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setItems runs. Every element must be a FinanceBean, since onBindViewHolder casts
     * it.
     */
    List items;

    public LYFinanceAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List items) {
        this.items = items;
        // Replaces the list by reference and redraws every row.
        notifyDataSetChanged();
    }

    /**
     * Static, so it holds no reference to the adapter. It looks up the title and money views once.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView moneyText;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cell_ly, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).titleText.setText(((IncomesBean.FinanceBean) items.get(position)).getTitle());
        ((MyViewHolder) holder).moneyText.setText(((IncomesBean.FinanceBean) items.get(position)).getMoney() + "元");
    }

    @Override
    public int getItemCount() {
        // Before setItems is called the list is null, which gives no rows.
        return items == null ? 0 : items.size();
    }

}
