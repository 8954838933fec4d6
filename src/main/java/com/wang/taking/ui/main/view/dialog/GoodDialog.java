/*
 * Shows a small centered card for one product with its thumbnail, name and price. Tapping the card
 * closes it and opens the product page, passing the goods id and the order id given at
 * construction. The close button only dismisses.
 */
package com.wang.taking.ui.main.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogShowGoodBinding;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.good.view.GoodActivity;
import image.RoundedCornersTransform;

public class GoodDialog extends BaseDataBindingDialog<CommonViewModel> {

    private final GoodsDtailBean bean;
    /**
     * Passed unchanged to GoodActivity as the "orderID" extra.
     */
    private final String orderID;

    public GoodDialog(Context context, GoodsDtailBean bean, String orderID) {
        super(context);
        this.bean = bean;
        this.orderID = orderID;
    }

    @Override
    public void init() {
        DialogShowGoodBinding binding = (DialogShowGoodBinding) getViewDataBinding();

        // Radius 10, but only two of the four corners are rounded, as chosen by the flags on the
        // next line.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, 10);
        transform.setNeedCorner(true, true, false, false);
        Glide.with(mContext)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + bean.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into(binding.img);

        binding.name.setText(bean.getGoods_name());
        // Formats the price through the symbol_yuan_ string resource.
        binding.price.setText(mContext.getString(R.string.symbol_yuan_, bean.getPrice()));

        binding.close.setOnClickListener(v -> dismiss());
        binding.part1.setOnClickListener(v -> {
            dismiss();
            mContext.startActivity(new Intent(mContext, GoodActivity.class)
                    .putExtra("orderID", orderID)
                    .putExtra("goodsId", bean.getGoods_id()));
        });
    }

    /**
     * Builds a new CommonViewModel on every call instead of caching one.
     */
    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    /**
     * After super.show: centered, a fixed 280dp wide (840px at density 3), wrap-content height,
     * 50% dim.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Scale_aniamtion);//添加动画
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DensityUtil.dp2px(mContext, 280);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//背景阴影
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_show_good;
    }
}
