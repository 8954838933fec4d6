/*
 * Binds each Table to an item_restaurant_box row with a title, an image and a set of views that
 * depends on the table type. Type 1 shows a horizontal list of labels, a size label and the
 * add-box view. Every other type hides those views and shows tv_add_desk instead. Each branch sets
 * the visibility of every view it touches, so a recycled row never keeps the state of the item it
 * showed before.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Table;
import com.wang.taking.utils.ImageLoader;

public class RestaurantTableAdapter extends BaseQuickAdapter<Table, BaseViewHolder> {
    public RestaurantTableAdapter() {
        super(R.layout.item_restaurant_box);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Table item) {
        // The title joins the name with the seat range, so a name of "A" with small 2 and max 6
        // reads "A(2-6人)".
        helper.setText(R.id.tv_title, item.getTableName() + "(" + item.getSmallPeople() + "-" + item.getMaxPeople() + "人)");
        ImageView img = helper.getView(R.id.img);
        ImageLoader.loadImage(getContext(), item.getImage(), 8, img);
        if (item.getTableType() == 1) {
            helper.setGone(R.id.recycle_view, false)
                    .setGone(R.id.tv_label_distance, false)
                    .setGone(R.id.tv_add_box, false)
            ;

            // In BaseViewHolder, setGone(id, true) hides the view. Here tv_not_click is shown only
            // when is_reserve equals 2.
            helper.setGone(R.id.tv_not_click, item.getIs_reserve() != 2);
            helper.setGone(R.id.tv_add_desk, true)
                    .setGone(R.id.tv_label_distance, false);
            helper.setText(R.id.tv_label_distance, "约" + item.getSpaceSize() + "M");
            // A new horizontal layout manager and a new RestaurantLabelAdapter are built on every
            // bind of a type-1 row, then filled from getMatingIds.
            RecyclerView relatedRecycler = helper.getView(R.id.recycle_view);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            relatedRecycler.setLayoutManager(manager);
            RestaurantLabelAdapter relatedAdapter = new RestaurantLabelAdapter();
            relatedRecycler.setAdapter(relatedAdapter);
            relatedAdapter.setList(item.getMatingIds());
        } else {
            helper.setGone(R.id.recycle_view, true)
                    .setGone(R.id.tv_label_distance, true)
                    .setGone(R.id.tv_add_box, true)
                    .setGone(R.id.tv_add_desk, false)
                    .setGone(R.id.tv_not_click, true)
                    .setGone(R.id.tv_label_distance, true);
        }
    }
}
