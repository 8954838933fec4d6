/*
 * Lists shipment traces. Each row shows the carrier name and the shipping code as a title, above a
 * nested list of that shipment's goods. Every bind builds a fresh TraceListSubAdapter for the
 * row's beans and attaches it to the row's NoTouchRecyclerView. A tap anywhere on a row reports
 * the view and its adapter position to the registered OnItemClickListener.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.TraceListInfo;
import com.wang.taking.view.NoTouchRecyclerView;

import java.util.List;

public class TraceListAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    private List<TraceListInfo> items;
    /**
     * Overwritten on every bind, so it only refers to the sub-adapter of the row bound most
     * recently.
     */
    private TraceListSubAdapter subAdapter;
    private OnItemClickListener listener;

    public TraceListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<TraceListInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holders receive the listener when they are created, so call this before the list first lays
     * out. Holders created earlier keep the listener they were given.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        TraceListInfo info = items.get(position);
        itemHolder.titleView.setText(info.getCompany_name() + ":  " + info.getShipping_code());
        List<TraceListInfo.TraceListBean> beans = info.getList();
        // A new sub-adapter per bind keeps a recycled row from showing the goods of the shipment
        // it held before. The parent's inflater is passed in for reuse.
        subAdapter = new TraceListSubAdapter(context,inflater,beans);
        itemHolder.subListView.setAdapter(subAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.fragment_trace_list_item,viewGroup,false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view,listener);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titleView;
        NoTouchRecyclerView subListView;
        private OnItemClickListener listener;

        public ViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
            subListView = itemView.findViewById(R.id.list_sub);
            this.listener = listener;
            // Turning off vertical scrolling keeps the nested goods list from scrolling inside its
            // row, so vertical scrolling stays with the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            subListView.setLayoutManager(layoutManager);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view,getAdapterPosition());
        }
    }
}
