/*
 * Renders CashRecorderInfo rows as cash records showing date-time, status and amount, and supports
 * load-more paging through the LoadMoreModule interface.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.CashRecorderInfo;

import util.date.TimeUtil;

public class CashRecorderAdapter extends BaseQuickAdapter<CashRecorderInfo, BaseViewHolder> implements LoadMoreModule {

    public CashRecorderAdapter() {
        super(R.layout.item_cash_recorder);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashRecorderInfo data) {
        // add_time must be a numeric string, because Long.parseLong throws otherwise. The status
        // view shows explain and falls back to status when explain is null or empty.
        holder.setText(R.id.tv_date, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(data.getAdd_time())))
                .setText(R.id.tv_status, TextUtils.isEmpty(data.getExplain()) ? data.getStatus() : data.getExplain())
                .setText(2131298351, data.getMoney())
                .setTextColor(2131298351, getContext().getColor(R.color.red));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
