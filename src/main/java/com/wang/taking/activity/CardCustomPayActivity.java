/*
 * Builds a recharge amount from an on-screen keypad, then pays it in two server calls. Submit
 * first requests an order number for the typed amount and passes that number to submitPayment. On
 * success, submitPayment opens RestChargePayBankActivity with the returned fee, memo and order
 * number and closes this screen. The nonce and sign fields are shared state: refreshSign sets them
 * on each resume and after a rejected payment, and submitPayment sends them. onCreate must set the
 * views, user and API service before init, because the keypad and click handlers use all of them.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.KeyBoradAdapter;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.order.model.PayOrderBean;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class CardCustomPayActivity extends AppCompatActivity {

    RelativeLayout rootLayout;
    TextView backView;
    TextView amountText;
    Button submitButton;
    RecyclerView keyboardView;

    private CardCustomPayActivity context;
    private User user;
    private ApiInterface apiService;
    private KeyBoradAdapter keyboardAdapter;
    /**
     * Signing pair that submitPayment sends. refreshSign replaces it in onResume and after a
     * non-200 payment reply, so a retry never reuses the rejected pair.
     */
    private String nonce;
    private String sign;

    String orderSn = null;

    /**
     * Sets up a three-column keypad. Each press reads the current text and applies one rule chosen
     * by the key label: "dot", "delete" or "count" (a digit).
     */
    private void init() {
        // Alpha runs from 0 to 255, so 100 leaves the background partly see-through.
        rootLayout.getBackground().setAlpha(100);

        keyboardView.setLayoutManager(new GridLayoutManager(this, 3));
        keyboardAdapter = new KeyBoradAdapter(this);
        keyboardView.setAdapter(keyboardAdapter);

        keyboardAdapter.setListener(new KeyBoradAdapter.KeyClickListener() {
            @Override
            public void onKeyPressed(String label, String keyValue) {
                // This is the text before the key is applied, so the button check below judges the
                // old text. Example: deleting the only digit of "5" still enables the button,
                // because "5" was not empty.
                String amountString = amountText.getText().toString();

                // 如果文本为空并且输入的不是数字，则禁用提交按钮
                if (TextUtils.isEmpty(amountString) && !"count".equals(label)) {

                    // The button is disabled only when the text was empty and the key is not a
                    // digit. Any digit press, or any press on non-empty text, enables it.
                    submitButton.setEnabled(false);

                    submitButton.setPressed(false);

                } else {
                    submitButton.setEnabled(true);
                    submitButton.setPressed(true);
                }

                // 如果已经包含小数点且小数位数达到两位，则禁止继续输入数字
                if (amountString.contains(".") && amountString.split("\\.").length >= 2) {
                    // 获取小数点后的位数
                    String decimalPart = amountString.split("\\.")[1];
                    if (decimalPart.length() >= 2) {
                        keyValue = ""; // 不允许继续输入数字
                    }
                }

                // 监听键盘按键逻辑
                if ("dot".equals(label)) {
                    // 输入小数点时的逻辑
                    String newString = amountString + keyValue;

                    // 防止输入多个小数点
                    if (amountString.contains(".") && newString.endsWith(".")) {
                        // A first dot ("12.") is kept. Any later dot, as in "12.." or "1.5.", is
                        // stripped back to the text before it.
                        newString = newString.substring(0, newString.length() - 1);
                    }

                    amountText.setText(newString);

                    // 输入 `.` 开头时，补成 `0.`
                    String validAmount = amountText.getText().toString();
                    // A dot typed into empty text gives ".", which is replaced with "0.".
                    if (validAmount.contains(".") && validAmount.startsWith(".")) {
                        amountText.setText("0.");
                    }

                } else if ("delete".equals(label)) {
                    // 退格键逻辑：删除最后一个字符
                    if (amountString.length() >= 1) {
                        // Backspace drops one character, including a dot, so "1." goes back to
                        // "1".
                        String newString = amountString.substring(0, amountString.length() - 1);
                        amountText.setText(newString);
                    } else {
                        // If the text is already empty, nothing is removed and only the hint is
                        // set again.
                        amountText.setHint("0.00");
                    }
                } else if ("count".equals(label)) {
                    // 数字输入逻辑：添加数字
                    amountText.setText(amountText.getText().toString() + keyValue);
                }
            }
        });

        // 返回按钮点击事件
        findViewById(R.id.backView).setOnClickListener(this::onBackClick);

        // 提交按钮点击事件
        findViewById(R.id.submitButton).setOnClickListener(this::onSubmitClick);
    }

    /**
     * Reads the typed text as the amount. Only empty text and the exact string "0" are rejected
     * before the order request is sent.
     */
    private void requestChargeOrder() {
        String amount = amountText.getText().toString();
        if (TextUtils.isEmpty(amount) || amount.equals("0")) {
            AppDialogs.showToast(context, "请输入有效充值金额");
            return;
        }
        // These locals hide the fields of the same name. This pair signs only the order request,
        // and the fields stay untouched for submitPayment.
        String nonce = PriceUtil.createNonce();
        String sign = PriceUtil.createSign(nonce, user.getId());
        apiService.getChargeOrderData(
                user.getId(),
                user.getToken(),
                amount,
                sign,
                nonce
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // 获取订单号异常，显示错误信息
                AppDialogs.showToast(context, "获取订单号异常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // 在 UI 线程中执行数据处理
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null body falls through both branches, so nothing is shown to the
                        // user.
                        ResponseEntity entity = (ResponseEntity) response.body();
                        if (entity != null) {
                            String status = entity.getStatus();
                            if ("200".equals(status)) {
                                // 成功获取订单号，执行支付操作
                                String data = (String) entity.getData();
                                submitPayment(data);
                            } else {
                                // 处理错误状态
                                DateUtils.dispatchAction(context, status, entity.getInfo());
                            }
                        }
                    }
                });
            }

        });
    }

    /**
     * Makes a new nonce and signs it with the user id, overwriting the shared pair that
     * submitPayment sends.
     */
    private void refreshSign() {
        nonce = PriceUtil.createNonce();
        sign = PriceUtil.createSign(nonce, user.getId());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        requestChargeOrder();
    }


    /**
     * Submits payment for the given order number, making the request on an IO thread and handling
     * the reply on the main thread. The arguments "5", "recharge" and an empty string are sent as
     * fixed values. On a 200 reply carrying a non-empty order_sn, it opens the bank pay screen and
     * finishes. If the order or its number is missing, nothing happens and the screen stays open.
     */
    private void submitPayment(String order_sn) {

        apiService.submitPayment(
                user.getId(),
                user.getToken(),
                order_sn,
                "5",
                "recharge",
                "",
                sign,
                nonce
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        String status = response.getStatus();
                        if ("200".equals(status)) {
                            PayOrderBean order = (PayOrderBean) response.getData();
                            if (order != null) {
                                String sn = order.getOrder_sn();
                                if (sn != null && !TextUtils.isEmpty(sn)) {
                                    startActivity(
                                            new Intent(context, RestChargePayBankActivity.class)
                                                    .putExtra("fee", order.getAmount())
                                                    .putExtra("memo", order.getMemo())
                                                    .putExtra("orderId", sn)
                                                    .putExtra("flag", "recharge")
                                    );
                                    // Finishing here means back from the bank screen skips this
                                    // keypad.
                                    finish();
                                }
                            }

                        } else {
                            // The pair is refreshed before the error is dispatched, so the next
                            // submit signs with a new nonce.
                            refreshSign();
                            DateUtils.dispatchAction(context, status, response.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppDialogs.showToast(context, "网络异常");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to ResponseEntity and handled by
                        // handleResponse.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setStatusBarColor(Color.DKGRAY);
        //修改虚拟按键背景色
        window.setNavigationBarColor(Color.DKGRAY);
        setContentView(R.layout.activity_card_custom_pay);
        rootLayout = findViewById(R.id.rootLayout);
        backView = findViewById(R.id.backView);
        amountText = findViewById(R.id.amountText);
        submitButton = findViewById(R.id.submitButton);
        keyboardView = findViewById(R.id.keyboardView);

        //获取接口服务
        apiService = InterfaceManager.getInstance().getApiInterface();
        context = this;
        // The user is read from the cache. Every later request calls getId on it, so it must be
        // present when this screen opens.
        user = (User) UserCache.get(this, User.class);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so the signing pair exists before any submit click can
        // reach submitPayment.
        refreshSign();
    }
}
