/*
 * Confirmation screen shown after a restaurant review. It sets the shared title bar text, and both
 * the back icon and the confirm button leave through onBackPressed.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.databinding.ActivityRestaurantCommentSuccessBinding;

public class RestaurantCommentSuccessActivity extends BaseActivity<BaseViewModel> {
    @Override
    public void init() {
        ActivityRestaurantCommentSuccessBinding binding = (ActivityRestaurantCommentSuccessBinding) getBinding();
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        ((TextView) findViewById(R.id.tv_title)).setText("评价成功");
    }

    private void onConfirmClick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restaurant_comment_success;
    }

        /**
         * Returns null because this screen uses no view model.
         */
        public BaseViewModel getViewModel() {
        return null;
    }
}
