/*
 * Shows one store's detail page: logo, name, scores with progress bars, counts, description,
 * address and a follow button. The StoreDetailPresenter does the requests and reports back through
 * onSuccess2, where flag 0 carries the StoreDetail and flag 1 a completed follow toggle. The store
 * is reloaded on each onResume. The isCollected field is set from the detail, flipped after a
 * toggle, and drives the button's look, while certificateMsg is kept from the last detail so
 * openCertification can pass it on.
 */
package com.wang.taking.ui.good.view;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStoreDetailBinding;
import com.wang.taking.entity.StoreCertification;
import com.wang.taking.entity.StoreDetail;

import app.goods.StoreDetailPresenter;

import app.util.AppDialogs;
import app.util.PriceUtil;
import com.wang.taking.utils.ResourceUtil;

import image.RoundedCornersTransform;

import com.wang.taking.utils.DensityUtils;

public class StoreDetailActivity extends BaseActivity<StoreDetailPresenter> implements BasePresenter.ResultCallback {
    private StoreCertification certificateMsg;
    private String storeId;
    private ActivityStoreDetailBinding binding6;
    /**
     * Mirrors the follow button's shown state; only setCollected changes it.
     */
    private boolean isCollected = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    /**
     * 查看证件
     */
    public void openCertification() {
        // Passes certificateMsg as a Serializable under "msg", the key StoreCertificationActivity
        // reads; it stays null until a detail has loaded.
        Intent intent = new Intent(this, StoreCertificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg", certificateMsg);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Created lazily on first use and reused afterwards, so init, the binding and onResume share
     * one presenter.
     */
    public StoreDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new StoreDetailPresenter(activity, this);
        }
        return presenter;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        // Followed shows a gray button with no icon; not followed shows a red button with the add
        // icon, padded 6 dp.
        if (collected) {
            isCollected = true;
            binding6.collectButton.setText("已关注");
            binding6.collectButton.setBackgroundResource(R.drawable.shape_gray_ellipse);
            binding6.collectButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            isCollected = false;
            binding6.collectButton.setText("关注");
            Drawable drawable = ResourceUtil.getDrawableRes(activity, R.mipmap.icon_add);
            binding6.collectButton.setCompoundDrawablePadding(DensityUtils.dpToPx(this,6));
            binding6.collectButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding6.collectButton.setBackgroundResource(R.drawable.shape_red_ellipse);

        }
    }

    @Override
    public void init() {
        binding6 = (ActivityStoreDetailBinding) getBinding();
        binding6.setViewModel(getPresenter());
        getPresenter().setText2("店铺详情");
        // storeId is read here and first used by onResume.
        storeId = getIntent().getStringExtra("storeId");
    }

    @Override
    public void onSuccess2(Object t, int flag) {
        if (flag == 0) {
            StoreDetail entity = (StoreDetail) t;
            bindDetail(entity);
        } else if (flag == 1){
            // For flag 1 the new state is the opposite of the current one, so the button and the
            // toast reflect the flip.
            if (isCollected) {
                setCollected(false);
                AppDialogs.showToast(this, "已取消");
            } else {
                setCollected(true);
                AppDialogs.showToast(this, "已关注");
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR t) {

    }

    private void bindDetail(StoreDetail detail) {
        if (detail != null) {
            certificateMsg = detail.getCertificate_msg();
            // The logo is rounded on all four corners with a radius of 5.0, and the error icon
            // serves as its placeholder.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(activity, 5.0F);
            roundedCornersTransform.setCorners(
                    true,
                    true,
                    true,
                    true);
            Glide.with(this)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + detail.getFactory_logo_pic())
                    .apply(RequestOptions.bitmapTransform(roundedCornersTransform))
                    .placeholder(R.mipmap.icon_load_error)
                    .into(binding6.logoImage);
            binding6.nicknameText.setText(detail.getNickname());
            binding6.scoreText.setText(String.format("综合评分 %s", detail.getAverage()));
            // Any non-zero is_collect counts as followed.
            setCollected(detail.getIs_collect() != 0);
            binding6.goodsNumberText.setText(String.valueOf(detail.getGoods_number()));
            binding6.recommendText.setText(String.valueOf(detail.getIs_recommend()));
            // Each score is shown as text and also parsed, rounded, for the progress bar after
            // stripping '分'. A remainder that is not a number makes parseFloat throw
            // NumberFormatException.
            binding6.describeProgress.setProgress(Math.round(Float.parseFloat(PriceUtil.stripUnit(detail.getDescribe_full(), '分'))));
            binding6.describeText.setText(detail.getDescribe_full());
            binding6.serviceProgress.setProgress(Math.round(Float.parseFloat(PriceUtil.stripUnit(detail.getService_full(), '分'))));
            binding6.serviceText.setText(detail.getService_full());
            binding6.logisticsProgress.setProgress(Math.round(Float.parseFloat(PriceUtil.stripUnit(detail.getLogistics_full(), '分'))));
            binding6.logisticsText.setText(detail.getLogistics_full());
            binding6.detailsText.setText(detail.getNickname_details());
            binding6.addressText.setText(detail.getFactory_address());
            binding6.addTimeText.setText(detail.getAdd_time());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a store id was passed, so each return to the page refreshes the
        // detail.
        if (!TextUtils.isEmpty(storeId) && getPresenter() != null) {
            getPresenter().loadStoreDetail(storeId);
        }
    }
}
