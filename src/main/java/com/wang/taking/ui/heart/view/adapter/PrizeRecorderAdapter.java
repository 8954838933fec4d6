/*
 * Shows each PrizeRecorderBean in item_prize_recorder, setting the score, the explanation and the
 * formatted add time through chained setText calls.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.PrizeRecorderBean;

import util.date.TimeUtil;

public class PrizeRecorderAdapter extends BaseQuickAdapter<PrizeRecorderBean, BaseViewHolder> {

    public PrizeRecorderAdapter() {
        super(R.layout.item_prize_recorder);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeRecorderBean item) {
        // add_time must be a numeric string, or Long.parseLong throws during binding.
        helper.setText(R.id.tv_value, item.getScore())
                .setText(R.id.tv_prize_name, item.getExplain())
                .setText(R.id.tv_add_time, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(item.getAdd_time())));
    }
}
