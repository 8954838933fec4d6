/*
 * Shows ShopRankInfo entries in list order as a ranking. The first three positions get medal icons
 * instead of a number, and every later row shows its 1-based rank as text. Each row also shows the
 * nickname and two amounts, getOrder_money and getGet_money, each prefixed with "¥". The ranking
 * comes only from list order; nothing here sorts the entries.
 */
package com.wang.taking.ui.heart.shopManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.ShopRankInfo;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
    private Context context;
    private List rankList;

    public RankAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the most recently
     * created holder.
     */
    private RankViewHolder currentHolder;

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank, parent, false);
        currentHolder = new RankViewHolder(view);

        return currentHolder;
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        // Positions 0, 1 and 2 map to icon_top_1, icon_top_2 and icon_top_3.
        if (position == 0) {
            // The text is cleared because a recycled holder may still show a number from a lower
            // row.
            holder.rankText.setText("");
            holder.rankIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.icon_top_1).into(holder.rankIcon);
        } else if (position == 1) {
            holder.rankText.setText("");
            holder.rankIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.icon_top_2).into(holder.rankIcon);
        } else if (position == 2) {
            holder.rankText.setText("");
            holder.rankIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.icon_top_3).into(holder.rankIcon);
        } else {
            // The displayed rank is position + 1: position 3 shows "4".
            holder.rankText.setText((position + 1) + "");
            // GONE hides a medal left over when a holder that showed a top-three row is recycled.
            holder.rankIcon.setVisibility(View.GONE);
        }
        holder.orderMoneyText.setText("¥" + ((ShopRankInfo) rankList.get(position)).getOrder_money());
        holder.nicknameText.setText(((ShopRankInfo) rankList.get(position)).getNickname());
        holder.getMoneyText.setText("¥" + ((ShopRankInfo) rankList.get(position)).getGet_money());
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows until setRankList is called.
        return rankList == null ? 0 : rankList.size();
    }

    public void setRankList(List rankList) {
        this.rankList = rankList;
        // notifyDataSetChanged rebinds every visible row, so ranks and medals follow the new list
        // order.
        notifyDataSetChanged();
    }

    static class RankViewHolder extends RecyclerView.ViewHolder {
        TextView rankText;
        TextView nicknameText;
        TextView orderMoneyText;
        TextView getMoneyText;
        ImageView rankIcon;

        public RankViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.tv_rank);
            nicknameText = itemView.findViewById(R.id.tv_name);
            orderMoneyText = itemView.findViewById(R.id.tv_order_money);
            getMoneyText = itemView.findViewById(R.id.tv_money2);
            rankIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
