/*
 * Lists the user's saved college courses, each with a cover, a title and a duration, and exposes
 * two kinds of taps: a tap on the row goes to the OnItemClickListener and a tap on its action
 * label goes to the ItemActionListener. Items arrive in pages through addItems, which takes the
 * whole grown list and reports only the newly added range so existing rows are not redrawn. Both
 * listeners are copied into each holder when it is created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;
import com.wang.taking.baseInterface.ItemActionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.CollectEntity;

import java.util.List;

import app.util.TimeFormatter;

public class CollegeCollectAdapter extends RecyclerView.Adapter<CollegeCollectAdapter.CollectViewHolder> {
    private Context context;
    /**
     * Holds CollectEntity items; null until the first addItems call.
     */
    private List list;

    private OnItemClickListener listener;
    private ItemActionListener actionListener;

    public CollegeCollectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CollectViewHolder holder, int position) {

        // Falls back to a fixed error image when the course cover cannot be loaded.
        Glide.with(context)
                .load(
                        com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")
                                + ((CollectEntity) list.get(position)).getMsg().getCourse_image())
                .error(2131689513)
                .into(holder.coverView);
        holder.titleView.setText(((CollectEntity) list.get(position)).getMsg().getCourse_name());
        // The video length must be a decimal integer string of seconds, or parseInt throws.
        holder.timeView.setText(TimeFormatter.formatDuration(Integer.parseInt(((CollectEntity) list.get(position)).getMsg().getVideolength())));
    }

    @NonNull
    @Override
    public CollectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493366, parent, false);
        return new CollectViewHolder(view, listener, actionListener);
    }

    /**
     * The list must already contain the new items; start and count mark where they were appended.
     * If 10 rows are shown and 10 more arrive, the call is addItems(list, 10, 10).
     */
    public void addItems(List list, int start, int count) {
        this.list = list;
        notifyItemRangeInserted(start, count);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Set this and setOnItemClickListener before rows are created, since holders keep the values
     * they had then.
     */
    public void setOnActionClickListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class CollectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView coverView;
        TextView titleView;
        TextView timeView;
        TextView actionView;

        private OnItemClickListener listener;
        private ItemActionListener actionListener;

        public CollectViewHolder(@NonNull View itemView, OnItemClickListener listener, ItemActionListener actionListener) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_duration);
            actionView = itemView.findViewById(R.id.tv_action);
            this.listener = listener;
            this.actionListener = actionListener;
            // The action label and the whole row share this one handler, which tells them apart by
            // view id.
            actionView.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The action label goes to actionListener; any other view, which here is the row
            // itself, goes to listener.
            if(v.getId() == R.id.tv_action){
                actionListener.onAction(v, getAdapterPosition());
            }else{
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
