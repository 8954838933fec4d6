/*
 * Builds one row per DateInfo entry, labelled with a month number taken from its position and an
 * amount from getMoney. The entry flagged isCurrentMonth gets a rounded orange background with
 * white text. Entries flagged isBiggerThanToday are greyed and their amount is hidden. All other
 * entries use dark text. Each holder keeps its container's original background so that a recycled
 * row can be restored before it is restyled.
 */
package com.wang.taking.ui.heart.shopManager.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.DateInfo;

import java.util.List;

import com.wang.taking.utils.DensityUtils;

public class ChoiceMonthAdapter extends RecyclerView.Adapter<ChoiceMonthAdapter.MonthViewHolder> {
    private Context context;
    private List dateList;
    private OnItemClickListener listener;

    public ChoiceMonthAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the most recently
     * created holder.
     */
    private MonthViewHolder currentHolder;

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_month, parent, false);
        currentHolder = new MonthViewHolder(view, listener);

        return currentHolder;
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        // The label comes from the index, not from the DateInfo, so entry 0 must be the first
        // month: position 4 shows "5月".
        holder.monthText.setText((position + 1) + "月");
        holder.moneyText.setText("¥" + ((DateInfo) dateList.get(position)).getMoney());
        // Only the current-month branch sets a background, so a recycled row that was highlighted
        // has to be reset here first.
        holder.container.setBackground(holder.defaultBackground);

        if (((DateInfo) dateList.get(position)).isCurrentMonth()) {
            // mutate() keeps the colour and radius changes from affecting other uses of
            // bg_yellow_round. The cast requires that drawable to be a GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) context.getDrawable(R.drawable.bg_yellow_round).mutate();
            gradientDrawable.setColor(Color.parseColor("#FF9702"));
            // 6.67dp is converted to pixels for the screen density, so the corners look the same
            // on every display.
            gradientDrawable.setCornerRadius(DensityUtils.dp2px(context, 6.67f));
            holder.container.setBackground(gradientDrawable);
            holder.monthText.setTextColor(Color.WHITE);
            holder.moneyText.setTextColor(Color.WHITE);
            holder.moneyText.setVisibility(View.VISIBLE);
        } else if (((DateInfo) dateList.get(position)).isBiggerThanToday()) {
            holder.monthText.setTextColor(Color.parseColor("#999999"));
            holder.moneyText.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE keeps the amount's space, so the row keeps its size, unlike GONE.
            holder.moneyText.setVisibility(View.INVISIBLE);
        } else {
            holder.monthText.setTextColor(Color.parseColor("#4b4b4b"));
            holder.moneyText.setTextColor(Color.parseColor("#4b4b4b"));
            holder.moneyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dateList == null ? 0 : dateList.size();
    }

    public void setDateList(List dateList) {
        this.dateList = dateList;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout container;
        TextView monthText;
        TextView moneyText;
        /**
         * Captured in the constructor before any bind changes it, so it is always the layout's own
         * background.
         */
        Drawable defaultBackground;
        private OnItemClickListener listener;

        public MonthViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            monthText = itemView.findViewById(R.id.tv_text);
            moneyText = itemView.findViewById(R.id.tv_money);
            container = itemView.findViewById(R.id.container);
            defaultBackground = container.getBackground();
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }

    }
}
