/*
 * Binds goods into list rows: a thumbnail with two rounded corners, name, spec, price formatted
 * through a string resource, and an optional quantity. The style chosen at construction sets the
 * price text for every row. Style 1 gives 12 sp normal dark grey, and any other value gives 16 sp
 * bold red. Every row gets a 15 dp top margin and no side margins.
 */
package com.wang.taking.ui.home.view.adapter;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.GoodsBean;

import java.util.List;

import image.RoundedCornersTransform;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private final Context context;

    /**
     * 1 价格12   其他 价格16
     */
    private final int style;

    /**
     * The data list goes straight to the base adapter, so the rows show exactly the list the
     * caller passes.
     */
    public GoodsAdapter(Context context, List<GoodsBean> data, int style) {
        super(R.layout.item_goods, data);
        this.context = context;
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        //绘制圆角
        RoundedCornersTransform transform = new RoundedCornersTransform(context, DensityUtils.dip2px(context, 3));
        // A new 3 dp transform is built on each bind, with only the first two corner flags
        // enabled.
        transform.setCorners(true, true, false, false);
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into((ImageView) helper.getView(R.id.iv_goods));

        helper.setText(R.id.tv_name, item.getGoods_name());

        helper.setText(R.id.tv_spec, item.getSpec());

        // The price is inserted into the goods_price resource format, not concatenated.
        helper.setText(R.id.tv_price, context.getString(R.string.goods_price, item.getPrice()));

        // A null or empty count gives blank text; a count of "3" shows as "x3".
        helper.setText(R.id.tv_num, TextUtils.isEmpty(item.getGoods_num()) ? "" : "x" + item.getGoods_num());

        ((TextView) helper.getView(R.id.tv_price)).setTextSize(TypedValue.COMPLEX_UNIT_SP, style == 1 ? 12 : 16);//12:16
        ((TextView) helper.getView(R.id.tv_price)).setTextColor(Color.parseColor(style == 1 ? "#333333" : "#f23030"));
        ((TextView) helper.getView(R.id.tv_price)).setTypeface(Typeface.defaultFromStyle(style == 1 ? Typeface.NORMAL : Typeface.BOLD));

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.cons_root)
                .getLayoutParams();
        // Only the top margin is set, so rows are spaced vertically while their sides stay flush.
        params.setMargins(0, DensityUtils.dip2px(context, 15), 0, 0);
        helper.getView(R.id.cons_root).setLayoutParams(params);
    }
}
