/*
 * Binds each RestaurantOrder to a card with its banner, restaurant name, table info, meal time,
 * amount and status text, then sets two buttons from the order state. The bill button offers to
 * view or apply for an invoice, or is gone. The status button offers cancel, pay, review or order
 * again depending on the status. The status text colour is reset to the layout's colours on each
 * bind and greyed only in the fallback case.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.utils.ImageLoader;

public class RestaurantOrderTabAdapter extends BaseQuickAdapter<RestaurantOrder, BaseViewHolder> {
    public RestaurantOrderTabAdapter() {
        super(R.layout.item_restaurant_order_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RestaurantOrder order) {

        ImageView imageView = holder.getView(R.id.img);
        ImageLoader.loadRoundImage(getContext(), order.getBanner(), 8, imageView);
        holder.setText(R.id.tv_title, order.getMerName())
                .setText(R.id.tv_people, order.getTableMsg()).setText(R.id
                        .tv_time, "用餐时间：" + order.getEatTime()).setText(R.id
                        .tv_price, "¥ " + order.getOrderMoney())
                .setText(R.id.tv_status_desc, order.getStatusTitle());
        // When ObjectUtils.y accepts the invoice it can be viewed; without it, only status 4 orders may
        // apply for one.
        if (ObjectUtils.isNotEmpty(order.getInvoice())) {
            holder.setText(R.id.btn_bill, "查看发票").setGone(R.id.btn_bill, false);
        } else if (order.getStatus() == 4) {
            holder.setText(R.id.btn_bill, "申请发票").setGone(R.id.btn_bill, false);
        } else {
            holder.setGone(R.id.btn_bill, true);
        }
        // The layout's colour list is stored as a tag on first bind and restored on every bind
        // before the status branch, so grey set for an earlier order on a recycled card does not
        // carry over.
        TextView tvStatusDesc = holder.getView(R.id.tv_status_desc);
        if (tvStatusDesc.getTag(R.id.tv_status_desc) == null) {
            tvStatusDesc.setTag(R.id.tv_status_desc, tvStatusDesc.getTextColors());
        }
        tvStatusDesc.setTextColor((ColorStateList) tvStatusDesc.getTag(R.id.tv_status_desc));
        // Status 1 or 2 offers to cancel the booking, and status 3 goes to payment.
        if (order.getStatus() == 1 || order.getStatus() == 2) {
            holder.setText(R.id.btn_status_desc, "取消预订");
        } else if (order.getStatus() == 3) {
            holder.setText(R.id.btn_status_desc, "去支付");
        } else if (order.getStatus() == 4 && order.getEvaluated() != null && order.getEvaluated() == 0) {
            if (order.getEvaluated() != null && order.getEvaluated() == 0) {
                holder.setText(R.id.btn_status_desc, "去评价");
                holder.setText(R.id.tv_status_desc, "待评价");
            } else {
                holder.setGone(R.id.btn_status_desc, true);
            }
        } else {
            // Every other case lands here, such as status 4 with evaluated null or non-zero, or
            // status 5; it offers to order again and greys the status text.
            holder.setText(R.id.btn_status_desc, "再来一单");
            holder.setTextColor(R.id.tv_status_desc,getContext().getResources().getColor(R.color.tv_black_666666));
        }
    }
}
