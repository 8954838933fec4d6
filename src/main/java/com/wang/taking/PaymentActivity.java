/*
 * Lets the user pick a payment method for one order and sends that payment to the server. The
 * order id, mode, type, price and pintuanId come from intent extras. On create it loads the cached
 * user and asks the server which payment rows are switched on and which balances cover the price.
 * Tapping a row stores a payment code in payType; confirm routes it to a WeChat app payment,
 * Alipay or a bank card flow, while password codes send their request once the PIN dialog is full.
 * WeChat payments set a pending flag, so onResume polls the server for the result. Every exit goes
 * through finish, which reads the static resultCode to open the order list or report a result and
 * post PaymentResultEvent.
 */
package com.wang.taking;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.taking.activity.BankCardPayActivity;
import com.wang.taking.activity.ChoiceCardPayActivity;
import com.wang.taking.activity.PintuanDetailActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.PayResult;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.WxDataBean;
import com.wang.taking.ui.home.AgentSubscribeAgreementActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.order.MyOrderActivity;
import com.wang.taking.ui.order.model.PayOrderBean;
import com.wang.taking.ui.order.model.PayWayInfo;
import com.wang.taking.ui.settings.account.SetupPayPasswordActivity;
import com.wang.taking.view.PasswordInputView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;
import app.util.WeChatChecker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

import cache.UserCache;

/**
 * Implements PasswordInputView.OnFinishListener so the PIN dialog's view calls onPasswordComplete
 * on this activity.
 */
public class PaymentActivity extends AppCompatActivity implements PasswordInputView.OnFinishListener {

    // ---- Constants ----
    private static final String WX_MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * App id given to WXAPIFactory when the mini program is launched; a separate API object is
     * built with it on each launch.
     */
    private static final String WX_APP_ID_FOR_MINI = "YOUR_WECHAT_APP_ID";
    /**
     * Registered with wxApi in onCreate; the app id placed on each pay request comes from the
     * server reply instead.
     */
    private static final String WX_APP_ID_FOR_PAY = "YOUR_WECHAT_APP_ID";

    // Payment type codes
    private static final String PAY_TYPE_BALANCE = "1";
    /**
     * Sent as-is to the server; a successful reply for this code hands its order_sn to Alipay.
     */
    private static final String PAY_TYPE_ALIPAY = "2";
    /**
     * Chosen only through onBankCardClick after a card has been picked, and routed to
     * payByBankCard, which reads bankCard.
     */
    private static final String PAY_TYPE_BANK_CARD = "8";
    /**
     * Needs a payment password; the id_payment_xf row selects it through selectPayType.
     */
    private static final String PAY_TYPE_XF_BALANCE = "12";
    /**
     * Needs a payment password too; submitSelectedPayment has no branch for it, so its request
     * leaves only from onPasswordComplete.
     */
    private static final String PAY_TYPE_EXCHANGE = "13";

    // ---- Fields ----
    public static PaymentActivity instance = null;
    /**
     * Static result handed to setResult and PaymentResultEvent in finish: -1 (Activity.RESULT_OK)
     * after finishSuccess, 0 (RESULT_CANCELED) after finishCanceled. Being static, it keeps its
     * last value across instances.
     */
    static int resultCode = 0;

    /**
     * Static so static helpers and later instances read the same order; overwritten from the
     * "order" extra in each onCreate.
     */
    private static String orderId;
    /**
     * From the "ptId" extra; when non-empty, a successful payment opens PintuanDetailActivity
     * before finishing.
     */
    private static String pintuanId;
    /**
     * Static gate in onPaymentResult: a "200" status counts as success only while this is true,
     * and the first such success clears it.
     */
    private static boolean paySuccessNotified = true;

    /**
     * From the "mode" extra; sent with every payment request and compared with "shopping" in
     * finish.
     */
    private String payMode = null;
    /**
     * Compared with "joy" in onAlipayResult to choose the agreement screen after a successful
     * payment.
     */
    private String subjectType = null;
    /**
     * Selected payment code; null until a row is tapped, which submitSelectedPayment checks.
     * updatePayTypeSelection and showPasswordDialog call equals on it, so it must be set before
     * either runs.
     */
    private String payType = null;
    /**
     * Request code for SetupPayPasswordActivity, started when the user has no payment password.
     */
    private final int payPasswordRequestCode = 10005;
    /**
     * From the "type" extra; picks the pay-way category in init and goes out as the result type of
     * PaymentResultEvent.
     */
    private String orderType = "";
    /**
     * Price as text; Float.parseFloat reads it in loadPayWay and the PIN dialog shows it, so it
     * must be a plain decimal string such as "99.50".
     */
    private String orderPrice;
    /**
     * The value "red" hides the balance row in init.
     */
    private String flag;

    /**
     * Set after a WeChat pay or mini program request is sent; while it is true, each onResume
     * shows the loading dialog and polls the server.
     */
    private boolean wxPayPending = false;
    private User user;
    /**
     * Created in init, shown by onResume during the WeChat poll and cancelled in onPaymentResult.
     */
    private Dialog loadingDialog;
    /**
     * Card returned by ChoiceCardPayActivity; payByBankCard sends its agreement id, and its phone
     * goes to BankCardPayActivity.
     */
    private BankCard bankCard;

    /**
     * Created and registered in onCreate; sendWxPayRequest sends through it.
     */
    private IWXAPI wxApi;

    // ---- Payment password dialog ----
    private AlertDialog passwordDialog;
    /**
     * View inside the most recent PIN dialog; onPasswordComplete reads its text.
     */
    private PasswordInputView passwordInputView;
    /**
     * Regenerated with userNumberContent by refreshUserNumber and sent with every payment request.
     */
    private String userToken;
    private String userNumberContent;

    // ---- Payment type layouts ----
    LinearLayout xfPayLayout;
    ImageView xfPayCheck;
    ConstraintLayout headerLayout;
    LinearLayout balanceLayout;
    ImageView balanceIcon;
    ImageView xfPayIcon;
    TextView balanceText;
    TextView xfPayText;
    ImageView antPayCheck;
    /**
     * The xfd views form the "13" row; loadPayWay disables and greys them when the xfd_money
     * balance is below the price.
     */
    LinearLayout xfdPayLayout;
    ImageView xfdPayIcon;
    TextView xfdPayText;
    /**
     * Row that selects code "1", the WeChat app payment; its visibility follows the tonglianWx
     * switch.
     */
    LinearLayout tonglianWxLayout;
    ImageView alipayCheck;
    LinearLayout alipayLayout;
    ImageView bankCardCheck;
    LinearLayout bankCardLayout;
    TextView bankCardText;
    ImageView bankCardSelectedCheck;
    ImageView bankCardArrow;
    ImageView bankCardLogo;
    ImageView wxPayCheck;
    TextView confirmButton;

    // =====================================================================
    //  UI Actions
    // =====================================================================

    private void onConfirmClick(View view) {
        new Handler();
        submitSelectedPayment();
    }

    private void onBankCardClick(View view) {
        // Until a card is chosen the label holds its default text, so the first tap opens the card
        // picker (request 10086). onActivityResult then relabels it with the bank name and last
        // four digits, and later taps select code "8".
        if (bankCardText.getText().equals("银行卡支付")) {
            Intent intent = new Intent(this, ChoiceCardPayActivity.class);
            startActivityForResult(intent, 10086);
        } else {
            payType = PAY_TYPE_BANK_CARD;
            updatePayTypeSelection();
        }
    }

    private void onPasswordDialogCancel(View view) {
        // Closes the PIN dialog without sending anything.
        passwordDialog.cancel();
    }

    private void finishCanceled() {
        // 0 equals Activity.RESULT_CANCELED; finish reads it to pick the order-list tab or the
        // result it reports.
        resultCode = 0;
        finish();
    }

    private void finishSuccess() {
        // -1 equals Activity.RESULT_OK.
        resultCode = -1;
        finish();
    }

    private void updatePayTypeSelection() {
        // Each check image mirrors one code: wxPayCheck "13", xfPayCheck "12", antPayCheck "3",
        // alipayCheck "1", bankCardCheck "2", bankCardSelectedCheck "8". Any other code leaves all
        // six unselected.
        wxPayCheck.setSelected(payType.equals(PAY_TYPE_EXCHANGE));
        xfPayCheck.setSelected(payType.equals("12"));
        antPayCheck.setSelected(payType.equals("3"));
        alipayCheck.setSelected(payType.equals(PAY_TYPE_BALANCE));
        bankCardCheck.setSelected(payType.equals("2"));
        bankCardSelectedCheck.setSelected(payType.equals(PAY_TYPE_BANK_CARD));
    }

    // =====================================================================
    //  WeChat pay
    // =====================================================================

    private void sendWxPayRequest(String appId, String nonceStr, String packageValue,
                                  String partnerId, String prepayId, String timeStamp,
                                  String sign, String orderStr) {
        // Copies the server-signed fields into a PayReq for the WeChat SDK.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // sendReq hands control to the WeChat app. The outcome is not read here; it is polled from
        // the server when this activity resumes, which is what the pending flag enables.
        wxApi.sendReq(req);
        wxPayPending = true;
    }

    // =====================================================================
    //  Payment password dialog
    // =====================================================================

    private void showPasswordDialog() {
        // Builds a new dialog on each call, so passwordDialog and passwordInputView always point
        // at the most recent one.
        passwordDialog = new AlertDialog.Builder(this, 2131951617).create();
        View dialogView = View.inflate(this, 2131493155, null);
        Window window = passwordDialog.getWindow();
        // The dialog sits at the bottom of the screen with a window animation; touches outside it
        // do not close it.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131951929);
        passwordDialog.setCanceledOnTouchOutside(false);
        // The custom view is set after show() because the alert dialog installs its own layout
        // when it is first shown, which would replace a view set earlier.
        passwordDialog.show();
        window.setContentView(dialogView);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This assignment replaces all other window flags with the dim flag alone; dimAmount 0.5
        // darkens the screen behind by half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        passwordInputView = (PasswordInputView) dialogView.findViewById(R.id.id_password_input_view);
        ImageView closeBtn = dialogView.findViewById(R.id.id_payment_close);
        TextView priceTitle = dialogView.findViewById(R.id.id_order_price_title);
        TextView paymentType = dialogView.findViewById(R.id.id_payment_type);

        // Set payment type label
        paymentType.setText(payType.equals("3") ? "蚁商-余额支付" :
                payType.equals(PAY_TYPE_EXCHANGE) ? "蚁商-先分豆兑换" :
                "消费金支付");

        closeBtn.setOnClickListener(v -> onPasswordDialogCancel(v));

        // Format price with large font on digits
        String priceText = "¥ " + orderPrice;
        SpannableString spannable = new SpannableString(priceText);
        // Example: orderPrice "99.50" gives "¥ 99.50". Range 0–2 covers the sign and the space at
        // 20 dp, and 2–7 covers "99.50" at 40 dp.
        spannable.setSpan(new AbsoluteSizeSpan(20, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(40, true), 2, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceTitle.setText(spannable);

        // This activity becomes the listener, so a full PIN calls onPasswordComplete.
        passwordInputView.setOnFinishListener(this);
        passwordInputView.setFocusable(true);
        passwordInputView.setFocusableInTouchMode(true);
        passwordInputView.requestFocus();

        // Focus is requested before this call, so the keyboard opens for the PIN view.
        showKeyboardDelayed();
    }

    private void showKeyboardDelayed() {
        // Deferred 200 ms so it runs after the dialog and focus changes above have been handled;
        // the cursor then moves to the end of any text already entered.
        passwordInputView.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(passwordInputView, 0);
            int len = String.valueOf(passwordInputView.getText()).length();
            passwordInputView.setSelection(len);
        }, 200);
    }

    // =====================================================================
    //  Payment submission
    // =====================================================================

    /**
     * Bank card payment
     */
    private void payByBankCard() {
        // Sends the order with the chosen card's agreement id and two trailing empty strings. It
        // needs bankCard to be set, which happens when a card is picked in the card picker.
        InterfaceManager.getInstance().getApiInterface().submitByBankCard(
                user.getId(), user.getToken(), orderId, payType, payMode,
                userToken, userNumberContent, bankCard.getAgreeid(), "", "")
                .enqueue(new Callback<ResponseEntity<PayOrderBean>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<PayOrderBean>> call, Throwable t) {
                        AppDialogs.showToast(PaymentActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<PayOrderBean>> call,
                                           Response<ResponseEntity<PayOrderBean>> response) {
                        // A reply without a body is dropped with no message.
                        if (response.body() != null) {
                            String status = response.body().getStatus();
                            if ("200".equals(status)) {
                                PayOrderBean data = response.body().getData();
                                // A "200" without data shows the server message and stays on this
                                // screen.
                                if (data == null) {
                                    AppDialogs.showToast(PaymentActivity.this, response.body().getInfo());
                                    return;
                                }
                                // Request 1086; when BankCardPayActivity returns 1087,
                                // onActivityResult finishes this activity.
                                startActivityForResult(new Intent(PaymentActivity.this, BankCardPayActivity.class)
                                        .putExtra("id", bankCard.getAgreeid())
                                        .putExtra("phone", bankCard.getPhone())
                                        .putExtra("thpinfo", data.getThpInfo())
                                        .putExtra("orderId", orderId)
                                        .putExtra("paymentMode", payMode), 1086);
                            } else {
                                // A new user number and token are made for the next attempt, and
                                // dispatchAction receives the status and message.
                                refreshUserNumber();
                                DateUtils.dispatchAction(PaymentActivity.this,
                                        status,
                                        response.body().getInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Route to the correct payment method based on selected payType
     */
    private void submitSelectedPayment() {
        // No row has been tapped yet.
        if (payType == null) {
            AppDialogs.showToast(this, "请选择支付方式");
            return;
        }

        // For "3" and "12", a new PIN dialog is built 500 ms after confirm and replaces
        // passwordDialog; selectPayType already showed one when the row was tapped.
        if ("3".equals(payType) || "12".equals(payType)) {
            new Handler().postDelayed(() -> showPasswordDialog(), 500);
        }

        // PAY_TYPE_BALANCE ("1") goes to WeChat app payment, not to a balance debit. "3" and "12"
        // reach none of these branches; their request is sent from onPasswordComplete once the PIN
        // is complete. Any other code does nothing here.
        if (PAY_TYPE_BALANCE.equals(payType)) {
            payByWxApp();
        } else if (PAY_TYPE_BANK_CARD.equals(payType)) {
            payByBankCard();
        } else if (PAY_TYPE_ALIPAY.equals(payType)) {
            // Alipay starts with an empty password; the Alipay order string comes back in the
            // reply.
            submitPaymentRequest("");
        }
    }

    /**
     * Submit the actual payment request to the server
     *
     * @param password empty for non-password payments
     */
    private void submitPaymentRequest(String password) {
        if ("6".equals(payType)) {
            // Pay type 6 goes through the WeChat mini program
            launchWxMiniProgram();
        } else {
            // Subscribes on the io scheduler and observes on the main thread, so handleResponse
            // can change views directly.
            InterfaceManager.getInstance().getApiInterface().submitPayment(
                    user.getId(), user.getToken(), orderId, payType, payMode,
                    password, userToken, userNumberContent)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object response) {
                            handleResponse((ResponseEntity) response);
                        }

                        public void handleResponse(ResponseEntity response) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                // For code "2", order_sn carries the order string given to Alipay;
                                // it falls back to an empty string when data is missing.
                                PayOrderBean data = (PayOrderBean) response.getData();
                                String orderSn = data != null ? data.getOrder_sn() : "";

                                if ("2".equals(payType)) {
                                    payByAlipayAsync(orderSn);
                                } else if ("3".equals(payType) || "12".equals(payType) || "13".equals(payType)) {
                                    // These codes are set only through selectPayType, which shows
                                    // a PIN dialog, so passwordDialog exists here.
                                    passwordDialog.dismiss();
                                    // Without pintuanId the server message is shown; with one,
                                    // PintuanDetailActivity opens with the order id under
                                    // "orderSn". Both paths finish as a success. A "200" for any
                                    // other code does nothing in this branch.
                                    if (TextUtils.isEmpty(pintuanId)) {
                                        AppDialogs.showToast(PaymentActivity.instance, response.getInfo());
                                    } else {
                                        startActivity(new Intent(PaymentActivity.instance, PintuanDetailActivity.class)
                                                .putExtra("orderSn", orderId));
                                    }
                                    finishSuccess();
                                }
                            } else {
                                // On failure the user number is renewed, the status goes to
                                // dispatchAction, and an open PIN dialog is cleared and closed so
                                // the next PIN starts empty.
                                refreshUserNumber();
                                DateUtils.dispatchAction(PaymentActivity.this,
                                        status,
                                        response.getInfo());
                                if (passwordInputView != null) {
                                    passwordInputView.setText("");
                                    passwordDialog.cancel();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure only shows a toast; any PIN dialog stays open.
                            AppDialogs.showToast(PaymentActivity.this, "request failure");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * WeChat app payment
     */
    private void payByWxApp() {
        // Asks the server to create a WeChat order; the last argument is an empty string.
        InterfaceManager.getInstance().getApiInterface().submitPaymentByWx(
                user.getId(), user.getToken(), orderId, payType, payMode,
                userToken, userNumberContent, "")
                .enqueue(new Callback<ResponseEntity<WxDataBean>>() {
                    // A missing body is reported as a network error. The returned fields go to
                    // WeChat unchanged, except the timestamp, which is turned into a string.
                    private void handleWxResponse(Response<ResponseEntity<WxDataBean>> response) {
                        if (response.body() == null) {
                            AppDialogs.showToast(PaymentActivity.this, "网络错误");
                            return;
                        }
                        String status = response.body().getStatus();
                        if ("200".equals(status)) {
                            // The signed fields sit under data.order_sn; the numeric timestamp
                            // becomes text, for example 12345 → "12345".
                            WxDataBean.OrderSnBean wxData = response.body().getData().getOrder_sn();
                            String appId = wxData.getAppid();
                            String noncestr = wxData.getNoncestr();
                            String packageValue = wxData.getPackageX();
                            String partnerid = wxData.getPartnerid();
                            String prepayid = wxData.getPrepayid();
                            String timeStamp = "" + wxData.getTimestamp();
                            String sign = wxData.getSign();
                            String orderStr = wxData.getOrder();

                            sendWxPayRequest(appId, noncestr, packageValue, partnerid,
                                    prepayid, timeStamp, sign, orderStr);
                        } else {
                            DateUtils.dispatchAction(PaymentActivity.this,
                                    status,
                                    response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<WxDataBean>> call, Throwable t) {
                        AppDialogs.showToast(PaymentActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<WxDataBean>> call,
                                           Response<ResponseEntity<WxDataBean>> response) {
                        // Reply handling is posted to the main thread before any view is touched.
                        runOnUiThread(() -> handleWxResponse(response));
                    }
                });
    }

    // =====================================================================
    //  WeChat Mini Program
    // =====================================================================

    private void launchWxMiniProgram() {
        // Stops when the WeChat app is not installed; the static instance serves as context.
        if (!WeChatChecker.isWeChatPackageInstalled(instance)) {
            AppDialogs.showToast(instance, "请先安装微信");
            return;
        }

        // The mini program page gets the order id, user id, token, user token, user number and
        // payMode as query parameters.
        String path = "pages/wxpays/main?order_sn=" + orderId +
                "&user_id=" + user.getId() +
                "&token=" + user.getToken() +
                "&user_token=" + userToken +
                "&user_number_content=" + userNumberContent +
                "&payment_type=" + payMode;

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // A separate API object is created with the mini program app id for each launch.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID_FOR_MINI);
        req.userName = WX_MINI_PROGRAM_ID;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
        // The result arrives through the server poll that onResume starts.
        wxPayPending = true;
    }

    // =====================================================================
    //  Initialization
    // =====================================================================

    private void init() {
        // Created here, but shown only by onResume while a WeChat payment is pending.
        loadingDialog = AppDialogs.createLoadingDialog(this);
        confirmButton.setPressed(true);

        // The flag "red" removes the balance row.
        if ("red".equals(flag)) {
            balanceLayout.setVisibility(android.view.View.GONE);
        }

        // Load payment options based on order type
        if ("donation".equals(orderType)) {
            // Order types map to pay-way category codes for getPayWay: donation 5, ant 2, recharge
            // 7, moneyRecharge 8, xfd_recharge 9. Any other type, including a missing one, uses 1.
            loadPayWay("5");
        } else if ("ant".equals(orderType)) {
            loadPayWay("2");
        } else if ("recharge".equals(orderType)) {
            loadPayWay("7");
        } else if ("moneyRecharge".equals(orderType)) {
            loadPayWay("8");
        } else if ("xfd_recharge".equals(orderType)) {
            loadPayWay("9");
        } else {
            loadPayWay("1");
        }

        // Back button
        findViewById(R.id.id_payment_back).setOnClickListener(v -> onBackClick(v));

        // Consumption-credit pay
        findViewById(R.id.id_payment_xf).setOnClickListener(v -> onWxPayClick(v));

        // Balance pay
        findViewById(R.id.id_payment_balance).setOnClickListener(v -> onAntPayClick(v));

        // Bean exchange
        findViewById(R.id.id_payment_xfd).setOnClickListener(v -> onExchangePayClick(v));

        // WeChat pay
        findViewById(R.id.id_payment_allinpay_wx).setOnClickListener(v -> onBalancePayClick(v));

        // Alipay
        findViewById(R.id.id_payment_alipay).setOnClickListener(v -> onAlipayClick(v));

        // Confirm button
        findViewById(R.id.id_payment_confirm).setOnClickListener(v -> onConfirmClick(v));

        // Bank Card Pay
        findViewById(R.id.id_mode_payment_bank_card).setOnClickListener(v -> onBankCardClick(v));
    }

    // =====================================================================
    //  Alipay
    // =====================================================================

    private void payByAlipayAsync(String orderSn) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on its own thread, not
        // the main thread.
        Runnable alipayRunnable = new Runnable() {
            @Override
            public void run() {
                PaymentActivity.this.payByAlipay(orderSn);
            }
        };
        new Thread(alipayRunnable).start();
    }

    /**
     * Handle a payment method selection with password check
     *
     * @param type the selected payment type code
     */
    private void selectPayType(String type) {
        // Only a pay-password status of "1" lets these codes be picked, and picking one shows the
        // PIN dialog at once. Other users get a prompt and are sent to set a password, with
        // payType left unchanged.
        if (user.getPayPwdStatus().equals("1")) {
            payType = type;
            updatePayTypeSelection();
            showPasswordDialog();
        } else {
            AppDialogs.showToast(this, "当前未设置支付密码");
            startActivityForResult(new Intent(this, SetupPayPasswordActivity.class), payPasswordRequestCode);
        }
    }

    // =====================================================================
    //  Static helpers
    // =====================================================================

    public static void finishPaymentActivity() {
        // Acts on the most recently created instance.
        instance.finish();
    }

    public static PaymentActivity getCurrentInstance() {
        // Returns the static instance, which is null before the first onCreate.
        return instance != null ? instance : null;
    }

    private void refreshUserNumber() {
        // Called on every resume, before each PIN submission and after failed requests, so each
        // request carries a newly made user number and a token built from it and the user id.
        userNumberContent = PriceUtil.createUserNumber();
        userToken = PriceUtil.buildUserToken(userNumberContent, user.getId());
    }

    /**
     * Load available payment methods and update UI accordingly
     *
     * @param paymode the payment type category
     */
    private void loadPayWay(String paymode) {
        // The reply only changes views; errors are ignored and leave every row as it was laid out.
        InterfaceManager.getInstance().getApiInterface().getPayWay(user.getId(), user.getToken(), orderId, paymode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object response) {
                        handleResponse((ResponseEntity) response);
                    }

                    public void handleResponse(ResponseEntity response) {
                        if (response.getStatus().equals("200")) {
                            PayWayInfo payWayInfo = (PayWayInfo) response.getData();
                            // Example: balance "50.00" against orderPrice "99.50" gives 50.0 <
                            // 99.5, so the balance row is disabled, its text greyed and its icons
                            // swapped. Equal amounts keep the row enabled.
                            float surplusMoney = Float.parseFloat(payWayInfo.getBalance());
                            float orderAmount = Float.parseFloat(orderPrice);

                            if (surplusMoney < orderAmount) {
                                // A disabled view delivers no clicks, so this row's code can no
                                // longer be chosen by tapping.
                                balanceLayout.setEnabled(false);
                                balanceText.setTextColor(PaymentActivity.this.getColor(2131099856));
                                // Glide loads are skipped once the activity is finishing.
                                if (!instance.isFinishing()) {
                                    Glide.with(instance).load(2131689712).into(balanceIcon);
                                    Glide.with(instance).load(2131689713).into(antPayCheck);
                                }
                            }

                            // Same check for the xf_money balance against the price.
                            if (Float.parseFloat(payWayInfo.getXf_money()) < Float.parseFloat(orderPrice)) {
                                xfPayLayout.setEnabled(false);
                                xfPayText.setTextColor(PaymentActivity.this.getColor(2131099856));
                                if (!instance.isFinishing()) {
                                    Glide.with(instance).load(2131689712).into(xfPayIcon);
                                    Glide.with(instance).load(2131689713).into(xfPayCheck);
                                }
                            }

                            // Same check for xfd_money; its check image is wxPayCheck.
                            if (Float.parseFloat(payWayInfo.getXfd_money()) < Float.parseFloat(orderPrice)) {
                                xfdPayLayout.setEnabled(false);
                                xfdPayText.setTextColor(PaymentActivity.this.getColor(2131099856));
                                if (!instance.isFinishing()) {
                                    Glide.with(instance).load(2131689829).into(xfdPayIcon);
                                    Glide.with(instance).load(2131689713).into(wxPayCheck);
                                }
                            }

                            // Toggle visibility of payment options based on switch states
                            xfPayLayout.setVisibility(payWayInfo.getPaySwitch().getXfjzhifu_switch().equals("1") ?
                                    android.view.View.VISIBLE : android.view.View.GONE);
                            // Each row is shown only when its switch equals "1", and any other
                            // value hides it. The balance checks run first, so a disabled row can
                            // still be visible.
                            alipayLayout.setVisibility(payWayInfo.getPaySwitch().getAlipay_switch().equals("1") ?
                                    android.view.View.VISIBLE : android.view.View.GONE);
                            balanceLayout.setVisibility(payWayInfo.getPaySwitch().getBalance_switch().equals("1") ?
                                    android.view.View.VISIBLE : android.view.View.GONE);
                            xfdPayLayout.setVisibility(payWayInfo.getPaySwitch().getXfdzhifu_switch().equals("1") ?
                                    android.view.View.VISIBLE : android.view.View.GONE);
                            tonglianWxLayout.setVisibility(payWayInfo.getPaySwitch().getTonglianWx_switch().equals("1") ?
                                    android.view.View.VISIBLE : android.view.View.GONE);
                            bankCardLayout.setVisibility(payWayInfo.getPaySwitch().getTonglianBank_switch().equals("1") ?
                                    android.view.View.VISIBLE : android.view.View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // =====================================================================
    //  WeChat pay result query
    // =====================================================================

    private void queryWxPayResult(int retryCount) {
        // retryCount 0 is the first query, started from onResume, and 1 is the single retry; only
        // these two values are handled.
        InterfaceManager.getInstance().getApiInterface()
                .getWXPayCall(user.getId(), user.getToken(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object response) {
                        handleResponse((ResponseEntity) response);
                    }

                    public void handleResponse(ResponseEntity response) {
                        if (response != null) {
                            if ("200".equals(response.getStatus())) {
                                // A "200" goes straight to onPaymentResult.
                                onPaymentResult(response.getStatus());
                            } else {
                                if (retryCount == 0) {
                                    // On the first non-200 reply, waits 2 s and queries once more
                                    // with retryCount 1.
                                    Observable.timer(2, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ResponseObserver() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onNext(Object aLong) {
                                                    handleTick((Long) aLong);
                                                }

                                                public void handleTick(Long aLong) {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }

                                                @Override
                                                public void onComplete() {
                                                    // The retry runs when the timer completes; the tick
                                                    // value is ignored.
                                                    queryWxPayResult(1);
                                                }
                                            });
                                }
                                if (retryCount == 1) {
                                    // A second non-200 reply ends the flow: onPaymentResult gets a
                                    // status other than "200" and finishes as cancelled.
                                    onPaymentResult(response.getStatus());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is reported and ends the payment as not paid.
                        AppDialogs.showToast(PaymentActivity.this, "网络错误");
                        onPaymentResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Alipay app payment via PayV2
     *
     * @param orderInfo order info string from the server
     */
    private void payByAlipay(final String orderInfo) {
        PayTask alipay = new PayTask(this);
        // The raw result map is wrapped in PayResult and handled on the main thread.
        PayResult result = new PayResult(alipay.payV2(orderInfo, true));
        runOnUiThread(() -> onAlipayResult(result));
    }

    private void onAlipayResult(PayResult payResult) {
        String resultStatus = payResult.getResultStatus();
        // Only resultStatus "9000" counts as success here; any other status shows a failure toast
        // and leaves the activity open.
        if (TextUtils.equals(resultStatus, "9000")) {
            // For "joy" subjects the agreement screen opens with flag "success". Otherwise a toast
            // is shown, or the pintuan detail page opens when pintuanId is set.
            if ("joy".equals(subjectType)) {
                Intent intent = new Intent(this, AgentSubscribeAgreementActivity.class);
                intent.putExtra("flag", "success");
                startActivity(intent);
            } else if (TextUtils.isEmpty(pintuanId)) {
                Toast.makeText(this, 2131887189, Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(instance, PintuanDetailActivity.class)
                        .putExtra("orderSn", orderId).putExtra("ptId", pintuanId));
            }
            // All three success branches finish with RESULT_OK.
            finishSuccess();
        } else {
            Toast.makeText(this, 2131887183, Toast.LENGTH_SHORT).show();
        }
    }

    // =====================================================================
    //  Click handlers (used by lambda delegates)
    // =====================================================================

    private void onBackClick(View view) {
        // Back leaves without paying and reports a cancelled result through finish.
        finishCanceled();
    }

    private void onWxPayClick(View view) {
        // The id_payment_xf row selects code "12".
        selectPayType(PAY_TYPE_XF_BALANCE);
        confirmButton.setText(getString(2131887185));
    }

    private void onAntPayClick(View view) {
        // The id_payment_balance row selects code "3".
        selectPayType("3");
        confirmButton.setText(getString(2131887185));
    }

    private void onExchangePayClick(View view) {
        // The id_payment_xfd row selects code "13" and relabels the confirm button.
        selectPayType(PAY_TYPE_EXCHANGE);
        confirmButton.setText("立即兑换");
    }

    private void onBalancePayClick(View view) {
        // The id_payment_allinpay_wx row selects code "1"; no password is asked for.
        payType = PAY_TYPE_BALANCE;
        confirmButton.setText(getString(2131887185));
        updatePayTypeSelection();
    }

    private void onAlipayClick(View view) {
        // Alipay needs no password either; selecting it only updates the check images.
        payType = PAY_TYPE_ALIPAY;
        confirmButton.setText(getString(2131887185));
        updatePayTypeSelection();
    }

    // =====================================================================
    //  Payment result callback
    // =====================================================================

    public void onPaymentResult(String status) {
        // The loading dialog shown by onResume is closed first, unless the activity is already
        // finishing.
        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // Success needs status "200" and the static flag. With the flag already cleared, or with
        // any other status including null, the activity finishes as cancelled.
        if ("200".equals(status) && paySuccessNotified) {
            paySuccessNotified = false;
            AppDialogs.showToast(instance, "支付成功");
            if (!TextUtils.isEmpty(pintuanId)) {
                // The pintuan detail page gets the order id and pintuanId before this activity
                // finishes.
                instance.startActivity(new Intent(instance, PintuanDetailActivity.class)
                        .putExtra("orderSn", orderId).putExtra("ptId", pintuanId));
                instance.finishSuccess();
            } else {
                instance.finishSuccess();
            }
        } else {
            instance.finishCanceled();
        }
    }

    // =====================================================================
    //  PasswordInputView callback
    // =====================================================================

    @Override
    public void onPasswordComplete() {
        // Submits only when the PIN has reached the view's maximum length; the user number is
        // renewed first so the request carries fresh values.
        if (passwordInputView.getOriginText().length() == passwordInputView.getMaxPasswordLength()) {
            refreshUserNumber();
            submitPaymentRequest(passwordInputView.getOriginText());
        }
    }

    // =====================================================================
    //  Result event class
    // =====================================================================

    public static class PaymentResultEvent {
        /**
         * Event that finish posts on EventBus; subscribers read the result code (-1 success, 0
         * cancelled) and the order type as the result type.
         */
        private int resultCode;
        private String resultType;

        public PaymentResultEvent(int resultCode, String resultType) {
            this.resultCode = resultCode;
            this.resultType = resultType;
        }

        public String getResultType() {
            return resultType;
        }

        public int getResultCode() {
            return resultCode;
        }
    }

    // =====================================================================
    //  Activity lifecycle
    // =====================================================================

    @Override
    public void finish() {
        // Shopping payments for goods open MyOrderActivity instead of returning a result, with
        // flag "3" after success and "2" otherwise. Every other combination sets the activity
        // result and posts PaymentResultEvent with the static resultCode and orderType.
        if (payMode.equals("shopping")) {
            if (orderType.equals("goods")) {
                if (resultCode == -1) {
                    startActivity(new Intent(this, MyOrderActivity.class).putExtra("flag", "3"));
                } else {
                    startActivity(new Intent(this, MyOrderActivity.class).putExtra("flag", "2"));
                }
            } else {
                setResult(resultCode);
                EventBus.getDefault().post(new PaymentResultEvent(resultCode, orderType));
            }
        } else {
            setResult(resultCode);
            EventBus.getDefault().post(new PaymentResultEvent(resultCode, orderType));
        }
        // super.finish runs last on every branch.
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card picker returns 10087 with the chosen card under "card".
        if (requestCode == 10086 && resultCode == 10087) {
            bankCard = (BankCard) data.getSerializableExtra("card");
            // The label becomes the bank name followed by the last four digits in brackets, for
            // example card number "123456789" gives "(6789)". The card number needs at least four
            // characters.
            bankCardText.setText(bankCard.getBankName() + "(" +
                    bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4) + ")");
            ((RequestBuilder) Glide.with(this).load(bankCard.getLogo()).centerCrop()).into(bankCardLogo);
            // The simulated click runs onBankCardClick. The label no longer holds the default
            // text, so the click selects code "8" instead of reopening the picker.
            bankCardLayout.performClick();
            bankCardArrow.setVisibility(android.view.View.GONE);
            bankCardSelectedCheck.setVisibility(android.view.View.VISIBLE);
        } else if (requestCode == 1086 && resultCode == 1087) {
            // BankCardPayActivity returning 1087 finishes this screen. The static resultCode is
            // not changed here, so finish reports the value it already holds.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493008);

        // View bindings
        xfPayLayout = (LinearLayout) findViewById(R.id.id_payment_xf);
        xfPayCheck = (ImageView) findViewById(R.id.id_payment_xf_check);
        headerLayout = (ConstraintLayout) findViewById(R.id.id_payment_parent);
        balanceLayout = (LinearLayout) findViewById(R.id.id_payment_balance);
        balanceIcon = (ImageView) findViewById(R.id.id_payment_balance_icon);
        xfPayIcon = (ImageView) findViewById(R.id.id_payment_xf_icon);
        balanceText = (TextView) findViewById(R.id.id_payment_balance_money);
        xfPayText = (TextView) findViewById(R.id.id_payment_xf_money);
        xfdPayLayout = (LinearLayout) findViewById(R.id.id_payment_xfd);
        xfdPayIcon = (ImageView) findViewById(R.id.id_payment_xfd_icon);
        xfdPayText = (TextView) findViewById(R.id.id_payment_xf_money_xfd);
        wxPayCheck = (ImageView) findViewById(R.id.id_payment_wx_check);
        antPayCheck = (ImageView) findViewById(R.id.id_ant_payment_check);
        tonglianWxLayout = (LinearLayout) findViewById(R.id.id_payment_allinpay_wx);
        alipayCheck = (ImageView) findViewById(R.id.id_payment_ali_check);
        alipayLayout = (LinearLayout) findViewById(R.id.id_payment_alipay);
        bankCardCheck = (ImageView) findViewById(R.id.id_bank_card_payment_check);
        bankCardLayout = (LinearLayout) findViewById(R.id.id_mode_payment_bank_card);
        bankCardText = (TextView) findViewById(R.id.id_payment_bank_card_text);
        bankCardSelectedCheck = (ImageView) findViewById(R.id.id_mode_bank_card_payment_check);
        bankCardArrow = (ImageView) findViewById(R.id.id_go_choice_bank_card_pay_icon);
        bankCardLogo = (ImageView) findViewById(R.id.id_bank_card_logo);
        confirmButton = (TextView) findViewById(R.id.id_payment_confirm);

        // The user is loaded before init because loadPayWay and the payment calls read its id and
        // token.
        user = (User) UserCache.load(this, User.class);
        // The static instance is set before any request, since callbacks and onPaymentResult use
        // it as context.
        instance = this;

        // Initialize WeChat API
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // wxApi is created without an app id and then registered with one.
        wxApi.registerApp(WX_APP_ID_FOR_PAY);

        // Read intent extras
        Intent intent = getIntent();
        // Extras are read before init, which uses orderType, flag and orderPrice.
        orderId = intent.getStringExtra("order");
        payMode = intent.getStringExtra("mode");
        orderType = intent.getStringExtra("type");
        orderPrice = intent.getStringExtra("order_price");
        flag = intent.getStringExtra("flag");
        pintuanId = intent.getStringExtra("ptId");

        // Alpha 180 of 255 leaves the header background about 70% opaque.
        headerLayout.getBackground().setAlpha(180);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses Glide requests for the static instance when it is not finishing.
        if (!instance.isFinishing()) {
            Glide.with(instance).pauseRequests();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Renews the user number on every return to this screen, including from WeChat.
        refreshUserNumber();
        if (wxPayPending) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // After a 1 s delay the first result query runs with retryCount 0; the loading dialog
            // stays up until onPaymentResult closes it.
            Observable.timer(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object aLong) {
                            handleTick((Long) aLong);
                        }

                        public void handleTick(Long aLong) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            queryWxPayResult(0);
                        }
                    });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // The status and navigation bars are painted one fixed opaque color on each start.
        window.setStatusBarColor(0xFF444444);
        window.setNavigationBarColor(0xFF444444);
    }
}
