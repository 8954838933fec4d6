/*
 * Shows one card per group of point records. Each card takes its title from the group's first
 * record, a whole-number total derived from the group's summed order amounts, and a nested
 * vertical list that QuarterCostSubAdapter builds over the same group. setData replaces the whole
 * list of groups. Tapping a row in a nested list opens QuarterDetailActivity for that row's year
 * and month.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.QuarterDetailActivity;
import com.wang.taking.entity.QuarterPonitBean;

import java.math.BigDecimal;
import java.util.List;

public class QuarterCostsAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Outer list of groups. Each element is itself a List of QuarterPonitBean and must hold at
     * least one record, because binding reads element 0.
     */
    private List quarterGroups;

    public QuarterCostsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List quarterGroups) {
        this.quarterGroups = quarterGroups;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return quarterGroups == null ? 0 : quarterGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuarterCostViewHolder quarterCostViewHolder = (QuarterCostViewHolder) holder;
        List subGroup = (List) quarterGroups.get(position);

        QuarterPonitBean first = (QuarterPonitBean) subGroup.get(0);
        String title = first.getTime_year()+first.getTitle();

        float totalCount = 0;
        // Each order_total string is parsed with Float.valueOf, so a non-numeric value throws
        // NumberFormatException.
        for(QuarterPonitBean bean : (List<QuarterPonitBean>) subGroup){
            totalCount +=  Float.valueOf(bean.getOrder_total());
        }
        // The sum is divided by 50000 and truncated toward zero. For example, totals of 30000 and
        // 45000 sum to 75000, which gives 1.5 and then "1". The string is parsed back to an
        // Integer for the format argument.
        String total = new BigDecimal(totalCount / 50000f).setScale(0, BigDecimal.ROUND_DOWN).toString();

        quarterCostViewHolder.titleView.setText(title);
        quarterCostViewHolder.totalView.setText(context.getString(R.string.get_quarter_costs, Integer.valueOf(total)));

        quarterCostViewHolder.subRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A fresh layout manager and sub-adapter are set on every bind, so a recycled card never
        // keeps the rows of the group it showed before.
        QuarterCostSubAdapter quarterCostSubAdapter = new QuarterCostSubAdapter(context, subGroup);
        quarterCostViewHolder.subRecyclerView.setAdapter(quarterCostSubAdapter);
        // The lambda captures this bind's outer position and takes the child index from the
        // sub-adapter; both index back into quarterGroups.
        quarterCostSubAdapter.setListener((view, childPosition) -> {
            startDetailActivity(position, view, childPosition);
        });
    }

    private void startDetailActivity(int position, View view, int childPosition) {
        // The "year" extra joins time_year and time_month with a hyphen, and "flag" is always
        // "point".
        QuarterPonitBean item = (QuarterPonitBean) ((List) quarterGroups.get(position)).get(childPosition);
        Intent intent = new Intent(context, QuarterDetailActivity.class);
        intent.putExtra("flag", "point");
        intent.putExtra("year", item.getTime_year()+"-"+item.getTime_month());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_quarter_costs, parent, false);
        return new QuarterCostViewHolder(view);
    }

    class QuarterCostViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        RecyclerView subRecyclerView;
        TextView totalView;

        public QuarterCostViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_quarter_title);
            subRecyclerView = itemView.findViewById(R.id.rv_sub);
            totalView = itemView.findViewById(R.id.tv_quarter_total);
        }
    }
}
