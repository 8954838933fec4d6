/*
 * Renders AntAgentDeclare.Qy2 content as a numbered list: each row gets a badge showing its
 * 1-based position, tinted a fixed colour, next to its text.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.AntAgentDeclare;

public class Qy2Adapter extends BaseQuickAdapter<AntAgentDeclare.Qy2, BaseViewHolder> {
    public Qy2Adapter() {
        super(R.layout.item_qy2);
    }

    @Override
    protected void convert(BaseViewHolder helper, AntAgentDeclare.Qy2 qy2) {
        // mutate gives this view its own drawable state, so the recolour does not spread to other
        // views sharing the same background; the background must be a GradientDrawable or the cast
        // fails.
        GradientDrawable mGroupDrawable = (GradientDrawable) helper.getView(R.id.tv_number).getBackground().mutate();
        mGroupDrawable.setColor(Color.parseColor("#DBA655"));
        helper.getView(R.id.tv_number).setBackground(mGroupDrawable);
        // Layout position 0 shows "1", position 1 shows "2", and so on.
        helper.setText(R.id.tv_number, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_question, qy2.getContent());
    }
}
