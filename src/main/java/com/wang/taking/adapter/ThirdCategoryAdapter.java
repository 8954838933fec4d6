/*
 * Shows third-level categories as rows with an image and a title from ThridCateBean, and passes
 * row taps with their position to an OnItemClickListener. The list is given once to the
 * constructor and read on every bind; there is no setter, so changes to it appear only after the
 * caller notifies the adapter. Each holder captures the listener at creation, so it must be set
 * before the rows are created.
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

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.ThridCateBean;

import java.util.List;

public class ThirdCategoryAdapter extends RecyclerView.Adapter {

    private List items;

    private Context context;

    private LayoutInflater inflater;

    private OnItemClickListener listener;

    public ThirdCategoryAdapter(Context context, List items, LayoutInflater inflater) {
        this.context = context;
        this.items = items;
        this.inflater = inflater;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items==null? 0 :items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        ThridCateBean item = (ThridCateBean) items.get(position);
        // The image URL is imageHost's result followed by the item's imgPath; img_std shows while
        // the image loads.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")+item.getImgPath())
                .placeholder(R.mipmap.img_std)
                .into(viewHolder.imageView);

        viewHolder.titleView.setText(item.getTitle());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ite_third_category,parent,false);
        return new CategoryViewHolder(view,listener);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;

        ImageView imageView;
        TextView titleView;

        public CategoryViewHolder(@NonNull View itemView,OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;

            // The whole row is clickable, and onClick returns the holder's current adapter
            // position rather than the one it was bound at.
            itemView.setOnClickListener(this);


            imageView = itemView.findViewById(R.id.iv_img);
            titleView = itemView.findViewById(R.id.tv_cate_title);

        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v,getAdapterPosition());
        }
    }
}
