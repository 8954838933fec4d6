/*
 * Lists BossInfo.SubMenInfo entries in a RecyclerView, inflating one sub_salesman_item_layout row
 * per entry. setSubMen replaces the list and redraws every row. getItemCount stays zero until a
 * list is set.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.BossInfo;

import java.util.List;

public class BossAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BossInfo.SubMenInfo> subMen;
    private LayoutInflater inflater;

    public BossAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSubMen(List<BossInfo.SubMenInfo> subMen) {
        this.subMen = subMen;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entry is read by index, so a position past the current list size would throw here.
        BossInfo.SubMenInfo subMenInfo = subMen.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sub_salesman_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list keeps onBindViewHolder, which indexes subMen, from
        // running before setSubMen.
        return subMen == null ? 0 : subMen.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
