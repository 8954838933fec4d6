/*
 * Binds each MemberPowerInfo to item_member_power by copying type, award_bl and end_time as they
 * are into three text views.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.MemberPowerInfo;

public class MemberPowerAdapter extends BaseQuickAdapter<MemberPowerInfo, BaseViewHolder> {
    public MemberPowerAdapter() {
        super(R.layout.item_member_power);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPowerInfo item) {
        helper.setText(R.id.tv_name, item.getType());
        // award_bl is shown as given; no percent sign or formatting is added.
        helper.setText(R.id.tv_bai, item.getAward_bl());
        helper.setText(R.id.tv_date, item.getEnd_time());
    }
}
