/*
 * Binds gift records to the item_consume_record row layout, which consumption records also use,
 * showing the title, the formatted add time and a signed amount.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.GiftBean;
import util.date.DateFormatUtil;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    /**
     * Used only to look up colour resources while binding.
     */
    private Context context;

    public GiftRecordAdapter(Context context) {
        super(R.layout.item_consume_record);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holer, GiftBean s) {
        holer.setText(R.id.tv_title, s.getTitle())
                .setText(R.id.tv_time, DateFormatUtil.formatTime("yyyy-MM-dd HH:mm:ss", s.getAdd_time()));
        TextView tvPrice = holer.getView(R.id.tv_price);
        // A status of 2 shows the money with a minus sign in green, and every other status shows a
        // plus in red. For example, status 2 with money 30 shows -30, and status 1 with money 30
        // shows +30.
        if (s.getStatus() == 2) {
            tvPrice.setText("-" + s.getMoney());
            tvPrice.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            tvPrice.setText("+" + s.getMoney());
            tvPrice.setTextColor(context.getResources().getColor(R.color.red));
        }
    }
}
