/*
 * Shows a list of discounted goods in a RecyclerView. Each row carries a rounded thumbnail, a
 * name, a sale price and a struck-through market price. The adapter inflates each row in
 * onCreateViewHolder and hands it the item click listener held at that moment. onBindViewHolder
 * then fills the row from the goods list. Callers can clear that list or replace it, and the
 * adapter reports the change as a full refresh or a ranged insert.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.entity.SalesNineInfo;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;
import image.RoundedCornersTransform;

public class NineGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SalesNineInfo.GoodsInfo> goods;
    private LayoutInflater inflater;
    private RoundedCornersTransform transform;
    private OnItemClickListener listener;

    /**
     * Row holder that binds its views through ButterKnife and forwards taps on the whole row to
     * the listener given at creation.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener listener;

        @BindView(R.id.img)
        ImageView img;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvOriPrice)
        TextView tvOriPrice;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public MyViewHolder(@NonNull View itemView, @NonNull OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter, so the position
            // stays right after inserts above it.
            this.listener.onItemClick(v, getAdapterPosition());
        }
    }

    public NineGoodsAdapter(Context context, List<SalesNineInfo.GoodsInfo> goods) {
        this.context = context;
        this.goods = goods;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The list is cleared in place, so the caller's list object is emptied too.
     */
    public void clearGoods() {
        goods.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in the caller's list and announces only the new range. With begin 10 and items 10,
     * RecyclerView binds positions 10 to 19 and keeps the rows before them.
     */
    public void insertGoods(List<SalesNineInfo.GoodsInfo> goods, int begin, int items) {
        this.goods = goods;
        notifyItemRangeInserted(begin, items);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return goods == null ? 0 : goods.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.nine_goods_item_layout, parent, false);
        // The holder keeps the listener current at creation time, so a later setItemClickListener
        // reaches only rows created after it.
        MyViewHolder holder = new MyViewHolder(itemView, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SalesNineInfo.GoodsInfo goodsInfo = goods.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The corner radius of 4 dp is turned into pixels for the current screen density, and a
        // fresh transform is built on every bind.
        transform = new RoundedCornersTransform(context, DensityUtil.dp2px(context, 4));
        transform.setCorners(true, false, true, false);
        // The image URL is the string imageHost returns for this base with the item's thumbnail
        // path appended.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + goodsInfo.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into(viewHolder.img);
        viewHolder.tvName.setText(goodsInfo.getGoods_name());
        // The price gets a yen sign in front, so a price of "9.9" shows as "¥9.9".
        viewHolder.tvPrice.setText(String.format("\u00A5%s", goodsInfo.getPrice()));
        // The strike-through flag is ORed into the paint's existing flags so the other flags stay.
        // Setting it again on a recycled row changes nothing.
        viewHolder.tvOriPrice.getPaint().setFlags(viewHolder.tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        viewHolder.tvOriPrice.setText(String.format("\u00A5%s", goodsInfo.getMarket_price()));
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
