/*
 * Binds SubsidyHistoryBean rows into rv_subsidy_history items. Every label and value turns grey,
 * and the ivFinish image appears, when status is "3". Amounts and counts are copied as text.
 * Start, finish and end times are numeric strings formatted as year-month-day dates.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.SubsidyHistoryBean;

import util.date.TimeUtil;

public class SubsidyHistoryAdapter extends BaseQuickAdapter<SubsidyHistoryBean, BaseViewHolder> {
    public SubsidyHistoryAdapter() {
        super(R.layout.rv_subsidy_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @Nullable SubsidyHistoryBean bean) {
        // Status "3" greys the row and reveals ivFinish. Status must be non-null because equals is
        // called on it.
        boolean disable = bean.getStatus().equals("3");

        // Labels switch between #666666 and #888888.
        holder.setTextColor(R.id.tvSubsidy, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvConsumeTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvNeedSubsidyTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvSubsidyPriceTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvTodoMoneyTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvTodoShareTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvStartTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvTodoPeopleTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvCreateTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvMark, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));

        // Values switch between #000000 and the same #888888, so a disabled row loses the contrast
        // between labels and values.
        holder.setTextColor(R.id.tvConsume, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvNeedSubsidy, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvSubsidyPrice, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvTodoMoney, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvTodoShare, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvStart, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvTodoPeople, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvCreate, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvMoneyNum, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvEndTime, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));

        // setVisible leaves the view's space in place when hidden, so the layout does not shift
        // between the two states.
        holder.setVisible(R.id.ivFinish, disable);

        holder.setText(R.id.tvConsume, bean.getBuy_money());
        holder.setText(R.id.tvNeedSubsidy, bean.getGet_money());
        holder.setText(R.id.tvSubsidyPrice, bean.getPrice());
        holder.setText(R.id.tvTodoMoney, bean.getAlready_money());
        holder.setText(R.id.tvTodoShare, bean.getNot_money());
        holder.setText(R.id.tvStart, bean.getGet_shares());
        // The view ids here do not describe their contents. tvTodoPeople receives start_time,
        // tvCreate receives already_people, and tvMoneyNum receives finish_time.
        holder.setText(R.id.tvTodoPeople, TimeUtil.formatTimestamp("yyyy年MM月dd日", Long.parseLong(bean.getStart_time())));
        holder.setText(R.id.tvCreate, bean.getAlready_people());
        // Each of the three times must be a numeric string. An empty or non-numeric value makes
        // Long.parseLong throw while the row is being bound.
        holder.setText(R.id.tvMoneyNum, TimeUtil.formatTimestamp("yyyy年MM月dd日", Long.parseLong(bean.getFinish_time())));
        holder.setText(R.id.tvEndTime, TimeUtil.formatTimestamp("yyyy年MM月dd日", Long.parseLong(bean.getEnd_time())));
    }
}
