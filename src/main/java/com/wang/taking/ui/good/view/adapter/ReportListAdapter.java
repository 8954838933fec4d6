/*
 * Shows report-type rows with an icon, a title and a description. getIcon must return a drawable
 * resource id, because it goes straight to setImageResource.
 */
package com.wang.taking.ui.good.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;

import java.util.List;

import app.goods.ReportItem;

public class ReportListAdapter extends BaseQuickAdapter<ReportItem, BaseViewHolder> {

    public ReportListAdapter(List list) {
        super(R.layout.layout_report_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportItem item) {
        helper.setImageResource(R.id.iv, item.getIcon());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());
    }
}
