/*
 * Shows the yearly recharge periods of a member plan. Each row shows the date range, a year label,
 * the months paid and left, and a status in color. Below these sits a six-column grid of the
 * year's months, driven by a fresh VanguardMonthAdapter. setItems swaps the list and redraws
 * everything. The month grid's layout manager and spacing are set once per holder, and only its
 * adapter changes on each bind.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.VanguardBaseData;
import com.wang.taking.view.GridSpaceItemDecoration;

import java.util.List;

import app.util.TextHelper;

public class VanguardCheckAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    private List<VanguardBaseData.RechargeBean> items;

    public VanguardCheckAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<VanguardBaseData.RechargeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CheckViewHolder viewHolder1 = (CheckViewHolder) viewHolder;
        VanguardBaseData.RechargeBean item = items.get(position);
        // Shows "时间:" followed by the start and end times joined by "-".
        viewHolder1.timeView.setText("时间:" + item.getStart_time() + "-" + item.getEnd_time());
        // Only positions 0, 1 and 2 get a year label ("第一年度", "第二年度", "第三年度"). Any later position
        // sets no label.
        if (position == 0)
            viewHolder1.yearView.setText("第一年度");
        else if (position == 1)
            viewHolder1.yearView.setText("第二年度");
        else if (position == 2)
            viewHolder1.yearView.setText("第三年度");
        viewHolder1.payedView.setText("已完成" + item.getPayed() + "个月");
        viewHolder1.diffView.setText("剩余" + item.getDiff() + "个月");
        String statusCode = item.getStatus_code();
        // Every variant shows the "状态:" prefix in one fixed color. Only the color of the status
        // text changes, and status_code picks the color.
        String statusSuccess = "<font color=\"#ff4b4b4b\">状态:</font><font color=\"#FF9702\">" + item.getStatus_text() + "</font>";
        String statusOpening = "<font color=\"#ff4b4b4b\">状态:</font><font color=\"#4BA614\">" + item.getStatus_text() + "</font>";
        String statusLock = "<font color=\"#ff4b4b4b\">状态:</font><font color=\"#4B4B4B\">" + item.getStatus_text() + "</font>";
        String statusBreak = "<font color=\"#ff4b4b4b\">状态:</font><font color=\"#F23030\">" + item.getStatus_text() + "</font>";
        // Codes are compared with the literal first, so a null status_code matches none of them. A
        // null or unknown code leaves the status view's earlier text in place.
        if ("opening".equals(statusCode)) {
            TextHelper.setHtmlText(viewHolder1.statusView,statusOpening);
        } else if ("break".equals(statusCode)) {
            TextHelper.setHtmlText(viewHolder1.statusView,statusBreak);
        } else if ("success".equals(statusCode)) {
            TextHelper.setHtmlText(viewHolder1.statusView,statusSuccess);
        } else if ("lock".equals(statusCode)) {
            TextHelper.setHtmlText(viewHolder1.statusView,statusLock);
        }
        List<VanguardBaseData.MonthBean> months = item.getPayment_list();
        // A new month adapter per bind shares the parent's inflater and shows this year's payment
        // list.
        VanguardMonthAdapter monthAdapter = new VanguardMonthAdapter(context,inflater,months);
        viewHolder1.monthList.setAdapter(monthAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.fragment_vanguard_check_item,viewGroup,false);
        RecyclerView.ViewHolder viewHolder = new CheckViewHolder(view);
        return viewHolder;
    }

    class CheckViewHolder extends RecyclerView.ViewHolder{
        TextView timeView;
        TextView yearView;
        TextView payedView;
        TextView diffView;
        TextView statusView;
        RecyclerView monthList;

        public CheckViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.txt_time);
            yearView = view.findViewById(R.id.txt_year);
            payedView = view.findViewById(R.id.txt_month_payed);
            diffView = view.findViewById(R.id.txt_month_diff);
            statusView = view.findViewById(R.id.txt_status);
            monthList = view.findViewById(R.id.list_month);
            // Six columns with vertical scrolling off. The grid lays out all months in place
            // inside the row and does not scroll on its own.
            GridLayoutManager manager = new GridLayoutManager(context,6){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            monthList.setLayoutManager(manager);
            // The decoration is added here, once per holder. Adding it in onBindViewHolder would
            // stack one more spacing decoration on each rebind.
            monthList.addItemDecoration(new GridSpaceItemDecoration(2,ContextCompat.getColor(context,R.color.background)));
        }
    }
}
