/*
 * Handles a limited recharge screen: it loads the user's recharge limits and rules, checks the
 * entered amount against a minimum of 501 and a maximum taken from the server, then creates a
 * recharge order and opens PaymentActivity for it. The amount is read from amountLiveData, and
 * each change to it moves the cursor of input c to the end. Limits load once in the constructor
 * and again whenever the payment screen returns. Each load recomputes maxRechargeAmount, which
 * onRechargeClick checks before any order is sent.
 */
package app.income;

import app.contract.BasePresenter;
import app.util.PriceUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.wang.taking.PaymentActivity;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityRechargeAwardBinding;
import com.wang.taking.entity.CookRecharge;
import com.wang.taking.entity.RechargeInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.RechargeAwardActivity;
import com.wang.taking.ui.heart.RechargeRecordActivity;

public class RechargeAwardPresenter extends BasePresenter {

    private final ActivityRechargeAwardBinding binding;
    /**
     * Registered in the constructor, as the Activity Result API requires before the activity
     * starts; its callback reloads the limits when the payment screen returns.
     */
    private final ActivityResultLauncher rechargeLauncher;
    /**
     * The is_bt extra from the launching intent, sent with every order and passed on to the record
     * screen; null if the extra is absent.
     */
    private final String isBt;
    public MutableLiveData amountLiveData;
    /**
     * Minimum single amount, compared as a float; the amount field starts at the same value.
     */
    private final String minRechargeAmount = "501";
    /**
     * Upper limit for one recharge; the 15000 holds only until the first load replaces it, and 0
     * means no further recharge is allowed.
     */
    private float maxRechargeAmount = 15000;

    public RechargeAwardPresenter(Context context, ActivityRechargeAwardBinding binding) {
        super(context);
        this.amountLiveData = new MutableLiveData("501");
        this.binding = binding;
        setText2("消费金有奖充值");
        // The context must be a RechargeAwardActivity, since it is cast to Activity here and to
        // RechargeAwardActivity just below.
        isBt = ((Activity) context).getIntent().getStringExtra("is_bt");
        // 注册返回结果
        rechargeLauncher = ((RechargeAwardActivity) context).registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRechargeResult
        );

        // 输入框监听
        amountLiveData.observeForever((Observer<String>) s ->
                moveCursorToEnd(binding, s)
        );

        // 按钮点击
        binding.b.setOnClickListener(this::onRechargeClick);

        // Page data loads right away; until it returns, the button's checks use the 15000 default.
        loadRechargeInfo();
    }

    private void onRechargeResult(ActivityResult result) {
        loadRechargeInfo();
    }

    /**
     * The s argument is not used; the cursor position comes from the text currently in c.
     */
    private static void moveCursorToEnd(ActivityRechargeAwardBinding binding, String s) {
        binding.c.setSelection(String.valueOf(binding.c.getText()).length());
    }

    private void onRechargeClick(View view) {
        // The checks run in this order: zero limit, then too large, then invalid or too small.
        // With a limit of 5000, "6000" gets the too-large toast, "300" or "abc" the too-small
        // toast, and "1000" goes on to submitRecharge.
        if (maxRechargeAmount == 0) {
            showToast("您的消费金有奖充值已达本年度福利活动最大值，无法继续充值！");
        } else if (PriceUtil.isValidNumber((String) amountLiveData.getValue()) && Float.parseFloat((String) amountLiveData.getValue()) > maxRechargeAmount) {
            showToast("充值金额超过单笔充值最大金额！");
        } else if (!PriceUtil.isValidNumber((String) amountLiveData.getValue()) || Float.parseFloat((String) amountLiveData.getValue()) < Float.parseFloat(minRechargeAmount)) {
            showToast("充值金额小于单笔充值最小金额！");
        } else {
            submitRecharge();
        }
    }

    private void submitRecharge() {
        // A fresh nonce is signed with the user id for each request, and both are sent with the
        // order.
        String nonce = PriceUtil.generateNonce();
        String sign = PriceUtil.sign(nonce, this.user.getId());
        // Held in a final local so the success callback can use it after the request returns.
        final String amount = (String) this.amountLiveData.getValue();
        applySchedulers(
                        api.recharge(
                                this.user.getId(), this.user.getToken(),
                                amount, this.isBt, sign, nonce
                        ), true
                )
                .subscribe(new BaseObserver<CookRecharge>(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                    }

                    @Override
                    protected void onSuccess(ResponseEntity<CookRecharge> entity) {
                        Intent intent = new Intent(context, PaymentActivity.class);
                        intent.putExtra("order", ((CookRecharge) entity.getData()).getOrderSn());
                        intent.putExtra("mode", "cyxfj");
                        intent.putExtra("type", "recharge");
                        // The amount captured when the order request was sent is passed on.
                        intent.putExtra("order_price", amount);
                        // Launching through rechargeLauncher makes onRechargeResult reload the
                        // limits when the payment screen closes, whatever its result.
                        rechargeLauncher.launch(intent);
                    }
                });
    }

    private void loadRechargeInfo() {
        String nonce = PriceUtil.generateNonce();
        String sign = PriceUtil.sign(nonce, this.user.getId());
        // Type "1" asks for this screen's recharge info, while RechargePresenter calls the same
        // endpoint with "0".
        applySchedulers(
                        this.api.rechargeinfo(this.user.getId(), this.user.getToken(), "1", sign, nonce), true
                )
                .subscribe(new BaseObserver<RechargeInfo>(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // With no limits loaded, the recharge button is disabled, so no order can
                        // be sent.
                        binding.b.setEnabled(false);
                    }

                    // The content of every use rule is joined with line breaks into k; with no
                    // rules the reduce yields nothing and k keeps its text.
                    @Override
                    protected void onSuccess(ResponseEntity<RechargeInfo> responseEntity) {
                        ((RechargeInfo) responseEntity.getData()).getUse_rule().stream().map(RechargeInfo.UseRuleBean::getContent).reduce((s, s2) ->
                                s + "\n" + s2
                        ).ifPresent(binding.k::setText);
                        // The three resource strings are filled with the amount already recharged,
                        // the prize stock and the single maximum.
                        binding.j.setText(context.getString(2131887282,
                                String.valueOf(((RechargeInfo) responseEntity.getData()).getTop_up_money())));
                        binding.i.setText(context.getString(2131886699,
                                String.valueOf(((RechargeInfo) responseEntity.getData()).getAward_stock())));
                        binding.f.setText(context.getString(2131887281,
                                String.valueOf(((RechargeInfo) responseEntity.getData()).getSingle_max_money())));
                        binding.g.setText(((RechargeInfo) responseEntity.getData()).getUse_title());
                        // The limit is the remaining yearly allowance, capped at the single recharge maximum.
                        maxRechargeAmount = Math.min(
                                Float.parseFloat(((RechargeInfo) responseEntity.getData()).getAll_max_money()) -
                                        Float.parseFloat(((RechargeInfo) responseEntity.getData()).getTop_up_money()),
                                Float.parseFloat(((RechargeInfo) responseEntity.getData()).getSingle_max_money()));
                        // Worked example: an all-time maximum of 20000, 12000 already recharged
                        // and a single maximum of 5000 give min(8000, 5000) = 5000. With 21000
                        // already recharged the result is -1000, which is clamped to 0, and c
                        // shows "0.0".
                        if (maxRechargeAmount < 0) {
                            maxRechargeAmount = 0;
                            binding.c.setText(String.valueOf(maxRechargeAmount));
                        }
                        // An input above a non-zero limit is cut down to that limit; for example,
                        // 8000 against 5000 becomes "5000.0", because String.valueOf prints a
                        // float.
                        if (PriceUtil.isValidNumber(String.valueOf(binding.c.getText())) &&
                                Float.parseFloat(String.valueOf(binding.c.getText())) > maxRechargeAmount &&
                                maxRechargeAmount != 0) {
                            binding.c.setText(String.valueOf(maxRechargeAmount));
                        }
                        // The zero-limit toast shows on load as well as on each button press.
                        if (maxRechargeAmount == 0) {
                            showToast("您的消费金有奖充值已达本年度福利活动最大值，无法继续充值！");
                        }
                    }
                });
    }

    /**
     * Opens the record list with the same is_bt value this screen received.
     */
    public void openRechargeRecord() {
        this.context.startActivity(new Intent(this.context, RechargeRecordActivity.class)
                .putExtra("is_bt", this.isBt));
    }
}
