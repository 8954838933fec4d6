/*
 * Binds reservation order rows with customer, table, date, time, party size, price, payment state
 * and waiter. The labels of the two option buttons are set from the order status.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookOrder;

public class CookOrderAdapter extends BaseQuickAdapter<CookOrder, BaseViewHolder> {

    public CookOrderAdapter() {
        super(R.layout.item_cook_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookOrder item) {
        // isPay 1 reads as paid and any other value as unpaid. The option bar is hidden only for
        // status 5.
        helper.setText(R.id.tv_order_status, item.getStatusTile())
                .setText(R.id.tv_table_name, item.getTableName())
                .setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_date, item.getUseDate())
                .setText(R.id.tv_time, item.getUseTime())
                .setText(R.id.tv_people, item.getEatPeopleNum() + "人")
                .setText(R.id.tv_price, "¥：" + item.getTableMoney())
                .setText(R.id.tv_pay_status, item.getIsPay() == 1 ? "已支付" : "未支付")
                .setGone(R.id.layout_option, item.getStatus() == 5);
        // When StringUtils.h returns true, a choose-waiter prompt is shown instead of the name.
        helper.setText(R.id.tv_waiter, "服务员:" +
                (StringUtils.isEmpty(item.getWaiterName()) ? "请选择" : item.getWaiterName()));

        // Statuses 1 to 3 pair cancel with the next step: confirm, confirm arrival, then print
        // menu. Status 4 offers details and invoice. Other statuses set no labels, so the buttons
        // keep the text from the holder's earlier bind.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_option_left, "取消预订").setText(R.id.tv_option_right, "确定预订");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_option_left, "取消预订").setText(R.id.tv_option_right, "确认到店");
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_option_left, "取消预订").setText(R.id.tv_option_right, "打印菜单");
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.tv_option_left, "订单详情").setText(R.id.tv_option_right, "查看发票");
        }
    }
}
