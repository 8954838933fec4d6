/*
 * Binds the dish lines of an order detail: name, quantity, price, add and subtract buttons, and a
 * handling state taken from the dish's detail records. With one record, that state appears as a
 * text label. With several, a nested list adapter is built for them. A tap on a nested status view
 * whose record has handle status 2 passes that record's id to the DishHandleListener.
 */
package com.wang.taking.adapter.cook;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookDish;
import com.wang.taking.utils.RecyclerViewUtils;

public class CookOrderDetailAdapter extends BaseQuickAdapter<CookDish, BaseViewHolder> {
    /**
     * True by default; the one-argument constructor lets callers hide the add button on every row.
     */
    private boolean addVisible = true;
    /**
     * May stay null, in which case nested status taps are ignored.
     */
    private DishHandleListener handleListener;

    public CookOrderDetailAdapter() {
        super(R.layout.item_cook_order_detail);
    }

    public CookOrderDetailAdapter(boolean isAdd) {
        super(R.layout.item_cook_order_detail);
        this.addVisible = isAdd;
    }

    public void setHandleListener(DishHandleListener handleListener) {
        this.handleListener = handleListener;
    }

    /**
     * Reads the detail from the nested adapter by position. Only taps on tv_status whose record
     * has handle status 2 reach the listener; all others are dropped.
     */
    private void onDishChildClick(CookOrderDetailDishItemAdapter dishAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CookDish.CookDishesDetails details = dishAdapter.getItem(position);
        if (view.getId() == R.id.tv_status) {
            if (details.getHandleStatus() == 2) {
                if (null != handleListener) {
                    handleListener.onHandle(details.getId());
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookDish item) {
        // This value is overwritten below, because the status check sets img_add again on every
        // path.
        helper.setGone(R.id.img_add, !addVisible);
        helper.setText(R.id.tv_name, item.getStoreName())
                .setText(R.id.tv_num, String.valueOf(item.getDishesNum()))
                .setText(R.id.tv_price, "¥" + item.getPrice());
        // This runs after the addVisible check, so img_add is shown only for status 3 when addVisible is true.
        // Both buttons are shown only for status 3.
        if (item.getStatus() == 3) {
            helper.setGone(R.id.img_add, !addVisible)
                    .setGone(R.id.img_subtract, false);
        } else {
            // Any status other than 3 hides both buttons regardless of addVisible.
            helper.setGone(R.id.img_add, true)
                    .setGone(R.id.img_subtract, true);
        }

        // When CollectionUtils.r returns true, both the status card and the nested list are hidden.
        if (CollectionUtils.isEmpty(item.getDishesDetails())) {
            helper.setGone(R.id.card_view_status, true)
                    .setGone(R.id.recycler_view, true);
        } else {
            helper.setGone(R.id.card_view_status, false)
                    .setGone(R.id.tv_status_desc, false)
                    .setGone(R.id.recycler_view, false);
            // A single record shows its state as text and hides the nested list. Handle status 1,
            // 2 and 3 map to waiting to be cooked, waiting to be served, and done; other values
            // hide the label.
            if (item.getDishesDetails().size() == 1) {
                helper.setGone(R.id.recycler_view, true);
                CookDish.CookDishesDetails details = item.getDishesDetails().get(0);
                if (details.getHandleStatus() == 1) {
                    helper.setText(R.id.tv_status_desc, "待出菜");
                } else if (details.getHandleStatus() == 2) {
                    helper.setText(R.id.tv_status_desc, "待上菜");
                } else if (details.getHandleStatus() == 3) {
                    helper.setText(R.id.tv_status_desc, "完成");
                } else {
                    helper.setGone(R.id.tv_status_desc, true);
                }
            } else if (CollectionUtils.isNotEmpty(item.getDishesDetails()) && item.getDishesDetails().size() > 1) {
                helper.setGone(R.id.recycler_view, false);
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                RecyclerViewUtils.setup(recyclerView);
                // A new nested adapter is built on each bind and given the dish status, so it
                // lists only this row's records.
                CookOrderDetailDishItemAdapter dishAdapter = new CookOrderDetailDishItemAdapter(item.getStatus());
                dishAdapter.addChildClickViewIds(R.id.tv_status);
                // dishAdapter is captured so the clicked detail is read from the nested list, not the
                // outer dish list.
                dishAdapter.setOnItemChildClickListener((adapter, view, position) -> onDishChildClick(dishAdapter, adapter, view, position));
                // The adapter is attached before setList fills it with this dish's records.
                recyclerView.setAdapter(dishAdapter);
                dishAdapter.setList(item.getDishesDetails());
            } else {
                // This branch is reached when CollectionUtils.t rejects the details. It hides the nested list
                // and leaves the status card shown.
                helper.setGone(R.id.recycler_view, true);
            }
        }
    }

    public interface DishHandleListener {
        void onHandle(Integer id);
    }
}
