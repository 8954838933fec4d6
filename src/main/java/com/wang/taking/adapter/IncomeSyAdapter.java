/*
 * Binds per-payout FenRunDetail rows, each with a month-day date, the payout's ordinal and its
 * amount.
 */
package com.wang.taking.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.FenRunBean;

import util.date.TimeUtil;

public class IncomeSyAdapter extends BaseQuickAdapter<FenRunBean.FenRunDetail, BaseViewHolder> {

    public IncomeSyAdapter() {
        super(R.layout.cell_income_sy);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenRunBean.FenRunDetail item) {
        // profit_time is parsed with Long.parseLong, so a null or non-numeric value throws
        // NumberFormatException before the row is filled.
        helper.setText(R.id.tv_date, TimeUtil.formatTimestamp("MM-dd", Long.parseLong(item.getProfit_time())))
                .setText(R.id.tv_type, "第" + item.getShare_number() + "次分润")
                .setText(R.id.tv_share_money, "￥" + item.getGet_money());
    }

}
