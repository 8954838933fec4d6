/*
 * Shows the payment options for one order, whose order number, fee, flow flag and payment mode
 * come from Intent extras, and submits the payment through the channel the user picks. On start
 * the activity asks the server which channels are switched on and what the wallet and red-packet
 * balances are, then hides or greys rows to match. The flow flag picks the server endpoints;
 * payType holds the chosen channel. Balance and red-packet payments wait for a password dialog.
 * The other channels go to WeChat app pay, Alipay on a worker thread, a bank-card activity, or a
 * WeChat mini program that is polled on resume. Success and failure paths set resultCode and call
 * finish(), which reports that code both as the activity result and as a PayResultEvent on
 * EventBus.
 */
package com.wang.taking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.taking.activity.BankCardPayActivity;
import com.wang.taking.activity.ChoiceCardPayActivity;
import com.wang.taking.activity.RechargeRecodeActivity;
import com.wang.taking.activity.RedPacketPayRecordActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.PayResult;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.WxDataBean;
import com.wang.taking.ui.home.AgentSubscribeAgreementActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.order.model.PayOrderBean;
import com.wang.taking.ui.order.model.PayWayInfo;
import com.wang.taking.ui.settings.account.SetupPayPasswordActivity;
import com.wang.taking.view.PasswordInputView;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;
import app.util.WeChatChecker;

/**
 * 红包支付
 */
public class RedPaymentActivity extends Activity implements PasswordInputView.OnFinishListener {
    /**
     * Code reported by finish() through setResult and PayResultEvent. It stays 0 unless
     * onPaySuccess or onPayFailed replaces it, so closing with back or cancel reports 0.
     */
    int resultCode = 0;
    RelativeLayout rootLayout;
    ImageView backButton;
    LinearLayout redPayLayout;
    ImageView redPayIcon;
    TextView redPayBalanceText;
    ImageView redPayCheck;
    LinearLayout balancePayLayout;
    ImageView balancePayIcon;
    TextView balanceText;
    ImageView balanceCheck;
    LinearLayout wxPayLayout;
    ImageView wxCheck;
    LinearLayout alipayPayLayout;
    ImageView alipayCheck;
    LinearLayout bankPayLayout;
    TextView bankCardText;
    ImageView bankCheck;
    ImageView bankArrow;
    ImageView bankLogo;
    TextView payButton;
    /**
     * Order number from the "orderSn" extra. It is sent with every submission, pay-way lookup and
     * WeChat result query.
     */
    private String orderSn;
    /**
     * Amount as text from the "fee" extra. It is parsed with Float.parseFloat to compare against
     * the balances and shown in the password dialog.
     */
    private String fee;
    /**
     * Flow selector from the "flag" extra. It decides the pay-way type, the mini-program payUrl,
     * which submit method dispatchPayment calls, and where onPaySuccess goes next.
     */
    private String flag;
    /**
     * Wallet balance text from the pay-way response, parsed as a float for display.
     */
    private String balance;
    private String redpackBalance;
    /**
     * Value of the "mode" extra. It is passed through unchanged to the order, WeChat, bank-card
     * and mini-program submissions.
     */
    private String paymentMode = null;
    /**
     * Paired with userNumberContent. Both are regenerated together by generateUserToken and sent
     * together on each submission.
     */
    private String userToken;
    private String userNumberContent;
    private BankCard bankCard;
    /**
     * Only read by payWithAlipay, where the value "joy" makes a successful payment open the
     * agreement screen instead of showing a toast.
     */
    private String channel = null;
    /**
     * Selected channel code set by the row click handlers: "1" WeChat, "2" Alipay, "3" balance,
     * "7" red packet, "8" bank card. It stays null until a row is tapped, and doPay refuses to
     * proceed while it is null.
     */
    private String payType = null;

    /**
     * WeChat API instance created and registered in onCreate and used by sendWxPayRequest for app
     * payments.
     */
    private IWXAPI wxApi;

    /**
     * Loading dialog shown while mini-program results are polled. onPaySuccess and onPayFailed
     * cancel it.
     */
    private Dialog loadingDialog;
    /**
     * Views of the most recent password dialog. They are reassigned every time showPasswordDialog
     * builds a new dialog.
     */
    private PasswordInputView passwordInput;
    private ImageView closeImage;
    private TextView amountText;
    private User user;
    private int setupPwdRequestCode = 10005;
    private String resultMessage = "";
    /**
     * Endpoint path chosen from flag in setupListeners and appended to the mini-program path. It
     * stays empty for unrecognised flags.
     */
    private String payUrl = "";
    /**
     * Set once the mini program has been launched. From then on every onResume shows the loading
     * dialog and starts polling the server for the WeChat result.
     */
    private boolean miniProgramLaunched = false;

    /**
     * Static handle to the current instance, assigned in onCreate and cleared in onDestroy only if
     * it still points at that instance.
     */
    public static RedPaymentActivity instance;

    /**
     * Every exit path ends here: back, outside tap, success and failure. The code is therefore set
     * and posted before super.finish(), so callers using startActivityForResult and EventBus
     * subscribers get the same value.
     */
    @Override
    public void finish() {
        setResult(resultCode);
        EventBus.getDefault().post(new PayResultEvent(resultCode, resultMessage));
        super.finish();
    }

    /**
     * Handles two request/result pairs. 10086/10087 delivers the card picked in
     * ChoiceCardPayActivity; 1086/1087 means BankCardPayActivity completed the payment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == 10087) {
            bankCard = (BankCard) data.getSerializableExtra("card");
            // The label shows the bank name and the last four digits. For example, card number
            // "6222021234567890" becomes "Bank(7890)". The card number must have at least four
            // characters.
            bankCardText.setText(bankCard.getBankName() + "(" + bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4) + ")");
            Glide.with(this).load(bankCard.getLogo()).centerCrop().into(bankLogo);
            // Once a card is shown, the label no longer matches the default "银行卡支付" text, so the
            // next tap on the bank row selects payType "8" instead of reopening the chooser.
            bankArrow.setVisibility(View.GONE);
            bankCheck.setVisibility(View.VISIBLE);
        } else if (requestCode == 1086 && resultCode == 1087) {
            //银行卡支付成功
            onPaySuccess();
        }
    }

    /**
     * The extras must be read before setupListeners, because setupListeners starts the pay-way
     * request using orderSn, and that response is compared against fee.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.DKGRAY);
        window.setNavigationBarColor(Color.DKGRAY);
        setContentView(R.layout.activity_red_payment_layout);
        rootLayout = findViewById(R.id.rl_root_layout);
        backButton = findViewById(R.id.btn_back);
        redPayLayout = findViewById(R.id.ll_red_pay);
        redPayIcon = findViewById(R.id.iv_icon_red_pay);
        redPayBalanceText = findViewById(R.id.tv_red_pay_balance);
        redPayCheck = findViewById(R.id.iv_check_red);
        balancePayLayout = findViewById(R.id.ll_balance_pay);
        balancePayIcon = findViewById(R.id.iv_icon_balance_pay);
        balanceText = findViewById(R.id.tv_balance_pay_balance);
        balanceCheck = findViewById(R.id.iv_check_banlance);
        wxPayLayout = findViewById(R.id.ll_wx_pay);
        wxCheck = findViewById(R.id.iv_check_wx);
        alipayPayLayout = findViewById(R.id.ll_alipay_pay);
        alipayCheck = findViewById(R.id.iv_check_ali);
        bankPayLayout = findViewById(R.id.ll_bank_pay);
        bankCardText = findViewById(R.id.tv_bankcard);
        bankCheck = findViewById(R.id.iv_check_bank);
        bankArrow = findViewById(R.id.iv_arrow);
        bankLogo = findViewById(R.id.iv_bank_logo);
        payButton = findViewById(R.id.tv_pay);
        user = (User) UserCache.getObject(this, User.class);
        instance = this;
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WX_APP_ID");//注册微信appid

        orderSn = getIntent().getStringExtra("orderSn");
        fee = getIntent().getStringExtra("fee");
        flag = getIntent().getStringExtra("flag");
        paymentMode = getIntent().getStringExtra("mode");
        // Alpha 100 out of 255 makes the root background a translucent dim layer behind the
        // payment panel.
        rootLayout.getBackground().setAlpha(100);
        loadingDialog = AppDialogs.createLoadingDialog(this);
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        // This guard stops an older instance being destroyed after a newer one was created from
        // clearing the newer instance's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Password dialog built by showPasswordDialog. The submit callbacks dismiss or cancel it after
     * the server answers.
     */
    AlertDialog payDialog;

    /**
     * Maps flag to an endpoint and a pay-way type before wiring the clicks. For example, "red"
     * gives redpackPay with type "4", "class" gives collegePay with "3", "redRecharge" gives
     * redpackPay with "6", and the activity flags give payment with "2". An unknown flag sends no
     * pay-way request, so the rows keep their layout defaults.
     */
    private void setupListeners() {
        payButton.setPressed(true);

        if ("red".equals(flag)) {
            payUrl = "/api/v1/redpackPay/payment";
            loadPayWay("4");
        } else if ("class".equals(flag)) {
            payUrl = "/api/v1/collegePay/payment";
            loadPayWay("3");
        } else if ("redRecharge".equals(flag)) {
            payUrl = "/api/v1/redpackPay/payment";
            loadPayWay("6");
        } else if ("activity_join".equals(flag) || "activity_detail".equals(flag) || "ant".equals(flag)) {
            payUrl = "/api/v1/payment/payment";
            loadPayWay("2");
        }
        // Tapping the area outside the panel closes the screen the same way the back button does,
        // reporting the current resultCode.
        findViewById(R.id.ll_root_layout).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.ll_balance_pay).setOnClickListener(this::onBalanceClick);
        findViewById(R.id.ll_wx_pay).setOnClickListener(this::onWxPayClick);
        findViewById(R.id.ll_alipay_pay).setOnClickListener(this::onAlipayClick);
        findViewById(R.id.tv_pay).setOnClickListener(this::onPayClick);
        findViewById(R.id.ll_red_pay).setOnClickListener(this::onRedPayClick);
        findViewById(R.id.ll_bank_pay).setOnClickListener(this::onBankClick);
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Balance payment needs a pay password. A status of "1" selects the row and opens the password
     * dialog straight away; any other status sends the user to set one up.
     */
    private void onBalanceClick(View v) {
        if (user.getPayPwdStatus().equals("1")) {
            payType = "3";
            selectOnly(balanceCheck, wxCheck, alipayCheck, bankCheck, redPayCheck);
            showPasswordDialog("rest");
        } else {
            AppDialogs.showToast(this, "当前未设置支付密码");
            startActivityForResult(new Intent(this, SetupPayPasswordActivity.class), setupPwdRequestCode);
        }
    }

    private void onWxPayClick(View v) {
        payType = "1";
        selectOnly(wxCheck, balanceCheck, alipayCheck, bankCheck, redPayCheck);
    }

    private void onAlipayClick(View v) {
        payType = "2";
        selectOnly(alipayCheck, wxCheck, balanceCheck, bankCheck, redPayCheck);
    }

    private void onPayClick(View v) {
        doPay();
    }

    /**
     * Selecting red packet opens the password dialog immediately. The payment is submitted from
     * onPasswordComplete, not from the pay button.
     */
    private void onRedPayClick(View v) {
        payType = "7";
        selectOnly(redPayCheck, bankCheck, alipayCheck, wxCheck, balanceCheck);
        showPasswordDialog("red");
    }

    /**
     * The bank row has two roles. While the label still holds the default text it opens the card
     * chooser (request 10086); after a card has been chosen it just selects payType "8".
     */
    private void onBankClick(View v) {
        if (bankCardText.getText().equals("银行卡支付")) {
            startActivityForResult(new Intent(this, ChoiceCardPayActivity.class),
                    10086);
        } else {
            payType = "8";
            selectOnly(bankCheck, alipayCheck, wxCheck, balanceCheck, redPayCheck);
        }

    }

    /**
     * Fetches balances and channel switches on an IO thread and applies them on the main thread. A
     * status other than "200" leaves the views untouched, and a network error only shows a toast.
     */
    private void loadPayWay(String type) {
        Log.i("tag", "-------------------getPayWay: type" + type);
        InterfaceManager.getInstance().getApiInterface().getPayWay(user.getId(), user.getToken(), orderSn, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<PayWayInfo>>() {

                    protected void handleResponse(ResponseEntity<PayWayInfo> payWayInfoResponseEntity) {

                        String status = payWayInfoResponseEntity.getStatus();
                        Log.i("tag", "-------------------status:" + status);
                        if (status.equals("200")) {

                            PayWayInfo payWayInfo = payWayInfoResponseEntity.getData();
                            redpackBalance = payWayInfo.getRedpack_balance();
                            balance = payWayInfo.getBalance();
                            // Float.parseFloat drops trailing zeros when shown, so "12.50" is
                            // displayed as "12.5". A null or non-numeric balance throws here.
                            redPayBalanceText.setText("红包余额（¥" + Float.parseFloat(redpackBalance) + "）");
                            balanceText.setText("余额（¥" + Float.parseFloat(balance) + "）");
                            // A row whose balance cannot cover the fee is disabled, so taps on it
                            // no longer reach its click listener, and its icons are greyed. For
                            // example, balance "50.00" and fee "80" give 50.0 < 80.0, which
                            // disables the row.
                            if (Float.parseFloat(payWayInfo.getBalance()) < Float.parseFloat(fee)) {
                                balancePayLayout.setEnabled(false);
                                balanceText.setTextColor(getColor(R.color.gray));
                                Glide.with(RedPaymentActivity.this).load(R.mipmap.icon_balance_pay_grey).into(balancePayIcon);
                                Glide.with(RedPaymentActivity.this).load(R.mipmap.icon_select_grey).into(balanceCheck);

                            }
                            if (Float.parseFloat(payWayInfo.getRedpack_balance()) < Float.parseFloat(fee)) {
                                redPayLayout.setEnabled(false);
                                Glide.with(RedPaymentActivity.this).load(R.mipmap.icon_red_pay_grey).into(redPayIcon);
                                Glide.with(RedPaymentActivity.this).load(R.mipmap.icon_select_grey).into(redPayCheck);
                                redPayBalanceText.setTextColor(getColor(R.color.gray));
                            }
                            // Each channel row is visible only when its switch equals "1". A
                            // switch turned off hides the row even if its balance would cover the
                            // fee.
                            if (payWayInfo.getPaySwitch().getAlipay_switch().equals("1")) {
                                alipayPayLayout.setVisibility(View.VISIBLE);
                            } else {
                                alipayPayLayout.setVisibility(View.GONE);
                            }
                            if (payWayInfo.getPaySwitch().getBalance_switch().equals("1")) {
                                balancePayLayout.setVisibility(View.VISIBLE);
                            } else {
                                balancePayLayout.setVisibility(View.GONE);
                            }

                            if (payWayInfo.getPaySwitch().getTonglianWx_switch().equals("1")) {
                                wxPayLayout.setVisibility(View.VISIBLE);
                            } else {
                                wxPayLayout.setVisibility(View.GONE);
                            }

                            payWayInfo.getPaySwitch().getTonglianBank_switch();
                            if (payWayInfo.getPaySwitch().getTonglianBank_switch().equals("1")) {
                                bankPayLayout.setVisibility(View.VISIBLE);
                            } else {
                                bankPayLayout.setVisibility(View.GONE);
                            }

                            if (payWayInfo.getPaySwitch().getRedpack_switch().equals("1")) {
                                redPayLayout.setVisibility(View.VISIBLE);
                            } else {
                                redPayLayout.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onNext(ResponseEntity<PayWayInfo> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        AppDialogs.showToast(RedPaymentActivity.this, "onFailure");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * If the activity is not already finishing, closes the loading dialog first. It then reports
     * 0, or 1102 for the "activity_detail" flow, and finishes.
     */
    private void onPayFailed() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }
        resultCode = 0;
        if ("activity_detail".equals(flag)) {
            resultCode = 1102;
        }
        finish();
    }

    /**
     * Reports RESULT_OK, except that "activity_detail" reports 1002 instead. The red and
     * redRecharge flows also open their record screens before this activity finishes.
     */
    private void onPaySuccess() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }

        resultCode = RESULT_OK;
        if ("red".equals(flag)) {
            startActivity(new Intent(RedPaymentActivity.this, RedPacketPayRecordActivity.class));
        } else if ("redRecharge".equals(flag)) {
            startActivity(new Intent(RedPaymentActivity.this, RechargeRecodeActivity.class));
        } else if ("activity_detail".equals(flag)) {
            resultCode = 1002;
        }
        finish();
    }

    /**
     * Submits payment for the activity flows with the selected payType, mode, password and token
     * pair.
     */
    private void submitOrderPayment(String payPwd) {
        InterfaceManager.getInstance().getApiInterface()
                .submitPayment(user.getId(), user.getToken(), orderSn, payType, paymentMode, payPwd, userToken, userNumberContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<PayOrderBean>>() {
                    protected void handleResponse(ResponseEntity<PayOrderBean> response) {
                        String status = response.getStatus();
                        if ("200".equals(status)) {
                            PayOrderBean bean = response.getData();
                            // This local order number shadows the field. It is the string the
                            // server returns for Alipay, and it is empty when the response carries
                            // no data.
                            String orderSn = bean != null ? bean.getOrder_sn() : "";
                            // Alipay needs the SDK step before the payment counts as done. Every
                            // other channel is complete as soon as the server answers "200".
                            if ("2".equals(payType)) {
                                payWithAlipay(orderSn);
                            } else {
                                if (payDialog != null) {
                                    payDialog.dismiss();
                                }
                                onPaySuccess();
                            }
                        } else {
                            // On a rejected submission the token pair is renewed so a retry sends
                            // fresh values. The status and message are handed to
                            // DateUtils.dispatchAction, and the password field is cleared.
                            generateUserToken();
                            DateUtils.dispatchAction(RedPaymentActivity.this, status, response.getInfo());
                            if (passwordInput != null) {
                                passwordInput.setText("");
                                payDialog.cancel();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseEntity<PayOrderBean> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        AppDialogs.showToast(RedPaymentActivity.this, "网络错误");
                    }


                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Submits payment for the "class" flow. On "200" only payTypes "2", "3" and "7" lead anywhere;
     * for any other type the success response triggers nothing.
     */
    private void submitClassPayment(String payPwd) {
        InterfaceManager.getInstance().getApiInterface()
                .submitClassPayData(user.getId(), user.getToken(), orderSn, "", payPwd, payType, userToken, userNumberContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<PayOrderBean>>() {
                    protected void handleResponse(ResponseEntity<PayOrderBean> response) {
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                PayOrderBean bean = response.getData();
                                String orderSn = bean != null ? bean.getOrder_sn() : "";
                                if ("2".equals(payType)) {
                                    payWithAlipay(orderSn);
                                } else if ("3".equals(payType)) {
                                    AppDialogs.showToast(RedPaymentActivity.this, response.getInfo());
                                    // onPaySuccess calls finish() before the dialog is dismissed.
                                    // The dialog is still closed here, but only after the finish
                                    // request.
                                    onPaySuccess();
                                    payDialog.dismiss();
                                } else if ("7".equals(payType)) {
                                    AppDialogs.showToast(RedPaymentActivity.this, response.getInfo());
                                    onPaySuccess();
                                    payDialog.dismiss();
                                }
                            } else {
                                generateUserToken();
                                DateUtils.dispatchAction(RedPaymentActivity.this, status, response.getInfo());
                                if (passwordInput != null) {
                                    passwordInput.setText("");
                                    payDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseEntity<PayOrderBean> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        AppDialogs.showToast(RedPaymentActivity.this, "网络错误");
                    }


                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Red-packet submission used for both the "red" and "redRecharge" flows. Its response handling
     * mirrors submitClassPayment.
     */
    private void submitRedPayment(String payPwd) {
        InterfaceManager.getInstance().getApiInterface()
                .submitRedPayData(user.getId(), user.getToken(), orderSn, "", payPwd, payType, userToken, userNumberContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<PayOrderBean>>() {
                    protected void handleResponse(ResponseEntity<PayOrderBean> response) {
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                PayOrderBean bean = response.getData();
                                String orderSn = bean != null ? bean.getOrder_sn() : "";
                                if ("2".equals(payType)) {
                                    payWithAlipay(orderSn);
                                } else if ("3".equals(payType)) {
                                    AppDialogs.showToast(RedPaymentActivity.this, response.getInfo());
                                    onPaySuccess();
                                    payDialog.dismiss();
                                } else if ("7".equals(payType)) {
                                    AppDialogs.showToast(RedPaymentActivity.this, response.getInfo());
                                    onPaySuccess();
                                    payDialog.dismiss();
                                }
                            } else {
                                generateUserToken();
                                DateUtils.dispatchAction(RedPaymentActivity.this, status, response.getInfo());
                                if (passwordInput != null) {
                                    passwordInput.setText("");
                                    payDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseEntity<PayOrderBean> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        AppDialogs.showToast(RedPaymentActivity.this, "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


    /**
     * Marks the first check icon selected and clears the other four. Every caller passes all five
     * icons in its own order, so exactly one ends up selected.
     */
    private void selectOnly(ImageView res, ImageView iv1, ImageView iv2, ImageView bk1, ImageView red) {
        res.setSelected(true);
        iv1.setSelected(false);
        iv2.setSelected(false);
        bk1.setSelected(false);
        red.setSelected(false);
    }

    /**
     * Asks the server whether the mini-program payment went through. code is the Handler message
     * number: 0 for the first check, which schedules a second check (1) two seconds later on a
     * non-"200" answer, and 1 for that second check, which ends in failure. So after a resume
     * there are at most two checks: at 1 s and 3 s.
     */
    private void queryWxPayResult(int code) {
        InterfaceManager.getInstance().getApiInterface()
                .getWXPayCall(user.getId(), user.getToken(), orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<Object>>() {
                    protected void handleResponse(ResponseEntity<Object> entity) {
                        if (entity != null) {
                            String status = entity.getStatus();
                            if ("200".equals(status)) {
                                onPaySuccess();
                            } else {
                                if (code == 0) {
                                    handler.sendEmptyMessageDelayed(1, 2000);
                                }
                                if (code == 1) {
                                    onPayFailed();
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseEntity<Object> entity) {
                        handleResponse(entity);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A network error fails the payment at once, without waiting for a second
                    // check.
                    @Override
                    public void onError(Throwable t) {
                        AppDialogs.showToast(RedPaymentActivity.this, "网络错误");
                        onPayFailed();
                    }


                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Derives the user token from a freshly generated number content and the user id. The two
     * values must always be sent as the pair produced by the same call.
     */
    private void generateUserToken() {
        userNumberContent = PriceUtil.generateNumberContent();
        userToken = PriceUtil.generateUserToken(userNumberContent, user.getId());
    }

    /**
     * The token pair is generated on every resume, including the first one after onCreate, so
     * submissions always have values. miniProgramLaunched is never reset here, so every later
     * return to this screen polls again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        generateUserToken();
        if (miniProgramLaunched) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Created during field initialisation on the main thread, so its messages run there. msg.what
     * carries the attempt code for queryWxPayResult.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg )
        {
            super.handleMessage( msg );
            queryWxPayResult(msg.what);
        }
    };

    /**
     * PayTask.payV2 blocks while the Alipay UI runs, so it is called on a new thread, and the
     * result is posted back with runOnUiThread before touching views.
     */
    private void payWithAlipay(final String info) {
        Runnable alipayRunnable = new Runnable() {

            @Override
            public void run()
            {
                PayTask alipay = new PayTask( RedPaymentActivity.this );
                Map< String , String > result = alipay.payV2( info , true );
                PayResult payResult = new PayResult( result );

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payResult.getResult();// 同步返回需要验证的信息

                        // Status "9000" is Alipay's success code. Any other status only shows a
                        // failure toast and leaves the activity open so the user can try again.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            if ("joy".equals(channel)) {
                                Intent intent = new Intent(RedPaymentActivity.this, AgentSubscribeAgreementActivity.class);
                                intent.putExtra("flag", "success");
                                startActivity(intent);
                            } else {
                                Toast.makeText(RedPaymentActivity.this, R.string.alipay_pay_result_success, Toast.LENGTH_SHORT).show();
                            }
                            RedPaymentActivity.this.onPaySuccess();
                        } else {
                            //其他支付结果判断标志
                            Toast.makeText(RedPaymentActivity.this, R.string.alipay_pay_result_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        };

        Thread alipayThread = new Thread(alipayRunnable);
        alipayThread.start();
    }

    /**
     * The parameter shadows the flag field and only chooses the title: "red" gets the red-packet
     * title, anything else the balance title. A new dialog is built on each call, replacing
     * payDialog and the dialog views.
     */
    private void showPasswordDialog(String flag) {
        payDialog = new AlertDialog.Builder(this, R.style.SimpleDialog).create();
        View dialogView = View.inflate(this, R.layout.dailog_password, null);
        TextView textView = (TextView) dialogView.findViewById(R.id.tv_title);
        if ("red".equals(flag)) {
            textView.setText("星铺-红包支付");
        } else {
            textView.setText("星铺-余额支付");
        }
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        payDialog.setCanceledOnTouchOutside(false);
        // show() runs first because AlertDialog installs its own layout when it is first shown.
        // Setting the content view and window attributes afterwards keeps the custom password
        // layout and the full-width bottom sheet.
        payDialog.show();// 显示对话框
        window.setContentView(dialogView);// 设置内容
        WindowManager.LayoutParams paramsDialog = window.getAttributes();
        paramsDialog.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度为屏幕宽度
        paramsDialog.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度自适应
        paramsDialog.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        paramsDialog.dimAmount = 0.5f;
        window.setAttributes(paramsDialog);

        passwordInput = (PasswordInputView) dialogView.findViewById(R.id.password_input);
        closeImage = (ImageView) dialogView.findViewById(R.id.iv_close);
        amountText = (TextView) dialogView.findViewById(R.id.tv_pay_amount);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.cancel();
            }
        });

        // The first two characters ("¥ ") get 20dp and the amount gets 40dp. For example, fee
        // "99.00" gives "¥ 99.00": characters 0–2 are small and 2–7 are large.
        String text = "¥ " + fee;
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new AbsoluteSizeSpan(20, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(40, true), 2, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        amountText.setText(sp);
        // Password completion calls back into onPasswordComplete on this activity, which submits
        // the payment.
        passwordInput.setOnFinishListener(this);
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();

        showSoftKeyboard();
    }

    private void showSoftKeyboard() {
        // The 200 ms delay gives the dialog window time to gain focus before the keyboard is
        // requested. The caret is then moved to the end of any existing text.
        passwordInput.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(passwordInput, 0);
            passwordInput.setSelection(passwordInput.getText().length());
        }, 200);
    }


    /**
     * Asks the server to start a card payment for the chosen card. On "200" with data it opens
     * BankCardPayActivity with the card, phone, returned thpInfo, order and mode under request
     * code 1086; onActivityResult treats result 1087 as success.
     */
    private void submitBankCardPayment(String payPwd) {
        InterfaceManager.getInstance().getApiInterface().submitClassPayData(user.getId(), user.getToken(), orderSn,
                "", payPwd, payType, userToken, userNumberContent, bankCard.getCardId(), "", "").enqueue(new Callback<ResponseEntity<PayOrderBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<PayOrderBean>> call, Throwable t) {
                AppDialogs.showToast(RedPaymentActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call<ResponseEntity<PayOrderBean>> call, final Response<ResponseEntity<PayOrderBean>> response) {
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    if ("200".equals(status)) {
                        final PayOrderBean bean = response.body().getData();
                        // A "200" without data only shows the server message. The verification
                        // step is not started.
                        if (bean == null) {
                            AppDialogs.showToast(RedPaymentActivity.this, response.body().getInfo());
                            return;
                        }
                        Log.e("tag", "data.getThpInfo()==" + bean.getThpInfo());
                        startActivityForResult(new Intent(RedPaymentActivity.this, BankCardPayActivity.class)
                                .putExtra("id", bankCard.getCardId())
                                .putExtra("phone", bankCard.getPhone())
                                .putExtra("thpinfo", bean.getThpInfo())
                                .putExtra("orderId", orderSn)
                                .putExtra("paymentMode", paymentMode), 1086);
                    } else {
                        generateUserToken();
                        String info = response.body().getInfo();
                        DateUtils.dispatchAction(RedPaymentActivity.this, status, info);

                    }
                }
            }
        });
    }

    /**
     * Balance ("3") and red packet ("7") only reopen the password dialog here; their submission
     * waits for onPasswordComplete. WeChat goes to app pay, bank card to the card flow, and "2" or
     * "6" submit directly with an empty password.
     */
    private void doPay() {
        if (payType == null) {
            AppDialogs.showToast(this, "请选择支付方式");
            return;
        }
        if ("3".equals(payType)) {
            showPasswordDialog("rest");
        }
        if ("7".equals(payType)) {
            showPasswordDialog("red");
        }
        if ("1".equals(payType)) {
            submitWxPayment();
        } else if ("8".equals(payType)) {
            submitBankCardPayment("");
        } else if ("2".equals(payType) || "6".equals(payType)) {
            dispatchPayment("");
        }
    }

    /**
     * Routes a submission by channel, then by flag: payType "6" always launches the mini program,
     * and the other types pick the flow's endpoint. Callers pass the typed password from the
     * dialog or "" from doPay.
     */
    private void dispatchPayment(String payPwd) {
        if ("6".equals(payType)) {
            launchWxMiniProgram();
        } else if ("red".equals(this.flag)) {
            submitRedPayment(payPwd);
        } else if ("class".equals(this.flag)) {
            submitClassPayment(payPwd);
        } else if ("redRecharge".equals(this.flag)) {
            submitRedPayment(payPwd);
        } else if ("activity_join".equals(this.flag) || "activity_detail".equals(this.flag) || "ant".equals(this.flag)) {
            submitOrderPayment(payPwd);
        }
    }

    /**
     * Requests WeChat app-pay parameters from the server and, on "200", hands them to
     * sendWxPayRequest on the UI thread. A missing body shows a network-error toast, and other
     * statuses go to DateUtils.dispatchAction.
     */
    private void submitWxPayment() {
        InterfaceManager.getInstance().getApiInterface().submitPaymentByWx(user.getId(), user.getToken(), orderSn,
                payType, paymentMode, userToken, userNumberContent, "").enqueue(new Callback<ResponseEntity<WxDataBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<WxDataBean>> call, Throwable t) {
                AppDialogs.showToast(RedPaymentActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call<ResponseEntity<WxDataBean>> call, final Response<ResponseEntity<WxDataBean>> response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.body() == null) {
                            AppDialogs.showToast(RedPaymentActivity.this, "网络错误");
                            return;
                        }
                        String status = response.body().getStatus();
                        if ("200".equals(status)) {
                            WxDataBean wxDataBean = response.body().getData();
                            WxDataBean.OrderSnBean order_sn = wxDataBean.getOrder_sn();
                            String appid = order_sn.getAppid();
                            String noncestr = order_sn.getNoncestr();
                            String packageX = order_sn.getPackageX();
                            String partnerid = order_sn.getPartnerid();
                            String prepayid = order_sn.getPrepayid();
                            // The timestamp is turned into a string because PayReq.timeStamp is a
                            // String field.
                            String timestamp = "" + order_sn.getTimestamp();
                            String sign = order_sn.getSign();
                            String order = order_sn.getOrder();

                            sendWxPayRequest(appid, noncestr, packageX, partnerid, prepayid, timestamp,
                                    sign, order);
                        } else {
                            String info = response.body().getInfo();
                            DateUtils.dispatchAction(RedPaymentActivity.this, status, info);
                        }
                    }
                });

            }
        });
    }

    /**
     * Copies the server-signed parameters unchanged into a PayReq and sends it to the WeChat app.
     * No signing or changes happen on the client.
     */
    private void sendWxPayRequest(String appId, String nonceStr, String packageValue, String partnerId, String prepayId, String timeStamp, String sign, String order) {
        PayReq req = new PayReq();
        req.appId = appId;// 微信开放平台审核通过的应用APPID
        req.partnerId = partnerId;// 微信支付分配的商户号
        req.prepayId = prepayId;// 预支付交易会话ID，从服务端获取
        req.packageValue = packageValue;// 扩展字段
        req.nonceStr = nonceStr;// 随机字符串
        req.timeStamp = timeStamp;// 时间戳
        req.sign = sign;// 签名
        wxApi.sendReq(req);
    }

    /**
     * Submits only once the entered text has reached the view's maximum password length, passing
     * the raw digits as the password.
     */
    @Override
    public void onPasswordComplete() {
        if (passwordInput.getOriginText().length() == passwordInput.getMaxPasswordLength()) {
            dispatchPayment(passwordInput.getOriginText());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops with a toast if WeChat is not installed. Otherwise it opens the payment page with the
     * order, user credentials, token pair, mode and endpoint joined into the query string as they
     * are.
     */
    private void launchWxMiniProgram() {
        if (!WeChatChecker.isWeChatPackageInstalled(this)) {
            AppDialogs.showToast(this, "请先安装微信");
            return;
        }
        String path = "pages/wxpays/main?order_sn=" + orderSn + "&user_id=" + user.getId() + "&token=" + user.getToken() +
                "&user_token=" + userToken + "&user_number_content=" + userNumberContent + "&payment_type=" + paymentMode + "&payurl=" + payUrl;// 拉起小程序页面的可带参路径

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        // A separate API instance is created with the app id for the launch request. The wxApi
        // field is only used for app payments.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        req.path = path;                    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // In the WeChat SDK, type 0 selects the release build of the mini program.
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        msgApi.sendReq(req);
        // Setting this flag means that on return from WeChat, onResume shows the loading dialog
        // and polls queryWxPayResult.
        miniProgramLaunched = true;
    }

    /**
     * EventBus event posted by finish() with the same code passed to setResult, so subscribers can
     * react without a startActivityForResult caller. The message is stored, but only the code has
     * a getter.
     */
    public static class PayResultEvent {
        private int code;
        private String message;

        public PayResultEvent(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
    }
}
