/*
 * Shows a dialog offering a new app version, downloads the APK into the public Downloads folder
 * through UpdateApp and then starts its install. initView builds the target file and wires the one
 * button, whose label doubles as state: a percentage while downloading, "安装" (install) once a file
 * is ready. Download and install work share one CompositeDisposable, which dismiss disposes. show
 * sizes and centres the window once the base dialog is shown.
 */
package com.wang.taking.ui.start.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.AppApplication;
import com.wang.taking.R;
import app.contract.BaseDataBindingDialog;
import com.wang.taking.baseInterface.MyClickListener;
import com.wang.taking.databinding.DialogUpdateBinding;
import com.wang.taking.ui.start.model.VersionInfo;
import com.wang.taking.utils.lightupdate.UpdateApp;
import com.wang.taking.utils.lightupdate.UpdateListener;
import com.wang.taking.utils.DensityUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class UpdateDialog extends BaseDataBindingDialog {

    private final Context mContext;

    private final VersionInfo info;
    /**
     * Derived from the version in initView; the same name goes to the downloader, so the installer
     * finds the file at outFile.
     */
    private String apkName;
    private File outFile;

    private CompositeDisposable compositeDisposable;

    public UpdateDialog(Context context, VersionInfo info) {
        super(context);
        this.mContext=context;
        this.info = info;
    }

    @Override
    public void initView() {
        DialogUpdateBinding binding = (DialogUpdateBinding) super.binding;
        setCanceledOnTouchOutside(false);   //屏蔽触摸外面
        compositeDisposable=new CompositeDisposable();
        // For example version "2.1.0" gives "com.wang.taking2.1.0.apk", so each version gets its
        // own file.
        apkName="com.wang.taking"+info.getVersion()+".apk";
        outFile=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),apkName);

        binding.tvVersion.setText(mContext.getString(R.string.new_version,info.getVersion()));
        binding.tvContent.setText(info.getVersion_info());

        // A file left by an earlier run of this version skips the download, since the click
        // handler treats the "安装" label as ready to install.
        if (outFile.exists()){
            binding.tvUpdate.setText("安装");
        }
        binding.tvUpdate.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                // The label is the only state: "100%" or "安装" means the file is complete; any
                // other text, including a percentage left by a failed download, starts a new
                // download.
                if (binding.tvUpdate.getText().toString().equals("100%")||binding.tvUpdate.getText().toString().equals("安装")){
                    // From Android 8.0 the app needs the per-app install-unknown-apps permission;
                    // without it the user is sent to settings instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && !mContext.getPackageManager().canRequestPackageInstalls()){
                        new AlertDialog.Builder(mContext)
                                .setTitle("安装权限")
                                .setMessage("需要打开允许来自此来源，请去设置中开启此权限")
                                .setNegativeButton("取消",null)
                                .setPositiveButton("确定",(dialogInterface,which)-> toInstallPermissionSettingIntent((AppCompatActivity) mContext))
                                .setCancelable(false)
                                .show();
                    }else {
                        UpdateApp.getInstance()
                                .startInstall(mContext,compositeDisposable,outFile);
                    }

                }else {
                    // The button stays disabled from start until finish or failure, so a second
                    // download cannot start meanwhile.
                    UpdateApp.getInstance()
                            .setAutoInatall(true)
                            .setUpdateListener(new UpdateListener() {
                                @Override
                                public void start() {
                                    binding.tvUpdate.setEnabled(false);
                                }

                                @Override
                                public void progress(int progress) {
                                    binding.tvUpdate.setText(progress+"%");
                                }

                                @Override
                                public void downFinish() {
                                    binding.tvUpdate.setText("安装");
                                    binding.tvUpdate.setEnabled(true);
                                }

                                @Override
                                public void downFail(Throwable t) {
                                    Log.e("tag","失败"+t.getMessage());
                                    // The label keeps the last percentage, so the next click
                                    // downloads again.
                                    binding.tvUpdate.setEnabled(true);
                                }
                            })
                            .downloadApp(mContext, compositeDisposable, AppApplication.imageUrl,apkName,0);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses skip the base handling, so the back key cannot close this dialog; other
        // keys keep the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Opens the system screen where the user lets this package install apps; 1000 is the request
     * code the activity gets back.
     */
    private void toInstallPermissionSettingIntent(AppCompatActivity activity) {
        String packageName = activity.getPackageName();
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Null if the dialog is dismissed before initView has run.
        if (compositeDisposable!=null){
            compositeDisposable.dispose();
        }
    }

    @Override
    public void show() {
        super.show();
        //初始化大小，进行动画
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is screen width less 40dp; height is capped at 500dp, e.g. at density 3 a
            // 1920px-high screen gets 1500px, while a 1400px screen gets 1400 − 60 = 1340px.
            attributes.width = DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext,40);
            if (DensityUtils.getScreenHeight(mContext)<DensityUtils.dp2px(mContext,500)){
                attributes.height=DensityUtils.getScreenHeight(mContext) - DensityUtils.dp2px(mContext,20);
            }else{
                attributes.height=DensityUtils.dp2px(mContext,500);
            }
            // Replaces all window flags with the dim flag alone, darkening what lies behind by
            // half.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attributes.dimAmount = 0.5f;
            window.setAttributes(attributes);
            setCanceledOnTouchOutside(false);   //屏蔽触摸外面
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }
}
