/*
 * Lists the activities a user has joined. Each row shows an open or closed icon, the activity name
 * and the applicant count. Row taps go to an OnItemClickListener with their adapter position.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.JoinHDInvolvedBean;

import java.util.ArrayList;

public class JoinHDInvolvedAdapter extends RecyclerView.Adapter<JoinHDInvolvedAdapter.JoinHDInvolvedViewHolder> {

    private Context context;
    private ArrayList items;
    private OnItemClickListener listener;

    public JoinHDInvolvedAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public JoinHDInvolvedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_join_hd_involved, parent, false);
        // Each holder receives the listener when it is created. setListener must therefore run
        // before the first rows are laid out; holders built earlier keep the listener they were
        // given.
        return new JoinHDInvolvedViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull JoinHDInvolvedViewHolder holder, int position) {
        JoinHDInvolvedBean bean = (JoinHDInvolvedBean) items.get(position);
        // Status "1" shows the report icon, and any other status shows the closed icon. status
        // must be non-null.
        if (bean.getStatus().equals("1")) {
            (holder.icon).setImageResource(R.mipmap.report);
        } else {
            (holder.icon).setImageResource(R.mipmap.ic_involved_closed);
        }
        (holder.nameText).setText(bean.getActivity_name());
        (holder.countText).setText(bean.getMy_apply_count() + "人");
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since it is read without a check.
        return items.size();
    }

    public void setItems(ArrayList items) {
        // Does not notify the RecyclerView, so the caller must call a notify method for the new
        // list to show.
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class JoinHDInvolvedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameText;
        ImageView icon;
        TextView countText;
        TextView extraText;
        private OnItemClickListener listener;

        public JoinHDInvolvedViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_activity_name);
            countText = itemView.findViewById(R.id.tv_count);
            extraText = itemView.findViewById(R.id.tv_extra);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so it reflects the row's current place in
            // the list.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

}
