/*
 * Static helpers that show the app's dialogs and toasts, and run the chat-SDK logout that sends
 * the user back to a login screen. showLoading and dismissLoading share one static loading dialog
 * and its icon, so a dialog from showLoading is closed through dismissLoading. The create* methods
 * instead return a new dialog that the caller shows and dismisses itself. Several methods cast the
 * Context to Activity, so they need an Activity context.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.wang.taking.R;
import com.wang.taking.entity.SaveUserPhoneAndPwd;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.login.view.OneClickLoginActivity;
import com.wang.taking.ui.settings.others.EnterRealNameActivity;
import com.wang.taking.utils.dilatingdotsprogressbar.DilatingDotsProgressBar;

import cache.UserCache;
import app.dialog3.TextDialog;

public abstract class AppDialogs {
    /**
     * The single dialog shown by showLoading. Each call replaces it, and dismissLoading closes it.
     */
    private static AlertDialog loadingDialog;
    /**
     * The icon inside loadingDialog, whose rotation showLoading starts. dismissLoading checks that
     * it is non-null before it touches the dialog.
     */
    private static ImageView loadingIcon;

    //退出环信登录，成功后清空用户信息并跳转到登录页
    public static void logout2(Context context, String tips) {
        // Both onSuccess and onError redirect to login and clear the cached fields.
        EMClient.getInstance().logout(true, new EMCallBack() {
            // Picks a login screen, blanks the session fields of the cached User, shows a toast
            // and starts the screen. It runs on the UI thread because onSuccess posts it there.
            // tips only chooses the toast text: "604" gives the forced-offline message, and
            // anything else, null included, gives the not-logged-in one.
            private void redirectToLogin(Context context, String tips) {
                Intent intent;

                // A non-empty cached phone in SaveUserPhoneAndPwd leads to OneClickLoginActivity.
                // A null or empty one leads to LoginActivity.
                String thirdPhone = UserCache.get(context, SaveUserPhoneAndPwd.class).getPhone();
                if (TextUtils.isEmpty(thirdPhone)) {
                    intent = new Intent(context, LoginActivity.class);
                } else {
                    intent = new Intent(context, OneClickLoginActivity.class);
                }

                // Id, token and both chat-account fields are set to empty strings on the object
                // UserCache returns; nothing here writes it back.
                User user = UserCache.get(context, User.class);
                user.setId("");
                user.setToken("");
                user.setHXAccount("");
                user.setHXPwd("");

                if ("604".equals(tips)) {
                    AppDialogs.showToast(context, "当前账户强制下线，请重新登录");
                } else {
                    AppDialogs.showToast(context, "当前账户尚未登录");
                }

                // No intent flags are set, so the login screen is pushed onto the current task.
                context.startActivity(intent);
            }

            @Override
            public void onSuccess() {
                // The cast to Activity is needed to reach runOnUiThread, so a non-Activity context
                // throws ClassCastException here. A null context skips the redirect and the
                // clearing entirely.
                if (context != null)
                    ((Activity) context).runOnUiThread(() -> redirectToLogin(context, tips));
            }

            @Override
            public void onError(int i, String s) {
                onSuccess();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }


    /**
     * 取消正在加载Dialog
     */
    public static void dismissLoading() {
        // Does nothing until showLoading has set the icon. Otherwise it clears the icon's infinite
        // rotation first, then dismisses the stored dialog.
        if (loadingIcon != null) {
            loadingIcon.clearAnimation();
            loadingDialog.dismiss();
        }
    }

    /**
     * Closes the prompt first, then starts EnterRealNameActivity from the same context.
     */
    private static void goToRealNameAuth(Context context, DialogInterface dialog, int which) {
        dialog.dismiss();
        context.startActivity(new Intent(context, EnterRealNameActivity.class));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Two-button prompt: the positive button goes to real-name verification, and the negative
     * button only closes the dialog.
     */
    public static void showRealNameDialog(Context context) {

        new android.app.AlertDialog.Builder(context)
                .setTitle("认证提示!")
                .setMessage("您当前尚未完成实名认证，请在进行此操作前完成实名认证")
                .setPositiveButton("前往认证", (dialog, which) ->
                        goToRealNameAuth(context, dialog, which))
                .setNegativeButton("取消", (dialog, which) -> {
                    dismissDialog(dialog, which);
                })
                .create().show();
    }

    /**
     * Builds a loading dialog with msg as its text but does not show it. Both the icon animation
     * and the dots animation start here, before show is called. The icon is a local variable, not
     * the static field, so dismissLoading never closes this dialog; the caller dismisses the
     * returned one.
     */
    public static AlertDialog createProgressDialog(Activity activity, String msg) {
        View customView = LayoutInflater.from(activity).inflate(R.layout.loading_dialog_3, null, false);

        // 设置自定义视图
        ImageView loadingIcon = customView.findViewById(R.id.loading_icon);
        TextView textView = customView.findViewById(R.id.tv_load_info);
        textView.setText(msg);

        Animation circle_anim = AnimationUtils.loadAnimation(activity, R.anim.loading_animation);  //设置动画
        loadingIcon.startAnimation(circle_anim);

        // 启动多动点进度条动画
        DilatingDotsProgressBar progressBar = customView.findViewById(R.id.progress);
        progressBar.startDotsAnimation();

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 设置透明背景
        dialog.setView(customView);
        // Touches outside do not close it. setCancelable is left at its default, so the back key
        // still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Same as createProgressDialog except that no text is set, so tv_load_info shows whatever the
     * layout defines.
     */
    public static AlertDialog createLoadingDialog(Context context) {
        View customView = LayoutInflater.from(context).inflate(R.layout.loading_dialog_3, null, false);

        // 设置自定义视图
        ImageView loadingIcon = customView.findViewById(R.id.loading_icon);

        Animation circle_anim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);  //设置动画
        loadingIcon.startAnimation(circle_anim);

        // 启动多动点进度条动画
        DilatingDotsProgressBar progressBar = customView.findViewById(R.id.progress);
        progressBar.startDotsAnimation();

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 设置透明背景
        dialog.setView(customView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Toasts only when context is an Activity. An application context, a service or null shows
     * nothing.
     */
    public static void showToast(Context context, String message) {
        if (context instanceof Activity) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public static void showTipDialog(Context context, String msg) {
        // Requires an Activity because of the cast. It skips showing when the activity is
        // finishing, so no window is attached to an activity that is going away.
        if (!((Activity) context).isFinishing()) {
            TextDialog textDialog = new TextDialog(context, R.style.mDialogStyle);
            textDialog.hideTitle().setMessage(msg).setGravity(Gravity.CENTER).show();
        }
    }

    /**
     * Same dialog as showTipDialog but without the isFinishing check. The listener is attached
     * after show and runs when the dialog closes.
     */
    public static void showTipDialogOnDismiss(Context context, String msg, DialogInterface.OnDismissListener onDismissListener) {
        TextDialog textDialog = new TextDialog(context, R.style.mDialogStyle);
        textDialog.hideTitle().setMessage(msg).setGravity(Gravity.CENTER).show();
        textDialog.setOnDismissListener(onDismissListener);
    }

    /**
     * 显示正在加载Dialog
     */
    public static void showLoading(Context context) {
        // Dismisses any previous dialog before replacing the static reference, so the dialog
        // shown is always reachable from dismissLoading.
        dismissLoading();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 加载自定义布局
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.loading_dialog, null, false);
        loadingIcon = (ImageView) view.findViewById(R.id.iv_loading);

        // Rotates 0 to 360 degrees about the icon's centre (0.5 of its own width and height) at
        // linear speed, repeating until dismissLoading clears it.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000); // 旋转一周1000毫秒
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        loadingIcon.startAnimation(rotateAnimation);

        builder.setView(view);
        // Because back cannot close it, only dismissLoading removes this dialog.
        builder.setCancelable(false); // 设置对话框不可取消
        loadingDialog = builder.create(); // 创建AlertDialog
        loadingDialog.show(); // 显示对话框
    }

    // 显示权限请求的对话框
    public static void showPermissionDialog(@NonNull Context context) {
        // The positive button opens this app's system settings page so a permission can be granted
        // there. The negative button only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage("需要开启权限才能使用此功能")
                .setPositiveButton("设置", (dialog, which) -> openAppSettings(context, dialog, which))
                .setNegativeButton("取消", (dialog, which) -> cancelDialog(dialog, which))
                .show();
    }

    // 打开应用设置界面
    private static void openAppSettings(@NonNull Context context, DialogInterface dialog, int which) {
        // Builds the app-details settings intent from a "package" scheme URI, which is "package:"
        // followed by getPackageName(). The dialog is dismissed only after the activity has been
        // started.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
        dialog.dismiss();
    }

    // 取消对话框
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
