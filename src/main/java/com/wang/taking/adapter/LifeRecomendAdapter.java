/*
 * Shows recommended goods as cards in a grid. setItems swaps in the list and redraws every row.
 * onCreateViewHolder inflates a card and hands it the click listener current at that moment.
 * onBindViewHolder fills the card from the LifeRecomendGoodsInfo at that position and sets margins
 * by column. Set the listener before the first cards are created, because each holder copies it
 * when it is built.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.LifeRecomendGoodsInfo;

import java.util.List;

import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;

public class LifeRecomendAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of LifeRecomendGoodsInfo, kept by reference; null means the grid shows no rows.
     */
    private List items;
    private Context context;
    private LayoutInflater inflater;
    private int spanCount;
    /**
     * Replaced on every bind with a new transform of 3dp radius that rounds only the two top
     * corners.
     */
    private RoundedCornersTransform cornerTransform;

    private OnItemClickListener listener;

    public LifeRecomendAdapter(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
        this.inflater = LayoutInflater.from(context);

        // Margins are converted from dp to pixels once here so binding does no conversion: 2dp
        // above and below, 3dp on the inner side and 10dp on the outer side.
        spacingSmall = DensityUtils.dpToPx(context, 2.0F);
        spacingMedium = DensityUtils.dpToPx(context, 3.0F);
        spacingLarge = DensityUtils.dpToPx(context, 10.0F);
    }

    /**
     * Keeps the given list itself and redraws all rows, so any earlier scroll-specific state of
     * the cards is rebound from scratch.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private int spacingSmall;
    private int spacingMedium;
    private int spacingLarge;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
        LifeRecomendGoodsInfo goodsInfo = (LifeRecomendGoodsInfo)items.get(position);

        // The cast holds only while the RecyclerView uses a GridLayoutManager; any other layout
        // manager gives a ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)goodsHolder.container.getLayoutParams();

        // odd positions are in the right column, even ones in the left
        if ((position & 1) == 1) {
            // For example, position 3 gets 3dp on the left and 10dp on the right, so two
            // neighbouring cards sit 6dp apart and 10dp from the edges.
            layoutParams.setMargins(spacingMedium, spacingSmall,
                    spacingLarge, spacingSmall);
        }
        else {
            layoutParams.setMargins(spacingLarge, spacingSmall,
                    spacingMedium, spacingSmall);
        }

        if (position < items.size()) {
            cornerTransform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 3.0F));
            cornerTransform.setCorners(true, true, false, false);

            // The image URL is the host prefix returned by InterfaceManager.imageHost followed by
            // the item's thumbnail path; bg_no_img shows until the load finishes.
            String BASE_URL = com.wang.taking.api.InterfaceManager.imageHost("https://images.example");
            String url = BASE_URL + goodsInfo.getThumbnail();
           Glide.with(context).load(url)
                    .apply(RequestOptions.bitmapTransform(cornerTransform))
                    .placeholder(R.drawable.bg_no_img).into(goodsHolder.image);

            goodsHolder.title.setText(goodsInfo.getGoods_name());
            goodsHolder.price.setText("¥" + goodsInfo.getPrice());
            goodsHolder.sales.setText(goodsInfo.getSales() + "人付款");

            // Only the exact string "1" shows the deposit tag, and any other value hides it; both
            // branches set visibility because holders are reused across rows.
            if (goodsInfo.getIs_deposit().equals("1")) {
                goodsHolder.depositTag.setVisibility(View.VISIBLE);
            }
            else {
                goodsHolder.depositTag.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.grid_recomend_list_item, parent, false);
        return new GoodsViewHolder(view, listener);
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView image;
        TextView title;
        TextView price;
        TextView sales;
        TextView depositTag;
        LinearLayout container;

        private OnItemClickListener listener;

        public GoodsViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);

            container = itemView.findViewById(R.id.recomend_container);
            image = itemView.findViewById(R.id.recomend_image);
            title = itemView.findViewById(R.id.recomend_title);
            price = itemView.findViewById(R.id.recomend_price);
            sales = itemView.findViewById(R.id.recomend_sales);
            depositTag = itemView.findViewById(R.id.desposit_tag);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current adapter position, which is also the index into items
            // because this list has no header row.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
