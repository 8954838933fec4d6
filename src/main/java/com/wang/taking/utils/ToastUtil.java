/*
 * Shows short messages and dialogs: toasts, one-button notices, a rotating progress dialog,
 * loading dialogs handed back to the caller, a real-name prompt, a shortcut to app settings, and
 * the logout-and-relogin flow. Only the progress dialog keeps state, in the static progress and
 * dialog fields: showProgress fills them and cancelProgressAnimation stops the animation and
 * dismisses the dialog. Several methods cast the context to Activity, so those need an Activity
 * context.
 */
package com.wang.taking.utils;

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

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.wang.taking.R;
import com.wang.taking.dialog.IKnowDialog;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.login.view.OneClickLoginActivity;
import com.wang.taking.ui.settings.others.EnterRealNameActivity;
import com.wang.taking.utils.dilatingdotsprogressbar.DilatingDotsProgressBar;
import com.wang.taking.utils.sharePrefrence.SharePref;

public class ToastUtil {
    private static ImageView progress;
    private static AlertDialog dialog;

    public static void show(Context context, String msg) {

        // Non-Activity contexts, such as the application context, are ignored and no toast is
        // shown.
        if (context instanceof Activity) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showDialog(Context context, String msg) {
        // The cast requires an Activity context, and nothing is shown once the activity is
        // finishing.
        if (!((Activity) context).isFinishing()) {
            IKnowDialog iKnowDialog = new IKnowDialog(context, R.style.ActionSheetDialogStyle);
            iKnowDialog.setTitleGone().setMessage(msg).setMessageGravity(Gravity.CENTER).show();

        }
    }

    /**
     * Unlike the overload above, this one does not check isFinishing. The dismiss listener is
     * attached after show() and runs when the dialog closes.
     */
    public static void showDialog(Context context, String msg, DialogInterface.OnDismissListener listener) {
        IKnowDialog iKnowDialog = new IKnowDialog(context, R.style.ActionSheetDialogStyle);
        iKnowDialog.setTitleGone().setMessage(msg).setMessageGravity(Gravity.CENTER).show();
        iKnowDialog.setOnDismissListener(listener);
    }

    //显示进入指示条
    public static void showProgress(Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.progress_layout, null, false);
        // The image and dialog are kept in static fields. A second call first closes the
        // earlier dialog, then replaces them.
        cancelProgressAnimation();
        progress = view.findViewById(R.id.load_icon);
        // The image turns a full circle about its centre every 1000 ms, forever, at constant
        // speed; fillAfter keeps the final frame.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        progress.startAnimation(rotateAnimation);
        builder.setView(view);
        // The dialog is not cancelable, so a back press does not close it; it stays until
        // cancelProgressAnimation dismisses it.
        builder.setCancelable(false);

        dialog = builder.create();
        dialog.show();
    }

    public static void cancelProgressAnimation() {
        // A non-null progress means showProgress ran at least once. It is not cleared here, so
        // later calls clear and dismiss the same stored image and dialog again.
        if (progress != null) {
            progress.clearAnimation();
            dialog.dismiss();
        }
    }

    public static void realNameNote(Context context) {
        // The positive button closes the prompt before opening the real-name screen; the negative
        // one only closes it.
        new AlertDialog.Builder(context).setTitle("认证提示!").setMessage("您当前尚未完成实名认证，请在进行此操作前完成实名认证").setPositiveButton("前往认证", (di, w) -> {
            di.dismiss();
            context.startActivity(new Intent(context, EnterRealNameActivity.class));
        }).setNegativeButton("取消", (di, w) -> di.dismiss()).create().show();
    }

    //退出登录
    public static void LoginConfirm(Context context, String code) {
        // The login screen opens after the logout attempt, whether it succeeds or fails.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The work is posted to the activity's UI thread with runOnUiThread, so context
                // must be an Activity; a null context skips the whole flow.
                if (context != null) {
                    ((Activity) context).runOnUiThread(() -> {
                        Intent intent;
                        // A saved phone number sends the user to one-click login; otherwise the
                        // normal login screen opens.
                        if (!TextUtils.isEmpty(SharePref.getInstance(context, SaveUserPhoneAndPwd.class).getPhone()))
                            intent = new Intent(context, OneClickLoginActivity.class);
                        else
                            intent = new Intent(context, LoginActivity.class);
                        // The cached user's id, token and chat account credentials are blanked
                        // before leaving.
                        User user = SharePref.getInstance(context, User.class);
                        user.setId("");
                        user.setToken("");
                        user.setHXAccount("");
                        user.setHXPwd("");
                        // Code "604" selects the forced-offline message; any other value,
                        // including null, selects the not-logged-in message.
                        if ("604".equals(code)) {
                            ToastUtil.show(context, "当前账户强制下线，请重新登录");
                        } else {
                            ToastUtil.show(context, "当前账户尚未登录");
                        }
                        context.startActivity(intent);
                    });

                }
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

    public static void showInfo(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_noti_layout, null, false);
        TextView tvContent =  view.findViewById(R.id.costom_dialog_tvContent);
        TextView tvOk =view.findViewById(R.id.costom_dialog_tvOK);
        AlertDialog dialog = new AlertDialog
                .Builder(context)
                .create();
        dialog.setView(view);
        // Two ideographic spaces indent the first line of the message by two characters.
        tvContent.setText("\u3000\u3000" + message);
        dialog.setCanceledOnTouchOutside(false);
        // OK closes the dialog and finishes the hosting activity, so context must be an Activity.
        // Outside touches do not dismiss the dialog, but the back key still can, since it stays
        // cancelable.
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            ((Activity) context).finish();
        });
        dialog.show();
    }

    /*
     * 设置加载中 Dialog
     * */
    public static AlertDialog setLoading(Context context) {
        // The dialog is returned without being shown, so the caller must show and dismiss it. The
        // spinner and dots start animating on the inflated view before the dialog exists.
        View view = LayoutInflater.from(context).inflate(R.layout.progressbar_layout, null, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        imageView.startAnimation(operatingAnim);
        DilatingDotsProgressBar mDilatingDotsProgressBar = (DilatingDotsProgressBar) view.findViewById(R.id.dot);
        mDilatingDotsProgressBar.show();
        AlertDialog dialog = new AlertDialog
                .Builder(context)
                .create();
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /*
     * 设置加载中 Dialog,文字提示
     * */
    public static AlertDialog setLoading(Activity context, String message) {
        // Same as the overload above, with the message also placed in the layout's text view.
        View view = LayoutInflater.from(context).inflate(R.layout.progressbar_layout, null, false);
        ImageView imag = (ImageView) view.findViewById(R.id.img);
        TextView load_textView = view.findViewById(R.id.load_textView);
        load_textView.setText(message);
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        imag.startAnimation(operatingAnim);
        DilatingDotsProgressBar mDilatingDotsProgressBar = (DilatingDotsProgressBar) view.findViewById(R.id.dot);
        mDilatingDotsProgressBar.show();
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /*
     * 显示前往应用权限设置
     * */
    public static void showSettingDialog(Activity context, String message) {
        // Opens this app's system details screen, addressed with a "package" URI built from the
        // app's package name, where the user can change permissions.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("设置", (di, w) -> {
            Intent intent=new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package",context.getPackageName(),null));
            context.startActivity(intent);
            di.dismiss();
        }).setNegativeButton("取消", (di, w) -> di.dismiss()).show();
    }
    //显示系统配置
    public static void showSettingDialog(Context context) {
        // Same behaviour, with a fixed message and a plain Context.
        new AlertDialog.Builder(context).setMessage("需要开启权限才能使用此功能").setPositiveButton("设置", (di, w) -> {
            Intent intent=new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package",context.getPackageName(),null));
            context.startActivity(intent);
            di.dismiss();
        }).setNegativeButton("取消", (di, w) -> di.dismiss()).show();
    }

}
