/*
 * Shows a list of new-user activity items passed in by the launching Intent, and handles taps on
 * each item's children by opening another screen or sharing a sign-up invitation through WeChat. A
 * lazily created HdDetailData backs the data binding and the title. The list comes from the "list"
 * extra and goes straight to NewUserHdAdapter. Children tagged "left" navigate by row position,
 * and any other tagged child needs a logged-in user before the share dialog opens.
 */
package com.wang.taking.ui.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.ShareDialog;
import app.login.LoginUtils;
import app.util.AppDialogs;
import app.util.WeChatShare;

import viewmodel.HdDetailData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityNewUserHdDetailBinding;
import com.wang.taking.ui.heart.view.CouponActivity;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.home.view.adapter.NewUserHdAdapter;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.RecyclerViewDivider;

import java.util.List;

/**
 * 新人活动详情
 */
public class NewUserHdDetailActivity extends BaseActivity<HdDetailData> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_user_hd_detail;
    }

    /**
     * Creates the HdDetailData once and reuses it, so the binding and the title setter in init act
     * on the same object.
     */
    public HdDetailData getPresenter() {
        if (presenter == null) {
            presenter = new HdDetailData(activity);
        }
        return presenter;
    }

    @Override
    public void init() {
        ActivityNewUserHdDetailBinding binding = (ActivityNewUserHdDetailBinding) getBinding();
        binding.setHdDetail(getPresenter());
        getPresenter().setText2("活动详情");

        // Raw List taken from the Serializable extra "list"; the element type is whatever the
        // caller put in, and the adapter receives it unchecked.
        List list = (List) getIntent().getSerializableExtra("list");

        // Adds a 10dp divider between rows, converted to pixels for this screen's density.
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.
                VERTICAL, DensityUtil.dip2px(this, 10), Color.parseColor("#f5f5f5")));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NewUserHdAdapter newUserHdAdapter = new NewUserHdAdapter(this);
        binding.recyclerView.setAdapter(newUserHdAdapter);
        newUserHdAdapter.setList(list);

        newUserHdAdapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only positions 0 and 1 start a screen for the "left" child; other positions with that
        // tag do nothing.
        if (view.getTag().equals("left")) {
            if (position == 0) {
                activity.startActivity(new Intent(activity, CouponActivity.class));
            } else if (position == 1) {
                activity.startActivity(new Intent(activity, PersonalBigDataActivity.class));
            }
        } else {
            // A null user or an empty id counts as logged out, so a toast is shown and login
            // starts instead of sharing.
            if (user == null || TextUtils.isEmpty(user.getId())) {
                AppDialogs.showToast(activity, "你需要先登录账号才能进行分享");
                LoginUtils.startLoginActivity(activity,"");
            } else {
                showShareDialog(user);
            }
        }
    }

    private void showShareDialog(User user) {
        new ShareDialog(activity, (dialog, index) -> onShareDialogClick(user, dialog, index))
                .show();
    }

    private void onShareDialogClick(User user, ShareDialog dialog, int index) {
        // Uses a default nickname when the user has no name and puts it into the share
        // description; index 1 reaches shareWebpage as true.
        String name = TextUtils.isEmpty(user.getName()) ? "星选宝宝" : user.getName();
        WeChatShare.shareWebpage(activity, index == 1, user.getCouponShareUrl(), "星选注册即得88元红包", "【星选】福利大放送，" + name + "  邀您注册即可获得88元红包+一张首购全补券！", null);
        dialog.dismiss();
    }

}
