/*
 * Lists profit totals per time unit, each row pairing a unit label with a value. The profitType
 * given at construction decides how the value is formatted: a ¥ amount, a share count or a score.
 * The period string decides whether the unit gets a year suffix. Rows arrive through setItems.
 * Taps go to an OnItemClickListener, which must be set before rows are created because each view
 * holder captures it at creation.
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

public class ProfitAdapter extends RecyclerView.Adapter<ProfitAdapter.ProfitViewHolder> {

    private Context context;

    /**
     * Chooses the value format in onBindViewHolder; only "1" to "5" and "all" are matched there.
     */
    private String profitType;
    private String period;

    private List items;

    private OnItemClickListener listener;

    public ProfitAdapter(Context context, String profitType, String period) {
        this.context = context;
        this.profitType = profitType;
        this.period = period;
    }

    @NonNull
    @Override
    public ProfitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_profit, parent, false);
        return new ProfitViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitViewHolder holder, int position) {
        if (items != null) {
            // With period "year", a unit such as 2020 is shown as 2020年; other periods show the
            // unit as given. period must not be null.
            if (period.equals("year")) {
                holder.unitText.setText(((TotalMoneyInfo) items.get(position)).getUnit() + "年");
            } else {
                holder.unitText.setText(((TotalMoneyInfo) items.get(position)).getUnit());
            }
            // Cases 1, 2, 3 and all show money with ¥, 4 shows shares_bt with 股, and 5 shows the
            // raw score. With no default, an unmatched type leaves whatever text a recycled holder
            // already had.
            switch (profitType) {
                case "1":
                case "2":
                case "3":
                case "all":
                    holder.valueText.setText("¥" + ((TotalMoneyInfo) items.get(position)).getMoney());
                    break;
                case "4":
                    holder.valueText.setText(((TotalMoneyInfo) items.get(position)).getShares_bt() + "股");
                    break;
                case "5":
                    holder.valueText.setText(((TotalMoneyInfo) items.get(position)).getScore());
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only for holders created afterwards, because onCreateViewHolder passes the
     * current listener into each new holder.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ProfitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView unitText;
        TextView valueText;

        private final OnItemClickListener listener;

        public ProfitViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            unitText = itemView.findViewById(R.id.unit_text);
            valueText = itemView.findViewById(R.id.value_text);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener must have been set before this holder was created. The position may be
            // RecyclerView.NO_POSITION (-1) while the row is being removed or a layout is pending.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
