/*
 * Lists yearly 易分 records, each row showing the year with its amount and, when one is recorded, a
 * date. Rows without a time show an empty-state text instead. The adapter can be built with a
 * context, list and listener, or with no arguments. Without arguments, the inflater falls back to
 * the parent's context and taps are ignored. There is no setter, so the list given to the
 * constructor is the only data source.
 */
package com.wang.taking.ui.heart.servicecenter.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.TotalMoneyInfo;

import java.util.List;

import util.date.TimeUtil;

public class YiFenRecordAdapter extends RecyclerView.Adapter<YiFenRecordAdapter.YiFenRecordViewHolder> {

    private Context context;
    private List items;

    private OnItemClickListener listener;

    /**
     * Leaves every field null; getItemCount then reports zero rows.
     */
    public YiFenRecordAdapter() {
    }

    public YiFenRecordAdapter(Context context, List items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public YiFenRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context when none was supplied, which the no-argument constructor
        // depends on.
        View view = LayoutInflater.from(context != null ? context : parent.getContext()).inflate(R.layout.item_yifen_record, parent, false);
        return new YiFenRecordViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull YiFenRecordViewHolder holder, int position) {
        if (position < items.size()) {
            TotalMoneyInfo info = (TotalMoneyInfo) items.get(position);
            // A unit of 2020 and a money of 15 show as 2020年易分:15.
            holder.titleText.setText(info.getUnit() + "年易分:" + info.getMoney());
            // TextUtils.isEmpty treats both a null and an empty add_time as no date.
            if (TextUtils.isEmpty(info.getAdd_time())) {
                // INVISIBLE keeps the date area's space in the layout while the empty-state text
                // shows.
                holder.dateLayout.setVisibility(View.INVISIBLE);
                holder.emptyText.setVisibility(View.VISIBLE);
            } else {
                // Both visibilities are set in each branch because holders are reused between rows
                // with and without a date.
                holder.dateLayout.setVisibility(View.VISIBLE);
                holder.emptyText.setVisibility(View.GONE);
                // Long.valueOf throws NumberFormatException on a non-numeric add_time. The date is
                // shown in yyyy-MM-dd form.
                holder.dateText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd", Long.valueOf(info.getAdd_time())));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class YiFenRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleText;
        TextView subText;
        TextView valueText;
        TextView dateText;
        ConstraintLayout dateLayout;
        TextView emptyText;

        private OnItemClickListener listener;

        public YiFenRecordViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            titleText = itemView.findViewById(R.id.year_text);
            subText = itemView.findViewById(R.id.sub_text);
            valueText = itemView.findViewById(R.id.money_tv);
            dateText = itemView.findViewById(R.id.time_text);
            dateLayout = itemView.findViewById(R.id.date_layout);
            emptyText = itemView.findViewById(R.id.empty_text);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is null when the adapter was built with the no-argument constructor, so
            // taps are ignored in that case.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
