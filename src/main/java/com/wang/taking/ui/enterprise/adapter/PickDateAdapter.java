/*
 * Binds meal dates to item_pick_time cells, showing the month and day above the Chinese weekday
 * and marking the checked date as selected.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.MealDate;

public class PickDateAdapter extends BaseQuickAdapter<MealDate, BaseViewHolder> {
    public PickDateAdapter() {
        super(R.layout.item_pick_time);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MealDate s) {
        // A date of 5 March shows 03-05 on top, with its weekday from TimeUtils.getChineseWeek
        // below.
        holder.setText(R.id.tv_top, TimeUtils.date2String(s.getDate(), TimeUtils.getSafeDateFormat("MM-dd")))
                .setText(R.id.tv_bottom, TimeUtils.getChineseWeek(s.getDate()));
        // Selection is set on the whole layout_content container rather than on a single text
        // view.
        holder.getView(R.id.layout_content).setSelected(s.isCheck());
    }


}
