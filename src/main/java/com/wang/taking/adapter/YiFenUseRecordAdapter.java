/*
 * Supplies a RecyclerView with rows inflated from the yifen use-record item layout, without
 * putting any data into them. getItemCount returns a fixed zero, so the RecyclerView asks for no
 * rows, and neither onCreateViewHolder nor onBindViewHolder runs; the context is used only to get
 * an inflater.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

public class YiFenUseRecordAdapter extends RecyclerView.Adapter<YiFenUseRecordAdapter.YiFenUseRecordViewHolder> {

       private Context context;

       public YiFenUseRecordAdapter(Context context) {
              this.context = context;
       }

       @NonNull
       @Override
       public YiFenUseRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
              View view = LayoutInflater.from(context).inflate(R.layout.item_yifen_use_record, parent, false);
              return new YiFenUseRecordViewHolder(view);
       }

       @Override
       public void onBindViewHolder(@NonNull YiFenUseRecordViewHolder holder, int position) {

       }

       @Override
       public int getItemCount() {
              return 0;
       }

       /**
        * Wraps the item view only and keeps no references to its child views.
        */
       class YiFenUseRecordViewHolder extends RecyclerView.ViewHolder{

              public YiFenUseRecordViewHolder(@NonNull View itemView) {
                     super(itemView);
              }
       }
}
