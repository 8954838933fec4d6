/*
 * Balance screen that shows available and frozen balance and gates withdraw, transfer and recharge
 * behind the user's auth status. onCreate binds the views, takes the base loading dialog and runs
 * init, which sets up the white title bar and the button listeners. Each onResume shows the cached
 * balance and then calls initViews, which fires a user-status request and a Retrofit balance
 * request. A "200" balance reply updates the shared user object and both text views.
 */
package com.wang.taking.ui.heart.profit;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.RestChargeActivity;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.UserInfo;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;

public class BalanceActivity extends BaseActivity {

    TextView frozenBalanceText;
    TextView balanceText;
    RelativeLayout transferLayout;
    RelativeLayout rechargeLayout;
    /**
     * Created in onCreate, before onResume can call initViews, which shows it and dismisses it on
     * both success and failure.
     */
    private AlertDialog loadingDialog;
    /**
     * Withdrawal explanation from the last successful balance reply; it stays null until then and
     * is still passed to WithdrawActivity.
     */
    private String txExplain;

    /**
     * Reused by each navigation handler for the screen it is about to open.
     */
    Intent intent;

    private String authStatus;

    private String authInfo;

    private void loadUserStatus(){
         // Stores the raw status and info of the user-status reply in authStatus and authInfo;
         // errors leave both unchanged.
         apiInterface.getUserStatus(user.getId(),user.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    public void handleResponse(ResponseEntity responseEntity) {
                        authStatus = responseEntity.getStatus();
                        authInfo = responseEntity.getInfo();
                    }

                     @Override
                     public void onError(Throwable e) {

                     }

                     @Override
                     public void onComplete() {

                     }

                     @Override
                     public void onNext(Object value) {
                         handleResponse((ResponseEntity) value);
                     }

                     @Override
                     public void onSubscribe(Disposable d) {

                     }
                 });
    }
    /**
     * 提现按钮
     * @param view 控件
     */
    private void onWithdrawClick(View view) {
        // Any auth status other than 3 goes to DateUtils.dispatchAction with code "602" and a
        // message, and the screen is not opened.
        if(user.getAuthStatus() != 3){
            DateUtils.dispatchAction(this, "602", "您当前尚未完成实名认证");
            return;
        }

        // A user with auth status 3 but a bank-card flag of 0 gets only a toast.
        if(user.getHasBankCard() == 0){
            AppDialogs.showToast(this, "您当前尚未添加银行卡");
            return;
        }
        // Passes txExplain as the "tx_explain" extra for WithdrawActivity.
        intent = new Intent(this, WithdrawActivity.class);
        intent.putExtra("tx_explain",txExplain);
        startActivity(intent);
    }

    /**
     * 转账按钮
     * @param view 控件
     */
    private void onTransferClick(View view) {
        if (user.getAuthStatus() != 3) {
            DateUtils.dispatchAction(this, "602", "您当前尚未完成实名认证");
            return;
        }
        intent = new Intent(this, TransferActivity.class);
        startActivity(intent);
    }


    /**
     * 交易记录
     * @param view 控件
     */
    private void onTradeRecordClick(View view) {
        startActivity(new Intent(this, TradeRecordActivity.class));
    }


    /**
     * 我要充值
     * @param view 控件
     */
    private void onRechargeClick(View view) {
        // Uses the same auth-status gate as withdraw and transfer before opening
        // RestChargeActivity.
        if (user.getAuthStatus() != 3) {
            DateUtils.dispatchAction(this, "602", "您当前尚未完成实名认证");
            return;
        }
        intent = new Intent(this, RestChargeActivity.class);
        startActivity(intent);
    }

    private void init() {
        // Calls the base initViews directly, because this class overrides initViews to make
        // network requests and those should run only from onResume.
        super.initViews();
        setTitleText("余额");
        titleBarLayout.setBackground(null);
        titleText.setTextColor(Color.WHITE);
        Glide.with(this).load(R.mipmap.arrow_back_white).into(leftIcon);
        setStatusBarLightMode(false);
        findViewById(R.id.withdraw_button).setOnClickListener(view -> onWithdrawClick(view));
        findViewById(R.id.transfer_button).setOnClickListener(view -> onTransferClick(view));
        findViewById(R.id.trade_record_button).setOnClickListener(view -> onTradeRecordClick(view));
        findViewById(R.id.recharge_button).setOnClickListener(view -> onRechargeClick(view));
    }

    /**
     * Called on every onResume, so the balance is fetched again each time the screen returns.
     */
    @Override
    public void initViews() {
        loadUserStatus();
        loadingDialog.show();
        // CommApiCallback is a Retrofit Call callback; the dialog is dismissed first in both paths
        // so it never stays on screen.
        apiInterface.checkBalance(user.getId(), user.getToken()).enqueue(new CommApiCallback(this) {
            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
                AppDialogs.showToast(BalanceActivity.this, "网络请求失败");
            }

            @Override
            public void onResponse(ResponseEntity response) {
                loadingDialog.dismiss();
                if ("200".equals(response.getStatus())) {
                    // The response data is cast to UserInfo; the balance stays a string, while the
                    // frozen balance is parsed into a float.
                    txExplain = ((UserInfo)response.getData()).getTx_explain();
                    user.setBalance(((UserInfo)response.getData()).getBalance());
                    // Float.parseFloat throws NumberFormatException if frozen_balance is null or
                    // not numeric; for example, "12.5" becomes 12.5f.
                    user.setFrozenBalance(Float.parseFloat(((UserInfo)response.getData()).getFrozen_balance()));
                    balanceText.setText(user.getBalance());
                    // Formats with two decimals in the device locale, for example 12.5f becomes
                    // "12.50", or "12,50" in locales that use a decimal comma.
                    frozenBalanceText.setText(String.format(Locale.getDefault(), "%.2f", user.getFrozenBalance()));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        balanceText = findViewById(R.id.balance_text);
        frozenBalanceText = findViewById(R.id.frozen_balance_text);
        transferLayout = findViewById(R.id.transfer_button);
        rechargeLayout = findViewById(R.id.recharge_button);
        loadingDialog = getLoadingDialog();
        init();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the cached balance at once, so the view is not blank while the refresh request
        // runs.
        balanceText.setText(user.getBalance());
        initViews();
    }

}
