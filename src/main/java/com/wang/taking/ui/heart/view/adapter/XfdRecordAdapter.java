/*
 * Binds XfdRecord entries into rv_xfd_record rows. Each row shows a tag, a formatted payment time
 * and a signed, colored amount. Paging comes from the BaseLoadMoreModule returned by
 * addLoadMoreModule.
 */
package com.wang.taking.ui.heart.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.XfdRecord;

import util.date.TimeUtil;

public class XfdRecordAdapter extends BaseQuickAdapter<XfdRecord, BaseViewHolder> implements LoadMoreModule {

    public XfdRecordAdapter() {
        super(R.layout.rv_xfd_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, XfdRecord item) {
        // payment_time must be a numeric string, or Long.parseLong throws. Status must be
        // non-null, since equals is called on it twice.
        helper.setText(R.id.memberNum, item.getTitle_tag())
                .setText(R.id.tv_date, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(item.getPayment_time())))
                .setText(R.id.tv_money, (item.getStatus().equals("1") ? "+" : "-") + item.getMoney())
                .setTextColorRes(R.id.tv_money, item.getStatus().equals("1") ? R.color.red : R.color.lighter_green);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a new BaseLoadMoreModule bound to the given adapter, which the library uses
        // because the class implements LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
