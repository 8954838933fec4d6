/*
 * Binds each Content's text into tv_rule of item_rulers, one rule per row.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.Content;

public class RulersAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {
    public RulersAdapter() {
        super(R.layout.item_rulers);
    }

    @Override
    protected void convert(BaseViewHolder holder, Content item) {
        // Text is copied without change; a null content leaves the row empty.
        holder.setText(R.id.tv_rule,item.getContent());
    }
}
