/*
 * Binds the goods rows inside one store on the confirmation screen: a thumbnail with rounded
 * corners, name, spec, price and quantity. showNumberEdit chooses between a read-only "X n" label
 * and a quantity editor. The editor's add, number and reduce views are registered as child clicks,
 * which the parent adapter routes to its listener.
 */
package com.wang.taking.ui.order.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.ConfirmOrderBean;

import java.util.List;

import image.RoundedCornersTransform;

import com.wang.taking.utils.DensityUtils;

public class ConfirmOrderGoodsAdapter extends BaseQuickAdapter<ConfirmOrderBean, BaseViewHolder> {

    private final boolean showNumberEdit;
    private final RoundedCornersTransform roundedTransform;
    private final Context context;

    public ConfirmOrderGoodsAdapter(Context context, List data, boolean showNumberEdit) {
        super(R.layout.item_confirm_order, data);
        this.context = context;
        // One transform is built per adapter and reused for every row, with the 3dp radius
        // converted to pixels for this context.
        roundedTransform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context,3));
        this.showNumberEdit = showNumberEdit;
        this.roundedTransform.setCornersEnabled(true, true, true, true);

        addChildClickViewIds(R.id.iv_add,R.id.tv_goods_number,R.id.iv_reduce);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmOrderBean item) {
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getThumbnail())
                .placeholder(R.mipmap.ic_default_img)
                .apply(RequestOptions.bitmapTransform(roundedTransform))
                .into((ImageView) holder.getView(R.id.iv_activity_img));
        holder.setText(R.id.tv_store_name, item.getGoods_name());
        holder.setText(R.id.tv_act_name, item.getKey_name());
        holder.setText(R.id.tv_real_price, "¥" + item.getPrice());
        holder.setText(R.id.tv_count, "X" + item.getGoods_num());
        // The quantity is written to both the label and the editor. The visibility calls below
        // decide which of the two the user sees.
        holder.setText(R.id.tv_goods_number, item.getGoods_num());

        holder.setVisible(R.id.tv_count,!showNumberEdit);
        holder.setVisible(R.id.llGoodsNumberChange,showNumberEdit);
    }
}
