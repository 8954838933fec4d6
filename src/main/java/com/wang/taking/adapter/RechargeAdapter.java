/*
 * Shows the recharge amounts as a grid of cells with at most one marked cell. A cell shows its
 * selection mark and background only when its position equals selectedPosition.
 */
package com.wang.taking.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.RechargeInfo;

import app.util.PriceUtil;

public class RechargeAdapter extends BaseQuickAdapter<RechargeInfo.MoneyArrBean, BaseViewHolder> {
    public RechargeAdapter() {
        super(R.layout.item_cookpay_detail);
    }
    /**
     * Defaults to 0, so the first amount starts out marked until setSelectedPosition changes it.
     */
    private int selectedPosition;

    @Override
    protected void convert(BaseViewHolder holder, RechargeInfo.MoneyArrBean item) {
        int position = getItemPosition(item);
        holder.getView(R.id.bw_selected).setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        holder.getView(R.id.v_bg).setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // Amounts that PriceUtil.isNumeric accepts get the yuan suffix, so "100" shows as "100元";
        // any other text is shown unchanged.
        holder.setText(R.id.tv_number,PriceUtil.isNumeric(item.getMoney())?item.getMoney()+"元":item.getMoney());
    }

    /** Marks the amount at the position as picked and redraws the cells. */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
