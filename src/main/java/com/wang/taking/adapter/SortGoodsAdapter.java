/*
 * Lets a seller reorder on-sale goods. Each row shows a 1-based rank, thumbnail, name, price,
 * sales count and estimated earnings, plus pin-to-top and move-down buttons. Each reorder builds a
 * new list in tempGoods and passes it to the host GoodsSortActivity through updateGoodsList. The
 * adapter then adopts the list with setGoods, which redraws all rows and renumbers ranks. The
 * context must be a GoodsSortActivity because of the casts in both reorder methods.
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
import com.wang.taking.activity.GoodsSortActivity;
import com.wang.taking.entity.OnSalesGoodsInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class SortGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List goods;
    /**
     * A scratch list rebuilt from scratch by each reorder. Once adopted, it becomes the goods
     * list.
     */
    private List tempGoods;
    private OnItemClickListener itemClickListener;

    public SortGoodsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setGoods(List goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sort_goods, parent, false);
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OnSalesGoodsInfo.OnSalesGoodsBean info = (OnSalesGoodsInfo.OnSalesGoodsBean) goods.get(position);
        // The rank is the list position plus one, so it updates whenever setGoods redraws after a
        // reorder.
        viewHolder.indexText.setText(String.valueOf(position + 1));
        RoundedCornersTransform imageTransform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 3));//圆角3dp
        imageTransform.setCorners(true, true, true, true);
        // The thumbnail URL is the image host prefix plus the item's thumbnail path, with all
        // corners rounded by 3dp. No placeholder is set.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + info.getThumbnail()).apply(RequestOptions.bitmapTransform(imageTransform)).into(viewHolder.thumbnail);

        viewHolder.goodsName.setText(info.getGoods_name());
        viewHolder.goodsPrice.setText(info.getPrice());
        viewHolder.soldText.setText("已售出:" + info.getSales() + "件");
        viewHolder.earningsText.setText("预估收益¥" + info.getGet_money());

        // The click handlers capture the position from bind time, which stays correct because each
        // reorder redraws every row.
        viewHolder.pinButton.setOnClickListener(v -> {
            pinToTop(position, v);
        });
        viewHolder.moveDownButton.setOnClickListener(v -> {
            moveDown(position, v);
        });
    }

    /**
     * Moves the chosen item to the front and keeps the others in order. The item is removed from
     * the current goods list first, and the remaining items are then appended. For example,
     * [A,B,C,D] with position 2 becomes [C,A,B,D].
     */
    private void pinToTop(int position, View view) {
        tempGoods = new ArrayList<OnSalesGoodsInfo.OnSalesGoodsBean>();
        tempGoods.add((OnSalesGoodsInfo.OnSalesGoodsBean) goods.get(position));
        goods.remove(position);
        for (int i = 0; i < goods.size(); i++) {
            tempGoods.add((OnSalesGoodsInfo.OnSalesGoodsBean) goods.get(i));
        }
        ((GoodsSortActivity) context).updateGoodsList(tempGoods);
        setGoods(tempGoods);
    }

    /**
     * Swaps the item with the one below it. When the loop reaches position, it adds the next item
     * and then the current one, and i++ skips the next index. For example, [A,B,C,D] with position
     * 1 becomes [A,C,B,D].
     */
    private void moveDown(int position, View view) {
        tempGoods = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            // For the last row, the toast appears and the loop stops at i = 0, leaving tempGoods
            // empty.
            if (position == goods.size() - 1) {
                AppDialogs.showToast(context, "已经是最后一条数据");
                break;
            } else {
                if (i == position) {
                    tempGoods.add((OnSalesGoodsInfo.OnSalesGoodsBean) goods.get(i + 1));
                    tempGoods.add((OnSalesGoodsInfo.OnSalesGoodsBean) goods.get(position));
                    i++;
                } else {
                    tempGoods.add((OnSalesGoodsInfo.OnSalesGoodsBean) goods.get(i));
                }
            }
        }
        // An empty result means nothing moved, which happens for the last row or an empty list. In
        // that case the activity and the list are not updated.
        if (tempGoods.size() >= 1) {
            ((GoodsSortActivity) context).updateGoodsList(tempGoods);
            setGoods(tempGoods);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail, pinButton, moveDownButton;
        TextView indexText, goodsName, soldText, earningsText, goodsPrice;
        private OnItemClickListener listener;

        public ViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            indexText = itemView.findViewById(R.id.tv_order);
            pinButton = itemView.findViewById(R.id.iv_pin);
            moveDownButton = itemView.findViewById(R.id.iv_move_down);
            goodsName = itemView.findViewById(R.id.tv_sort_goods_name);
            goodsPrice = itemView.findViewById(R.id.tv_sort_goods_price);
            soldText = itemView.findViewById(R.id.tv_goods_sales);
            earningsText = itemView.findViewById(R.id.tv_earn);

            this.listener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the listener given when the holder was created and the row's position at tap
            // time.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
