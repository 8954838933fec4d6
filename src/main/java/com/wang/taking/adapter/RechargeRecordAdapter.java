/*
 * Lists recharge entries with a fixed title, the formatted pay time and the amount. It implements
 * LoadMoreModule so the quick-adapter library can page in further rows.
 */
package com.wang.taking.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.CookRecharge;

import util.date.TimeUtil;

public class RechargeRecordAdapter extends BaseQuickAdapter<CookRecharge,BaseViewHolder> implements LoadMoreModule {
    public RechargeRecordAdapter() {
        super(R.layout.item_cookpay);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, CookRecharge item) {
        holder.setText(R.id.tv_title,"充值");
        // The pay time is narrowed to int with intValue before it is formatted.
        holder.setText(R.id.tv_time, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",item.getPayTime().intValue()));
        holder.setText(R.id.tv_money,item.getMoney());
    }
}
