/*
 * Shows AntBean entries as rows of title and content text in a RecyclerView. setBeans replaces the
 * list and redraws every row. getItemCount reports the list size, or zero while no list is set.
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder fills that row from
 * the bean at its position.
 */
package com.wang.taking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.AntBean;

import java.util.List;

public class AntAssistantAdapter extends RecyclerView.Adapter {

    private List<AntBean> beans;
    private LayoutInflater inflater;

    public AntAssistantAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setBeans(List<AntBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Guards against a position past the end of the current list; such a row keeps whatever
        // text it last showed.
        if (position < beans.size()) {
            myViewHolder.tvTitle.setText(beans.get(position).getTitle());
            myViewHolder.tvContent.setText(beans.get(position).getContent());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.asssistant_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list means onBindViewHolder, which indexes beans, is never
        // reached before setBeans runs.
        return beans == null ? 0 : beans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.assistant_item_title)
        TextView tvTitle;
        @BindView(R.id.assistant_item_content)
        TextView tvContent;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills tvTitle and tvContent through the generated binding class, so both
            // are set before the adapter binds data.
            ButterKnife.bind(this, itemView);
        }
    }
}
