/*
 * Binds YiFenListBean entries into rv_yi_fen rows. Each row shows a title, a score prefixed with
 * "+ " and the add time formatted as a dotted year.month.day date. Paging comes from the
 * BaseLoadMoreModule returned by addLoadMoreModule.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.YiFenBean;

import util.date.TimeUtil;

public class YiFenAdapter extends BaseQuickAdapter<YiFenBean.YiFenListBean, BaseViewHolder> implements LoadMoreModule {
    public YiFenAdapter() {
        super(R.layout.rv_yi_fen);
    }

    @Override
    protected void convert(BaseViewHolder helper, YiFenBean.YiFenListBean item) {
        helper.setText(R.id.tvShopName, item.getTitle());
        helper.setText(R.id.countTxt, "+ " + item.getScore());
        // add_time must be a numeric string. Otherwise Long.parseLong throws and binding of this
        // row fails.
        helper.setText(R.id.dateTxt, TimeUtil.formatTimestamp("yyyy.MM.dd", Long.parseLong(item.getAdd_time())));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
