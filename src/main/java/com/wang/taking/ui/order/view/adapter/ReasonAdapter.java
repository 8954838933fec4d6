/*
 * Binds refund reason entries: a prefix chosen by type, the explanation text, and the submission
 * time formatted from a numeric timestamp string.
 */
package com.wang.taking.ui.order.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.order.model.Reason;

import java.util.List;

import util.date.TimeUtil;

public class ReasonAdapter extends BaseQuickAdapter<Reason, BaseViewHolder> {

    public ReasonAdapter(List data) {
        super(R.layout.item_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Reason item) {
        StringBuilder sb = new StringBuilder();
        // Type "2" gets the first prefix, and every other type gets the second.
        if(item.getType().equals("2")) {
            sb.append("商家:");
        }else{
            sb.append("服务商:");
        }
        sb.append(item.getExplain());

        holder.setText(R.id.txt,sb.toString());
        // add_time must be a numeric string, because Long.parseLong throws on anything else.
        holder.setText(R.id.time,"时间:" + TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(item.getAdd_time())));
    }
}
