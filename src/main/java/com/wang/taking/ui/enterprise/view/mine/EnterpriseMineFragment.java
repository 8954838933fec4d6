/*
 * The "mine" tab for enterprise users. It shows the user's name and avatar and opens a fixed
 * screen for each row. initView creates the view model first, because the name, the avatar and the
 * enterprise-row check all read its getUserInfo. Each click handler is static and only starts its
 * activity through ActivityUtils, so none of them uses fragment state. The enterprise row is shown
 * only when mer_is_firm holds a non-zero number.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentEnterpriseMineBinding;

public class EnterpriseMineFragment extends BaseFragment<EnterpriseMineViewModel> {
    private FragmentEnterpriseMineBinding binding;
    private EnterpriseMineViewModel mineViewModel;

    @Override
    protected void initView(View view) {
        binding = (FragmentEnterpriseMineBinding) getBinding();
        // The result is ignored; the call assigns mineViewModel, which the lines below read.
        getViewModel();
        binding.layoutInvoice.setOnClickListener(v -> onInvoiceClick(v));
        binding.layoutCollect.setOnClickListener(v -> onCollectClick(v));
        binding.layoutFootprint.setOnClickListener(v -> onFootprintClick(v));
        binding.layoutCouponDiscount.setOnClickListener(v -> onCouponClick(v));
        binding.layoutCouponMeals.setOnClickListener(v -> onCouponMealsClick(v));
        binding.layoutEnterprise.setOnClickListener(v -> onEnterpriseClick(v));
        binding.layoutConsume.setOnClickListener(v -> onConsumeClick(v));
        binding.tvName.setText(mineViewModel.getUserInfo().getName());
        // The avatar URL is the image host followed by the user's url path, loaded with a circle
        // crop.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + mineViewModel.getUserInfo().getUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.imgHeader);
        // For example, "1" shows the row, while "0", an empty value or null hides it.
        // TextUtils.isEmpty is checked first, so an empty value never reaches Integer.valueOf,
        // which needs numeric text.
        if (!TextUtils.isEmpty(mineViewModel.getUserInfo().getMer_is_firm()) && Integer.valueOf(mineViewModel.getUserInfo().getMer_is_firm()) != 0) {
            binding.layoutEnterprise.setVisibility(View.VISIBLE);
        } else {
            binding.layoutEnterprise.setVisibility(View.GONE);
        }
    }

    private static void onInvoiceClick(View view) {
        ActivityUtils.startActivity(InvoiceCenterActivity.class);
    }

    private static void onCollectClick(View view) {
        ActivityUtils.startActivity(MineCollectActivity.class);
    }

    private static void onFootprintClick(View view) {
        ActivityUtils.startActivity(MineFootprintActivity.class);
    }

    private static void onCouponClick(View view) {
        ActivityUtils.startActivity(ClientCouponActivity.class);
    }

    private static void onCouponMealsClick(View view) {
        ActivityUtils.startActivity(ClientCouponMealsActivity.class);
    }

    private static void onEnterpriseClick(View view) {
        ActivityUtils.startActivity(MineEnterpriseActivity.class);
    }

    private static void onConsumeClick(View view) {
        ActivityUtils.startActivity(ConsumeRecordActivity.class);
    }

    protected EnterpriseMineViewModel getViewModel() {
        // Each call builds a new view model from this fragment and its current context and stores
        // it in mineViewModel.
        return mineViewModel = new EnterpriseMineViewModel(this, getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_mine;
    }
}
