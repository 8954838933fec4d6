package com.wang.taking.ui.main.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.baseInterface.CustomShareListener;
import com.wang.taking.baseInterface.MyClickListener;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogAllReturnCouponBinding;
import com.wang.taking.ui.heart.view.CouponActivity;
import com.wang.taking.ui.home.view.adapter.RulersAdapter;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.util.LoginUtil;
import com.wang.taking.ui.main.model.ReturnShowInfo;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.DensityUtils;

import java.util.Objects;

public class AllReturnCouponDialog extends BaseDataBindingDialog<CommonViewModel> {

    private final ReturnShowInfo showInfo;
    private CustomShareListener mShareListener;

    public AllReturnCouponDialog(Context context, ReturnShowInfo showInfo) {
        super(context);
        this.showInfo = showInfo;
        // Android accepts requestWindowFeature only before the window has content, so the no-title
        // request sits in the constructor; the transparent background lets the layout's own shape
        // show instead of the default dialog frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Precondition: mContext must be a MainActivity, because the share listener casts it to
     * AppCompatActivity and the share button casts it to MainActivity; any other context throws
     * ClassCastException when that code runs.
     */
    @Override
    public void init() {
        DialogAllReturnCouponBinding binding = (DialogAllReturnCouponBinding) getViewDataBinding();
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mShareListener = new CustomShareListener((AppCompatActivity) mContext);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RulersAdapter mAdapter = new RulersAdapter(showInfo.getContent(), false);
        binding.recyclerView.setAdapter(mAdapter);

        // Each image URL is the imageHost prefix followed by the relative path from showInfo.
        Glide.with(mContext)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + showInfo.getImg_2())
                .into(binding.imgIcon);
        Glide.with(mContext)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + showInfo.getImg_3())
                .into(binding.imgCenter);
        binding.tvTitle.setText(showInfo.getTitle());

        // mutate gives tvCoupon its own background copy, so the orange color and 15dp corners do
        // not spread to other views built from the same drawable resource.
        GradientDrawable drawable = (GradientDrawable) binding.tvCoupon.getBackground().mutate();
        drawable.setColor(Color.parseColor("#EB6100"));
        drawable.setCornerRadius(DensityUtil.dp2px(mContext, 15));
        binding.tvCoupon.setBackground(drawable);

        // newDrawable makes a separate instance for tvShare; reusing the coupon's object would let
        // the 20dp radius set below reshape the coupon button as well.
        drawable = (GradientDrawable) binding.tvCoupon.getBackground().getConstantState().newDrawable().mutate();
        drawable.setColor(Color.parseColor("#EB6100"));
        drawable.setCornerRadius(DensityUtil.dp2px(mContext, 20));
        binding.tvShare.setBackground(drawable);

        binding.tvCoupon.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                cancel();
                mContext.startActivity(new Intent(mContext, CouponActivity.class).putExtra("type", 1));
            }
        });

        binding.tvShare.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                cancel();
                User user = ((MainActivity) mContext).getUser_2();

                // A user counts as logged in only when present with a non-empty id; sharing runs
                // only after both storage permissions are granted, and anyone else is sent to
                // login.
                if (user != null && !TextUtils.isEmpty(user.getId())) {
                    ((MainActivity) mContext).requestPermissions(() -> todoShare(user)
                            , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    LoginUtil.goToLogin(((MainActivity) mContext) ,"");
                }
            }
        });
    }

    /**
     * Nothing is posted until a platform is picked on the board; a second ShareAction then sends a
     * web link built from the user's coupon share URL, a fixed title, a description with the
     * user's name and the logo thumbnail, reporting the outcome to mShareListener.
     */
    private void todoShare(User user) {
            new ShareAction((Activity) mContext).setDisplayList(
                    SHARE_MEDIA.QQ,
                    SHARE_MEDIA.QZONE,
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE
            ).setShareboardclickCallback((snsPlatform, share_media) -> {
                UMWeb web = new UMWeb(user.getCouponShareUrl());
                web.setTitle("乐享注册即得88元红包");//标题
                web.setDescription("【乐享】福利大放送， " + user.getName() + "  邀您注册即可获得88元红包+一张首购全补券！");
                UMImage image = new UMImage(mContext, R.mipmap.logo);//资源文件
                web.setThumb(image);//缩略图
                new ShareAction((Activity) mContext)
                        .withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(mShareListener)
                        .share();
            }).open();
    }

    /**
     * Runs after super.show and replaces the full-screen layout set in init: screen width minus
     * 40dp (1080px at density 3 gives 1080 - 120 = 960px), wrap-content height, 50% dim; assigning
     * flags outright leaves FLAG_DIM_BEHIND as the only flag.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.BottomInAndOutStyle);//添加动画
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 40);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;//背景阴影
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_all_return_coupon;
    }

    /**
     * Returns null; nothing in this dialog calls a view model.
     */
    @Override
    protected CommonViewModel getViewModel() {
        return null;
    }
}
