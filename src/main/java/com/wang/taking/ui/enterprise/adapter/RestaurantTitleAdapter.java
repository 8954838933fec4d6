/*
 * Binds each dish line of a restaurant order to an item_order_item_item row, showing its name,
 * price and portion count.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.utils.ColorSpanUtils;

public class RestaurantTitleAdapter extends BaseQuickAdapter<RestaurantOrder.TableDishesDTO.TablDishesListDTO, BaseViewHolder> {
    public RestaurantTitleAdapter() {
        super(R.layout.item_order_item_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RestaurantOrder.TableDishesDTO.TablDishesListDTO item) {
        // A status of 2 appends "(已退)" and ColorSpanUtils colours that suffix #C61F20. Any other
        // status shows the plain name. Price reads "¥：" plus the price, and a count of 3 reads
        // "(3)份".
        helper.setText(R.id.tv_title, ColorSpanUtils.highlight(item.getStoreName() + (item.getStatus() == 2 ? "(已退)" : ""),
                "(已退)",
                "#C61F20"))
                .setText(R.id.tv_price, "¥：" + item.getPrice())
                .setText(R.id.tv_num, "(" + item.getDishesNum() + ")份");
    }
}
