/*
 * Static helpers for the login flow: choosing which login screen to open, building the agreement
 * line with two tappable titles, and finishing a login against the Hyphenate chat server.
 * setHXLogin logs into EMClient. On success, or on the already-logged-in error, it hands off to
 * setUserAndStart, which fills the User, saves the account and password, and finishes the calling
 * activity. goToLogin later reads those saved credentials, so after one completed login the next
 * login entry opens OneClickLoginActivity instead of LoginActivity.
 */
package com.wang.taking.ui.login.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.chat.ChatHelper;
import com.wang.taking.chat.db.DemoDBManager;
import com.wang.taking.chat.entity.HXLoginData;
import com.wang.taking.ui.login.model.LoginUserInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.login.view.OneClickLoginActivity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.SaveUserPhoneAndPwd;
import com.wang.taking.utils.TextClick;
import com.wang.taking.utils.sharePrefrence.SharePref;
import com.wang.taking.utils.DensityUtils;

public class LoginUtil {
    /**
     * Opens LoginActivity when no phone has been saved and OneClickLoginActivity otherwise,
     * passing flag through unchanged as the "flag" extra.
     */
    public static void goToLogin(AppCompatActivity mContext,String flag) {
        //判断有无保存手机号和密码
        SaveUserPhoneAndPwd saveUserPhoneAndPwd = SharePref.getInstance(mContext, SaveUserPhoneAndPwd.class);
        if (TextUtils.isEmpty(saveUserPhoneAndPwd.getPhone())) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class)
                    .putExtra("flag", flag));
        } else {
            mContext.startActivity(new Intent(mContext, OneClickLoginActivity.class)
                    .putExtra("flag", flag));
        }
        // Runs right after startActivity so the new screen slides in with in_bottom; the 0 means
        // the current screen gets no exit animation.
        mContext.overridePendingTransition(R.anim.in_bottom, 0);
    }

    /**
     * Appends the two agreement titles to content and styles the result. The first title is 10
     * characters and the second is 8. With a 5-character content, the grey 10sp prefix spans 0-5,
     * TextClick(0) spans 5-15, TextClick(1) spans 15-23, and all of 5-23 is green at 12sp.
     */
    public static SpannableStringBuilder getSpannableContent( Context mContext, String content) {
        String dealStr = content +
                "《示例商城服务协议》" +
                "《示例隐私政策》";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(dealStr);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,10)),
                0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#008C00")),
                content.length(), dealStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The fixed offset 10 is the length of the first title, so changing either title text
        // means changing this offset as well.
        spannableString.setSpan(new TextClick(0,mContext),
                content.length(), content.length()+10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext,12)),
                content.length(), dealStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextClick(1,mContext),
                content.length()+10, dealStr.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * mDialog must be non-null and mContext must be an AppCompatActivity, because setUserAndStart
     * dismisses the one and casts and finishes the other.
     */
    public static void setHXLogin(HXLoginData data, String userId, User user, Context mContext,
                                  LoginUserInfo loginUserInfo, AlertDialog mDialog, String account, String password, String mIntentFlag,
                                  onHxErrorListener listener) {
        EMClient.getInstance().login(String.valueOf(data.getHxId()), data.getHxPwd(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                AppApplication.currentUserNick = String.valueOf(data.getHxId());
                DemoDBManager.getInstance().closeDB();
                // reset current user name after login
                ChatHelper.getInstance().setCurrentUserName(userId);
                try {
                    // A HyphenateException here is only printed, so a failed push-nickname update
                    // does not stop the login from completing.
                    EMClient.getInstance().pushManager().updatePushNickname(AppApplication.currentUserNick.trim());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                ChatHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                setUserAndStart(String.valueOf(data.getHxId()), data.getHxPwd(), user, mContext,
                        loginUserInfo, mDialog, account, password, mIntentFlag);
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                // Error code 200, marked in the code as a repeat login, is treated as success but
                // skips the chat setup done in onSuccess. Any other code goes to the listener, and
                // no screen is started or finished.
                if (200 == code) {//重复登录
                    setUserAndStart(String.valueOf(data.getHxId()), data.getHxPwd(), user, mContext,
                            loginUserInfo, mDialog, account, password, mIntentFlag);
                } else {
                    listener.onHxError();
                }
            }
        });
    }

    /**
     * Stores the chat credentials on user and copies the server profile only when loginUserInfo is
     * present. It then saves account and password, which is what makes goToLogin pick the
     * one-click screen next time.
     */
    private static void setUserAndStart(String s, String hxPwd, User user, Context mContext,
                                        LoginUserInfo loginUserInfo, AlertDialog mDialog, String account, String password, String mIntentFlag) {
        user.setHXAccount(s);
        user.setHXPwd(hxPwd);
        if (loginUserInfo!=null){
            ParserUser.setUserBasicData(mContext, user, loginUserInfo);
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        //保存手机号和密码
        SaveUserPhoneAndPwd saveUserPhoneAndPwd = SharePref.getInstance(mContext, SaveUserPhoneAndPwd.class);
        saveUserPhoneAndPwd.setPhone(account);
        saveUserPhoneAndPwd.setPwd(password);
        //无标记时启动首页
        if (TextUtils.isEmpty(mIntentFlag)) {
            mContext.startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("flag", "start"));
        }
        ((AppCompatActivity) mContext).finish();
    }

    /**
     * Called only when the chat login fails with a code other than 200.
     */
    public interface onHxErrorListener {
        void onHxError();
    }
}
