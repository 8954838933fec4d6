/*
 * Lets the user choose how to join as a merchant. The online option opens FactoryApplyActivity.
 * The share option opens a ShareDialog only when shareUrl is non-null; the chosen share type is
 * then sent through WeChatShare.shareWebpage as an invitation web page, and the dialog is closed.
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.heart.view.FactoryApplyActivity;

import app.util.WeChatShare;

/**
 * 加盟方式选择页
 */
public class SubApplyActivity extends BaseActivity {
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_apply);
        initViews();
        setBackClickListener();
    }

    private void initJoinMode() {
    }

    /**
     * 分享邀请函
     */
    private void shareToPlatform(ShareDialog shareDialog, int type) {
        // A type of 1 becomes true for the second argument and any other value false; the
        // invitation text falls back to a default nickname when the user's name is empty.
        WeChatShare.shareWebpage(this, type == 1, shareUrl, "星禾商家邀请函", "《星禾》购物商城，一款为民族产业提供服务平台的商城， "+(TextUtils.isEmpty(user.getName())?"星禾宝宝":user.getName())+"  邀请您一起打造民族品牌！", null);
        shareDialog.dismiss();
    }

    /**
     * 显示分享对话框
     */
    private void showShareDialog() {
        // The callback receives the dialog itself, so shareToPlatform can dismiss it after
        // sharing.
        ShareDialog shareDialog = new ShareDialog(this, (share, type) -> shareToPlatform(share, type));
        shareDialog.show();
    }


    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("加盟方式");
        initJoinMode();
    }

    public void onLineApply(View view) {
        startActivity(new Intent(this, FactoryApplyActivity.class));
    }

    public void onShareApply(View view) {
        // With shareUrl null the tap does nothing.
        if (shareUrl != null) {
            showShareDialog();
        }
    }
}
