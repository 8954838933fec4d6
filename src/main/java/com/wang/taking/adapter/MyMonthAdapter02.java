/*
 * Shows picker entries as rows with a year, a month and an order total, and passes row taps to a
 * listener with the adapter position. The data arrives through setPickerBeans, which redraws every
 * row, and the listener is handed to each holder when it is created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.PickerBean;

import java.util.List;

public class MyMonthAdapter02 extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener itemClickListener;
    /**
     * Null until setPickerBeans runs; getItemCount reports 0 until then.
     */
    private List<PickerBean> pickerBeans;

    public MyMonthAdapter02(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setPickerBeans(List<PickerBean> pickerBeans) {
        this.pickerBeans = pickerBeans;
        notifyDataSetChanged();
    }

    /**
     * Must be called before rows are created, since each holder keeps the listener it received at
     * creation.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return pickerBeans == null ? 0 : pickerBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PickerViewHolder viewHolder = (PickerViewHolder) holder;
        if (position < pickerBeans.size()) {
            PickerBean bean = pickerBeans.get(position);
            String orderTotal = bean.getOrder_total();
            // Only the exact text "0.00" hides the price, and INVISIBLE keeps the space the view
            // takes. Any other value, for example "12.50", is shown as "¥12.50". Visibility is set
            // in both branches because a recycled holder may have been hidden.
            if ("0.00".equals(orderTotal)) {
                viewHolder.priceView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.priceView.setText("¥" + orderTotal);
                viewHolder.priceView.setVisibility(View.VISIBLE);
            }
            viewHolder.yearView.setText(bean.getYear());
            // The month number gets a fixed suffix character appended.
            viewHolder.monthView.setText(bean.getMonth() + "月");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.list_item_month02, parent, false);
        return new PickerViewHolder(view, itemClickListener);
    }

    class PickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        TextView priceView;
        TextView yearView;
        TextView monthView;

        public PickerViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
            priceView = itemView.findViewById(R.id.month_item02_price);
            // list_item_month02 is searched with the same year and month ids used by
            // list_item_month.
            yearView = itemView.findViewById(R.id.month_item_year);
            monthView = itemView.findViewById(R.id.month_item_month);
        }

        @Override
        public void onClick(View view) {
            // The listener must be non-null when a row is tapped; NO_POSITION is passed on
            // unchanged.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
