/*
 * Shows each YiFenBean list entry in item_yifen, with its type as the title, its score as a
 * deduction and its add time as a date.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.YiFenBean;

import util.date.TimeUtil;

public class ExchangeAdapter extends BaseQuickAdapter<YiFenBean.YiFenListBean, BaseViewHolder> {
    public ExchangeAdapter() {
        super(R.layout.item_yifen);
    }

    @Override
    protected void convert(BaseViewHolder helper, YiFenBean.YiFenListBean item) {
        helper.setText(R.id.tv_title, item.getType());
        // Score "30" is shown as "- 30".
        helper.setText(R.id.tv_yifen, "- " + item.getScore());
        // add_time must parse as a long, or binding throws NumberFormatException.
        helper.setText(R.id.tv_time, TimeUtil.formatTimestamp("yyyy.MM.dd", Long.parseLong(item.getAdd_time())));
    }
}
