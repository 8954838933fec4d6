/*
 * Lists help orders that can be shared in one RecyclerView and loads them in init through
 * SignRequestViewModel, which calls onSuccess2 with the result. When a row's countdown ends the
 * data reloads, and a row's help click opens ShareDialog for that row's link.
 */
package com.wang.taking.ui.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.BasePresenter;
import app.dialog.ShareDialog;
import app.scanpay.SignRequestViewModel;
import com.wang.taking.utils.ResourceUtil;
import app.util.WeChatShare;

import cn.iwgang.countdownview.CountdownView;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.view.adapter.SharingOrdersAdapter;

import java.util.Objects;

/**
 * 分享蚁分订单
 */
public class ShareOrdersActivity extends BaseActivity<SignRequestViewModel> implements BasePresenter.ResultCallback {

    private SharingOrdersAdapter sharingOrdersAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public SignRequestViewModel getPresenter() {
        // Created once, with this activity as the result callback.
        if (presenter == null) presenter = new SignRequestViewModel(activity, this);
        return presenter;
    }

    @Override
    public void init() {
        ActivityListBinding binding = (ActivityListBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("分享订单赚蚁分");

        int[] colors = new int[]{Color.parseColor("#FF9303"), Color.parseColor("#F54A24")};
        // The drawable resource must resolve, or requireNonNull throws. mutate keeps the gradient
        // change from reaching other users of the same resource.
        GradientDrawable gradientDrawable = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(activity,R.drawable.round_rectangle_white_10)).mutate();
        gradientDrawable.setColors(colors);
        // A radius of 0 squares off the corners of the rounded resource.
        gradientDrawable.setCornerRadius(0);
        binding.recyclerView.setBackground(gradientDrawable);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The adapter gets the countdown-finished and help-click callbacks up front, so every row
        // sends both back to this activity.
        sharingOrdersAdapter = new SharingOrdersAdapter(activity, view -> onCountdownFinish(view), (view, position) -> onItemHelpClick(view, position));
        binding.recyclerView.setAdapter(sharingOrdersAdapter);

        // Loaded only here and not on resume; later refreshes come only from a finished countdown.
        getPresenter().loadOrderHelp("3", "");
    }

    @Override
    public void onSuccess2(Object bean, int what) {
        OrderHelpInfo helpInfo = (OrderHelpInfo) bean;
        //填充签单信息
        sharingOrdersAdapter.setList(helpInfo.getOrderList());
    }

    private void onCountdownFinish(CountdownView view) {
        //倒计时结束，重新获取数据
        getPresenter().loadOrderHelp("3", "");
    }

    private void onItemHelpClick(View view, int position) {
        // The position indexes the adapter's current data, so the link belongs to the row as last
        // set by setList.
        OrderHelpInfo.Order order = (OrderHelpInfo.Order) sharingOrdersAdapter.getData().get(position);
        showLinkShareDialog(order.getOrder_help_link());
    }

    private void showLinkShareDialog(String link) {
        new ShareDialog(activity, (dialog, index) -> onLinkShareConfirm(link, dialog, index))
                .show();
    }

    private void onLinkShareConfirm(String link, ShareDialog dialog, int type) {
        // Type 1 is passed to shareText as true, and the dialog is dismissed after the call.
        WeChatShare.shareText(activity, type == 1, link);
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }
}
