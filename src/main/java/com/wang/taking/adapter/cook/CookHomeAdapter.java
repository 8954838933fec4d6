/*
 * Binds home-screen table cards. Each card lists its appointment times and shows the table number
 * on a background colored by table status. It also offers a reservation toggle whose wording and
 * color follow the reserve flag.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookAppoint;
import com.wang.taking.entity.cook.CookTable;

public class CookHomeAdapter extends BaseQuickAdapter<CookTable, BaseViewHolder> {
    public CookHomeAdapter() {
        super(R.layout.item_cook_home);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookTable item) {
        // Appointment display strings are joined with line breaks. With no appointments the
        // optional is empty and tv_time is not set.
        item.getCookAppoints().stream().map(CookAppoint::getShowStr).reduce((a, b) -> a + "\n" + b).ifPresent(times -> {
            helper.setText(R.id.tv_time, times);
        });

        helper.setText(R.id.tv_table_name, item.getTableNumber());
        // Statuses 2, 3 and 4 each get their own background; any other value falls back to
        // cook_status_bg_2.
        switch (item.getTableStatus()) {
            case 2:
                helper.setBackgroundColor(R.id.layout_item, getContext().getResources().getColor(R.color.cook_status_bg_4));
                break;
            case 3:
                helper.setBackgroundColor(R.id.layout_item, getContext().getResources().getColor(R.color.cook_status_bg_1));
                break;
            case 4:
                helper.setBackgroundColor(R.id.layout_item, getContext().getResources().getColor(R.color.cook_status_bg_3));
                break;
            default:
                helper.setBackgroundColor(R.id.layout_item, getContext().getResources().getColor(R.color.cook_status_bg_2));
        }
        // The setting area is visible only for table status 4.
        helper.setGone(R.id.layout_setting, item.getTableStatus() != 4);
        // Reserve 1 offers to mark the table booked and any other value offers to restore it. Only
        // reserve 2 turns the text red; all others use white.
        helper.setText(R.id.tv_setting, item.getReserve() == 1 ? "设置为被预订" : "恢复为可预订");
        if (item.getReserve() == 2) {
            helper.setTextColor(R.id.tv_setting, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_setting, getContext().getResources().getColor(R.color.white));
        }
    }
}
