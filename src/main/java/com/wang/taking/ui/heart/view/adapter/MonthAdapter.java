/*
 * Binds each FenRunBean.YearMonth to item_member and shows only its year_month_list value in
 * tv_month.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.FenRunBean;

public class MonthAdapter extends BaseQuickAdapter<FenRunBean.YearMonth, BaseViewHolder> {
    public MonthAdapter() {
        super(R.layout.item_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenRunBean.YearMonth item) {
        helper.setText(R.id.tv_month, item.getYear_month_list());

    }
}
