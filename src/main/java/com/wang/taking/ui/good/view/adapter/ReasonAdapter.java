/*
 * Shows report reasons as rows with text and an on/off switch icon taken from each bean's choose
 * flag. The selection lives in the beans, so a changed flag appears only after that row is
 * re-bound.
 */
package com.wang.taking.ui.good.view.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.good.model.ReportReasonBean;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<ReportReasonBean, BaseViewHolder> {

    public ReasonAdapter(List data) {
        super(R.layout.layout_reason_item,data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(BaseViewHolder helper, ReportReasonBean item) {
        helper.setText(R.id.tv_reason, item.getReason());
        helper.setImageResource(R.id.iv_mark, item.isChoose() ? R.mipmap.switch_on : R.mipmap.switch_off);
    }
}
