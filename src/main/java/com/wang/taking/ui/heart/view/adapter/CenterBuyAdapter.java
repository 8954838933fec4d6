/*
 * Renders CenterBuyInfo.Msg items as purchase options with a month label, a price prefixed with ¥,
 * a level title and a selected state taken from isSelect.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.CenterBuyInfo;

public class CenterBuyAdapter extends BaseQuickAdapter<CenterBuyInfo.Msg, BaseViewHolder> {

    public CenterBuyAdapter() {
        super(R.layout.item_center_buy);
    }

    @Override
    protected void convert(BaseViewHolder holder, CenterBuyInfo.Msg data) {

        holder.setText(2131299085, data.getMonth_time());
        // order_price is joined to the symbol as given, with no numeric parsing.
        holder.setText(R.id.price, "¥" + data.getOrder_price());
        holder.setText(R.id.desc, data.getLevel_title());
        holder.getView(R.id.fl_container).setSelected(data.isSelect());
    }

}
