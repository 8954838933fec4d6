/*
 * Displays a ranking list where each row shows the rank, a service name, an amount of money and a
 * total score. The first three positions show medal drawables instead of a number; the others show
 * their 1-based rank. Rows and a rank type arrive together through setData, which redraws the
 * whole list. Until then the list is null and getItemCount reports zero rows.
 */
package com.wang.taking.ui.heart.servicecenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.RankingInfo;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingViewHolder> {

    private Context context;

    private List items;

    private String rankType;

    public RankingAdapter(Context context, String rankType) {
        this.context = context;
        this.rankType = rankType;
    }

    @NonNull
    @Override
    public RankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ranking, parent, false);
        return new RankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingViewHolder holder, int position) {
        // List order is the ranking: index 0 is first place.
        if (position < items.size()) {
            if (position == 0) {
                Drawable full = context.getResources().getDrawable(R.drawable.iv_rank_1);
                // Clears the text so only the drawable at the right shows for a top-three row.
                holder.rankText.setText("");
                holder.rankText.setCompoundDrawablesWithIntrinsicBounds(null, null, full, null);
            } else if (position == 1) {
                Drawable full = context.getResources().getDrawable(R.drawable.iv_rank_2);
                holder.rankText.setText("");
                holder.rankText.setCompoundDrawablesWithIntrinsicBounds(null, null, full, null);
            } else if (position == 2) {
                Drawable full = context.getResources().getDrawable(R.drawable.iv_rank_3);
                holder.rankText.setText("");
                holder.rankText.setCompoundDrawablesWithIntrinsicBounds(null, null, full, null);
            } else {
                // Must clear the compound drawable, because a recycled holder may still carry a
                // medal from a top-three position.
                holder.rankText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Index 3 shows "4" and index 9 shows "10"; appending the empty string turns the
                // int into text.
                holder.rankText.setText((position + 1) + "");
            }

            holder.nameText.setText(((RankingInfo) items.get(position)).getService_name());

            holder.moneyText.setText("¥" + ((RankingInfo) items.get(position)).getMoney());
            holder.scoreText.setText(((RankingInfo) items.get(position)).getTotal_score());

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the rows and the rank type in one call, then redraws every row.
     */
    public void setData(List items, String rankType) {
        this.items = items;
        this.rankType = rankType;
        notifyDataSetChanged();
    }

    static class RankingViewHolder extends RecyclerView.ViewHolder {
        TextView rankText;
        TextView nameText;
        TextView scoreText;
        TextView moneyText;

        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.number_tv);
            nameText = itemView.findViewById(R.id.name_tv);
            scoreText = itemView.findViewById(R.id.score_tv);
            moneyText = itemView.findViewById(R.id.money_tv);
        }
    }
}
