/*
 * Registers an account from a phone number, an SMS code and a password, then signs the user in
 * automatically. Text watchers keep the submit button enabled only while the trimmed inputs meet
 * the length rules; the agreement checkbox is checked separately when submit is clicked.
 * LoginViewModel reports back through onSuccess2 with a numeric type. Type 4 starts the resend
 * countdown. Type 5 either finishes the screen (flag "Share") or starts a signed password login
 * (type 1), which leads to an HX login (type 2) and then LoginUtils.loginToHuanxin. Type 102 and
 * onFailure both save the user and open MainActivity.
 */
package com.wang.taking.ui.login.view;

import app.contract.BasePresenter;

import app.login.LoginUtils;

import app.login.UserInfoSaver;

import app.login2.LoginViewModel;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.chat.entity.HXLoginData;
import com.wang.taking.databinding.ActivityEnrollBinding;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.main.view.MainActivity;

import java.util.Date;

import me.panpf.sketch.Sketch;

import app.util.AppDialogs;
import app.util.PriceUtil;

import cache.UserCache;

public class EnrollActivity extends BaseActivity<LoginViewModel> implements BasePresenter.ResultCallback, LoginUtils.LoginFailureCallback {

    private ActivityEnrollBinding binding;
    /**
     * Read from the inputs when sending, submitting and on the type 5 result; password is reused
     * when the cached credentials are updated after login.
     */
    private String phone;
    private String password;
    private boolean passwordVisible = false; // 默认隐藏密码
    /**
     * Set by the type 1 login result and read by the HX steps, type 102 and onFailure; null until
     * a type 1 result arrives.
     */
    private LoginUserInfo userInfo;
    private boolean agreed = false; // 是否勾选协议，默认未勾选

    /**
     * True from a confirmed code send until the timer finishes; onError2 reads it so a failure
     * does not re-enable the code button mid-countdown.
     */
    private boolean countingDown = false;
    /**
     * Defaults to "else" so flag.equals in onSuccess2 never runs on null; only "Share" changes the
     * registration flow.
     */
    private String flag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enroll;
    }

    /**
     * Creates the LoginViewModel lazily with this activity as its result callback; later calls
     * through this method reuse the same instance.
     */
    public LoginViewModel getPresenter() {
        if (presenter == null) {
            presenter = new LoginViewModel(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        // 获取布局绑定
        binding = (ActivityEnrollBinding) getBinding();
        // 绑定 LoginViewModel 到 XML 布局
        binding.setViewModel(getPresenter());
        flag = getIntent().getStringExtra("flag");
        if (flag == null) {
            flag = "else";
        }
        binding.etPhone.setText(getIntent().getStringExtra("phone")); // 从上个页面带来的手机号
        SpannableStringBuilder agreementText = LoginUtils.buildAgreementText(activity, "");
        // LinkMovementMethod is needed so the clickable spans in the agreement text react to taps.
        binding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeText.setText(agreementText);
        // 设置图片的高度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.captchaImage.getLayoutParams();
        // LayoutParams sizes are in pixels, so this is 660 px regardless of screen density.
        layoutParams.height = 660;
        binding.captchaImage.setLayoutParams(layoutParams);
        binding.captchaImage.setShowDownloadProgressEnabled(true);
        binding.captchaImage.getOptions().setDecodeGifImage(true);
        // If neither media-read permission (API 33+) or neither storage permission (older) is
        // granted, the logo URL is shown straight from the network; otherwise
        // AppApplication.fetchLogo is called and loadCaptchaImage runs as its callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            Sketch.with(this).display(com.wang.taking.api.InterfaceManager.imageHost("https://img.example") + AppApplication.logoUrl, binding.captchaImage).loadingImage(R.mipmap.loading).errorImage(
                    R.mipmap.loading).decodeGifImage().commit(); // 加载图片
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Sketch.with(this).display(com.wang.taking.api.InterfaceManager.imageHost("https://img.example") + AppApplication.logoUrl, binding.captchaImage).loadingImage(R.mipmap.loading).errorImage(
                    R.mipmap.loading).decodeGifImage().commit(); // 加载图片
        } else {
            AppApplication.getInstance().fetchLogo(AppApplication.logoUrl, this::loadCaptchaImage);
        }
        addInputWatcher(binding.etPhone); // 监听手机号输入问题
        addInputWatcher(binding.etCode); // 监听验证码输入问题
        addInputWatcher(binding.etPwd); // 监听密码输入问题
        setViewEnabled(binding.btnSubmit, false); // 初始化注册按钮状态为不可点击
        binding.btnSubmit.setOnClickListener(this::onRegisterClick); // 提交注册
        binding.btnCode.setOnClickListener(this::onSendCodeClick);
        binding.pwdToggle.setOnClickListener(this::togglePasswordVisibility); // 处理选择/不选择密码显示逻辑
        binding.agreeCheck.setOnClickListener(this::toggleAgreement); // 是否勾选复选框
    }

    /**
     * Runs 60 seconds in 1-second ticks; each tick shows whole seconds left by integer division
     * (45_300 ms gives "45") and keeps the code button disabled and grey.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60_000, 1_000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnCode.setText(getString(R.string.have_code, String.valueOf(millisUntilFinished / 1000)));
            setViewEnabled(binding.btnCode, false);
            binding.btnCode.setTextColor(getColor(R.color.black3));
        }

        @Override
        public void onFinish() {
            // Cleared before the button is re-enabled so onError2 may restore the button again on
            // later failures.
            countingDown = false;
            setViewEnabled(binding.btnCode, true);
            binding.btnCode.setText(getResources().getString(R.string.get_code_again));
            binding.btnCode.setTextColor(getColor(R.color.blue));
        }
    };

    /**
     * "注册"按钮是否可点击
     */
    private void refreshSubmitState() {
        // The agreement flag is not part of this check, and the 20-character password limit is
        // enforced only in submitRegister.
        setViewEnabled(binding.btnSubmit, binding.etPhone.getText().toString().trim().length() == 11 && binding.etCode.getText().toString().trim().length() == 4 && binding.etPwd.getText().toString().trim().length() >= 6);
    }

    private void loadCaptchaImage() {
        // Shows the image at AppApplication.downloadPath; passed to fetchLogo as its completion
        // callback.
        Sketch.with(activity).display(AppApplication.downloadPath, binding.captchaImage).loadingImage(R.mipmap.loading).errorImage(R.mipmap.loading).decodeGifImage().commit();
    }

    /**
     * 提交注册
     */
    private void onRegisterClick(View view) {
        // The agreement is checked only here because the button's enabled state ignores it.
        if (agreed) {
            submitRegister(); // 如果已勾选协议，提交注册
        } else {
            AppDialogs.showToast(activity, "");
        }
    }

    /**
     * “获取验证码”的点击事件
     * @param view 点击的控件，可以是按钮或者其他
     */
    private void onSendCodeClick(View view) {
        sendCode();
    }


    /**
     * 处理密码显示切换
     */
    private void togglePasswordVisibility(View view) {
        if (!passwordVisible) {
            passwordVisible = true;
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // 显示密码
            binding.etPwd.setSelection(binding.etPwd.getText().toString().length()); // 光标移到末尾，避免被系统重置
            binding.pwdToggle.setSelected(true); // 点亮图标
        } else {
            passwordVisible = false;
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 隐藏密码
            binding.etPwd.setSelection(binding.etPwd.getText().toString().length()); // 光标移到末尾，避免被系统重置
            binding.pwdToggle.setSelected(false); // 恢复为暗色
        }
    }

    /**
     * 切换协议复选框状态
     */
    private void toggleAgreement(View view) {
        // The checkbox state lives in this flag; the view only swaps between the two mipmap
        // images.
        agreed = !agreed;
        if (agreed) {
            Glide.with(activity).load(R.mipmap.xztb).into(binding.agreeCheck);
        } else {
            Glide.with(activity).load(R.mipmap.wxztb).into(binding.agreeCheck);
        }
        refreshSubmitState();
    }

    /**
     * Each watched field re-runs the submit check after every edit.
     */
    private void addInputWatcher(EditText input) {
        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EnrollActivity.this.refreshSubmitState();
            }
        });
    }

    private void sendCode() {
        phone = binding.etPhone.getText().toString().trim();
        // Same 11-character rule as the submit check; on failure the code button stays enabled and
        // no request is sent.
        if (phone.length() != 11) {
            AppDialogs.showTipDialog(this, "请输入正确的手机号码");
            return;
        }
        // Disabled before the request so repeated taps do not send twice; type 104, onError2 (when
        // not counting down) or the timer's end turn it back on.
        setViewEnabled(binding.btnCode, false);
        getPresenter().sendSmsCode(phone, "1");
    }

    // 注册后自动登录
    private void doRegister(String phone, String password) {
        // Kept in the field for the credential update done by type 102 or onFailure.
        this.password = password;
        if (TextUtils.isEmpty(phone)) {
            AppDialogs.showTipDialog(activity, "");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppDialogs.showTipDialog(activity, "");
            return;
        }
        setViewEnabled(binding.btnSubmit, false);
        // Whole seconds since the epoch, e.g. 12_345_678 ms becomes "12345"; the same string goes
        // into the signed text and into passwordLogin.
        String rtime = "" + (new Date().getTime() / 1000);
        String appId = AppApplication.appId;
        // Fixed parameter order with phone and code left empty and the app id repeated as
        // phone_mac_no; any change to the order or values changes the sign sent with them.
        String raw = "app_id=" + appId + "&rtime=" + rtime + "&user_name=" + phone + "&password=" + password + "&phone=&code=&phone_mac_no=" + appId;
        String sign = PriceUtil.sign(raw);
        getPresenter().passwordLogin(rtime, sign, phone, password, "", "");
    }
    // 执行手动注册
    private void submitRegister() {
        phone = binding.etPhone.getText().toString().trim();
        String captcha = binding.etCode.getText().toString().trim();
        password = binding.etPwd.getText().toString().trim();
        if (phone.length() != 11) {
            AppDialogs.showTipDialog(activity, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            AppDialogs.showTipDialog(activity, "请输入手机获取的验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppDialogs.showTipDialog(activity, "");
            return;
        }
        // Trimmed length must be 6 to 20 characters inclusive.
        if (password.length() < 6 || password.length() > 20) {
            AppDialogs.showTipDialog(activity, "");
            return;
        }
        // Re-enabled by type 5, by type 101, or by onError2 through refreshSubmitState.
        binding.btnSubmit.setEnabled(false);
        getPresenter().register(phone, captcha, password);
    }

    @Override
    public void onSuccess2(Object data, int type) {
        if (type == 4) { // 获取短信验证码
            countingDown = true;
            // The countdown starts only after the presenter reports a successful send, not on the
            // tap.
            countDownTimer.start();
        } else if (type == 104) {
            // Re-enables the code button without starting the countdown.
            setViewEnabled(binding.btnCode, true);
        } else if (type == 5) { // 注册完成
            setViewEnabled(binding.btnSubmit, true);
            phone = binding.etPhone.getText().toString().trim();
            password = binding.etPwd.getText().toString().trim();
            if (flag.equals("Share")) {
                AppDialogs.showToast(activity, (String) data);
                finish();
            } else {
                doRegister(phone, password);
            }
            // Runs on both branches, after finish() or doRegister has already been called.
            SaveUserPhoneAndPwd saveUserPhoneAndPwd = UserCache.get(activity, SaveUserPhoneAndPwd.class);
            saveUserPhoneAndPwd.setPhone(phone);
            saveUserPhoneAndPwd.setPwd(password);
        } else if (type == 1) {
            // The login result is kept for the HX step; the dialog shown here is dismissed by
            // onFailure or onError2.
            userInfo = (LoginUserInfo) data;
            dialog.show();
            getPresenter().hxLogin(userInfo.getUser_id(), userInfo.getToken());
        } else if (type == 101) {
            // Re-enables submit so the user can retry.
            setViewEnabled(binding.btnSubmit, true);
        } else if (type == 2) { // 环信登录成功
            HXLoginData obj = (HXLoginData) data;
            if (obj != null) {
                // Passes this activity as the LoginFailureCallback so onFailure can take over; the
                // flag is read again from the intent, so unlike the field it may be null here.
                LoginUtils.loginToHuanxin(obj, userInfo.getUser_id(), user, activity, userInfo, dialog, userInfo.getPhone(), "", this.getIntent()
                        .getStringExtra("flag"), this);
            }
        } else if (type == 102) {
            if (userInfo != null) {
                UserInfoSaver.copyUserInfo(activity, user, userInfo);
            }
            SaveUserPhoneAndPwd saveUserPhoneAndPwd = UserCache.get(activity, SaveUserPhoneAndPwd.class);
            saveUserPhoneAndPwd.setPhone(userInfo.getPhone());
            saveUserPhoneAndPwd.setPwd(password);
            // Type 102 and onFailure end the same way: copy user info, update the cached phone and
            // password, open MainActivity with flag "start", finish.
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "start")); // 注册完成跳转到MainActivity
            finish();
        }
    }

    @Override
    public void onFailure() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (userInfo != null) {
            UserInfoSaver.copyUserInfo(activity, user, userInfo);
        }
        SaveUserPhoneAndPwd saveUserPhoneAndPwd = UserCache.get(activity, SaveUserPhoneAndPwd.class);
        saveUserPhoneAndPwd.setPhone(userInfo.getPhone());
        saveUserPhoneAndPwd.setPwd(password);
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "start")); // 注册完成跳转到MainActivity
        finish();
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {
        // While the countdown runs, its end turns the code button back on.
        if (!countingDown) {
            setViewEnabled(binding.btnCode, true);
        }
        // Submit comes back only if the inputs still meet the length rules.
        refreshSubmitState();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep updating the binding after the activity is
        // destroyed.
        countDownTimer.cancel();
    }
}
