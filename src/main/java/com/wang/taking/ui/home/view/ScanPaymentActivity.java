/*
 * Scan-to-pay screen that hands its view logic to a ScanPayViewModel built from the activity and
 * binding. It closes itself once a result for request code 1001 comes back.
 */
package com.wang.taking.ui.home.view;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.scanpay.ScanPayViewModel;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityScanPaymentBinding;

/**
 * 扫码付款
 */
public class ScanPaymentActivity extends BaseBindingActivity<ActivityScanPaymentBinding, ScanPayViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_payment;
    }

    @Override
    public ScanPayViewModel createPresenter() {
        return new ScanPayViewModel(activity, binding);
    }

    @Override
    public void init() {
        binding.setHandler(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on any result code, cancellation included, as long as the request code matches.
        if (requestCode == 1001)
            finish();
    }
}
