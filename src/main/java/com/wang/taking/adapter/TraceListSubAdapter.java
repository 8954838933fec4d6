/*
 * Fills one shipment's nested goods list. Each row shows a rounded thumbnail loaded through Glide
 * from the image host plus the bean's thumbnail path, the goods name and the key name. The
 * inflater and bean list come from the parent adapter when it binds a shipment row.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.TraceListInfo;

import java.util.List;

import image.RoundedCornersTransform;

public class TraceListSubAdapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater inflater;
    private List<TraceListInfo.TraceListBean> beans;

    public TraceListSubAdapter(Context context, LayoutInflater inflater, List<TraceListInfo.TraceListBean> beans) {
        this.context = context;
        this.inflater = inflater;
        // The list is kept by reference and read on every count and bind.
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        // beans must not be null, because no null check guards this call.
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        TraceListInfo.TraceListBean bean = beans.get(position);
        // Every thumbnail uses the same radius value (4.0F) with all four corner flags set, so a
        // new transform per bind yields the same result.
        RoundedCornersTransform transformation = new RoundedCornersTransform(context, 4.0F);
        transformation.setCorners(true,true,true,true);
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + bean.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(itemHolder.thumbnailView);
        // Texts are set on every bind, so a recycled row never keeps the previous item's name or
        // key.
        itemHolder.goodsNameView.setText(bean.getGoods_name());
        itemHolder.keyNameView.setText(bean.getKey_name());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.fragment_trace_list_sub_item,viewGroup,false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnailView;
        TextView goodsNameView;
        TextView keyNameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.img_thumbnail);
            goodsNameView = itemView.findViewById(R.id.txt_goods_name);
            keyNameView = itemView.findViewById(R.id.txt_goods_key);
        }
    }
}
