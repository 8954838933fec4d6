/*
 * Lists PtDetailInfo.PtGoods items as cards with a rounded cover image, a name and two prices, and
 * reports taps on a card through one OnItemClickListener. setGoods replaces the whole list and
 * redraws everything. Until setGoods is called the adapter shows nothing.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.annotation.SuppressLint;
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
import com.wang.taking.ui.main.model.PtDetailInfo;

import java.util.List;

import image.RoundedCornersTransform;

public class PinTuanGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<PtDetailInfo.PtGoods> goods;
    private OnItemClickListener listener;

    /**
     * The goods list starts null, so getItemCount reports zero until setGoods is called.
     */
    public PinTuanGoodsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setGoods(List<PtDetailInfo.PtGoods> goods) {
        // Keeps the given list itself. Later changes to it show only after another notify.
        this.goods = goods;
        notifyDataSetChanged();
    }

    /**
     * Each holder takes this listener in onCreateViewHolder, so set it before the list is laid
     * out.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        PtDetailInfo.PtGoods pinTuanGoods = goods.get(position);
        // A new rounded-corner transform with radius 4 is built on every bind.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 4f);
        // The cover URL is the host from InterfaceManager.imageHost with the thumbnail path
        // appended directly; no separator is added here.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + pinTuanGoods.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into(holder.cover);
        holder.name.setText(pinTuanGoods.getGoods_name());
        // The spell price shows with a bare yen sign, while the plain price gets a text label
        // before its yen sign.
        holder.spellPrice.setText("¥" + pinTuanGoods.getSpell_price());
        holder.price.setText("单买价：¥" + pinTuanGoods.getPrice());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pin_tuan_goods, parent, false);
        return new MyViewHolder(view, listener);
    }

    /**
     * The listener this holder receives at creation is the one used for every later tap.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView cover;
        TextView name, spellPrice, price;
        private OnItemClickListener listener;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view);
            cover = view.findViewById(R.id.itemPtGoodsCover);
            name = view.findViewById(R.id.itemPtGoodsName);
            spellPrice = view.findViewById(R.id.itemPtGoodsSpellPrice);
            price = view.findViewById(R.id.itemPtGoodsPrice);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
