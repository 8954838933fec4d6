/*
 * Binds one row per store on the order confirmation screen: logo, name, a nested list of that
 * store's goods, a coupon summary, the express fee and a message box. The child click listener
 * passed to the constructor is handed to each nested ConfirmOrderGoodsAdapter, so quantity clicks
 * reach the same handler. This adapter itself registers only the coupon row for child clicks. Text
 * typed into the message box is written back into the matching OrderBean in getData().
 */
package com.wang.taking.ui.order.view.adapter;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.order.model.ConfirmOrderInfo;

import app.util.PriceUtil;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderInfo.OrderBean, BaseViewHolder> {

    /**
     * Passed to each nested goods adapter, where it chooses between the quantity editor and a
     * plain count label.
     */
    private final boolean showEditable;
    private final OnItemChildClickListener childClickListener;
    private final Context context;

    public ConfirmOrderAdapter(Context context,boolean showEditable,OnItemChildClickListener listener) {
        super(R.layout.item_confirm_shop);
        this.context = context;
        this.showEditable = showEditable;
        this.childClickListener = listener;
        addChildClickViewIds(R.id.llCoupon);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmOrderInfo.OrderBean item) {
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getStoreLogo())
                .placeholder(R.mipmap.ic_default_img)
                .into((ImageView) holder.getView(R.id.iv_type_img));
        holder.setText(R.id.tv_store_name,item.getNickname());

        // A new goods adapter is built on every bind from the store's cart list.
        ConfirmOrderGoodsAdapter adapter = new ConfirmOrderGoodsAdapter(context,item.getCartlist(),showEditable);
        RecyclerView rv = holder.getView(R.id.activity_list);
        rv.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        rv.setHasFixedSize(true);
        // Turning off nested scrolling makes the inner list move with the outer one instead of
        // scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(childClickListener);

        // The summary uses the first coupon marked selected. For example, with 3 coupons and none
        // selected it shows "3张优惠券可选" in grey. If the second is selected it shows "-¥" plus that
        // coupon's formatted decrease amount in red.
        if (item.getShopCouponList().size() > 0) {
            holder.getView(R.id.llCoupon).setVisibility(View.VISIBLE);

            int selectedCouponIndex = -1;
            for (int i=0;i<item.getShopCouponList().size();i++) {
                if (item.getShopCouponList().get(i).isSelected()) {
                    selectedCouponIndex = i;
                    break;
                }
            }
            if (selectedCouponIndex == -1) {
                holder.setText(R.id.tv_coupon_text,item.getShopCouponList().size() + "张优惠券可选");
                holder.setTextColor(R.id.tv_coupon_text, Color.parseColor("#4b4b4b"));
            }else{
                holder.setText(R.id.tv_coupon_text,"-¥" + PriceUtil.formatPrice(item.getShopCouponList().get(selectedCouponIndex).getDecr_amount()));
                holder.setTextColor(R.id.tv_coupon_text, Color.RED);
            }
        }else{
            holder.getView(R.id.llCoupon).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_express_fee, context.getString(R.string.str_price_num, item.getExpressFee()));

        EditText et = holder.getView(R.id.etContent);
        // Rows are recycled, so the watcher from the previous bind is kept as a tag and removed
        // here. Without this, each rebind would stack another watcher on the same EditText.
        Object oldWatcher = et.getTag(R.id.etContent);
        if (oldWatcher instanceof SimpleTextWatcher) {
            et.removeTextChangedListener((SimpleTextWatcher) oldWatcher);
        }
        // The stored message is set before the new watcher is added, so loading it does not
        // trigger a write-back.
        et.setText(item.getMsg());
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String userInput = s.toString();
                // The target is found by the holder's current layout position, not by the item
                // captured at bind time.
                getData().get(holder.getLayoutPosition()).setMsg(userInput);
            }
        };
        // 在需要绑定监听器的视图上调用addTextChangedListener
        et.addTextChangedListener(watcher);
        // The watcher is kept on the view so the next bind can remove it.
        et.setTag(R.id.etContent, watcher);

        // mutate() keeps the corner radius change from reaching other views that share the same
        // background. The cast requires a GradientDrawable background.
        GradientDrawable drawable = (GradientDrawable) holder.getView(R.id.etContent).getBackground().mutate();
        drawable.setCornerRadius(DensityUtils.dpToPx(context,10));
        holder.getView(R.id.etContent).setBackground(drawable);
    }
}
