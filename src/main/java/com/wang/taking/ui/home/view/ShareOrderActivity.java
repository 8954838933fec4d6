/*
 * Screen for sharing help orders. On each resume it asks SignRequestViewModel to load order help
 * data, and the view model reports back through onSuccess2 because this activity is its
 * ResultCallback. The result fills header views added lazily to ShareDetailAdapter, namely an
 * order head and a team record head, sets the history order list, and keeps the rules for
 * openRules. An expired countdown in the order head triggers the same reload, and a click on the
 * order head offers its help link for sharing through ShareDialog.
 */
package com.wang.taking.ui.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.BasePresenter;
import app.dialog.ShareDialog;
import app.scanpay.SignRequestViewModel;
import app.util.WeChatShare;

import cn.iwgang.countdownview.CountdownView;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySignShareOrdersBinding;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.view.adapter.ShareDetailAdapter;
import com.wang.taking.ui.home.view.head.ShareOrderHead;
import com.wang.taking.ui.home.view.head.TeamRecordHead;

import java.util.ArrayList;
import java.util.List;

/**
 * 签单赚蚁分
 */
public class ShareOrderActivity extends BaseActivity<SignRequestViewModel> implements BasePresenter.ResultCallback {

    private ShareDetailAdapter shareDetailAdapter;
    private ShareOrderHead orderHead;
    private TeamRecordHead teamRecordHead;
    /**
     * Rules from the latest load; it starts empty so openRules works before any result arrives.
     */
    private List rulers = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_share_orders;
    }

    public SignRequestViewModel getPresenter() {
        // Created once, with this activity as the callback that receives the loaded data.
        if (presenter == null) presenter = new SignRequestViewModel(activity, this);
        return presenter;
    }

    @Override
    public void init() {
        ActivitySignShareOrdersBinding binding = (ActivitySignShareOrdersBinding) getBinding();
        binding.setHandler(getPresenter());
        getPresenter().setText2("分享订单赚蚁分");

        // mutate gives this view its own drawable state, so the new colour and alpha don't change
        // other views that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) binding.submitText.getBackground().mutate();
        drawable.setColor(Color.parseColor("#FF7630"));
        drawable.setAlpha(150);
        binding.submitText.setBackground(drawable);

        int[] colors = new int[]{Color.parseColor("#FF9303"), Color.parseColor("#F54A24")};
        GradientDrawable gradientDrawable = (GradientDrawable) binding.recyclerView.getBackground().mutate();
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(0);
        binding.recyclerView.setBackground(gradientDrawable);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        shareDetailAdapter = new ShareDetailAdapter(activity);
        binding.recyclerView.setAdapter(shareDetailAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to the screen refreshes the order and history
        // data.
        getPresenter().loadOrderHelp("3", "");
    }

    @Override
    public void onSuccess2(Object bean, int what) {
        OrderHelpInfo helpInfo = (OrderHelpInfo) bean;
        if (helpInfo != null) {
            //填充签单信息
            if (helpInfo.getOrderList() != null && !helpInfo.getOrderList().isEmpty()) {
                // The order head is created and added only once, and later results rebind it
                // instead of stacking duplicates; only the first order in the list is shown.
                if (orderHead == null) {
                    orderHead = new ShareOrderHead(activity);
                    shareDetailAdapter.addHeaderView(orderHead);
                }
                orderHead.bind((OrderHelpInfo.Order) helpInfo.getOrderList().get(0), (view, index) -> onOrderHelpClick(helpInfo, view, index), view -> onCountdownFinish(view));
            }
            // The team record head is added once, on the first non-null result, even when there
            // are no orders.
            if (teamRecordHead == null) {
                teamRecordHead = new TeamRecordHead(activity);
                shareDetailAdapter.addHeaderView(teamRecordHead);
            }
            teamRecordHead.bindData(helpInfo.getHistoryData(), 2);
            this.rulers = helpInfo.getRulers();
            shareDetailAdapter.setList(helpInfo.getHistoryOrders());
        }

    }

    private void onCountdownFinish(CountdownView view) {
        //倒计时结束，重新获取数据
        getPresenter().loadOrderHelp("3", "");
    }

    private void onOrderHelpClick(OrderHelpInfo helpInfo, View view, int position) {
        // The link always comes from the first order, whichever view or index was clicked.
        showLinkShareDialog(((OrderHelpInfo.Order) helpInfo.getOrderList().get(0)).getOrder_help_link());
    }

    private void showLinkShareDialog(String link) {
        new ShareDialog(activity, (dialog, index) -> onLinkShareConfirm(link, dialog, index))
                .show();
    }

    private void onLinkShareConfirm(String link, ShareDialog dialog, int type) {
        // Share type 1 is passed to shareText as true, and the dialog is dismissed after the call.
        WeChatShare.shareText(activity, type == 1, link);
        dialog.dismiss();
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    /**
     * Builds HTML for RuleActivity: the first rule in bold, and each later rule with its first two
     * characters bold and the rest plain, with a blank line between rules but none after the last.
     * For contents ["Intro", "1.Keep", "2.Share"] the result is bold "Intro", then bold "1." plus
     * "Keep", then bold "2." plus "Share" ending the string.
     */
    public void openRules() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < rulers.size(); i++) {
            if (i == 0) {
                builder.append("<strong><font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) rulers.get(i)).getContent()).append("</font></strong>").append("<br>").append("<br>");
            } else if (i < rulers.size() - 1) {
                builder.append("<strong><font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) rulers.get(i)).getContent().substring(0, 2)).append("</font></strong>").
                        append("<font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) rulers.get(i)).getContent().substring(2)).append("</font>").append("<br>").append("<br>");
            } else {
                builder.append("<strong><font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) rulers.get(i)).getContent().substring(0, 2)).append("</font></strong>").
                        append("<font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) rulers.get(i)).getContent().substring(2)).append("</font>");
            }
        }
        // Type "1" makes RuleActivity parse this string as HTML into its text view.
        startActivity(new Intent(activity, RuleActivity.class).putExtra("title", "活动规则").putExtra("content", builder.toString()).putExtra("type", "1"));
    }

}
