/*
 * Shows user entries in a RecyclerView with the name, the add date, a level text and a status
 * icon, reusing the item_crcuit row layout. The list grows through appendItems and is emptied
 * through clear. A click on a row goes to the listener with the row's current adapter position.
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
import com.wang.taking.entity.CrcuitUserInfo;

import java.util.ArrayList;

import util.date.TimeUtil;

public class RecuitUserAdapter extends RecyclerView.Adapter{

    /**
     * Elements are cast to CrcuitUserInfo.CrcuitUserBean when bound. The list is null before the
     * first append, which getItemCount counts as zero rows.
     */
    private ArrayList items;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener itemClickListener;

    public RecuitUserAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void clear() {
        if (this.items != null) this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size, so 5 items appended to 20 report positions 20 to
     * 24.
     */
    public void appendItems(ArrayList appendItems) {
        if (this.items == null) this.items = new ArrayList();
        notifyItemRangeInserted(this.items.size(),appendItems.size());
        this.items.addAll(appendItems);
    }


    /**
     * Only holders created after this call receive the new listener, because each holder keeps its
     * own copy.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {

        MyViewHolder holder = (MyViewHolder)holder2;
        CrcuitUserInfo.CrcuitUserBean item = (CrcuitUserInfo.CrcuitUserBean) items.get(position);
        holder.nameView.setText(item.getName());
        // add_time is parsed with Long.valueOf, so it must be a numeric string.
        holder.timeView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd",Long.valueOf(item.getAdd_time())));
        // The icon is shown only for this exact status text. INVISIBLE, rather than GONE, keeps
        // the icon's space so the row layout does not shift.
        if("已实名".equals(item.getStatustext())){
            holder.statusIconView.setVisibility(View.VISIBLE);
        }else holder.statusIconView.setVisibility(View.INVISIBLE);
        holder.levelView.setText(item.getLeveltext());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_crcuit, parent, false);
        return new MyViewHolder(view, this.itemClickListener);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView nameView, timeView, levelView;
        ImageView statusIconView;
        OnItemClickListener itemClickListener;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            nameView = (TextView)view.findViewById(R.id.tv_name);
            statusIconView = (ImageView)view.findViewById(R.id.iv_status);
            timeView = (TextView)view.findViewById(R.id.tv_time);
            levelView = (TextView)view.findViewById(R.id.tv_level);
            itemClickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at click time, which can differ from the
            // position it was bound at.
            itemClickListener.onItemClick(v, this.getAdapterPosition());
        }
    }

}
