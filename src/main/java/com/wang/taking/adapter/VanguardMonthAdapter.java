/*
 * Draws one year's months as numbered cells in the grid of its parent row. Each cell's number is
 * its position plus one. Its status_code picks the colors: white for opening or lock, red with
 * white text for break, and green with white text for payed. The parent row builds a new instance
 * with its own inflater and month list on every bind.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.VanguardBaseData;

import java.util.List;

public class VanguardMonthAdapter extends RecyclerView.Adapter{
    static class MonthViewHolder extends RecyclerView.ViewHolder {
        TextView dayView;

        public MonthViewHolder(View view) {
            super(view);
            dayView = view.findViewById(R.id.txt_day);
        }
    }

    private Context context;
    private LayoutInflater inflater;
    private List<VanguardBaseData.MonthBean> months;

    public VanguardMonthAdapter(Context context, LayoutInflater inflater, List<VanguardBaseData.MonthBean> months) {
        this.context = context;
        this.inflater = inflater;
        this.months = months;
    }

    @Override
    public int getItemCount() {
        // A null month list gives an empty grid and no error.
        if (months == null)
            return 0;
        else return months.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MonthViewHolder monthHolder = (MonthViewHolder)viewHolder;
        String statusCode = months.get(position).getStatus_code();
        // String comparisons start from the literal, so a null status_code matches no branch and
        // the cell keeps its earlier colors.
        if ("opening".equals(statusCode) || "lock".equals(statusCode)) {
            monthHolder.dayView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        } else if ("break".equals(statusCode)) {
            monthHolder.dayView.setBackgroundColor(Color.parseColor("#F23030"));
            monthHolder.dayView.setTextColor(ContextCompat.getColor(context,R.color.white));
        } else if ("payed".equals(statusCode)) {
            monthHolder.dayView.setBackgroundColor(Color.parseColor("#4BA614"));
            monthHolder.dayView.setTextColor(ContextCompat.getColor(context,R.color.white));
        }
        // Cells are numbered by position, so the 12th entry shows "12" whatever its data holds.
        monthHolder.dayView.setText(String.valueOf(position + 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.fragment_vanguard_month_item,viewGroup,false);
        RecyclerView.ViewHolder viewHolder = new MonthViewHolder(view);
        return viewHolder;
    }
}
