/*
 * Shows and changes two settings: the system notification permission and a personalized
 * recommendation switch. onResume writes the current state of both into their text views, so
 * coming back from system settings refreshes the notification label. Tapping the notification text
 * only explains the step and opens system settings through NotificationSettings. Tapping the
 * recommendation text flips the flag on the FlagFirst object that init reads from UserCache.
 */
package com.wang.taking.ui.settings.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityNotifyBinding;
import com.wang.taking.ui.start.model.FlagFirst;

import notify.NotifyPresenter;

import app.util.NotificationSettings;

import cache.UserCache;

import com.wang.taking.baseInterface.MyClickListener;

public class NotifyActivity extends BaseActivity<NotifyPresenter> {

    private ActivityNotifyBinding binding;
    /**
     * Read once in init; onResume and the recommendation dialog both read and write this same
     * instance.
     */
    private FlagFirst flag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify;
    }

    public NotifyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new NotifyPresenter(activity);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityNotifyBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("消息通知");

        flag = UserCache.getCache(activity, FlagFirst.class);

        binding.textTertiary.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("请在“通知”中" + (AppApplication.isNotificationEnabled() ? "关闭" : "打开") + "通知权限")
                        .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                        .setPositiveButton("去设置", (dialog, which) -> {
                            dialog.cancel();
                            // 进入设置系统应用权限界面
                            NotificationSettings.openSettings(activity);
                        }).create();
                alertDialog.show();
                // Button colors are set after show, since the dialog's buttons are only there to
                // fetch once it has been shown.
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        });
        binding.textQuaternary.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("确定要" + (flag.getIsRecommendOpen() ? "关闭" : "打开") + "个性化推荐功能吗？")
                        .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.cancel();
                            // Flips the flag on the cached object and updates the label at once
                            // instead of waiting for onResume.
                            flag.setIsRecommendOpen(!flag.getIsRecommendOpen());
                            binding.textQuaternary.setText(flag.getIsRecommendOpen() ? "已开启" : "已关闭");
                        }).create();
                alertDialog.show();
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, because the permission can change in system settings while
        // this screen is in the background.
        boolean isNotificationEnabled = AppApplication.isNotificationEnabled();
        binding.textTertiary.setText(isNotificationEnabled ? "已开启" : "已关闭");
        binding.textQuaternary.setText(flag.getIsRecommendOpen() ? "已开启" : "已关闭");
    }
}
