/*
 * Shows the user's two bound tutors, one from the father fields and one from the YSFather fields,
 * each with avatar, invitation code, name, phone and WeChat ID. init attaches a presenter as the
 * binding's view model and restyles three backgrounds. It then calls refreshUserInfo, which reads
 * the inherited user object and toggles paired views so that each tutor block shows either its
 * details or its empty placeholder.
 */
package com.wang.taking.ui.heart.view;

import app.income.MyTutorPresenter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMyTutorBinding;

public class MyTutorActivity extends BaseActivity<MyTutorPresenter> {
    private ActivityMyTutorBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_tutor;
    }

    public MyTutorPresenter createPresenter() {
        return new MyTutorPresenter(activity);
    }

    @Override
    public void init() {
        MyTutorPresenter myTutorPresenter = createPresenter();
        binding = (ActivityMyTutorBinding) getBinding();
        binding.setViewModel(myTutorPresenter);
        setupStatusBar(false);


        // mutate() gives this view its own drawable state, so the corner, orientation and color
        // changes do not leak to other views that load the same background resource.
        GradientDrawable shape =  (GradientDrawable)binding.b.getBackground().mutate();
        shape.setCornerRadius(0);
        shape.setOrientation(GradientDrawable.Orientation.TL_BR);
        int[] colors = {Color.parseColor("#FF9602"),Color.parseColor("#F2372D")};
        shape.setColors(colors);

        // Alpha 150 out of 255 makes these two backgrounds partly transparent; each is mutated
        // first for the same reason as above.
        binding.f.getBackground().mutate().setAlpha(150);
        binding.g.getBackground().mutate().setAlpha(150);
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        String fatherUserID = user.getFatherUserID();
        binding.I.setText(TextUtils.isEmpty(user.getWX()) ? "填写微信号" : "修改微信号");
        // An ID that is empty or equals "2" counts as no tutor bound, and both cases hide detail
        // view n and show o.
        boolean isFatherEmpty = TextUtils.isEmpty(fatherUserID) || user.getFatherUserID().equals("2");
        binding.n.setVisibility(isFatherEmpty ? View.GONE : View.VISIBLE);
        binding.o.setVisibility(isFatherEmpty ? View.VISIBLE : View.GONE);
        if (!isFatherEmpty) {
            // The avatar path is appended to the image host, and Glide crops the loaded image to a
            // circle.
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getFatherAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.c);
            // %S upper-cases the ID, so an ID of "ab12" is shown as "(邀请码:AB12)".
            binding.A.setText(String.format("(邀请码:%S)", user.getFatherUserID()));
            binding.C.setText(user.getFatherName());
            binding.E.setText(user.getFatherPhone());
            binding.J.setText(TextUtils.isEmpty(user.getFatherWx()) ? "暂未填写" : user.getFatherWx());
        }
        String YSFatherUserID = user.getYSFatherUserID();
        // Same rule as for the father: empty or "2" means unbound and switches between l and m.
        boolean isYSFatherEmpty = TextUtils.isEmpty(YSFatherUserID) || user.getYSFatherUserID().equals("2");
        binding.l.setVisibility(isYSFatherEmpty ? View.GONE : View.VISIBLE);
        binding.m.setVisibility(isYSFatherEmpty ? View.VISIBLE : View.GONE);
        if (!isYSFatherEmpty) {
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getYSFatherAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.d);
            binding.B.setText(String.format("(邀请码:%S)", user.getYSFatherUserID()));
            binding.D.setText(user.getYSFatherName());
            binding.F.setText(user.getYSFatherPhone());
            binding.K.setText(TextUtils.isEmpty(user.getYSFatherWx()) ? "暂未填写" : user.getYSFatherWx());
        }
        // Shown only when neither tutor is bound
        binding.p.setVisibility(!isFatherEmpty || !isYSFatherEmpty ? View.GONE : View.VISIBLE);
    }
}
