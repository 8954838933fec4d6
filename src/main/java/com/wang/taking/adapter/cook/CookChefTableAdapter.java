/*
 * Binds chef-view table cards: each card lists its time entries one per line and shows the table
 * number. The background comes from one table status given to the whole adapter, not from each
 * item.
 */
package com.wang.taking.adapter.cook;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookChefTable;

public class CookChefTableAdapter extends BaseQuickAdapter<CookChefTable, BaseViewHolder> {
    /**
     * Set once in the constructor, where the Integer argument is unboxed, so it must not be null.
     */
    private int tableStatus = 0;

    public CookChefTableAdapter(Integer tableStatus) {
        super(R.layout.item_cook_chef_table);
        this.tableStatus = tableStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookChefTable item) {
        // Joins each entry's display string with line breaks, so entries a and b give a, a break,
        // then b. An empty list yields no value, and tv_time is not set on this bind.
        item.getListMsg().stream().map(CookChefTable.ListMsgDTO::getShowStr).reduce((a, b) -> a + "\n" + b).ifPresent(times -> {
            helper.setText(R.id.tv_time, times);
        });

        helper.setText(R.id.tv_table_name, item.getTableNumber());
        // 0 uses cook_status_bg_1, 2 uses cook_status_bg_3, and any other value uses
        // cook_status_bg_2.
        switch (tableStatus) {
            case 0:
                helper.setBackgroundColor(R.id.layout_item, getContext().getResources().getColor(R.color.cook_status_bg_1));
                break;
            case 2:
                helper.setBackgroundColor(R.id.layout_item, getContext().getResources().getColor(R.color.cook_status_bg_3));
                break;
            default:
                helper.setBackgroundColor(R.id.layout_item, getContext().getResources().getColor(R.color.cook_status_bg_2));
        }
    }
}
