/*
 * Inflates the order-comment layout, builds an OrderCommentPresenter from the activity and its
 * binding, and in init hands that presenter to the layout as its comment variable.
 */
package com.wang.taking.ui.order.view;

import app.order.OrderCommentPresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityNewOrderCommentBinding;

public class NewOrderCommentActivity extends BaseBindingActivity<ActivityNewOrderCommentBinding, OrderCommentPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order_comment;
    }

    @Override
    public OrderCommentPresenter createPresenter() {
        return new OrderCommentPresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setComment(presenter);
    }
}
