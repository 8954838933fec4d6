/*
 * Binds enterprises to item_enterprise_title rows, showing each firm name with its add time
 * formatted as yyyy-MM-dd HH:mm:ss.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Enterprise;
import util.date.DateFormatUtil;

public class EnterpriseTitleAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {
    public EnterpriseTitleAdapter() {
        super(R.layout.item_enterprise_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Enterprise s) {
        holder.setText(R.id.tv_title, s.getFirmName())
        .setText(R.id.tv_time, DateFormatUtil.formatTime("yyyy-MM-dd HH:mm:ss", s.getAddTime()));
    }
}
