/*
 * Renders one dish line of an order detail into a row, showing its count, its price after a
 * yuan-sign prefix, and a status label. The label is shown only on tab type 3 and only for handle
 * status 1, 2 or 3.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookDish;

public class CookOrderDetailDishItemAdapter extends BaseQuickAdapter<CookDish.CookDishesDetails, BaseViewHolder> {
    /**
     * Fixed once in the constructor, and checked on every bind. Only the value 3 can make the
     * status label visible.
     */
    private Integer tabType;

    public CookOrderDetailDishItemAdapter(int tabType) {
        super(R.layout.item_cook_order_detail_dish_item);
        this.tabType = tabType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookDish.CookDishesDetails item) {
        helper.setText(R.id.tv_num, String.valueOf(item.getDishesNum()))
                .setText(R.id.tv_price, "¥：" + item.getPrice());
        // Shows the label first, so a recycled row that an earlier bind hid becomes visible again.
        // The else branch below hides it again when no status text applies.
        helper.setGone(R.id.tv_status, false);
        // On tab 3, status 1, 2 and 3 each pick their own text. Any other status (for example 0),
        // or any other tab, falls through to the else branch and hides the label.
        if (tabType == 3 && item.getHandleStatus() == 1) {
            helper.setText(R.id.tv_status, "待出菜");
        } else if (tabType == 3 && item.getHandleStatus() == 2) {
            helper.setText(R.id.tv_status, "待上菜");
        } else if (tabType == 3 && item.getHandleStatus() == 3) {
            helper.setText(R.id.tv_status, "完成");
        } else {
            helper.setGone(R.id.tv_status, true);
        }
    }
}
