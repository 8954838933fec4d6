/*
 * Shows the images of one forum post in a RecyclerView. setBeans swaps in a new list and redraws
 * every row, and getItemCount reports zero until a list is set. Each bound row loads its picture
 * with Glide into the single ImageView that ButterKnife binds in MyViewHolder.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.ForumListBean;

import java.util.List;

/**
 * 帖子
 */

public class PostImgAdapter extends RecyclerView.Adapter {

    /**
     * Null until setBeans runs; the list is kept by reference, so changes the caller makes to it
     * show only after another notify.
     */
    private List<ForumListBean.PostImgBean> beans;
    private LayoutInflater inflater;
    private Context context;

    public PostImgAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setBeans(List<ForumListBean.PostImgBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        ForumListBean.PostImgBean bean = beans.get(i);
        // The URL is the prefix returned by InterfaceManager.imageHost followed by the bean's pic
        // path; Glide cancels any load still pending on a recycled holder's view before starting
        // this one.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + bean.getPic()).into(holder.img);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are applied.
        View view = inflater.inflate(R.layout.post_img_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.post_img_item_img)
        ImageView img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
