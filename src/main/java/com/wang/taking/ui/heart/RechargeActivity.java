/*
 * Lets the user top up a balance. init wires the title bar, the recharge and award buttons and a
 * payment launcher, and fills the balance and rules text from intent extras. A recharge click
 * checks the typed amount, keeps it in the amount field and hands it to RechargePresenter.
 * onOrderCreated then opens PaymentActivity with that stored amount. The presenter reports loaded
 * data through showRechargeInfo, and the info is reloaded on every onResume and again when the
 * payment screen returns.
 */
package com.wang.taking.ui.heart;

import app.income.RechargePresenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRechargeBinding;
import com.wang.taking.entity.RechargeInfo;

import app.util.AppDialogs;
import app.util.PriceUtil;

public class RechargeActivity extends BaseActivity<RechargePresenter> {
    private RechargePresenter rechargePresenter;
    private ActivityRechargeBinding binding;
    /**
     * Created in init; startPayment launches through it, so init has to run before any order
     * arrives.
     */
    private ActivityResultLauncher paymentLauncher;
    /**
     * Set on each recharge click before validation, and read later by startPayment as the order
     * price.
     */
    private String amount = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    public RechargePresenter createPresenter() {
        return rechargePresenter = new RechargePresenter(this, this);
    }

    public void startPayment(String order) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("mode", "cyxfj");
        intent.putExtra("type", "recharge");
        // Sends the amount stored by the last recharge click, not a value taken from the order, so
        // that click's value is what the payment screen receives.
        intent.putExtra("order_price", amount);
        paymentLauncher.launch(intent);
    }

    public void showRechargeInfo(RechargeInfo info) {
        binding.balanceText.setText(info.getXf_money());
        // Passes true to setViewHidden when the is_bt of the last money_arr entry is anything
        // other than "0".
        setViewHidden(binding.awardButton, !info.getMoney_arr().get(info.getMoney_arr().size() - 1).getIs_bt().equals("0"));
        // The input is emptied after each load, so returning from a payment leaves a blank field.
        binding.amountInput.setText("");
    }

    public void onOrderCreated(String orderId) {
        startPayment(orderId);
    }

    @Override
    public void init() {
        binding = (ActivityRechargeBinding) getBinding();
        createPresenter();

        findViewById(R.id.left_image).setOnClickListener(this::onBackClick);

        TextView title = findViewById(R.id.title);
        TextView rightBtn = findViewById(R.id.right_btn);
        rightBtn.setVisibility(View.VISIBLE);
        title.setText("\u6d88\u8d39\u91d1");
        rightBtn.setText("\u5145\u503c\u8bb0\u5f55");
        rightBtn.setOnClickListener(this::onRecordClick);

        // AndroidX requires registration before the activity reaches STARTED, so the launcher is
        // created here and not at click time; onPaymentResult runs whatever result code comes
        // back.
        paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPaymentResult);


        binding.rechargeButton.setOnClickListener(this::onRechargeClick);
        binding.awardButton.setOnClickListener(this::onRewardClick);


        // These extras only give first values; showRechargeInfo replaces the balance once loaded
        // info arrives.
        binding.balanceText.setText(getIntent().getStringExtra("key_balance"));
        binding.rulesText.setText(getIntent().getStringExtra("key_rules"));
    }

    private void onRewardClick(View view) {
        Intent intent = new Intent(activity, RechargeAwardActivity.class);
        intent.putExtra("is_bt", "1");
        startActivity(intent);
    }

    private void onRechargeClick(View view) {
        amount = String.valueOf(binding.amountInput.getText());
        if (TextUtils.isEmpty(amount)) {
            AppDialogs.showToast(activity, "\u8bf7\u8f93\u5165\u5145\u503c\u91d1\u989d\uff01");
            return;
        }
        // The bounds are checked only for numeric input. For example "0.5" stops at the minimum
        // check and "15000" at the maximum, while "1" and "14999" both pass on to submitRecharge.
        if (PriceUtil.isNumeric(amount)) {
            if (Float.parseFloat(amount) < 1) {
                AppDialogs.showToast(activity, "\u5355\u7b14\u5145\u503c\u6700\u5c0f\u91d1\u989d\u4e3a1\u5143\uff01");
                return;
            }
        }
        if (PriceUtil.isNumeric(amount)) {
            if (Float.parseFloat(amount) > 14999) {
                AppDialogs.showToast(activity, "\u5145\u503c\u91d1\u989d\u8d85\u8fc7\u5355\u7b14\u5145\u503c\u6700\u5927\u91d1\u989d\uff01");
                return;
            }
        }
        // top up
        submitRecharge(amount);
    }

    private void onPaymentResult(ActivityResult result) {
        // refresh the balance after returning from the payment screen
        rechargePresenter.loadRechargeInfo();
    }

    private void submitRecharge(String amount) {
        // The second argument is the fixed string "0" for every top-up started from this screen.
        rechargePresenter.submitRecharge(amount, "0");
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRecordClick(View view) {
        RechargeRecordActivity.start(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first start, so info is fetched even
        // when no payment happened.
        rechargePresenter.loadRechargeInfo();

    }

}
