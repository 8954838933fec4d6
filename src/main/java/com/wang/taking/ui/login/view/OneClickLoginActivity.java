/*
 * Logs in again with the phone and password stored in UserCache, showing the phone masked. After
 * the agreement toggle is set, a login tap signs the stored credentials and sends them through a
 * lazily created LoginViewModel. onSuccess2 receives the results as numeric action codes. Action 1
 * starts a second login with the returned user id and token, and action 102 or onFailure opens
 * MainActivity. Other taps switch to LoginActivity or leave the screen, and every exit plays the
 * bottom-out animation.
 */
package com.wang.taking.ui.login.view;

import app.contract.BasePresenter;

import app.login.LoginUtils;

import app.login.UserInfoSaver;

import app.login2.LoginViewModel;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.chat.entity.HXLoginData;
import com.wang.taking.databinding.ActivityOneClickLoginBinding;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.main.view.MainActivity;

import java.util.Date;

import app.util.AppDialogs;
import app.util.PriceUtil;

import cache.UserCache;

public class OneClickLoginActivity extends BaseActivity<LoginViewModel>
        implements BasePresenter.ResultCallback, LoginUtils.LoginFailureCallback {

    private ActivityOneClickLoginBinding binding;
    private boolean agreed = false;
    private LoginUserInfo loginUserInfo;
    /**
     * Read once in init; both the masked display and the login request use these stored values.
     */
    private SaveUserPhoneAndPwd savedAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_click_login;
    }

    public LoginViewModel getPresenter() {
        if (presenter == null) {
            presenter = new LoginViewModel(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityOneClickLoginBinding) getBinding();
        binding.setModel(getPresenter());

        SpannableStringBuilder span = LoginUtils.buildAgreementText(activity, "");
        binding.textAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textAgreement.setText(span);

        savedAccount = UserCache.get(activity, SaveUserPhoneAndPwd.class);

        String maskedPhone = "";
        // Masks only an 11-character phone, keeping the first three and last four characters, e.g.
        // 12345678901 becomes 123****8901; any other value shows an empty label.
        if (!TextUtils.isEmpty(savedAccount.getPhone()) && savedAccount.getPhone().length() == 11) {
            maskedPhone = savedAccount.getPhone().substring(0, 3) + "****" + savedAccount.getPhone().substring(7);
        }
        binding.textPhone.setText(maskedPhone);

        binding.buttonLogin.setOnClickListener(view -> onLoginClick(view));
        binding.textOtherLogin.setOnClickListener(view -> onSwitchToLoginClick(view));
        binding.imageAgree.setOnClickListener(view -> onAgreeClick(view));
    }

    private void onLoginClick(View view) {
        if (agreed) {
            loginWithPassword();
        } else {
            AppDialogs.showToast(activity, "");
        }
    }

    private void onSwitchToLoginClick(View view) {
        // The incoming "flag" extra is passed on, so LoginActivity sees the same entry context.
        startActivity(new Intent(activity, LoginActivity.class)
                .putExtra("flag", getIntent().getStringExtra("flag")));
        overridePendingTransition(R.anim.activity_bottom_in, 0);
        finish();
    }

    private void onAgreeClick(View view) {
        agreed = !agreed;
        if (agreed) {
            Glide.with(activity).load(2131231159).into((ImageView) view);
        } else {
            Glide.with(activity).load(2131231158).into((ImageView) view);
        }
    }

    private void loginWithPassword() {
        String phone = savedAccount.getPhone();
        String password = savedAccount.getPwd();

        // Without a stored password the request is not sent and the button stays enabled.
        if (TextUtils.isEmpty(password)) {
            AppDialogs.showToast(activity, "");
            return;
        }

        setViewEnabled(binding.buttonLogin, false);

        String rtime = String.valueOf(new Date().getTime() / 1000);
        String appId = AppApplication.appId;
        String signSource = "app_id=" + appId
                + "&rtime=" + rtime
                + "&user_name=" + phone
                + "&password=" + password
                + "&phone=&code=&phone_mac_no=" + appId;

        // Signed fields mirror the password request: user_name and password filled, phone and code
        // empty, the app id used for both app_id and phone_mac_no.
        String sign = PriceUtil.sign(signSource);
        getPresenter().passwordLogin(rtime, sign, phone, password, "", "");
    }

    /**
     * Unlike the code-login screen, this path does not rewrite the stored phone and password.
     */
    @Override
    public void onFailure() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        if (loginUserInfo != null) {
            UserInfoSaver.copyUserInfo(activity, user, loginUserInfo);
        }

        activity.startActivity(new Intent(activity, MainActivity.class)
                .putExtra("flag", "start"));
        finish();
    }

    @Override
    public void onSuccess2(Object data, int action) {
        // Action 1 carries LoginUserInfo and starts the second login, 101 re-enables the button, 2
        // carries HXLoginData, and 102 copies the user data and opens MainActivity.
        if (action == 1) {
            loginUserInfo = (LoginUserInfo) data;
            dialog.show();
            getPresenter().hxLogin(loginUserInfo.getUser_id(), loginUserInfo.getToken());
        } else if (action == 101) {
            setViewEnabled(binding.buttonLogin, true);
        } else if (action == 2) {
            HXLoginData hxLoginData = (HXLoginData) data;
            if (hxLoginData != null) {
                // Here the stored password is passed along, where the code-login screen passes an
                // empty one.
                LoginUtils.loginToHuanxin(
                        hxLoginData,
                        loginUserInfo.getUser_id(),
                        user,
                        activity,
                        loginUserInfo,
                        dialog,
                        loginUserInfo.getPhone(),
                        savedAccount.getPwd(),
                        getIntent().getStringExtra("flag"),
                        this
                );
            }
        } else if (action == 102) {
            if (loginUserInfo != null) {
                UserInfoSaver.copyUserInfo(activity, user, loginUserInfo);
            }

            activity.startActivity(new Intent(activity, MainActivity.class)
                    .putExtra("flag", "start"));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With no "flag" extra, MainActivity is opened with "home" before closing; with a flag,
        // the screen only closes.
        if (TextUtils.isEmpty(getIntent().getStringExtra("flag"))) {
            startActivity(new Intent(activity, MainActivity.class)
                    .putExtra("flag", "home"));
        }
        finish();
    }

    @Override
    public void finish() {
        // Overriding finish puts the exit animation on every way out, including the login and
        // switch paths.
        super.finish();
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
        // Only re-enables the button and hides the progress dialog; the stored credentials are
        // left as they are.
        setViewEnabled(binding.buttonLogin, true);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
