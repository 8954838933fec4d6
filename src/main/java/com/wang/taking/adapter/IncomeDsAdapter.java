/*
 * Binds monthly FenRun summaries and supports paging through the library's load-more module.
 */
package com.wang.taking.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.FenRunBean;

public class IncomeDsAdapter extends BaseQuickAdapter<FenRunBean.FenRun, BaseViewHolder>
        implements LoadMoreModule {

    public IncomeDsAdapter() {
        super(R.layout.cell_income_ds);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenRunBean.FenRun item) {
        // A share_total of "24" puts the row in count mode: share_number gets a times suffix, the
        // label reads as a count, and the money switch shows. Any other value shows share_number
        // as a yuan amount and hides that switch. share_total must be non-null.
        helper.setText(R.id.tv_date, item.getYear_month())
                .setText(R.id.tv_dsno, item.getTotal_ds() + "点")
                .setText(R.id.tv_accumulate_gongxian, item.getDs_code())
                .setText(R.id.tv_share_ci, item.getShare_total().equals("24") ? item.getShare_number() + "次" : "￥" + item.getShare_number())
                .setText(R.id.tv_share_money, "￥" + item.getShare_money())
                .setText(R.id.tv_share_which, item.getShare_total().equals("24") ? "已分润次数：" : "分润金额：")
                .setGone(R.id.switch_share_money, !item.getShare_total().equals("24"));
    }

}
