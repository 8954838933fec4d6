/*
 * Fills item_fee_list rows from CostListInfo items: for each row, convert puts the title in the
 * summary view and the keyword in the number view.
 */
package com.wang.taking.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.CostListInfo;

public class CostListAdapter extends BaseQuickAdapter<CostListInfo, BaseViewHolder> {


    public CostListAdapter() {
        super(R.layout.item_fee_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostListInfo item) {
        helper.setText(R.id.tv_summary, item.getTitle());
        helper.setText(R.id.tv_num, item.getKeyword());
    }

}
