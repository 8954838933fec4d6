/*
 * Renders each AntAgentDeclare.BuyUnit as a purchase option with an optional tag, a time label, a
 * price prefixed with ¥, a discount text and a selected state.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.AntAgentDeclare;

public class BigDataBuyAdapter extends BaseQuickAdapter<AntAgentDeclare.BuyUnit, BaseViewHolder> {

    public BigDataBuyAdapter() {
        super(R.layout.item_big_data_buy);
    }

    @Override
    protected void convert(BaseViewHolder holder, AntAgentDeclare.BuyUnit data) {

        // The else branch is needed because rows are recycled; INVISIBLE keeps the tag's space in
        // the layout, unlike GONE.
        if (!TextUtils.isEmpty(data.getGive_time_explan())) {
            holder.getView(R.id.tag).setVisibility(View.VISIBLE);
            holder.setText(R.id.tag, data.getGive_time_explan());
        } else {
            holder.getView(R.id.tag).setVisibility(View.INVISIBLE);
        }

        holder.setText(2131299461, data.getTime_tag_explan());
        holder.setText(R.id.price, String.format("¥%s", data.getMoney()));
        holder.setText(R.id.subtext, data.getDiscount_money());
        // The selected flag comes from the data, so changing an option's selection means updating
        // the data and rebinding the row.
        holder.getView(R.id.fl_container).setSelected(data.isSelcted());
    }

}
