/*
 * Decides what the start screen does: asks for privacy consent if never given, then fetches
 * version info and either offers an update or moves on to the ad page, the guide or the main
 * screen. Consent and the first-run flag live in FlagFirst preferences read through SharePref. A
 * failed request skips the update check and navigates directly, while an update reply keeps the
 * start screen open. mContext is cast to StartingActivity throughout, so only that activity can
 * host this view model.
 */
package com.wang.taking.ui.start.viewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseDialog;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.start.model.VersionInfo;
import com.wang.taking.ui.start.view.AdPageActivity;
import com.wang.taking.ui.start.view.GuideActivity;
import com.wang.taking.ui.start.view.StartingActivity;
import com.wang.taking.ui.start.view.dialog.UpdateDialog;
import com.wang.taking.utils.FlagFirst;
import com.wang.taking.utils.NoLineClickSpan;
import com.wang.taking.utils.VersionUtil;
import com.wang.taking.utils.sharePrefrence.SharePref;
import com.wang.taking.utils.DensityUtils;

import java.util.Timer;
import java.util.TimerTask;

public class StartingViewModel extends BaseViewModel {
    private FlagFirst isf ;

    public StartingViewModel(Context context) {
        super(context);

        // Consent from an earlier run goes straight to the version check; otherwise the consent
        // dialog comes first and the check runs only after agreeing.
        isf=SharePref.getInstance(context, FlagFirst.class);
        boolean agree=isf.getIsAgree();
        isf.setIsShowEvent(false);
        if (isf != null&&agree){
            getVersion();
        }else {
            setPop(((StartingActivity)context).getString(R.string.use_tip),"温馨提示","拒绝");
            isf.setIsRecommendOpen(true);
        }
    }

    private void getVersion() {
        // Sends the current user id and app id; the reply drives every navigation from this
        // screen.
        requestHandler(API_INSTANCE.getVersion(((StartingActivity) mContext).getUser_2().getId(), AppApplication.app_id),false)
                .subscribe(new BaseObserver<VersionInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<VersionInfo> response) {
                        // Any other status, or a null payload, leaves the screen as it is with no
                        // navigation.
                        if (response.getStatus().equals("200")){
                            VersionInfo data=response.getData();
                            if (data!=null){
                                //加载开屏
                                if (!TextUtils.isEmpty(data.getGif_logo())){
                                    AppApplication.getInstance().setLoginLogoUrl(data.getGif_logo(),()->{});
                                }
                                // Stored app-wide before the update decision so later update code
                                // can read the download link.
                                AppApplication.apkPath=data.getDownload_link();
                                //当前版本低于服务端版本
                                if(VersionUtil.compareVersion(VersionUtil.getVerName(mContext),data.getVersion())==-1){
                                    // Mode "1" calls initBuglyUpdate(true) and continues startup;
                                    // "2" shows UpdateDialog and stays here; "3" shows
                                    // UpdateDialog above API 30 (Android 11), otherwise
                                    // initBuglyUpdate without navigating. Any other value does
                                    // nothing.
                                    switch (data.getApp_upgrade()){
                                        case "1":
                                            AppApplication.getInstance().initBuglyUpdate(true);
                                            startGoTo(data);
                                            break;
                                        case "2":
                                            new UpdateDialog(mContext,data).show();
                                            break;
                                        case "3":
                                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
                                                new UpdateDialog(mContext,data).show();
                                            }else {
                                                AppApplication.getInstance().initBuglyUpdate(true);
                                            }
                                            break;
                                    }
                                }else {
                                    startGoTo(data);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // Same first-run rule as startGoTo: a set flag opens the main screen
                        // tagged "start", an unset flag shows the guide and sets it.
                        boolean isFirstLogin=isf.getIsFirstLogin();
                        Intent intent=new Intent(mContext, isFirstLogin?MainActivity.class:GuideActivity.class);
                        if (isFirstLogin){
                            intent.putExtra("flag","start");
                        }else {
                            isf.setIsFirstLogin(true);
                        }
                        mContext.startActivity(intent);
                        ((StartingActivity)mContext).finish();
                    }
                });
    }

    private void startGoTo(VersionInfo info) {
        // Waits 2000 ms before leaving; run executes on the Timer's own thread.
        Timer timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside this one-shot task ends the Timer thread.
                timer.cancel();
                Intent intent;

                // Without an ad page the choice is main or guide by the first-run flag; with one,
                // the image is preloaded and AdPageActivity receives the ad data under "info".
                if (info.getAdPage()==null){
                    isf=SharePref.getInstance(mContext, FlagFirst.class);
                    boolean isFirstLogin=isf.getIsFirstLogin();
                    if (isf != null&&isFirstLogin){
                        intent=new Intent(mContext, MainActivity.class);
                        intent.putExtra("flag","start");
                    }else {
                        intent=new Intent(mContext, GuideActivity.class);
                        isf.setIsFirstLogin(true);
                    }
                }else {
                    //预加载要显示的图片
                    Glide.with(mContext)
                            .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example")+info.getAdPage().getPic())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .preload(DensityUtils.getScreenWidth(mContext),DensityUtils.getScreenHeight(mContext));

                    intent = new Intent(mContext,AdPageActivity.class);
                    intent.putExtra("info",info.getAdPage());
                }
                mContext.startActivity(intent);
                ((StartingActivity)mContext).finish();
            }
        },2000);
    }

    /**
     * Builds one consent dialog whose cancel-button text picks the next step: "拒绝", then "仍然拒绝",
     * then "退出应用", which finishes the activity. Agreeing at any stage stores consent and starts
     * the version check.
     */
    private void setPop(String msg,String title,String button) {
        BaseDialog alertDialog= new BaseDialog.Builder(mContext)
                .setViewId(R.layout.dialog_customer02)
                .setPaddingDp(10,0,10,0)             //设置dialogpadding
                .setGravity(Gravity.CENTER)             //设置显示位置
                .setAnimation(R.style.Scale_aniamtion)             //设置动画
                .setWidthHeightPx(-1,-2)
                .isOnTouchCanceled(true)
                .builder();
        alertDialog.show();
        ((TextView)alertDialog.getView(R.id.tv_title)).setText(title);
        ((TextView)alertDialog.getView(R.id.tv_message)).setText(getSpannableContent(msg));
        ((TextView)alertDialog.getView(R.id.tv_message)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView)alertDialog.getView(R.id.tv_click_and_read)).setText(getSpannableContent(mContext.getResources().getString(R.string.tip04)));
        ((TextView)alertDialog.getView(R.id.tv_click_and_read)).setMovementMethod(LinkMovementMethod.getInstance());
        TextView tv_cancel=(TextView)alertDialog.getView(R.id.tv_cancel);
        tv_cancel.setText(button);
        tv_cancel.setOnClickListener(view -> {
            alertDialog.close();
            if (button.equals("拒绝")){
                setPop(((StartingActivity)mContext).getString(R.string.tip02),"您需要同意示例商城隐私政策才能继续使用示例商城","仍然拒绝");
            }else if (button.equals("仍然拒绝")){
                setPop(((StartingActivity)mContext).getString(R.string.tip03),"","退出应用");
            }else {
                ((StartingActivity)mContext).finish();
            }
        });
        TextView tv_ok=(TextView)alertDialog.getView(R.id.tv_ok);
        tv_ok.setText("同意");
        tv_ok.setOnClickListener(view -> {
                    alertDialog.close();
                    isf.setIsAgree(true);
                    // Application setup runs only after consent, and before the first request.
                    initSection();
                }
        );
    }

    private void initSection() {
        ((StartingActivity)mContext).application.initSection();
        getVersion();
    }

    private SpannableStringBuilder getSpannableContent(String content) {
        String str_zj01 = "《";
        String str_zj02 = "》";
        // Only the first 《…》 pair is styled. Example: 《 at 3 and 》 at 8 give zj01 = 3, zj02 = 9,
        // so span 0 covers indexes 3–8 and span 1 the eight characters 9–16; content needs at
        // least zj02 + 8 characters or setSpan throws.
        int zj01=content.indexOf(str_zj01);
        int zj02= content.indexOf(str_zj02)+1;
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        //设置不同片段颜色
        ForegroundColorSpan colorSpan01 = new ForegroundColorSpan(0xFFFF0000);
        ssb.setSpan(colorSpan01, zj01, zj02, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new NoLineClickSpan(mContext,0), zj01, zj02, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置不同的样式片段

        ForegroundColorSpan colorSpan02 = new ForegroundColorSpan(0xFFFF0000);
        ssb.setSpan(colorSpan02, zj02, zj02+8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new NoLineClickSpan(mContext,1), zj02, zj02+8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
