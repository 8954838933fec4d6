/*
 * Shows a form for buying incentive shares paid from the user's red-packet balance. init styles
 * two gradient backgrounds, reads the centerNo and inviteId extras, then asks the presenter to
 * load the base data. The presenter calls back into onSuccess2: type 0 brings the StockInfo that
 * sets the purchase limit, and type 1 reports a successful purchase. The amount field moves in
 * steps of 10 up to that limit. The agreement tick only toggles once the agreement screen has
 * returned RESULT_OK. onConfirmClick checks the balance, then the agreement, and only then calls
 * buyStock.
 */
package com.wang.taking.ui.heart.view;

import com.wang.taking.utils.DensityUtils;

import dialogs.RedpacketNotEnoughDialog;

import app.income.StockBuyPresenter;

import app.contract.BasePresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStockBuyingBinding;
import com.wang.taking.ui.heart.model.StockInfo;
import com.wang.taking.ui.home.ReadSubscribeActivity;

import app.util.AppDialogs;

public class StockBuyingActivity extends BaseActivity<StockBuyPresenter>
        implements BasePresenter.ResultCallback {

    /**
     * Request code for the agreement screen, matched again in onActivityResult.
     */
    private final static int AGREEMENT_RESULT_CODE = 1002;

    private ActivityStockBuyingBinding binding;
    private StockInfo stockInfo;
    private String centerNo;
    private String inviteId;
    /**
     * Must be true before onConfirmClick passes the amount to buyStock.
     */
    private boolean agreed = false;
    /**
     * Upper bound for increaseAmount. It stays 0 until type-0 data arrives, so any step up to a
     * positive total is refused until then.
     */
    private int maxAmount = 0;

    /**
     * Set only when the agreement screen returns RESULT_OK. Until then, tapping the agreement
     * opens that screen instead of toggling the tick.
     */
    private boolean hadRead = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_buying;
    }

    /**
     * Created lazily so that init and the data binding share one presenter instance.
     */
    public StockBuyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new StockBuyPresenter(activity, this);
        }
        return this.presenter;
    }

    @Override
    public void init() {
        binding = (ActivityStockBuyingBinding) getBinding();
        binding.setViewModel(getPresenter());

        setupStatusBar(false);

        // The same two colours fill confirmLayout top to bottom and buyLayout left to right.
        int[] mColor = {Color.parseColor("#FF9602"), Color.parseColor("#F2372D")};
        // mutate() gives this view its own drawable state, so changing the colours does not alter
        // other views that share the same background resource.
        GradientDrawable bg = (GradientDrawable) binding.confirmLayout.getBackground().mutate();
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setColors(mColor);

        GradientDrawable bg2 = (GradientDrawable) binding.buyLayout.getBackground().mutate();
        // A 30dp radius converted to pixels gives the buy button rounded ends.
        bg2.setCornerRadius(DensityUtils.dp2px(activity, 30.0F));
        bg2.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bg2.setColors(mColor);

        centerNo = getIntent().getStringExtra("centerNo");
        inviteId = getIntent().getStringExtra("inviteId"); //邀请码

        // The result arrives in onSuccess2 with type 0.
        getPresenter().loadStockData();
    }

    @Override
    public void onSuccess2(Object data, int type) {
        if (type == 0) { //加载激励股基础数据
            stockInfo = (StockInfo) data;
            if (stockInfo != null) {
                // can_buy must be an integer string, otherwise parseInt throws; for example "100"
                // sets maxAmount to 100.
                maxAmount = Integer.parseInt(stockInfo.getCan_buy());
                binding.canBuyText.setText(String.format("当前可申购额度：%s", stockInfo.getCan_buy()));
                binding.redPacketText.setText(String.format("当前红包余额：%s", stockInfo.getUser_redPacket()));
            }
        } else if (type == 1) { //申购激励股成功
            RedpacketNotEnoughDialog dialog = new RedpacketNotEnoughDialog(
                    activity,
                    "恭喜您",
                    "申购激励股成功,\n成为云帆激励式合伙人，\n让我们共同努力，缔造民族互联网奇迹！");
            dialog.show();
            // On dismiss, finishOnDismiss closes the screen.
            dialog.setOnDismissListener(this::finishOnDismiss);
        }
    }

    private void finishOnDismiss(DialogInterface di) {
        // Result code 120 tells the caller that a purchase went through.
        setResult(120);
        finish();
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    /**
     * Adds 10 to the shown amount. For example, with maxAmount 100, 90 becomes 100, but 100 would
     * become 110, so a toast appears and the field keeps 100.
     */
    public void increaseAmount() {
        int amount = Integer.parseInt(binding.amountText.getText().toString());
        amount = amount + 10;
        if (amount > maxAmount) {
            AppDialogs.showToast(activity, "当前可申购额度为" + maxAmount);
        } else {
            binding.amountText.setText(String.valueOf(amount));
        }
    }

    public void decreaseAmount() {
        int amount = Integer.parseInt(binding.amountText.getText().toString());
        // Stepping down from a multiple of 10 stops at 10: 20 becomes 10, and 10 stays 10.
        if (amount != 10) {
            amount = amount - 10;
            binding.amountText.setText(String.valueOf(amount));
        }
    }

    public void onAgreementClick() {
        // Before the agreement has been read, a tap opens it. Afterwards, a tap flips agreed and
        // swaps the tick icon to match.
        if (hadRead) {
            changeAgreed();
            Glide.with(activity)
                    .load(agreed ? R.drawable.icon_read_agreement : R.drawable.icon_unread_agreement)
                    .into(binding.agreeIcon);
        } else {
            openAgreement();
        }
    }

    public void changeAgreed() {
        agreed = !agreed;
    }

    public void openAgreement() {
        // Does nothing until the type-0 data supplies the agreement URL.
        if (stockInfo != null) {
            Intent intent = new Intent(activity, ReadSubscribeActivity.class)
                    .putExtra("title", "激励股协议").putExtra("type", "22")
                    .putExtra("url", stockInfo.getAgreement_url());
            startActivityForResult(intent, AGREEMENT_RESULT_CODE);
        }
    }

    public void onConfirmClick() {
        if (stockInfo != null) {
            // Cost is share price times amount. For example, price 1.5 × amount 20 = 30 against a
            // balance of 25 shows the insufficient-balance dialog.
            if (Float.parseFloat(stockInfo.getShares_price()) * Integer.parseInt(binding.amountText.getText().toString())
                    > Float.parseFloat(stockInfo.getUser_redPacket())) {
                RedpacketNotEnoughDialog dialog = new RedpacketNotEnoughDialog(
                        activity,
                        "红包余额不足",
                        "您可以通过邀新、签到、抽奖、蚁分\n兑换等方式获得更多红包");
                dialog.show();
            } else if (!agreed) {
                AppDialogs.showToast(activity, "请点击阅读《云帆激励式合伙人协议》");
            } else {
                getPresenter().buyStock(binding.amountText.getText().toString(), inviteId, centerNo);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful read, hadRead becomes true and onAgreementClick flips agreed from
        // false to true, so coming back from the agreement ticks the box.
        if (requestCode == AGREEMENT_RESULT_CODE
                && resultCode == RESULT_OK) {
            hadRead = true;
            onAgreementClick();
        }
    }
}
