/*
 * Moves an amount from the service centre's transferable total into the balance. onCreate binds
 * the views and then calls initViews, which reads the "maxMoney" extra and adds a record link, and
 * then setBackClickListener, which wires the amount field and confirm button; both need the views
 * bound first. Confirm checks the entered text against maxMoney and zero and stores it in
 * transferAmount and transferText, then opens a bottom password dialog. A full-length password
 * closes that dialog and posts transferTo. On status "200" a dialog is shown whose button finishes
 * the activity; any other status goes to DateUtils.dispatchAction.
 */
package com.wang.taking.ui.heart.servicecenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.CashRecordeActivity;
import com.wang.taking.view.PasswordInputView;

import app.dialog3.TextDialog;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

import com.wang.taking.utils.MoneyValueFilter;
import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 服务中心可转出金额转出到余额
 */

public class ServiceCenterCashActivity extends BaseActivity {

    /**
     * Overridden to also hook up the amount input. It dereferences etAmount and btnConfirm, so it
     * must run after onCreate's findViewById calls.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Every edit passes through MoneyValueFilter before the watcher below sees the resulting
        // text.
        etAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables confirm, so onConfirmClick never gets an empty string to
                // parse. The text size switches between 14sp when empty and 33sp once anything is
                // entered.
                if (s.toString().isEmpty()) {
                    btnConfirm.setEnabled(false);
                    etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    btnConfirm.setEnabled(true);
                    etAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 33);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnConfirm.setOnClickListener(v -> onConfirmClick(v));

    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("转出");

        // mActivity is the context used by the network callbacks and dialogs, where a plain this
        // would refer to the anonymous class.
        mActivity = this;
        // The loading dialog is created only once; the null check keeps a repeated initViews call
        // from replacing a dialog that may be showing.
        if(mLoadingDialog == null){
            mLoadingDialog = AppDialogs.createLoadingDialog(this);
        }

        // maxMoney arrives as text from the launching Intent and is shown as is. onConfirmClick
        // later runs it through Float.parseFloat, so it has to be numeric text.
        maxMoney = getIntent().getStringExtra("maxMoney");
        tvMaxMoney.setText(String.format("可转出金额￥：%s", maxMoney));
        // The title bar icon is hidden, and its content layout gets a "转出记录" text that fills it
        // and opens CashRecordeActivity when tapped.
        iconView.setVisibility(View.GONE);

        TextView tv = new TextView(this);
        tv.setText("转出记录");
        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(params);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(getCompatColor(R.color.colorOrange));
        tv.setGravity(Gravity.CENTER);
        contentLayout.addView(tv);
        tv.setOnClickListener(v -> onRecordClick(v));
    }

    EditText etAmount;
    TextView btnConfirm;
    TextView tvMaxMoney;
    TextView tvHint;
    private AlertDialog mLoadingDialog;

    private ServiceCenterCashActivity mActivity;
    private String maxMoney;// 可转出金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_center_cash);

        etAmount = findViewById(R.id.et_amont);
        btnConfirm = findViewById(R.id.btn_confirm);
        tvMaxMoney = findViewById(R.id.tv_maxMoney);
        tvHint = findViewById(R.id.tv_hint);

        initViews();
        setBackClickListener();
    }

    /**
     * transferAmount is used only for the range checks. transferText keeps the entered value as
     * decimal text for the request and for the amount shown in the password dialog.
     */
    private float transferAmount;

    private String transferText;

    private void onConfirmClick(View view) {
        // 转出金额不能超过可转出金额
        String text = etAmount.getText().toString();
        // The float serves the comparisons, while BigDecimal normalises the text without float
        // rounding. For example "0012.5" becomes "12.5" and keeps every digit the user typed after
        // the point.
        transferAmount = Float.parseFloat(text);
        transferText = new BigDecimal(text).toPlainString();
        // The maximum is checked before the zero check. With maxMoney "100", an input of "150"
        // stops here, while "0" passes this check and is rejected by the next one.
        if (transferAmount > Float.parseFloat(maxMoney)) {
            AppDialogs.showTipDialog(mActivity, "输入的金额大于可转出金额");
            return;
        }

        if (transferAmount <= 0) {
            AppDialogs.showTipDialog(mActivity, getString(R.string.money_local));
            return;
        }

        // Only amounts in the range (0, maxMoney] reach the password dialog, which reads
        // transferText.
        showPasswordDialog();
    }

    private void onRecordClick(View view) {
        Intent intent = new Intent(mActivity, CashRecordeActivity.class);

        startActivity(intent);
    }

    /**
     * Called from the input view's finish listener. The dialog is dismissed and the request sent
     * only when the entered text is exactly the view's maximum length; shorter input leaves the
     * dialog open.
     */
    private void onPasswordFinished(PasswordInputView pwdInputView, androidx.appcompat.app.AlertDialog dialog) {
        String securityPwd = pwdInputView.getOriginText();
        if(securityPwd.length()==pwdInputView.getMaxPasswordLength()){
            dialog.dismiss();
            transferWithPassword(securityPwd);

        }
    }

    /**
     * A fresh nonce and sign are built from the user id for every request. The amount is sent as
     * the checked text, so 12.5 stays "12.5" and 1234567.89 keeps its cents.
     */
    private void transferWithPassword(String password) {

        // The loading dialog is shown before the call and dismissed in both callbacks.
        if (mLoadingDialog != null)
            mLoadingDialog.show();

        String nonce = PriceUtil.generateNonce();
        String sign = PriceUtil.generateSign(nonce, user.getId());

        apiInterface.transferTo(user.getId(),
                user.getToken(),
                transferText,
                password,
                sign,
                nonce).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // A finishing activity returns here before touching any dialog.
                if (mActivity.isFinishing())
                    return;
                if (mLoadingDialog != null && mLoadingDialog.isShowing())
                    mLoadingDialog.dismiss();

                // With Retrofit the body is null for non-2xx HTTP responses, so such a reply ends
                // silently after the loading dialog is dismissed.
                if (response.body() == null)
                    return;

                String status = ((ResponseEntity) response.body()).getStatus();
                // On success the dialog's only button dismisses it and finishes this screen.
                if (status.equals("200")) {
                    TextDialog textDialog = new TextDialog(mActivity, R.style.CustomProgressDialog);
                    textDialog
                            .hideTitle()
                            .setMessage("转出成功")
                            .setCancelText("确定")
                            .setGravity(Gravity.CENTER)
                            .setCancelClickListener(view -> {
                                textDialog.dismiss();
                                finish();
                            }).show();
                } else {
                    // Any other status is handed on, together with the server's info text.
                    DateUtils.dispatchAction(mActivity, status, ((ResponseEntity) response.body()).getInfo());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The dismiss is guarded, but the network error toast is shown in every failure
                // case.
                if (!mActivity.isFinishing() && mLoadingDialog != null && mLoadingDialog.isShowing())
                    mLoadingDialog.dismiss();
                AppDialogs.showToast(mActivity, "网络错误");
            }
        });
    }

    /**
     * A new dialog is built on every call. Its views are locals captured by the listeners, not
     * fields.
     */
    private void showPasswordDialog() {
        androidx.appcompat.app.AlertDialog mCmfDialog;
        final PasswordInputView pwdInputView;
        final ImageView ivClose;
        final TextView tvAmount;
        final TextView tvHint;

        mCmfDialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomProgressDialog).create();
        View window = View.inflate(this, R.layout.dialog_password_input, null);

        final Window dialogWindow = mCmfDialog.getWindow();/*获取窗口对象*/
        dialogWindow.setGravity(Gravity.BOTTOM);/*设置对话框位置*/
        dialogWindow.setWindowAnimations(R.style.BottomInOutAnimationFade);/*设定窗口进出动画*/
        mCmfDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown first, then setContentView swaps in the password layout and the size
        // and dim attributes are applied to the now-live window.
        mCmfDialog.show();/*显示对话框*/
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();/*获取对话框布局参数*/
        dialogWindow.setContentView(window);/*为对话框指定布局*/
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;/*设置对话框宽度为全屏*/
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; /*设置对话框高度为自适应*/
        // This assignment replaces all window flags with FLAG_DIM_BEHIND alone.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;/*设置对话框后方背景变暗*/
        lp.dimAmount = 0.5f;/*设置对话框焦点背景暗*/
        dialogWindow.setAttributes(lp);

        pwdInputView = window.findViewById(R.id.piv_password_input);
        ivClose = window.findViewById(R.id.iv_dialog_close);
        tvAmount = window.findViewById(R.id.tv_dialog_amount);
        tvHint = window.findViewById(R.id.tv_dialog_hint);
        tvHint.setText("转出到余额");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCmfDialog.cancel();
            }
        });
        // The prefix "¥ " is two characters, so the first span (0 to 2) sizes the symbol and space
        // at 20dip and the second sizes the formatted amount at 40dip.
        String amount = "¥ " + PriceUtil.formatPrice(transferText);
        Spannable sp = new SpannableString(amount);
        sp.setSpan(new AbsoluteSizeSpan(20, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);// 开始（包括）和结束（不包括）索引区间设置绝对大小20尺寸字体
        sp.setSpan(new AbsoluteSizeSpan(40, true), 2, amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvAmount.setText(sp);
        pwdInputView.setOnFinishListener(() -> onPasswordFinished(pwdInputView, mCmfDialog));
        pwdInputView.setFocusable(true);
        pwdInputView.setFocusableInTouchMode(true);
        pwdInputView.requestFocus();
        // The keyboard is requested 200 ms later. The task cancels its own Timer so the timer
        // thread ends, and it moves the IME and selection work onto the UI thread because
        // TimerTask runs off it.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(() -> {
                    InputMethodManager inputManager = (InputMethodManager) getApplication().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(pwdInputView, 0);
                    //将光标设置到文本最后位置
                    pwdInputView.setSelection(String.valueOf(pwdInputView.getText()).length());
                });
            }
        }, 200);
    }
}
