/*
 * Screen for swapping a number of shares, submitted through the presenter's edit call once the
 * user has ticked the agreement. init binds the layout, styles the hint and two gradient
 * backgrounds, and reads the total share count and agreement URL from the launching intent. A text
 * watcher caps the entry at that total and shows five times the entered value. The first tap on
 * the tick opens the agreement screen with request code 1002. A RESULT_OK return marks the
 * agreement read and ticks the box; after that, each tap flips the tick. A success callback with
 * flag 1 shows a toast and closes the screen.
 */
package com.wang.taking.ui.settings.view;

import app.contract.BasePresenter;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStockDisplayBinding;
import com.wang.taking.ui.home.ReadSubscribeActivity;

import presenter.StockHandler;

import app.util.AppDialogs;

/**
 * 股权置换提交
 */
public class StockDisplayActivity extends BaseActivity<StockHandler> implements BasePresenter.ResultCallback {

    /**
     * Set only in onActivityResult; until then refreshAgreeState opens the agreement instead of
     * changing the tick.
     */
    private boolean hasReadAgreement = false;
    private boolean agreed = false;

    private ActivityStockDisplayBinding binding;

    private int stockCount;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_display;
    }


    /**
     * Once the agreement is read, each call flips agreed and shows the matching checked or
     * unchecked image in binding.f. Called from onActivityResult, so the first RESULT_OK return
     * turns agreed from false to true.
     */
    public void refreshAgreeState() {
        if (hasReadAgreement) {
            toggleAgree();
            Glide.with(activity).load(agreed ? R.drawable.btn_noalert_code_checked : R.drawable.btn_noalert_code_normal).into(binding.f);
        } else {
            openAgreement();
        }
    }

    /**
     * The agreement must be ticked before the entered amount is checked; an empty amount is
     * rejected here and never reaches edit.
     */
    public void submit() {
        if (agreed) {
            if (!TextUtils.isEmpty(binding.d.getText().toString())) {
                getPresenter().edit(binding.d.getText().toString());
            } else {
                AppDialogs.showToast(activity, "请输入置换股份!");
            }
        } else {
            AppDialogs.showToast(activity, "请认真阅读相关协议，并勾选阅读并同意该协议!");
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Creates the presenter on first use; init depends on this because it passes the presenter to
     * the binding as the view model.
     */
    public StockHandler getPresenter() {
        if (presenter == null) {
            presenter = new StockHandler(activity, this);
        }
        return presenter;
    }

    public void openAgreement() {
        // Request code 1002 must match the check in onActivityResult, or reading the agreement
        // will never enable the tick.
        startActivityForResult(new Intent(activity, ReadSubscribeActivity.class).putExtra("title", "示例科技与样例集团股权置换协议").putExtra("type", "23").putExtra("url", getUrl()), 1002);
    }

    public void toggleAgree() {
        agreed = !agreed;
    }

    @Override
    public void init() {
        binding = (ActivityStockDisplayBinding) getBinding();

        binding.setViewModel(getPresenter());
        setupStatusBar(false);
        // A 14 dip AbsoluteSizeSpan over the whole hint sets the hint's size apart from the size
        // of the entered text.
        SpannableString ss = new SpannableString("请输入置换股份"); // 定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.d.setHint(new SpannedString(ss));


        // mutate() gives this view its own drawable, so the gradient and the 90 px corner radius
        // do not change other views that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) binding.b.getBackground().mutate();
        drawable.setColors(new int[]{Color.parseColor("#FF5B15"), Color.parseColor("#E83228")});
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(90);

        GradientDrawable drawable2 = (GradientDrawable) binding.h.getBackground().mutate();
        drawable2.setColors(new int[]{Color.parseColor("#FF9505"), Color.parseColor("#F43B37")});
        drawable2.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);

        // The launching intent must carry "all" as a decimal integer string; it is the upper bound
        // for the entered amount.
        stockCount = Integer.parseInt(getIntent().getStringExtra("all"));

        url = getIntent().getStringExtra("url");

        binding.n.setText(String.format("%s股", stockCount));

        binding.d.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    int value = Integer.parseInt(s.toString());

                    int out = 0;
                    // Clamp example: with stockCount 100, typing 150 rewrites the field to 100 and
                    // moves the cursor to the end. The rewrite runs this watcher again with 100,
                    // which is not greater than 100, so it does not loop.
                    if (value > stockCount) {
                        value = stockCount;
                        out = value;
                        binding.d.setText(out + "");
                        binding.d.setSelection((out + "").length());
                    }
                    // The shown result is five times the capped value, so 100 shares display 500;
                    // an empty field displays 0.
                    out = value * 5;
                    binding.p.setText(out + "");
                } else {
                    binding.p.setText("0");
                }
            }
        });

    }

    @Override
    public void onSuccess2(Object response, int flag) {
        // Only flag 1 counts as a finished swap; other flags leave the screen open.
        if (flag == 1) {
            AppDialogs.showToast(activity, "置换成功");
            finish();
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR errorType) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled return leaves the agreement unread.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            hasReadAgreement = true;
            refreshAgreeState();
        }
    }
}
