/*
 * Binds rows of dish change requests: each row shows the dish name, a quantity signed by the dish
 * status, and a handling label. That label's text, color and question icon depend on the handle
 * status. Colors come from the Context given to the constructor.
 */
package com.wang.taking.adapter.cook;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookDish;

public class CookChefOrderDetailFooterAdapter extends BaseQuickAdapter<CookDish, BaseViewHolder> {
    private final Context context;

    public CookChefOrderDetailFooterAdapter(Context context) {
        super(R.layout.item_cook_order_detail_footer);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookDish item) {
        helper.setText(R.id.tv_name, item.getStoreName());
        // Status 1 is shown as an addition and any other status as a removal, so a count of 2
        // becomes +2 or -2.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_num, "+" + item.getDishesNum());
        } else {
            helper.setText(R.id.tv_num, "-" + item.getDishesNum());
        }
        // Handle status 1 names the pending request kind, 2 shows done, and 3 shows rejected with
        // the question icon visible. Any other value sets none of these views, so they keep what
        // the holder last showed.
        if (item.getHandleStatus() == 1) {
            helper.setGone(R.id.img_question, true);
            helper.setText(R.id.tv_status, item.getStatus() == 1 ? "加菜申请" : "减菜申请")
                    .setTextColor(R.id.tv_status, context.getResources().getColor(R.color.light_blue));
        } else if (item.getHandleStatus() == 2) {
            helper.setGone(R.id.img_question, true);
            helper.setText(R.id.tv_status, "已完成")
                    .setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_enterprise_active));
        } else if (item.getHandleStatus() == 3) {
            helper.setGone(R.id.img_question, false);
            helper.setText(R.id.tv_status, "已拒绝")
                    .setTextColor(R.id.tv_status, context.getResources().getColor(R.color.red));
        }
    }
}
