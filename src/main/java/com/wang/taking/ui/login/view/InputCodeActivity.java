/*
 * Runs the SMS-code login screen for the phone number passed in the "phone" extra. Opening the
 * screen requests a code right away, and the resend control stays disabled through a 60-second
 * countdown. The typed code, the agreement toggle and a signed login request go through one lazily
 * created LoginViewModel. Results come back through onSuccess2 as numeric action codes. A
 * successful login is followed by a second login with the returned user id and token, and then
 * either path that copies the user data and stores the phone opens MainActivity.
 */
package com.wang.taking.ui.login.view;

import app.contract.BasePresenter;

import app.dialog3.MessageDialog;

import app.login.LoginUtils;

import app.login.UserInfoSaver;

import app.login2.LoginViewModel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.bumptech.glide.Glide;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.chat.entity.HXLoginData;
import com.wang.taking.databinding.ActivityInputVerificationBinding;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.view.CodeEditView;

import java.util.Date;

import app.util.AppDialogs;
import app.util.PriceUtil;

import cache.UserCache;

import com.wang.taking.baseInterface.MyClickListener;

public class InputCodeActivity extends BaseActivity<LoginViewModel>
        implements BasePresenter.ResultCallback, LoginUtils.LoginFailureCallback {

    private ActivityInputVerificationBinding binding;
    private boolean agreed = false;
    private boolean countingDown = false;
    private String phone;
    private String code;
    private LoginUserInfo loginUserInfo;

    /**
     * Sixty seconds in one-second steps; it is started only when the send-code result arrives as
     * action 4, not when the request is sent.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds remain on the label, so for example 45,300 ms left shows 45.
            binding.textSendCode.setText(getString(R.string.send_code_second, String.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Clearing countingDown here lets onError2 re-enable the resend control again after
            // this point.
            countingDown = false;
            setViewEnabled(binding.textSendCode, true);
            binding.textSendCode.setText("");
        }
    };

    /**
     * Enables login only for a code of exactly four characters; the agreement flag is not part of
     * this check and is tested on click instead.
     */
    private void updateSubmitState() {
        setViewEnabled(binding.buttonLogin, !TextUtils.isEmpty(code) && code.length() == 4);
    }

    private void sendCode(String num) {
        // Any number that is not 11 characters long is rejected before a request is made, and the
        // resend control keeps its current state.
        if (num.length() != 11) {
            AppDialogs.showTipDialog(activity, "请输入正确的手机号码");
            return;
        }
        // Disabled before the request so repeated taps cannot send several codes; action 104,
        // onError2 or the countdown's end enables it again.
        setViewEnabled(binding.textSendCode, false);
        getPresenter().sendSmsCode(num, "2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_verification;
    }

    @Override
    public void init() {
        binding = (ActivityInputVerificationBinding) getBinding();
        binding.setModel(getPresenter());
        getPresenter().setText2("手机号快捷登录");
        phone = getIntent().getStringExtra("phone");
        binding.textPhone.setText(phone);

        SpannableStringBuilder span = LoginUtils.buildAgreementText(activity, "");
        binding.textAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textAgreement.setText(span);

        // The first code is requested as soon as the screen opens, using the phone from the intent
        // extra.
        sendCode(phone);

        binding.editCode.setOnInputEndCallBack(new CodeEditView.OnInputEndCallBack() {
            @Override
            public void onInput(String code) {
                // Each partial input overwrites the stored code, so the field always holds what is
                // currently typed.
                InputCodeActivity.this.code = code;
            }

            @Override
            public void onInputEnd(String code) {
                updateSubmitState();
            }
        });

        binding.textSendCode.setOnClickListener(view -> onSendCodeClick(view));

        binding.imageAgree.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View view) {
                // Each tap flips the flag and swaps the image; updateSubmitState ignores the flag
                // itself.
                agreed = !agreed;
                if (agreed) {
                    Glide.with(activity).load(2131231159).into(binding.imageAgree);
                } else {
                    Glide.with(activity).load(2131231158).into(binding.imageAgree);
                }
                updateSubmitState();
            }
        });

        binding.buttonLogin.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View view) {
                if (agreed) {
                    verifyCode(code);
                } else {
                    AppDialogs.showToast(activity, "");
                }
            }
        });
    }

    /**
     * Built once and reused, so the bound model and every request share the same LoginViewModel
     * instance and callback.
     */
    public LoginViewModel getPresenter() {
        if (presenter == null) {
            presenter = new LoginViewModel(activity, this);
        }
        return presenter;
    }

    @Override
    public void onFailure() {
        // Ends the same way as action 102: the user data is copied, the phone is stored with an
        // empty password, and MainActivity opens with flag "start".
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        if (loginUserInfo != null) {
            UserInfoSaver.copyUserInfo(activity, user, loginUserInfo);
        }

        SaveUserPhoneAndPwd saveUserPhoneAndPwd =
                UserCache.get(activity, SaveUserPhoneAndPwd.class);
        saveUserPhoneAndPwd.setPhone(loginUserInfo.getPhone());
        saveUserPhoneAndPwd.setPwd("");

        activity.startActivity(new Intent(activity, MainActivity.class)
                .putExtra("flag", "start"));
        finish();
    }

    @Override
    public void onSuccess2(Object data, int action) {
        // Action 4 starts the countdown, 104 re-enables resend, 1 carries LoginUserInfo and starts
        // the second login, 101 re-enables the login button, 2 carries HXLoginData, and 102
        // finishes the login.
        if (action == 4) {
            countingDown = true;
            countDownTimer.start();
        } else if (action == 104) {
            setViewEnabled(binding.textSendCode, true);
        } else if (action == 1) {
            loginUserInfo = (LoginUserInfo) data;
            dialog.show();
            getPresenter().hxLogin(loginUserInfo.getUser_id(), loginUserInfo.getToken());
        } else if (action == 101) {
            setViewEnabled(binding.buttonLogin, true);
        } else if (action == 2) {
            HXLoginData hxLoginData = (HXLoginData) data;
            if (hxLoginData != null) {
                // An empty password is passed because this screen logs in by code and never has
                // one.
                LoginUtils.loginToHuanxin(
                        hxLoginData,
                        loginUserInfo.getUser_id(),
                        user,
                        activity,
                        loginUserInfo,
                        dialog,
                        loginUserInfo.getPhone(),
                        "",
                        getIntent().getStringExtra("flag"),
                        this
                );
            }
        } else if (action == 102) {
            if (loginUserInfo != null) {
                UserInfoSaver.copyUserInfo(activity, user, loginUserInfo);
            }

            SaveUserPhoneAndPwd saveUserPhoneAndPwd =
                    UserCache.get(activity, SaveUserPhoneAndPwd.class);
            saveUserPhoneAndPwd.setPhone(loginUserInfo.getPhone());
            saveUserPhoneAndPwd.setPwd("");

            activity.startActivity(new Intent(activity, MainActivity.class)
                    .putExtra("flag", "start"));
            finish();
        }
    }

    private void onSendCodeClick(View view) {
        sendCode(phone);
    }

    /**
     * Positive button of the back dialog: only closes the dialog, so the user stays on this
     * screen.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Negative button of the back dialog: leaves the screen.
     */
    private void closeActivity(DialogInterface dialogInterface, int which) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not exit directly; disableCancel makes the user pick one of the two buttons.
        new MessageDialog.Builder(activity)
                .disableCancel()
                .setMessage("")
                .setPositiveButton("", (dialogInterface, i) -> dismissDialog(dialogInterface, i))
                .setNegativeButton("", (dialogInterface, i) -> closeActivity(dialogInterface, i))
                .show();
    }

    private void verifyCode(String code) {
        // An empty code stops here with a tip; a shorter code is still sent if the button is
        // enabled.
        if (TextUtils.isEmpty(code)) {
            AppDialogs.showTipDialog(activity, "请输入手机获取的验证码");
            return;
        }
        setViewEnabled(binding.buttonLogin, false);
        // Current time in whole seconds, from milliseconds divided by 1000; the same string is
        // signed and sent.
        String rtime = String.valueOf(new Date().getTime() / 1000);
        String signKey = AppApplication.appId;
        // Request signature over the login parameters
        String signSource = "app_id=" + signKey
                + "&rtime=" + rtime
                + "&user_name=&password=&phone=" + phone
                + "&code=" + code
                + "&phone_mac_no=" + signKey;
        // The signature covers exactly this field order and these values, with user_name and
        // password empty, so any change to the string changes the sign.
        String sign = PriceUtil.sign(signSource);

        // Username and password go as empty strings, which matches the empty fields in the signed
        // text.
        getPresenter().passwordLogin(rtime, sign, "", "", phone, code);
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
        // While the countdown runs, its end turns the resend control back on.
        if (!countingDown) {
            setViewEnabled(binding.textSendCode, true);
        }
        updateSubmitState();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to the binding after the screen
        // is gone.
        countDownTimer.cancel();
    }
}
