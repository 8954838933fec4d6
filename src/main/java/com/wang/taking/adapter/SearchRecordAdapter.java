/*
 * Lists search records, with one keyword TextView per SearchHotBean, taken from the list passed to
 * setRecords, which redraws all rows. Each holder reports taps and long presses, with its adapter
 * position, to the OnRecordItemClickListener it captured when it was created. For that reason
 * setListener must be called before rows are first created.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.SearchHotBean;

import java.util.List;

import listener.OnRecordItemClickListener;

public class SearchRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<SearchHotBean> records;
    private OnRecordItemClickListener listener;
    private String selectedKeyId;

    /**
     * The inflater comes from the caller rather than being built from context, and it inflates
     * every row.
     */
    public SearchRecordAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }



    public void setRecords(List<SearchHotBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        myViewHolder.name.setText(records.get(i).getKeywords());
        selectedKeyId = records.get(i).getKeyId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.records_item_layout, viewGroup, false);
        return new MyViewHolder(view, listener);
    }

    public void setListener(OnRecordItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setRecords call, shows no rows.
        return records == null ? 0 : records.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.records_item_name)
        TextView name;

        private OnRecordItemClickListener listener;

        public MyViewHolder(View itemView, OnRecordItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            // ButterKnife.bind fills name after the listeners are attached; the click handlers
            // only read the position, so this order has no effect.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            listener.onItemLongClick(v, getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }
}
