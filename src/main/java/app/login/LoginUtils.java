/*
 * Handles the login hand-off. startLoginActivity picks a login screen by whether a phone number is
 * cached. loginToHuanxin signs into the EMClient chat service with the server-issued id and token.
 * On success, or on error code 200, finishLogin fills the User, stores phone and password, closes
 * the dialog and finishes the activity. buildAgreementText builds the styled, clickable agreement
 * line shown under the given base text.
 */
package app.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.chat.ChatHelper;
import com.wang.taking.chat.entity.HXLoginData;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.login.view.OneClickLoginActivity;
import com.wang.taking.ui.main.view.MainActivity;

import com.wang.taking.utils.TextClick;

import com.wang.taking.utils.DensityUtils;



import cache.UserCache;

public abstract class LoginUtils {

    /**
     * Opens LoginActivity when the cached phone is empty or null, otherwise OneClickLoginActivity;
     * the flag extra is passed through unchanged.
     */
    public static void startLoginActivity(AppCompatActivity activity, String flag) {
        SaveUserPhoneAndPwd saveUserPhoneAndPwd = (SaveUserPhoneAndPwd) UserCache.get(activity, SaveUserPhoneAndPwd.class);
        if (TextUtils.isEmpty(saveUserPhoneAndPwd.getPhone())) {
            activity.startActivity(new Intent(activity, LoginActivity.class)
                    .putExtra("flag", flag));
        } else {
            activity.startActivity(new Intent(activity, OneClickLoginActivity.class)
                    .putExtra("flag", flag));
        }
        activity.overridePendingTransition(R.anim.activity_open, 0);
    }

    public static void loginToHuanxin(HXLoginData hxLoginData, String account, User user, Context context,
                                       LoginUserInfo loginUserInfo, AlertDialog dialog, String phone,
                                       String pwd, String flag, LoginFailureCallback failureCallback) {
        // The chat login uses the hx id, turned into a string, as the user name and the hx token
        // as the password; the outcome is reported only through this callback.
        EMClient.getInstance().login(String.valueOf(hxLoginData.getHx_id()), hxLoginData.getHx_token(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // channel holds the hx id and is also sent as the push nickname below.
                AppApplication.channel = String.valueOf(hxLoginData.getHx_id());
                ChatHelper.getInstance().init();
                ChatHelper.getInstance().setCurrentUserName(account);
                try {
                    EMClient.getInstance().pushManager().updatePushNickname(AppApplication.channel.trim());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                ChatHelper.getInstance().getUserManager().loadCurrentUser();

                finishLogin(String.valueOf(hxLoginData.getHx_id()), hxLoginData.getHx_token(), user, context,
                        loginUserInfo, dialog, phone, pwd, flag);
            }

            @Override
            public void onError(int i, String s) {
                Log.e("hxTag", "code==" + i);
                Log.e("hxTag", s);

                // Error code 200 still completes the app login but skips the ChatHelper setup done
                // in onSuccess; every other code goes to failureCallback, which must not be null.
                if (200 == i) {
                    finishLogin(String.valueOf(hxLoginData.getHx_id()), hxLoginData.getHx_token(), user, context,
                            loginUserInfo, dialog, phone, pwd, flag);
                } else {
                    failureCallback.onFailure();
                }
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    /**
     * Preconditions: context must be an AppCompatActivity, since it is cast and finished at the
     * end, and dialog must be non-null; hxToken is stored as the user's HX password.
     */
    private static void finishLogin(String hxAccount, String hxToken, User user, Context context,
                                    LoginUserInfo loginUserInfo, AlertDialog dialog, String phone,
                                    String pwd, String flag) {
        user.setHXAccount(hxAccount);
        user.setHXPwd(hxToken);

        // With a null loginUserInfo the User keeps its earlier profile fields and only the HX
        // account and password change.
        if (loginUserInfo != null) {
            UserInfoSaver.copyUserInfo(context, user, loginUserInfo);
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // Phone and password go onto the object UserCache returns, the same type
        // startLoginActivity reads to choose one-click login.
        SaveUserPhoneAndPwd saveUserPhoneAndPwd = (SaveUserPhoneAndPwd) UserCache.get(context, SaveUserPhoneAndPwd.class);
        saveUserPhoneAndPwd.setPhone(phone);
        saveUserPhoneAndPwd.setPwd(pwd);

        // Only an empty or null flag opens MainActivity, with its flag extra set to start; with
        // any other flag the activity just finishes.
        if (TextUtils.isEmpty(flag)) {
            context.startActivity(new Intent(context, MainActivity.class)
                    .putExtra("flag", "start"));
        }
        ((AppCompatActivity) context).finish();
    }

    public interface LoginFailureCallback {
        void onFailure();
    }

    /**
     * Appends four fixed agreement titles to baseText, showing baseText in grey at 10sp and the
     * titles in green at 12sp. The click offsets below are counted from those titles, so editing
     * the title text means recomputing them.
     */
    public static android.text.SpannableStringBuilder buildAgreementText(Context context, String baseText) {
        String wholeStr = baseText + "《禾木商城服务协议》《禾木隐私政策》\n《商家入驻平台协议》《消费者权益保障措施说明》";

        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(wholeStr);

        // 设置颜色和大小
        builder.setSpan(new android.text.style.ForegroundColorSpan(Color.parseColor("#999999")),
                0, baseText.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new android.text.style.AbsoluteSizeSpan(
                        DensityUtils.sp2px(context, 10.0F)),
                0, baseText.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new android.text.style.ForegroundColorSpan(Color.parseColor("#008C00")),
                baseText.length(), wholeStr.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first title covers 10 characters starting at baseText.length() and uses click type
        // 0.
        builder.setSpan(new TextClick(0, context),
                baseText.length(), baseText.length() + 10, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new android.text.style.AbsoluteSizeSpan(
                        DensityUtils.sp2px(context, 12.0F)), baseText.length(),
                wholeStr.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 各点击事件段落
        builder.setSpan(new TextClick(1, context),
                baseText.length() + 10, baseText.length() + 18, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With b = baseText.length(): the second title is b+10 to b+18 (type 1), the newline at
        // b+18 stays unclickable, the third title is b+19 to b+29 (type 2), and the last title
        // runs from b+29 to the end (type 3).
        builder.setSpan(new TextClick(2, context),
                baseText.length() + 19, baseText.length() + 29, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick(3, context),
                baseText.length() + 29, wholeStr.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }
}
