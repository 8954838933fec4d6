/*
 * Renders one dish summary of an order into a footer row: the store name, the dish count, and a
 * status label whose text and color depend on the handle status. The context passed to the
 * constructor is used only to look up those colors from resources.
 */
package com.wang.taking.adapter.cook;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookDish;

public class CookOrderDetailFooterAdapter extends BaseQuickAdapter<CookDish, BaseViewHolder> {

    /**
     * Kept only for resolving the color resources in convert.
     */
    private final Context context;


    public CookOrderDetailFooterAdapter(Context context) {
        super(R.layout.item_cook_order_detail_footer);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookDish item) {
        helper.setText(R.id.tv_name, item.getStoreName())
                .setText(R.id.tv_num, String.valueOf(item.getDishesNum()));

        // Status 1, 2 and 3 each set both the text and the color of the label. For any other value
        // this call leaves the label's text and color as they were, so a recycled row shows its
        // previous values.
        if (item.getHandleStatus() == 1) {
            helper.setText(R.id.tv_status, "待厨师确认")
                    .setTextColor(R.id.tv_status, context.getResources().getColor(R.color.light_blue));
        } else if (item.getHandleStatus() == 2) {
            helper.setText(R.id.tv_status, "已完成")
                    .setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_enterprise_active));
        } else if (item.getHandleStatus() == 3) {
            helper.setText(R.id.tv_status, "已拒绝")
                    .setTextColor(R.id.tv_status, context.getResources().getColor(R.color.red));
        }

    }
}
