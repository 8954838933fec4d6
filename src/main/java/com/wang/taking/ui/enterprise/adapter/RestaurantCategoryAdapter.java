/*
 * Fills a row of the left-hand category list with the category name and marks its background
 * layout selected when the Category is flagged selected, so the highlighted category comes from
 * the item data.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Category;

public class RestaurantCategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    public RestaurantCategoryAdapter() {
        super(R.layout.item_left_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Category restaurantMenuInfo) {
        holder.setText(R.id.first_category_item_name, restaurantMenuInfo.getCateName());

        // Applied on each bind, true or false, so a recycled row drops the selection of the row it
        // showed before.
        holder.getView(R.id.layout_background).setSelected(restaurantMenuInfo.isSelected());
    }
}
