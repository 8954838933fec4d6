/*
 * Binds the goods rows in an order detail view: a thumbnail with rounded corners, name, price,
 * quantity and spec. Each row has a refund button whose label comes from the item and whose clicks
 * are registered as child clicks, so the owner of the adapter handles the refund action.
 */
package com.wang.taking.ui.order.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.OrderBean;

import image.RoundedCornersTransform;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    private final Context context;

    public OrderDetailGoodsAdapter(Context context) {
        super(R.layout.item_goods5);
        this.context = context;
        // Refund taps are delivered to the adapter's child click listener together with the row
        // position.
        addChildClickViewIds(R.id.tv_refund);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        RoundedCornersTransform transform = new RoundedCornersTransform(context,4.0f);
        transform.setCornersEnabled(true,true,true,true);
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into((ImageView) holder.getView(R.id.iv_goods_img));

        holder.setText(R.id.tv_goods_name,item.getGoods_name());
        holder.setText(R.id.tv_price,"¥" + item.getPrice());
        holder.setText(R.id.tv_goods_number,"x" + item.getGoods_num());
        holder.setText(R.id.tv_goods_spec,item.getKey_name());

        // Only the exact string "0" hides the button. Any other value, including null, shows it
        // with refund_btn_text.
        if ("0".equals(item.getRefund_btn())) {
            holder.getView(R.id.tv_refund).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_refund,item.getRefund_btn_text());
        }
    }
}
