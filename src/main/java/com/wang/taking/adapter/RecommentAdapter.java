/*
 * Hosts a fixed two-row list where each row contains a horizontal media strip backed by its own
 * RecommentSubAdapter. Each bind builds a fresh sub adapter and keeps it in subAdapter, so
 * getSubAdapter and updateData act on the sub adapter of the row bound most recently.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

import java.util.List;

public class RecommentAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private RecommentSubAdapter subAdapter;

    public RecommentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Returns null before the first bind.
     */
    public RecommentSubAdapter getSubAdapter() {
        if (subAdapter != null) {
            return subAdapter;
        }
        return null;
    }

    /**
     * Needs at least one bind first, since subAdapter is null until then.
     */
    public void updateData(List list, int type) {
        subAdapter.setData(list, type);
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the data.
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Replaces the previous sub adapter, so media given through updateData to an earlier one
        // does not carry into this row.
        subAdapter = new RecommentSubAdapter(context, inflater);
        myViewHolder.itemRecycler.setAdapter(subAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131493646, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView titleText;
        TextView subtitleText;
        EditText inputEdit;
        RecyclerView itemRecycler;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.recomment_thumbnail);
            titleText = itemView.findViewById(R.id.tv_recomment_title);
            subtitleText = itemView.findViewById(R.id.tv_submission_terms);
            inputEdit = itemView.findViewById(R.id.recomment_edit);
            itemRecycler = itemView.findViewById(R.id.recomment_recycler);
            // Each holder gets its horizontal layout manager once, when it is created.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            itemRecycler.setLayoutManager(manager);
        }
    }

}
