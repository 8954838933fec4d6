/*
 * Lists the refund records of a restaurant order. Each record shows the requested amount, the
 * actual amount under a caller-chosen label, a red-packet amount and the time the refund was
 * added.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import util.date.DateFormatUtil;

public class RenfundMoneyAdapter extends BaseQuickAdapter<RestaurantOrder.RenfundMoney,BaseViewHolder> {
    /**
     * Prefix put before the actual refund amount text; it is fixed at construction and shared by
     * every row.
     */
    private String moneyLabel;
    public RenfundMoneyAdapter(String moneyLabel) {
        super(R.layout.item_renfund_money);
        this.moneyLabel=moneyLabel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RestaurantOrder.RenfundMoney money) {
        // The red-packet line is visible only when its amount is above zero, and setVisible(false)
        // keeps its space. add_time is turned into text and parsed as a long before formatting, so
        // it must hold a whole number or parseLong throws NumberFormatException.
        holder.setText(R.id.tv_total_money,"申请退款金额: ￥"+money.getRenfund_money())
                .setText(R.id.tv_money,moneyLabel+"退款金额: ￥"+money.getActual_renfund_money())
                .setText(R.id.tv_red_money,"红包退款金额: ￥"+money.getRenfund_red()).setVisible(R.id.tv_red_money,money.getRenfund_red()>0)
                .setText(R.id.tv_time, DateFormatUtil.formatDate("yyyy-MM-dd HH:mm:ss",Long.parseLong(""+money.getAdd_time())));
    }
}
