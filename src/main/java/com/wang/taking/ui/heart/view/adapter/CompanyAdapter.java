/*
 * Renders CompanyInfo rows with factory name, status text and a goods-count button, and supports
 * load-more paging. Clicks on the status view and on the button are reported as child clicks.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.CompanyInfo;

public class CompanyAdapter extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> implements LoadMoreModule {

    public CompanyAdapter() {
        super(R.layout.item_company);
        // The first id is the view that shows status_show in convert.
        addChildClickViewIds(2131298613, R.id.btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyInfo data) {
        holder.setText(2131297961, data.getFactory_name());
        holder.setText(2131298613, data.getStatus_show());
        holder.setText(R.id.btn, String.valueOf(data.getGoods_num()));
        // When the goods count is zero the button is disabled, so it shows 0 but cannot be tapped.
        holder.getView(R.id.btn).setEnabled(data.getGoods_num() != 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
