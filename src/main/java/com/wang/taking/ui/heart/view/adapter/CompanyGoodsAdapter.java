/*
 * Renders FactoryGoods rows for a company's goods list with a thumbnail image, name, price, sale
 * status and add date, and supports load-more paging.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.FactoryGoods;

import util.date.TimeUtil;

public class CompanyGoodsAdapter extends BaseQuickAdapter<FactoryGoods, BaseViewHolder> implements LoadMoreModule {

    private final Context context;

    public CompanyGoodsAdapter(Context context) {
        super(R.layout.item_company_goods);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FactoryGoods data) {

        // The image address is the host string from InterfaceManager.imageHost followed directly
        // by the thumbnail path; no separator is added here.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + data.getThumbnail()).into((ImageView) holder.getView(R.id.goods_image));

        holder.setText(2131298976, data.getGoods_name());
        holder.setText(2131299001, "价格：¥" + data.getPrice());

        String is_sale_code = data.getIs_sale_code();
        TextView tv_status = holder.getView(R.id.status);
        // Calling equals on the "1" literal keeps a null code from throwing; code "1" colours the
        // status orange-yellow, and any other value, null included, gives red.
        int color = context.getColor("1".equals(is_sale_code) ? R.color.orange_yellow : R.color.red);
        tv_status.setTextColor(color);
        holder.setText(R.id.status, "状态：" + data.getIs_sale());

        // add_time must be numeric, because Long.parseLong throws otherwise; only the date part is
        // shown.
        holder.setText(2131296375, "添加时间" + TimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(data.getAdd_time())));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
