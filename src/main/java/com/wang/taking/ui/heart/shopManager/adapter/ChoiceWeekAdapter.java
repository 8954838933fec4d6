/*
 * Lists one row per DateInfo entry as a numbered week. Each row shows a Monday-to-Sunday date
 * range and an amount. The entry flagged isCurrentMonth is drawn with a rounded orange background,
 * white text and full opacity. Other entries get the bg_ddd_30 background, and are either dimmed
 * to half opacity with the amount hidden when isBiggerThanToday is set, or shown at full opacity
 * with dark text. A click reports the view and its adapter position to the listener, which each
 * holder captures when it is created.
 */
package com.wang.taking.ui.heart.shopManager.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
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

import app.util.PriceUtil;

import com.wang.taking.utils.DensityUtils;

import util.date.DateFormatUtil;

public class ChoiceWeekAdapter extends RecyclerView.Adapter<ChoiceWeekAdapter.WeekViewHolder> {
    private Context context;
    private List dateList;
    private OnItemClickListener listener;

    public ChoiceWeekAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the most recently
     * created holder.
     */
    private WeekViewHolder currentHolder;

    @Override
    public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_week, parent, false);
        currentHolder = new WeekViewHolder(view, listener);

        return currentHolder;
    }

    /**
     * Shared by all rows and overwritten on every bind, so it holds only the last bound row's
     * range text.
     */
    private String dateRange;

    @Override
    public void onBindViewHolder(WeekViewHolder holder, int position) {
        // The week number is position + 1, passed through PriceUtil.toChinese, so the list order
        // decides the numbering: position 0 becomes week 1.
        holder.weekText.setText("第" + PriceUtil.toChinese(position + 1) + "周");
        // Both ends use the pattern "MM.dd", so for example a Monday on 3 March and a Sunday on 9
        // March read "03.03-03.09", with the Monday first.
        dateRange = DateFormatUtil.format2(((DateInfo) dateList.get(position)).getMondayDate(), "MM.dd")
                + "-"
                + DateFormatUtil.format2(((DateInfo) dateList.get(position)).getSundayDate(), "MM.dd");
        holder.rangeText.setText(dateRange);
        holder.moneyText.setText("¥" + ((DateInfo) dateList.get(position)).getMoney());

        // In this adapter the isCurrentMonth flag marks the highlighted week.
        if (((DateInfo) dateList.get(position)).isCurrentMonth()) {
            holder.weekText.setTextColor(Color.WHITE);
            holder.rangeText.setTextColor(Color.WHITE);
            holder.moneyText.setTextColor(Color.WHITE);
            holder.moneyText.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = (GradientDrawable) context.getDrawable(R.drawable.bg_yellow_round).mutate();
            gradientDrawable.setColor(Color.parseColor("#FF9702"));
            // A 10dp radius converted to pixels; mutate() above keeps this change off the shared
            // bg_yellow_round drawable.
            gradientDrawable.setCornerRadius(DensityUtils.dp2px(context, 10f));
            holder.container.setBackground(gradientDrawable);
            // The alpha must be reset on each path, because a recycled holder may still carry the
            // 0.5 set for a flagged week.
            holder.container.setAlpha(1f);
        } else {
            // Every non-current bind sets this background, which replaces any orange drawable left
            // on a recycled row.
            holder.container.setBackground(context.getDrawable(R.drawable.bg_ddd_30));
            if (((DateInfo) dateList.get(position)).isBiggerThanToday()) {
                // Alpha on the container dims the whole row, background included, not only the
                // text.
                holder.container.setAlpha(0.5f);
                holder.weekText.setTextColor(Color.parseColor("#999999"));
                holder.rangeText.setTextColor(Color.parseColor("#999999"));
                holder.moneyText.setTextColor(Color.parseColor("#999999"));
                holder.moneyText.setVisibility(View.INVISIBLE);
            } else {
                holder.container.setAlpha(1f);
                holder.weekText.setTextColor(Color.parseColor("#4b4b4b"));
                holder.rangeText.setTextColor(Color.parseColor("#4b4b4b"));
                holder.moneyText.setTextColor(Color.parseColor("#4b4b4b"));
                holder.moneyText.setVisibility(View.VISIBLE);
            }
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

    static class WeekViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout container;
        TextView weekText;
        TextView rangeText;
        TextView moneyText;
        private OnItemClickListener listener;

        public WeekViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            weekText = itemView.findViewById(R.id.tv_week);
            rangeText = itemView.findViewById(R.id.tv_date);
            moneyText = itemView.findViewById(R.id.tv_money);
            container = itemView.findViewById(R.id.container);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION (-1) during a pending layout change, and the
            // listener must be set before the holder is created.
            listener.onItemClick(v, getAdapterPosition());
        }

    }
}
