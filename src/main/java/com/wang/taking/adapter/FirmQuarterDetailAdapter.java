/*
 * Lists the firms of one quarter, one FirmBean per row showing factory name, add time and status.
 * setData replaces the list and redraws every row.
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
import com.wang.taking.entity.FirmBean;

import java.util.List;

import util.date.TimeUtil;

public class FirmQuarterDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list whose elements are cast to FirmBean at bind, so elements of other types fail with
     * ClassCastException.
     */
    private List items;

    public FirmQuarterDetailAdapter(Context context)
    {
        this.context = context;
    }

    public void setData(List items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FirmDetailViewHolder viewHolder = (FirmDetailViewHolder)holder;
        FirmBean firmBean = (FirmBean)items.get(position);
        viewHolder.factoryName.setText(firmBean.getFactory_name());
        // add_time is parsed with Long.valueOf, so a null or non-numeric value throws
        // NumberFormatException. The pattern stops at the hour, so minutes and seconds are never
        // shown.
        String date = TimeUtil.formatTime("yyyy-MM-dd HH",Long.valueOf(firmBean.getAdd_time()).longValue());
        viewHolder.time.setText(date);
        // The status string is shown exactly as the bean returns it.
        viewHolder.status.setText(firmBean.getStatus());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_firm_quarter_item,viewGroup,false);
        return new FirmDetailViewHolder(view);
    }

    class FirmDetailViewHolder extends RecyclerView.ViewHolder{

        TextView factoryName,status,time;

        public FirmDetailViewHolder(@NonNull View view) {
            super(view);
            factoryName = view.findViewById(R.id.factoryName);
            status = view.findViewById(R.id.status);
            time = view.findViewById(R.id.time);

        }
    }
}
