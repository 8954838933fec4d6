/*
 * Shows each table of a restaurant order with its title, money, share and add buttons, a status
 * text and a nested list of its dishes through RestaurantTitleAdapter. The status number decides
 * what shows: status 1 or 4 and above hide share and show the status text, and status 4 and above
 * also hide add.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.utils.RecyclerViewUtils;

public class RestaurantOrderItemAdapter extends BaseQuickAdapter<RestaurantOrder.TableDishesDTO, BaseViewHolder> {
    public RestaurantOrderItemAdapter() {
        super(R.layout.item_order_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RestaurantOrder.TableDishesDTO dishesDTO) {
        holder.setText(R.id.tv_table_title, dishesDTO.getTableTitle());
        holder.setText(R.id.tv_price, "¥：" + dishesDTO.getTableMoney());
        // Share is gone for status 1 and for 4 and above, so status 2 or 3 keeps it.
        holder.setGone(R.id.tv_share, dishesDTO.getStatus() == 1 || dishesDTO.getStatus() >= 4);
        // setVisible(false) keeps the space of the status text while setGone removes its view, so
        // for statuses 2 and 3 the status slot stays in the layout.
        holder.setVisible(R.id.tv_status_desc, dishesDTO.getStatus() == 1 || dishesDTO.getStatus() >= 4).setText(R.id.tv_status_desc, dishesDTO.getStatusTitle());
        holder.setGone(R.id.tv_add, dishesDTO.getStatus() >= 4);
        // Only status 5 greys the status text; other statuses get the colour from the layout.
        TextView statusDesc = holder.getView(R.id.tv_status_desc);
        // The layout's own colours are saved on the view under its id the first time it is bound,
        // so later binds can restore them after a recycled row was greyed.
        if (statusDesc.getTag(R.id.tv_status_desc) == null) {
            statusDesc.setTag(R.id.tv_status_desc, statusDesc.getTextColors());
        }
        if (dishesDTO.getStatus()==5){
            holder.setTextColor(R.id.tv_status_desc,getContext().getResources().getColor(R.color.tv_black_666666));
        } else {
            // Restores the saved colour list, so a row that showed status 5 before does not stay
            // grey.
            statusDesc.setTextColor((ColorStateList) statusDesc.getTag(R.id.tv_status_desc));
        }
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A fresh adapter on each bind keeps one table's dishes out of another recycled row.
        RecyclerViewUtils.setupLayoutManager(recyclerView);
        BaseQuickAdapter<RestaurantOrder.TableDishesDTO.TablDishesListDTO, BaseViewHolder> adapter = new RestaurantTitleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(dishesDTO.getTablDishesList());
    }
}
