/*
 * Shows gift records as rows of title, formatted add time and signed money amount, built from the
 * item_gift layout through BaseQuickAdapter's convert callback.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.GiftBean;

import util.date.TimeUtil;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    private Context context;

    public GiftRecordAdapter(Context context) {
        super(R.layout.item_gift);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        // The add time is formatted with the pattern year-month-day then 24-hour time.
        helper.setText(R.id.text_gift_title, item.getTitle())
                .setText(R.id.text_gift_time, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", item.getAdd_time()));
        TextView moneyText = helper.getView(R.id.text_gift_money);
        // Status 2 shows the amount with a minus sign in green. Any other status shows a plus sign
        // in orange-red.
        if (item.getStatus() == 2) {
            moneyText.setText("-" + item.getMoney());
            moneyText.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            moneyText.setText("+" + item.getMoney());
            moneyText.setTextColor(context.getResources().getColor(R.color.orange_red));
        }
    }
}
