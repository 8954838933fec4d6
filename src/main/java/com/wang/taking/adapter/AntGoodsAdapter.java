/*
 * Shows AntGoodsBean items as product cards with a rounded thumbnail, name, price, struck-through
 * market price and sales count, and passes card taps to an OnItemClickListener. The list passed to
 * the constructor is used directly, and appendGoods adds a page to its end with a range-insert
 * notification. Each holder captures the listener when it is created, so the listener must be set
 * before the first layout.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Paint;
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
import com.wang.taking.entity.AntGoodsInfo;

import java.util.List;

import image.RoundedCornersTransform;

public class AntGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The same list object the caller passed in; it grows in place through appendGoods.
     */
    private List goods;
    private OnItemClickListener listener;

    public AntGoodsAdapter(Context context,List goods) {
        this.context=context;
        this.goods=goods;
        inflater=LayoutInflater.from(context);
    }

    public void appendGoods(List items){
        goods.addAll(items);
        // The insert starts at the old size. Example: 20 goods plus 10 new gives an insert at 20
        // with a count of 10.
        notifyItemRangeInserted(goods.size()-items.size(),items.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.ant_goods_item
                ,parent,false);
        // Passes the listener as it is at this moment into the new holder.
        return new AntGoodsViewHolder(view,listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AntGoodsInfo.AntGoodsBean goods=(AntGoodsInfo.AntGoodsBean) this.goods.get(i);
        AntGoodsViewHolder viewHolder=(AntGoodsViewHolder)holder;
        // The radius is passed as 3.0f as is, with no dp-to-pixel conversion.
        RoundedCornersTransform transformation = new RoundedCornersTransform(context, 3.0f);
        transformation.setCorners(true,true,true,true);
        // The thumbnail path is appended to the host that InterfaceManager.imageHost returns.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+goods.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(viewHolder.thumbnail);
        viewHolder.nameText.setText(goods.getGoods_name());
        viewHolder.priceText.setText(goods.getPrice());
        // The market price gets a "¥" prefix, while the current price is shown exactly as the
        // entity returns it.
        viewHolder.marketPriceText.setText(String.format("¥%s",goods.getMarket_price()));
        viewHolder.salesText.setText(String.format("已出售%s件",goods.getSales()));
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, there is no null guard here, so the list given to the
        // constructor must be non-null.
        return goods.size();
    }

    class AntGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView thumbnail;
        TextView nameText;
        TextView marketPriceText;
        TextView salesText;
        TextView priceText;
        private OnItemClickListener listener;

        public AntGoodsViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            thumbnail=itemView.findViewById(R.id.ant_goods_image);
            nameText=itemView.findViewById(R.id.ant_goods_name);
            marketPriceText=itemView.findViewById(R.id.ant_goods_mark_price);
            salesText=itemView.findViewById(R.id.ant_goods_sales);
            priceText=itemView.findViewById(R.id.ant_goods_price);
            itemView.setOnClickListener(this);
            this.listener=listener;
            // OR keeps the paint's existing flags and adds strike-through. This is done once per
            // holder, so rebinding does not repeat it.
            marketPriceText.getPaint().setFlags(marketPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v,getAdapterPosition());
        }
    }
}
