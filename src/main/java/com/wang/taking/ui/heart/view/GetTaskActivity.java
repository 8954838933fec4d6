/*
 * Task claim screen. init styles the backgrounds and shows the "content" extra as the description.
 * toggleAgreed ticks or unticks the agreement, and submitTask calls the presenter only while
 * agreed is true. Any success result, whatever its type, shows a toast and closes the screen.
 */
package com.wang.taking.ui.heart.view;

import app.income.FactoryPresenter;

import app.contract.BasePresenter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityGetTaskBinding;

import app.util.AppDialogs;

public class GetTaskActivity extends BaseActivity<FactoryPresenter> implements BasePresenter.ResultCallback {
    private ActivityGetTaskBinding binding;
    /**
     * Starts false each time the screen opens, so the user must tick the agreement before
     * submitting.
     */
    private boolean agreed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_task;
    }

    public FactoryPresenter getViewModel() {
        if (presenter == null) {
            presenter = new FactoryPresenter(activity, this);
        }
        return presenter;
    }

    public void submitTask() {
        if (!agreed) {
            AppDialogs.showToast(activity, "请仔细阅读和充分理解协议中的条款内容，并勾选同意！");
        } else {
            // Sends the fixed argument "6"; the reply arrives in onSuccess2, which finishes the
            // activity.
            getViewModel().loadTaskDetail("6");
        }
    }

    public void toggleAgreed() {
        agreed = !agreed;
        // The agree icon shows the current agreed state.
        Glide.with(activity)
                .load(agreed ? 2131689890 : 2131689891)
                .into(binding.agreeIcon);
    }

    @Override
    public void init() {
        binding = (ActivityGetTaskBinding) getBinding();
        binding.setPresenter(getViewModel());
        setupStatusBar(false);
        binding.titleText.setText("任务申领");
        Drawable drawable = binding.submitText.getBackground();
        // mutate gives this view its own drawable state, so the recolour does not reach other
        // views using the same resource.
        GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
        gradientDrawable.setColor(Color.parseColor("#EB6100"));

        Drawable drawable1 = binding.scrollView.getBackground();
        GradientDrawable gradientDrawable1 = (GradientDrawable) drawable1.mutate();
        gradientDrawable1.setColor(Color.parseColor("#F5F5F5"));

        binding.descriptionText.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    @Override
    public void onSuccess2(Object obj, int type) {
        AppDialogs.showToast(activity, "任务领取成功" );
        finish();
    }
}
