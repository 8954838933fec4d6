/*
 * Lists the people attending, one row each with user id, name, phone, level and the time they were
 * added; tapping the phone asks the hosting activity to show its call dialog. The list comes in
 * through the constructor or setData and is read directly on every bind.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.AttendPeopleListActivity;
import com.wang.taking.entity.AttenPeopleBean;

import java.util.ArrayList;

import util.date.TimeUtil;

public class AttenPeopleAdapter extends RecyclerView.Adapter<AttenPeopleAdapter.AttenPeopleViewHolder> {

    private Context context;
    private ArrayList<AttenPeopleBean> data;

    public AttenPeopleAdapter(Context context, ArrayList<AttenPeopleBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public AttenPeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.atten_people_item, parent, false);
        return new AttenPeopleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttenPeopleViewHolder holder, int position) {
        // Held final so the click handler below uses this row's phone even though the listener is
        // replaced on each rebind.
        final AttenPeopleBean bean = data.get(position);
        holder.userId.setText(bean.getUser_id());
        holder.userName.setText(bean.getUser_name());
        holder.phone.setText(bean.getPhone());
        holder.level.setText(bean.getLevel());
        // add_time must be a numeric string: Long.parseLong throws NumberFormatException for empty
        // or non-digit text, and a null value also throws. The number is rendered as month.day
        // hour:minute.
        holder.addTime.setText(TimeUtil.formatTimestamp("MM.dd HH:mm", Long.parseLong(bean.getAdd_time())));
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AttendPeopleListActivity)context).showCallDialog(bean.getPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null guard here, so data must never be null while the adapter is attached.
        return data.size();
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter for the rows to change.
     */
    public void setData(ArrayList<AttenPeopleBean> data) {
        this.data = data;
    }

    class AttenPeopleViewHolder extends RecyclerView.ViewHolder {
        TextView userId;
        TextView userName;
        TextView phone;
        TextView addTime;
        TextView level;

        public AttenPeopleViewHolder(View itemView) {
            super(itemView);
            userId = (TextView) itemView.findViewById(R.id.tv_user_id);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            phone = (TextView) itemView.findViewById(R.id.tv_phone);
            addTime = (TextView) itemView.findViewById(R.id.tv_add_time);
            level = (TextView) itemView.findViewById(R.id.tv_level_text);
        }
    }
}
