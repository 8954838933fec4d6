/*
 * Confirms a money transfer with an SMS code. onCreate reads the receiver, type, message and
 * amount from the intent, requests a code for the current user's phone, and starts a 60-second
 * countdown; onResume makes a fresh nonce and sign. When the code view auto-commits, transfer
 * sends either a balance transfer or, for type 25, a turnXfMoney request, each carrying that sign
 * and nonce. A successful balance transfer refreshes the balance and opens TransferDoneActivity,
 * while a successful type-25 request closes the two gift screens instead. A failed status clears
 * the code for another try.
 */
package com.wang.taking.ui.heart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.DateUtils;
import app.util.PriceUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TransferUser;
import com.wang.taking.ui.login.model.UserInfo;
import com.wang.taking.utils.inputview.VerificationCodeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferVerifyCodeActivity extends BaseActivity {

    /**
     * Read only once in onCreate, to choose the default type when none is passed.
     */
    boolean isScanTransfer = false;

    TextView countdownView;
    ImageView avatarView;
    TextView nameView;
    TextView phoneView;
    VerificationCodeView codeView;
    TransferUser toUser;

    private Context context;
    /**
     * Type sent with the transfer. A 0 from the intent becomes 2 for a scan transfer or 1
     * otherwise, and 25 switches transfer to the turnXfMoney branch.
     */
    private int type;
    private String msg;
    private String fee;
    private AlertDialog loadingDialog;
    /**
     * Seconds left; each tick lowers it by one before showing it.
     */
    private int countdown = 60;
    private String title = "";
    private Handler handler = new Handler();

    /**
     * Reposts itself every second while countdown stays above zero: starting from 60, it shows 59
     * after the first second and stops after showing 0, sixty ticks in all.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            countdownView.setText(getResources().getString(R.string.time_count, countdown + ""));
            if (countdown > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void transfer(String code) {
        // Every type other than 25, including the defaulted 1 and 2, takes this branch.
        if (type != 25) {
            InterfaceManager.getInstance().getApiInterface().moneyTransfer(user.getId(), user.getToken(),
                    Float.valueOf(fee), toUser.getId(), toUser.getDetails().getName(),
                    toUser.getPhone(), code, type,
                    msg, "",sign,nonce).enqueue(new Callback<ResponseEntity>() {
                @Override
                public void onFailure(Call<ResponseEntity> call, Throwable t) {
                    // A network failure closes the screen without a message.
                    finish();
                }

                @Override
                public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                    // A missing body, as with an HTTP error, shows the HTTP message and closes the
                    // screen.
                    if (response.body() == null) {
                        Toast.makeText(getBaseActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                    String status = response.body().getStatus();
                    if ("200".equals(status)) {
                        // Success does not open the done screen directly; the balance is refreshed
                        // first.
                        onBalanceChecked();
                    } else {
                        DateUtils.dispatchAction(TransferVerifyCodeActivity.this, status, response.body().getInfo());
                        // Clearing the code and making the view focusable again lets the user type
                        // a new code, which auto-commits again.
                        codeView.clear();
                        codeView.setFocusable(true);
                    }

                }
            });
        } else {
            // This branch sends fee as the raw string and passes no receiver name or phone.
            InterfaceManager.getInstance().getApiInterface().turnXfMoney(user.getId(), user.getToken(),
                    toUser.getId(),fee, code,
                    msg,sign,nonce).enqueue(new Callback<ResponseEntity>() {
                @Override
                public void onFailure(Call<ResponseEntity> call, Throwable t) {
                    finish();
                }

                @Override
                public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                    if (response.body() == null) {
                        Toast.makeText(getBaseActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                    String status = response.body().getStatus();
                    if ("200".equals(status)) {
                            // On success, both gift screen classes are passed to ActivityUtils.a before this
                            // screen finishes.
                            ToastUtils.showShort("转赠成功");
                            ActivityUtils.finishActivity(GiftCheckActivity.class);
                            ActivityUtils.finishActivity(GiftActivity.class);
                        // Finishing after the two gift screens means Back does not lead to them or
                        // to this screen.
                        finish();
                    } else {
                        DateUtils.dispatchAction(TransferVerifyCodeActivity.this, status, response.body().getInfo());
                        codeView.clear();
                        codeView.setFocusable(true);
                    }

                }
            });
        }

    }

    /**
     * After a successful transfer, the balance is refreshed on the shared user before
     * TransferDoneActivity opens, so later screens see the new amount. The balance is updated only
     * when this check returns "200", but the done screen opens either way.
     */
    private void onBalanceChecked() {
        InterfaceManager.getInstance().getApiInterface().checkBalance(user.getId(), user.getToken()).enqueue(new Callback<ResponseEntity<UserInfo>>() {
            @Override
            public void onFailure(Call<ResponseEntity<UserInfo>> call, Throwable t) {
                openDoneScreen();
            }

            @Override
            public void onResponse(Call<ResponseEntity<UserInfo>> call, Response<ResponseEntity<UserInfo>> response) {
                if (response.body() != null && "200".equals(response.body().getStatus())) {
                    UserInfo userInfo = response.body().getData();
                    String balance = userInfo.getBalance();
                    user.setBalance(balance);
                }
                openDoneScreen();
            }
        });
    }

    /**
     * Passes the receiver and the raw fee string under the keys TransferDoneActivity reads, then
     * finishes so Back skips the code entry.
     */
    private void openDoneScreen() {
        Intent intent = new Intent(getBaseActivity(), TransferDoneActivity.class);
        intent.putExtra("user", toUser);
        intent.putExtra("fee", fee);
        startActivity(intent);
        finish();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    /**
     * Replaced on every resume together with nonce.
     */
    private String sign;
    private String nonce;
    @Override
    public void initViews() {
        super.initViews();
        // A null or empty title extra falls back to the default text.
        setTitleText(TextUtils.isEmpty(title) ? "转账到蚁商账户" : title);
        // The first tick runs one second after setup.
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_verify_code);
        countdownView = findViewById(R.id.countdown);
        avatarView = findViewById(R.id.iv_avatar);
        nameView = findViewById(R.id.tv_name);
        phoneView = findViewById(R.id.tv_phone);
        codeView = findViewById(R.id.verificationCodeView);
        context = this;
        // title is read before initViews, which puts it in the title bar.
        title = getIntent().getStringExtra("title");
        initViews();
        setBackClickListener();
        // The loading dialog stays up until the code request answers, whether it succeeds or
        // fails.
        loadingDialog = getLoadingDialog();
        loadingDialog.show();
        isScanTransfer = getIntent().getBooleanExtra("isScanTransfer", false);
        toUser = (TransferUser) getIntent().getSerializableExtra("toUser");
        type = getIntent().getIntExtra("type", 0);
        msg = getIntent().getStringExtra("msg");
        fee = getIntent().getStringExtra("fee");
        // Example: with no type extra and isScanTransfer true, type becomes 2; with neither, it
        // becomes 1.
        if (type == 0) {
            if (isScanTransfer) {
                type = 2;
            } else {
                type = 1;
            }
        }

        // With no receiver, an error toast shows and finish is called, but onCreate keeps running,
        // so the code request below is still sent.
        if (toUser != null) {
            Glide.with(getBaseActivity())
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + toUser.getAvatar())
                    .centerCrop()
                    .error(R.drawable.ic_default)
                    .into(avatarView);
            // Shows the receiver as the name followed by the id in parentheses.
            nameView.setText(toUser.getDetails().getName()+"("+toUser.getId()+")");
            phoneView.setText(toUser.getPhone());
        } else {
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
            finish();
        }


        //获取验证码
        apiInterface.getVerifyCode(type != 25? 6:type, user.getPhone()).enqueue(new CommApiCallback<ResponseEntity>(TransferVerifyCodeActivity.this){
            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                // The code request sent type 6 for every type except 25, which is sent as 25
                // itself. A failure here closes the screen, so no code can be entered.
                loadingDialog.dismiss();
                Toast.makeText(getBaseActivity(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onResponse(ResponseEntity response) {
                loadingDialog.dismiss();
                if ("200".equals(response.getStatus())) {
                    Toast.makeText(TransferVerifyCodeActivity.this, R.string.verify_code_sent, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TransferVerifyCodeActivity.this, response.getInfo(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each completed code goes to transfer. onResume runs after onCreate, so sign and nonce
        // exist before any commit can happen.
        codeView.setAutoCommitListener(this::transfer);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new nonce, and a sign built from it and the user id, are made on every resume.
        nonce = PriceUtil.createNonce();
        sign = PriceUtil.createSign(nonce,user.getId());
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the countdown from touching views after the screen is
        // destroyed.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }
}
