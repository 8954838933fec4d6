/*
 * Login screen with two modes: account plus password, or phone number only, which hands off to a
 * code-entry screen. Text watchers keep the login button's enabled state in step with what is
 * typed, and submit() either signs and sends a password login through the presenter or opens the
 * code screen. Presenter results come back through onSuccess2, keyed by functionId. Case 1 stores
 * the returned user info and starts hxLogin; case 2 completes that through LoginUtils; case 102 or
 * onFailure copies the user info and opens the main screen. The userInfo and password fields carry
 * state across these callbacks, so cases 2 and 102 depend on login() and case 1 having run first.
 */
package com.wang.taking.ui.login.view;

import app.login.LoginUtils;

import app.login.UserInfoSaver;

import app.login2.LoginViewModel;

import app.contract.BasePresenter;

import permission.PermissionAction;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.chat.entity.HXLoginData;
import com.wang.taking.databinding.ActivityLoginBinding;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.broadcast.MyReceiver;

import app.dialog3.MessageDialog;

import cache.UserCache;

import java.util.Date;

import me.panpf.sketch.Sketch;

import app.util.PriceUtil;
import app.util.AppDialogs;

public class LoginActivity extends BaseActivity<LoginViewModel> implements BasePresenter.ResultCallback, LoginUtils.LoginFailureCallback {

    private ActivityLoginBinding binding;
    private MyReceiver receiver;
    private String phone;
    /**
     * Holds either "account" or "phone"; only switchLoginType changes it, and the watcher,
     * clearInput and submit branch on it.
     */
    private String loginType = "account";
    /**
     * Set in login() and read again by the later callbacks that save or forward credentials.
     */
    private String password;
    /**
     * Filled by the functionId 1 callback; the hxLogin, 102 and onFailure paths read it
     * afterwards.
     */
    private LoginUserInfo userInfo;
    private boolean passwordVisible = false;
    private final boolean initialized=true;
    /**
     * Starts false, so an account login is refused in submit() until the user ticks the agreement
     * once.
     */
    private boolean agreementChecked=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    // 协议复选状态切换
    public void toggleAgreement() {
        // Flips the flag and swaps the tick icon. The agreement itself is enforced in submit(),
        // not by the button state.
        agreementChecked = !agreementChecked;
        if (agreementChecked) {
            Glide.with(activity).load(R.drawable.gou)
                    .into(binding.ivAgreement);
        } else {
            Glide.with(activity).load(R.drawable.circle3)
                    .into(binding.ivAgreement);
        }
        updateLoginButton();
    }

    // 清空账号或手机号
    public void clearInput() {
        // Clears only the input field that belongs to the current mode; the password field is left
        // as it is.
        if(loginType.equals("account")){
            binding.etAccount.setText("");
        }else{
            binding.etPhone.setText("");
        }
        binding.ivClearAccount.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,R.anim.eave);
    }

    /**
     * Clears the password field, despite the method name, and hides the password clear icon.
     */
    public void clearPhone() {
        binding.etPassword.setText("");
        binding.ivClearPassword.setVisibility(View.GONE);
    }

    private void updateLoginButton() {
        // Enabled only when both trimmed fields have at least 4 characters: "abc" with "12345"
        // stays disabled, and "abcd" with "1234" enables it. Phone mode uses a different rule, set
        // in the watcher.
        boolean enabled = binding.etAccount.getText().toString().trim().length() >= 4
                && binding.etPassword.getText().toString().trim().length() >= 4;
        setViewEnabled(binding.btnLogin, enabled);
    }

    public LoginViewModel getPresenter() {
        // Created lazily and reused, so every caller, including the data binding set in init,
        // shares one presenter.
        if (null == presenter) {
            presenter = new LoginViewModel(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        // The binding must be assigned before any other step here, because everything below
        // reaches views through it.
        binding = (ActivityLoginBinding) getBinding();
        binding.setPresenter(getPresenter());

        IntentFilter filter = new IntentFilter();
        // Listens for the "loginSuccess" action; the receiver registered here is unregistered in
        // onDestroy.
        filter.addAction("loginSuccess");
        receiver=new MyReceiver(this);
        registerReceiver(receiver, filter);
        //设置高度
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.ivLogo.getLayoutParams();
        // A fixed height in pixels, since LayoutParams heights are raw pixels.
        lp.height = 660;
        binding.ivLogo.setLayoutParams(lp);
        binding.ivLogo.getOptions().setDecodeGifImage(true);

        // If both media-read permissions (API 33 and up) or both storage permissions (below 33)
        // are missing, the logo is loaded straight from its remote URL. If either one is granted,
        // the else branch fetches the logo first and then shows the local copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)) {
            String url = com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + AppApplication.logoUrl;
            Sketch.with(this).display(url, binding.ivLogo).loadingImage(R.mipmap.default_img)
                    .errorImage(R.mipmap.default_img).decodeGifImage().commit();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            String url = com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + AppApplication.logoUrl;
            Sketch.with(this).display(url, binding.ivLogo).loadingImage(R.mipmap.default_img)
                    .errorImage(R.mipmap.default_img).decodeGifImage().commit();
        } else {
            // Once fetchLogo finishes, loadImage displays the image from
            // AppApplication.downloadPath.
            AppApplication.getInstance().fetchLogo(AppApplication.logoUrl, ()->{loadImage();
            });
        }

        // An "invalid" extra blanks the id and token on the shared user object before the user
        // logs in again.
        if ("invalid".equals(getIntent().getStringExtra("extra"))) {
            if (user != null) {
                user.setId("");
                user.setToken("");
            }
        }

        SpannableStringBuilder style = LoginUtils.buildAgreementText(activity,
                "");

        // 设置TextView的movementMethod以使链接可点击
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置TextView的文本
        binding.tvAgreement.setText(style);

        // 为输入框添加文本变化监听器
        addTextWatcher(binding.etAccount);
        // All three fields share one watcher type; it tells them apart by comparing the EditText
        // reference.
        addTextWatcher(binding.etPhone);
        addTextWatcher(binding.etPassword);

        // 加载平台电话
        getPresenter().loadPlatformPhone();

        checkNotificationPermission();
    }

    private void loadImage(){
        Sketch.with(activity).display(AppApplication.downloadPath, binding.ivLogo).loadingImage(R.mipmap.default_img)
                .errorImage(R.mipmap.default_img).decodeGifImage().commit();
    }

    private void checkNotificationPermission() {
        // 检查是否需要请求通知权限
        boolean isEnabled = AppApplication.isNotificationEnabled();
        // API 33 and up can request POST_NOTIFICATIONS at runtime; older versions can only send
        // the user to the app's notification settings.
        if (!isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new PermissionAction() {
                    @Override
                    public void onGranted() {
                        Log.e("tag", "允许了通知权限");
                    }
                }, Manifest.permission.POST_NOTIFICATIONS);
            } else {
                AlertDialog mDialog = new AlertDialog.Builder(LoginActivity.this).setTitle("")
                        .setMessage("请在“通知”中打开通知权限")
                        .setNegativeButton("", (dialogInterface, i) -> {
                            dialogInterface.cancel();
                        })
                        .setPositiveButton("", (dialogInterface, i) -> {
                            dialogInterface.cancel();
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            // Settings.EXTRA_APP_PACKAGE makes the settings page open for this app
                            // rather than for the whole system.
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            startActivity(intent);
                        }).create();
                mDialog.show();
                // Button colours are set after show(), because AlertDialog.getButton returns the
                // buttons only once the dialog has been created.
                mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }

        }
    }


    // 添加文本变化监听器

    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The field counts as filled only if it holds non-whitespace text, so "   " hides
                // the clear icon.
                boolean isFilled = editable.toString().trim().length() > 0;
                if (loginType.equals("account")) {
                    updateLoginButton();
                    if (editText == binding.etPassword) {
                        binding.ivClearPassword.setVisibility(isFilled ? View.VISIBLE : View.GONE);
                    }
                } else {
                    // In phone mode the button depends only on the field that just changed holding
                    // exactly 11 trimmed characters.
                    setViewEnabled(binding.btnLogin, editable.toString().trim().length() == 11);
                }
                // The account clear icon follows whichever non-password field changed.
                if (editText != binding.etPassword) {
                    binding.ivClearAccount.setVisibility(isFilled ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void login() {
        String phoneOrUsername = binding.etAccount.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phoneOrUsername)) {
            AppDialogs.showTipDialog(activity, "");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppDialogs.showTipDialog(activity, "");
            return;
        }
        // Disabled to stop repeated taps; onSuccess2 case 101 or onError2 enables it again.
        setViewEnabled(binding.btnLogin, false);
        // Seconds since the epoch: 5000999 ms becomes "5000".
        String rTime = (new Date().getTime() / 1000) + "";
        String appId = AppApplication.appId;
        // appId appears both as app_id and as phone_mac_no, and phone and code are sent empty. Any
        // change to the field order or to these values changes the signed string and therefore the
        // sign.
        String signSrc = "app_id=" + appId + "&rtime=" + rTime + "&user_name=" + phoneOrUsername +
                "&password=" + password + "&phone=&code=&phone_mac_no=" + appId;
        String sign = PriceUtil.sign(signSrc);
        getPresenter().passwordLogin(rTime, sign, phoneOrUsername, password, "", "");
    }


    @Override
    public void onFailure() {
        // Ends the login locally: dismisses the dialog, copies the received user info, sets phone
        // and password on the object read through UserCache, then opens the main screen with flag
        // "start".
        if ((dialog.isShowing())){
            dialog.dismiss();
        }
        if (userInfo != null) {
            UserInfoSaver.copyUserInfo(activity, user, userInfo);
        }
        SaveUserPhoneAndPwd saveUserInfo = UserCache.read(activity,SaveUserPhoneAndPwd.class);
        saveUserInfo.setPhone(userInfo.getPhone());
        saveUserInfo.setPwd(password);
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "start"));
        finish();
    }

    @Override
    public void onSuccess2(Object data, int functionId) {
        // Dispatches on functionId: 0 service phone, 1 login info, 101 re-enable the button, 2
        // hxLogin result, 3 unregistered phone, 103 go to code entry, 102 finish into the main
        // screen.
        if (functionId == 0) {
            user.setAllServicePhone((String) data);
        } else if (functionId == 1) {
            userInfo = (LoginUserInfo) data;
            // Skips the dialog and hxLogin while the activity is finishing, so no dialog is shown
            // on a closing window.
            if (!activity.isFinishing()){
                dialog.show();
                getPresenter().hxLogin(userInfo.getUser_id(), userInfo.getToken());
            }
        } else if (functionId == 101) {
            setViewEnabled(binding.btnLogin, true);
        } else if (functionId == 2) {
            HXLoginData mData = (HXLoginData) data;
            Log.e("tag", "hx login success");
            if (mData != null) {
                String userId = userInfo.getUser_id();
                // Passes this activity as the LoginFailureCallback, so the result can come back
                // through onFailure.
                LoginUtils.loginToHuanxin(mData,userId,user,activity,userInfo,dialog,userInfo.getPhone(),password,
                        getIntent().getStringExtra("flag"),this);
            }
        }else if (functionId == 3) {
            // For an 11-character phone, indices 0 to 11 hold the number and "\r", so the first
            // span range 0–12 covers the number. The second range styles the line break and the
            // question after it.
            String tips = phone+"\r\n" +
                    "该号码尚未注册，是否以该号码进行注册" ;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(tips);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("")), 0, 12,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(activity, 18)),
                    0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("")),
                    12, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(activity, 16)),
                    12, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            new MessageDialog.Builder(activity).disableCancel()
                    .setMessage(spannableString)
                    .setPositiveButton("", (dialog, which) -> dialog.dismiss())
                    .setNegativeButton("", (dialog, which) -> {
                        // The negative button opens registration with the same phone number.
                        startActivity(new Intent(activity, EnrollActivity.class).putExtra("phone",phone));
                        dialog.dismiss();
                    })
                    .show();
        }else if (functionId == 103) {
            startActivity(new Intent(activity, InputCodeActivity.class).putExtra("phone",phone)
                    .putExtra("flag",getIntent().getStringExtra("flag")));
        }else if (functionId == 102) {
            if (userInfo != null) {
                UserInfoSaver.copyUserInfo(activity, user, userInfo);
            }
            SaveUserPhoneAndPwd saveUserInfo = UserCache.read(activity,SaveUserPhoneAndPwd.class);
            saveUserInfo.setPhone(userInfo.getPhone());
            saveUserInfo.setPwd(password);
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "start"));
            finish();
        }
    }


    public void switchLoginType() {
        if (loginType.equals("account")) {
            loginType = "phone";
            // Text carries over only if it is exactly 11 trimmed characters: "13800000000" is
            // copied, "alice" leaves the field empty.
            binding.etPhone.setText(binding.etAccount.getText().toString().trim().length()==11?
                    binding.etAccount.getText().toString().trim():"");
        } else {
            loginType = "account";
            binding.etAccount.setText(binding.etPhone.getText().toString().trim().length()==11?
                    binding.etPhone.getText().toString().trim():"");
            // The password field is cleared whenever the screen returns to account mode.
            binding.etPassword.setText("");
        }
    }


    @Override
    public void onBackPressed() {
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        // If the screen was opened without a "flag" extra, Back goes to the main screen instead of
        // just closing.
        if (TextUtils.isEmpty(getIntent().getStringExtra("flag"))){
            startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "start"));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        // Matches the registerReceiver call in init; init always registers, so this call has a
        // receiver to remove.
        unregisterReceiver(receiver);
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {
        // Undoes the button disabling done in login() so the user can try again.
        setViewEnabled(binding.btnLogin, true);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 点击设置密码是否可见
     */
    public void togglePasswordVisibility() {
        if (!passwordVisible) {
            // 设置可见
            passwordVisible = true;
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            binding.ivPasswordEye.setSelected(true);
        } else {
            // 设置不可见
            passwordVisible = false;
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            binding.ivPasswordEye.setSelected(false);
        }
    }

    public void submit() {
        if (loginType.equals("account")) {
            // Only account login checks the agreement; the phone branch below goes ahead without
            // it.
            if (!agreementChecked) {
                AppDialogs.showToast(activity, "");
                return;
            }
            login();
        } else {
            // Stored untrimmed in phone, which onSuccess2 cases 3 and 103 later reuse.
            phone = binding.etPhone.getText().toString();
            startActivity(new Intent(activity, InputCodeActivity.class).putExtra("phone",phone)
                    .putExtra("flag",getIntent().getStringExtra("flag")));
        }
    }
}
