/*
 * Inflates the refund-application layout, builds a RefundApplyActivity object from the activity
 * and binding as this screen's presenter, and sets it as the layout's comment variable in init.
 */
package com.wang.taking.ui.order.view;

import app.order.RefundApplyActivity;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityRefundApplyingBinding;

public class RefundApplyingActivity extends BaseBindingActivity<ActivityRefundApplyingBinding, RefundApplyActivity> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_applying;
    }

    @Override
    public RefundApplyActivity createPresenter() {
        return new RefundApplyActivity(activity, binding);
    }

    @Override
    public void init() {
        binding.setComment(presenter);
    }
}
