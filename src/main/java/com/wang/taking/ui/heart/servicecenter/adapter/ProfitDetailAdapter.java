/*
 * Renders a fixed list of per-unit profit details, each row showing a unit label and an amount.
 * The list, a kind string and a click listener all come through the constructor and nothing here
 * replaces them, so this class has no refresh path. A kind of "yifen" labels rows as 易分 and shows
 * the amount bare; any other kind shows it with a ¥ prefix.
 */
package com.wang.taking.ui.heart.servicecenter.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.TotalMoneyInfo;

import java.util.List;

public class ProfitDetailAdapter extends RecyclerView.Adapter<ProfitDetailAdapter.ProfitDetailViewHolder> {

    private Context context;
    private List items;
    /**
     * Compared with "yifen" on every bind, so it must not be null.
     */
    private String kind;

    private OnItemClickListener listener;

    public ProfitDetailAdapter(Context context, List items, String kind, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.kind = kind;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfitDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yifen_detail, parent, false);
        return new ProfitDetailViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitDetailViewHolder holder, int position) {
        if (position < items.size()) {
            holder.unitText.setText(((TotalMoneyInfo) items.get(position)).getUnit());
            // Only the yifen branch writes typeText. For other kinds it keeps the layout's default
            // text, and because kind is fixed per adapter, every row takes the same branch.
            if (kind.equals("yifen")) {
                holder.typeText.setText("易分");
                holder.moneyText.setText(((TotalMoneyInfo) items.get(position)).getMoney());
            } else {
                holder.moneyText.setText("¥" + ((TotalMoneyInfo) items.get(position)).getMoney());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ProfitDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView typeText;
        TextView unitText;
        TextView moneyText;

        private OnItemClickListener listener;

        public ProfitDetailViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            // The unit label is bound to the month_tv view of the detail layout.
            unitText = itemView.findViewById(R.id.month_tv);
            moneyText = itemView.findViewById(R.id.money_tv);
            typeText = itemView.findViewById(R.id.type_text);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Forwards the tap with the holder's current adapter position. The listener comes from
            // the adapter's constructor and must be non-null for a tap to be handled.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
