/*
 * Drives a scan-to-pay screen. The intent's "information" extra is split on a fixed separator into
 * the order id, title, store name and an optional preset amount, and the first segment goes to
 * loadCoupon to fetch the store coupon and member allowance percent. Each edit of the amount calls
 * onAmountChanged, which runs calculateDiscount and then refreshPayable; they share discountAmount
 * and payAmount. onSubmitClick checks the amount and calls submitOrder, which opens the payment
 * screen, and any result from that screen closes this one.
 */
package app.scanpay;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityScanPaymentBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.home.model.OfflineCouponInfo;
import com.wang.taking.ui.home.model.PreferentialInfo;

import java.util.Objects;

import app.contract.BaseMediaPresenter;
import com.wang.taking.utils.MoneyValueFilter;
import app.util.DateUtils;
import app.util.PriceUtil;

/**
 * 扫码支付ViewModel
 */
public class ScanPayViewModel extends BaseMediaPresenter<ActivityScanPaymentBinding> {

    public ObservableField amountInput = new ObservableField<>("");
    /**
     * These initializers run after the superclass constructor, so the context they read is already
     * set; each text starts at its zero form.
     */
    public ObservableField discountText = new ObservableField<>(context.getString(R.string.format_info_13, "0"));
    public ObservableField couponLabel = new ObservableField<>("");
    public ObservableField storeName = new ObservableField<>("");
    public ObservableField orderTitle = new ObservableField<>("");
    public ObservableField payableText = new ObservableField<>(context.getString(R.string.format_price, "0"));
    public ObservableField allowanceText = new ObservableField<>(context.getString(R.string.format_info_39, "0"));
    /**
     * True when the extra has exactly three segments, so the user types the amount; on submit it
     * also picks order type 1 instead of 2.
     */
    public ObservableBoolean isCashOrder = new ObservableBoolean(false);
    public ObservableInt couponVisibility = new ObservableInt(View.GONE);
    /**
     * 优惠券优惠
     */
    private float discountAmount = 0;
    /**
     * 实际支付
     */
    private float payAmount = 0;
    /**
     * Percent of the amount after discount, e.g. 5 means 5%; 0 keeps the allowance text at zero.
     */
    public ObservableFloat memberAllowancePercent = new ObservableFloat(0);
    private OfflineCouponInfo coupon;
    private String orderId;

    public ScanPayViewModel(Context context, ActivityScanPaymentBinding binding) {
        super(context, binding);
        binding.etAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        setText2("扫码支付");
        // Any result from the launched payment screen finishes this activity.
        registerActivityLauncher(result -> onPaymentResult(result));
        String information = activity.getIntent().getStringExtra("information");
        if (!TextUtils.isEmpty(information)) {
            // Segments are [0] order id, [1] title, [2] store name and an optional [3] preset
            // amount; String.split drops trailing empty strings, so an empty fourth segment yields
            // three parts and a cash order.
            String[] split = information.split("&&factory&&");
            // With fewer than three segments every field keeps its default and no coupon is
            // loaded.
            if (split.length >= 3) {
                storeName.set(split[2]);
                orderTitle.set(split[1]);
                isCashOrder.set(split.length == 3);
                if (split.length == 4) {
                    amountInput.set(split[3]);
                }
                orderId = split[0];
                loadCoupon(orderId);
            }
        }
    }

    /**
     * Payable is the typed amount minus the last discountAmount, clamped at zero, e.g. 50 - 10 =
     * 40 while 30 - 40 gives 0, so calculateDiscount must run first.
     */
    private void refreshPayable() {
        if (!TextUtils.isEmpty((String) amountInput.get())) {
            float echo = Float.parseFloat(Objects.requireNonNull((String) amountInput.get()));
            // calculateDiscount only writes the allowance text when the percent is non-zero, so
            // the zero case is reset here.
            if (memberAllowancePercent.get() == 0) {
                allowanceText.set(context.getString(R.string.format_info_39, "0"));
            }
            payAmount = echo - discountAmount;
            if (payAmount < 0) {
                payAmount = 0;
            }
            payableText.set(context.getString(R.string.format_price, PriceUtil.formatPrice(String.valueOf(payAmount))));
        } else {
            payableText.set(context.getString(R.string.format_price, "0"));
        }
    }

    /**
     * The amount is parsed without an empty check, so it must hold a number; with no coupon, or a
     * type outside 1 to 3, discountAmount keeps its previous value.
     */
    private void calculateDiscount() {
        float echo = Float.parseFloat(Objects.requireNonNull((String) amountInput.get()));
        if (coupon != null) {
            switch (coupon.getType()) {
                // Type 1 takes a flat sum off once the threshold is met, e.g. threshold 100, money
                // 20, amount 120 gives 20.
                case "1":
                    if (echo >= Float.parseFloat(coupon.getMeet_money())) {
                        discountAmount = Float.parseFloat(coupon.getMoney());
                    } else {
                        discountAmount = 0;
                    }
                    break;
                // Type 2 treats money as a rate in tenths and discounts the unpaid part, e.g.
                // money 8 on amount 100 gives 100 - 0.8 * 100 = 20.
                case "2":
                    if (echo >= Float.parseFloat(coupon.getMeet_money())) {
                        discountAmount = echo - Float.parseFloat(coupon.getMoney()) / 10 * echo;
                    } else {
                        discountAmount = 0;
                    }
                    break;
                // Type 3 takes money off per full threshold; the int cast floors the count, e.g.
                // threshold 100, money 10, amount 250 gives 2 * 10 = 20.
                case "3":
                    if (echo >= Float.parseFloat(coupon.getMeet_money())) {
                        int money = (int) (echo / Float.parseFloat(coupon.getMeet_money()));
                        discountAmount = money * Float.parseFloat(coupon.getMoney());
                    } else {
                        discountAmount = 0;
                    }
                    break;
            }
        }
        discountText.set(context.getString(R.string.format_info_13,
                discountAmount == 0 ? "0" : PriceUtil.formatPrice(String.valueOf(discountAmount))));
        // Allowance is the percent of the discounted amount, rounded by PriceUtil, e.g. (250 - 20)
        // * 5 / 100 = 11.5.
        if (memberAllowancePercent.get() != 0) {
            float pointIncome = PriceUtil.roundPrice(String.valueOf((echo - discountAmount) * (memberAllowancePercent.get() / 100)));
            allowanceText.set(context.getString(R.string.format_info_39, String.valueOf(pointIncome)));
        }
    }

    private void onPaymentResult(ActivityResult result) {
        activity.finish();
    }

    /**
     * 提交订单
     */
    public void submitOrder(String orderType, String orderPrice, String orderId) {
        // The signature is built from a fresh nonce and the user id, and both are sent with the
        // order.
        String nonce = PriceUtil.generateNonce();
        String sign = PriceUtil.generateSign(nonce, user.getId());
        applySchedulers(api.addOrder(user.getId(), user.getToken(), orderType, orderPrice, "0", orderId, sign, nonce), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        if ("200".equals(entity.getStatus())) {
                            if (entity.getData() != null) {
                                // The server's order value is passed to the payment screen with
                                // the price; that screen's result returns through the launcher
                                // registered in the constructor.
                                activityLauncher.launch(new Intent(context, PaymentActivity.class)
                                        .putExtra("order", (String) entity.getData())
                                        .putExtra("mode", "shopping")
                                        .putExtra("type", "goods")
                                        .putExtra("order_price", orderPrice)
                                        .putExtra("ptId", ""));
                            }
                        } else {
                            DateUtils.dispatchAction(context, entity.getStatus(), entity.getInfo());
                        }
                    }
                });
    }

    public void onSubmitClick(int id) {
        switch (id) {
            case 1:
                if (TextUtils.isEmpty((String) amountInput.get())) {
                    showToast("请输入转账金额");
                    return;
                }
                // payAmount is also 0 when the discount covers the whole amount, so such orders
                // are refused too.
                if (payAmount == 0) {
                    showToast("转账金额不能为0");
                    return;
                }
                // The submitted price is the amount after discount, not the typed amount.
                submitOrder(isCashOrder.get() ? "1" : "2", PriceUtil.formatPrice(String.valueOf(payAmount)), orderId);
                break;
        }
    }

    public void onAmountChanged(CharSequence s, int start, int before, int count) {
        amountInput.set(s.toString());
        // Empty or zero input resets both stored amounts and every total instead of calculating.
        if (s.length() != 0 && Float.parseFloat(s.toString()) != 0) {
            calculateDiscount();
            refreshPayable();
        } else {
            discountText.set(context.getString(R.string.format_info_13, "0"));
            discountAmount = 0;
            payAmount = 0;
            payableText.set(context.getString(R.string.format_price, "0"));
            allowanceText.set(context.getString(R.string.format_info_39, "0"));
        }
    }

    /**
     * 优惠明细
     */
    public void loadCoupon(String storeId) {
        applySchedulers(api.storeCoupon(user.getId(), user.getToken(), storeId), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        if ("200".equals(entity.getStatus())) {
                            if (entity.getData() != null) {
                                // A null coupon hides the coupon row and leaves the discount
                                // unchanged.
                                coupon = ((PreferentialInfo) entity.getData()).getStore_coupon();
                                // A missing allowance string counts as 0 percent.
                                if (TextUtils.isEmpty(((PreferentialInfo) entity.getData()).getMember_allowance())) {
                                    memberAllowancePercent.set(0);
                                } else {
                                    memberAllowancePercent.set(Float.parseFloat(((PreferentialInfo) entity.getData()).getMember_allowance()));
                                }
                                if (coupon != null) {
                                    couponVisibility.set(View.VISIBLE);
                                    // Labels mirror the three coupon types in calculateDiscount;
                                    // another type shows the row with the label unchanged.
                                    switch (coupon.getType()) {
                                        case "1":
                                            couponLabel.set("满" + coupon.getMeet_money() + "减" + coupon.getMoney() + "元");
                                            break;
                                        case "2":
                                            couponLabel.set("满" + coupon.getMeet_money() + "打" + coupon.getMoney() + "折");
                                            break;
                                        case "3":
                                            couponLabel.set("每满" + coupon.getMeet_money() + "减" + coupon.getMoney() + "元");
                                            break;
                                    }
                                } else {
                                    couponVisibility.set(View.GONE);
                                }
                                // Only non-cash orders can have a preset amount here, so only they
                                // are recalculated now; cash orders recalculate as the user types.
                                if (!isCashOrder.get()) {
                                    calculateDiscount();
                                    refreshPayable();
                                }
                            }
                        } else {
                            DateUtils.dispatchAction(context, entity.getStatus(), entity.getInfo());
                        }
                    }
                });
    }
}
