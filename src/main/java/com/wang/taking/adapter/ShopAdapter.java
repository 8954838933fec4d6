/*
 * Shows stores as rows of a logo and a nickname. Each logo is loaded with Glide from the image
 * host prefix plus the store's logo path, with a placeholder and all four corners rounded by 3dp.
 * Taps on a row go to the OnItemClickListener held when the holder was created. setStores does not
 * notify, so the caller must refresh the adapter after setting data.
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
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.StoreInfo;

import java.util.List;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.MyViewHolder> {
    private Context context;
    private List stores;
    /**
     * Replaced on every bind; only the latest bind's transform stays in this field.
     */
    RoundedCornersTransform imageTransform;
    private OnItemClickListener listener;

    public ShopAdapter(Context context) {
        this.context = context;
    }

    public void setStores(List stores) {
        this.stores = stores;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fhyp, parent, false);
        // The listener is passed at creation, so setListener must be called before holders are
        // made, or existing rows keep the old listener.
        return new MyViewHolder(view, listener);
    }

    /**
     * Makes the whole row view clickable and reports the tapped view and its position to the
     * listener.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView logo;
        TextView nickname;
        private OnItemClickListener listener;
        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_icon);
            nickname = itemView.findViewById(R.id.tv_nickname);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so it gives the row's current position.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        imageTransform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 3));//圆角3dp
        imageTransform.setCorners(true, true, true, true);
        // The logo URL is the image host prefix followed by the store's relative logo path.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + ((StoreInfo) stores.get(position)).getFactory_logo_pic()).placeholder(R.mipmap.zhanweitu2).apply(RequestOptions.bitmapTransform(imageTransform)).into(holder.logo);
        holder.nickname.setText(((StoreInfo) stores.get(position)).getNickname());
    }
}
