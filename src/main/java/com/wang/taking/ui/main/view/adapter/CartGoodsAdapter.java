/*
 * Binds a sectioned shopping-cart list: header rows show a store's logo, name and selection tick,
 * and normal rows show one cart entry with tick, name, thumbnail, optional spec, price, quantity
 * and subsidy. Headers use item_rv_header_cart_good and entries item_rv_cart_good, both backed by
 * ShoppingCartSection. Selection and quantity changes are not handled here; the constructor
 * registers the tappable views so the owner's child click listener receives them.
 */
package com.wang.taking.ui.main.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.ShoppingCartSection;

import java.util.List;

import app.util.TextHelper;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class CartGoodsAdapter extends BaseSectionQuickAdapter<ShoppingCartSection, BaseViewHolder> {


    public CartGoodsAdapter(List<ShoppingCartSection> data) {
        super(R.layout.item_rv_header_cart_good, data);
        setNormalLayout(R.layout.item_rv_cart_good);
        // Registered child click targets: the store tick and store row on headers, and on entries
        // the tick, the quantity view (tv_item_rv_cart_good_add), the spec row and the subtract
        // and plus buttons.
        addChildClickViewIds(R.id.iv_item_rv_header_cart_good_check, R.id.tv_item_rv_cart_good_add, R.id.ll_item_rv_cart_good_spec, R.id.iv_item_rv_cart_good_checked, R.id.tv_item_rv_cart_good_subtract, R.id.tv_item_rv_cart_good_plus, R.id.rl_item_rv_header_cart_good_store);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, ShoppingCartSection item) {
        // The store logo uses a 1 dp corner radius, against 3 dp for goods thumbnails.
        loadThumbnail(helper, item.getStoreUrl(), R.id.iv_goods_thumbnail, 1);
        helper.setText(R.id.tv_item_rv_header_cart_good_name, item.getStoreName());
        // Both branches set an icon, so a recycled header always shows the tick state of its
        // current section.
        if (item.isChecked()) {
            helper.setImageResource(R.id.iv_item_rv_header_cart_good_check, R.mipmap.icon_cart_checked);
        } else {
            helper.setImageResource(R.id.iv_item_rv_header_cart_good_check, R.mipmap.icon_cart_unchecked);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartSection item) {
        if (item.isChecked()) {
            helper.setImageResource(R.id.iv_item_rv_cart_good_checked, R.mipmap.icon_cart_checked);
        } else {
            helper.setImageResource(R.id.iv_item_rv_cart_good_checked, R.mipmap.icon_cart_unchecked);
        }
        helper.setText(R.id.tv_item_rv_cart_good_name, item.getCart().getGoodsName());
        loadThumbnail(helper, item.getCart().getThumbnail(), R.id.iv_item_rv_cart_good_thumbnail, 3);
        // The spec row is hidden when the spec name is null or empty and made visible otherwise,
        // since a recycled row may have been hidden before.
        if (TextUtils.isEmpty(item.getCart().getSpecKeyName())) {
            helper.getView(R.id.ll_item_rv_cart_good_spec).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_item_rv_cart_good_spec).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_rv_cart_good_spec, item.getCart().getSpecKeyName());
        }
        helper.setText(R.id.tv_item_rv_cart_good_price, TextHelper.buildPriceSpan(getContext(), item.getCart().getPrice(), 12, 18));
        helper.setText(R.id.tv_item_rv_cart_good_add, String.valueOf(item.getCart().getGoodsNum()));
        helper.setText(R.id.tv_goods_money,String.format("会员补贴:%s元", item.getCart().getRare_user_money()));
    }

    // Loads an image with all corners rounded by the given radius in dp
    private void loadThumbnail(BaseViewHolder helper, String url, int resId, int radius) {
        {
            // The context comes from the target view; a new transform is built on every call with
            // the dp radius converted to pixels, and the placeholder shows until the load
            // completes.
            Context context = helper.getView(resId).getContext();
            RoundedCornersTransform transform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, radius));
            transform.setRoundedCorners(true, true, true, true);
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + url).apply(RequestOptions.bitmapTransform(transform)).placeholder(R.mipmap.image_placeholder).into((ImageView) helper.getView(resId));
        }
    }
}
