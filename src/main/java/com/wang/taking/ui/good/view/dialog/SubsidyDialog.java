/*
 * Bottom sheet that explains a member subsidy for a product: it shows the original price, the
 * subsidy and the price left after subtracting it. It then asks the presenter for the subsidy
 * details and fills text views and a list when the reply arrives. initView wires the buttons,
 * computes the prices and sends the request last, so the binding copy and the adapter already
 * exist when onSuccess2 runs. The close button only dismisses; the other button opens
 * PersonalBigDataActivity and then dismisses.
 */
package com.wang.taking.ui.good.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.DialogMemberSubsidyBinding;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.heart.view.adapter.Qy2Adapter;
import com.wang.taking.utils.DensityUtils;

import app.contract.BaseDataBindingDialog;
import app.contract.BasePresenter;
import app.goods.GoodsPresenter;
import app.util.PriceUtil;
import app.util.TextHelper;

/**
 * The context must be a GoodsActivity, because GoodsPresenter casts it.
 */
public class SubsidyDialog extends BaseDataBindingDialog<DialogMemberSubsidyBinding> implements BasePresenter.ResultCallback {

    private final String originalPrice;
    private final String subsidy;
    private DialogMemberSubsidyBinding bind;
    private Qy2Adapter adapter;

    public SubsidyDialog(Context context, String originalPrice, String subsidy) {
        super(context);
        this.originalPrice = originalPrice;
        this.subsidy = subsidy;
    }

    @Override
    public void initView() {
        bind = binding;
        bind.imgClose.setOnClickListener(v -> dismiss());
        bind.tvNext.setOnClickListener(v -> {
            context.startActivity(new Intent(context, PersonalBigDataActivity.class));
            dismiss();
        });
        // Both strings must parse as floats, otherwise parseFloat throws and initView stops here.
        // Example: "99.00" minus "10.5" gives 88.5, concatenated into "88.5" before formatting.
        String price = PriceUtil.formatPrice(Float.parseFloat(originalPrice)-Float.parseFloat(subsidy) + "");

        // The first two price views both show the original price; the third shows the subsidy and
        // the fourth the derived price.
        bind.tvPrice1.setText(TextHelper.buildPriceSpan(context, originalPrice, 10, 16));
        bind.tvPrice2.setText(TextHelper.buildPriceSpan(context, originalPrice, 10, 16));
        bind.tvPrice3.setText(TextHelper.buildPriceSpan(context, subsidy, 10, 16));
        bind.tvPrice4.setText(TextHelper.buildPriceSpan(context, price, 10, 16));
        bind.recyclerView.setNestedScrollingEnabled(true);
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Qy2Adapter();
        bind.recyclerView.setAdapter(adapter);

        goodsPresenter().loadSubsidyInfo();

    }

    /** The product screen's presenter; the context is the product screen. */
    private GoodsPresenter goodsPresenter() {
        // Created on first use and kept in the inherited presenter field, so later calls reuse one
        // presenter that reports back to this dialog.
        if (presenter == null) {
            presenter = new GoodsPresenter(context, this);
        }
        return (GoodsPresenter) presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_subsidy;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomInAndOutStyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is the screen height less the pixel value DensityUtils gives for 100, so the
            // sheet stops short of the top of the screen. The decor padding is cleared so the
            // content reaches both window edges.
            params.height = DensityUtils.getScreenHeight(context) - DensityUtils.dip2px(context, 100);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
            setCanceledOnTouchOutside(false);
        }

    }

    @Override
    public void onSuccess2(Object object, int flag) {
        // Only flag 9 is handled, and its object must be an AntAgentDeclare. Only the first two
        // entries of each list are used: with a single subsidy entry only tv2 changes. With a
        // single extra entry, tvMore1 gets that text plus a trailing newline, and an empty extra
        // list sets it to an empty string.
        if (flag == 9) {
            AntAgentDeclare declare = (AntAgentDeclare) object;
            if (declare.getSubsidyList() != null) {

                if (declare.getSubsidyList().size() > 0) {
                    bind.tv2.setText(declare.getSubsidyList().get(0).getContent());
                }
                if (declare.getSubsidyList().size() > 1) {
                    bind.tv4.setText(declare.getSubsidyList().get(1).getContent());
                }
            }

            if (declare.getMoreList() != null) {
                StringBuilder sb = new StringBuilder();
                if (declare.getMoreList().size() > 0) {
                    sb.append(declare.getMoreList().get(0).getContent());
                    sb.append("\n");
                }
                if (declare.getMoreList().size() > 1) {
                    sb.append(declare.getMoreList().get(1).getContent());
                }

                bind.tvMore1.setText(sb.toString());
            }
            adapter.setList(declare.getQy2List());

        }

    }

    /**
     * Failures are ignored, leaving the prices from initView and the layout's own texts in place.
     */
    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }
}
