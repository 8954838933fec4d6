/*
 * Drives the splash screen. On first launch it shows a chain of privacy-policy dialogs, and once
 * consent is given it asks the server for version data. The response leads to an update dialog,
 * the main page or the ad page, and openNextPage leaves the current activity after a two-second
 * delay. The flagFirst object loaded in the constructor is the state the consent path shares, and
 * context must be a StartingActivity wherever it is cast.
 */
package app.splash;

import cache.UserCache;
import app.contract.BaseMediaPresenter;
import app.contract.BasePresenter;
import app.contract.CustomDialog;
import com.wang.taking.utils.DensityUtils;
import com.wang.taking.utils.NoLineClickSpan;
import app.util.VersionUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityLogoBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.start.model.FlagFirst;
import com.wang.taking.ui.start.model.VersionInfo;
import com.wang.taking.ui.start.view.AdPageActivity;
import com.wang.taking.ui.start.view.StartingActivity;

import java.util.Timer;
import java.util.TimerTask;

import com.wang.taking.ui.start.view.dialog.UpdateDialog;

public class LogoViewModel extends BaseMediaPresenter {
    /**
     * Cached first-run flags, read once in the constructor; onAgreeClick sets isAgree on this same
     * instance before the version check starts.
     */
    private final FlagFirst flagFirst;

    public LogoViewModel(Context context, ActivityLogoBinding binding) {
        super(context, binding);
        flagFirst = (FlagFirst) UserCache.get(context, FlagFirst.class);
        boolean isAgree = flagFirst.getIsAgree();
        flagFirst.setIsShowEvent(false);

        // Without consent no request is made: checkVersion runs only here or after the user taps
        // agree.
        if (!isAgree) {
            showPolicyDialog(context.getString(R.string.start_policy), "温馨提示", "拒绝");
            flagFirst.setIsRecommendOpen(true);
        }else {
            checkVersion();
        }
    }

    /**
     * Makes two ranges red and clickable, found from the bracket marks. Example: with 《 at 3 and 》
     * at 8, the first range is 3 to 8 inclusive (end 9, so both marks are inside) and the second
     * is the eight characters 9 to 16 (end 17). The text must contain both marks and at least
     * eight characters after 》, or setSpan rejects the range.
     */
    private SpannableStringBuilder buildPolicyText(String text) {
        int pos1 = text.indexOf("《");
        int pos2 = text.indexOf("》");
        int pos3 = pos2 + 1;
        int pos4 = pos2 + 9;
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(Color.RED), pos1, pos3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new NoLineClickSpan(context, 0), pos1, pos3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.RED), pos3, pos4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new NoLineClickSpan(context, 1), pos3, pos4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
    /*
     *  检查版本更新
     */
    private void checkVersion() {
        // Only status "200" with non-null data is checked against this version. A failed request
        // or any other status goes on to the next page as without an ad.
        applySchedulers(api.getVersion(user.getId(), AppApplication.appId),false).subscribe(new BaseObserver(this) {
            // no-op callback for the logo download
            private void onLogoDownloaded() {
            }
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                // A status other than "200", or null data, returns here without showing a dialog
                // or opening a page.
                if (responseEntity.getStatus().equals("200")) {
                    VersionInfo versionInfo = ((VersionInfo) responseEntity.getData());
                    if(versionInfo == null) return;
                    if(!TextUtils.isEmpty(versionInfo.getGif_logo())){
                        //fetch logo gif
                        AppApplication.getInstance().fetchLogo(versionInfo.getGif_logo(),()->onLogoDownloaded());
                    }
                    //保存下载地址
                    AppApplication.imageUrl = versionInfo.getDownload_link();
                    // Only a result of exactly -1 shows the update dialog; 0, 1 or any other value
                    // goes on to openNextPage with the same VersionInfo, whose adPage picks the
                    // next screen.
                    int result = VersionUtils.compareVersions(VersionUtils.getAppVersionName(context), versionInfo.getVersion());
                    if (result == -1) { //有更新
                        UpdateDialog dialog = new UpdateDialog(activity, versionInfo);
                        dialog.show();
                    } else { //打开APP下一页
                        openNextPage(versionInfo);
                    }

                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                // A failed request still moves on, passing an empty VersionInfo so that
                // openNextPage chooses its target from that object's adPage.
                openNextPage(new VersionInfo());
            }
        });
    }
    /**
     * Runs initUser before checkVersion, which reads user.getId() for its request.
     */
    private void restartAfterAgree() {
        AppApplication.getInstance().initUser();
        checkVersion();
    }
    /**
     * The button label doubles as the step marker. "拒绝" opens a second dialog whose button reads
     * "仍然拒绝", and that opens a third with an empty title and "退出应用". A tap on any other label
     * finishes the activity, and each step dismisses the current dialog first.
     */
    private void onRefuseClick(CustomDialog dialog, String policy, View view){
        //关闭对话框
        dialog.dismissSafely();
        if (policy.equals("拒绝")) {
            showPolicyDialog(((StartingActivity) context).getString(R.string.start_policy2),
                    "您需要同意示例应用隐私政策才能继续使用示例应用",
                    "仍然拒绝");
        } else if (policy.equals("仍然拒绝")) {
            showPolicyDialog(((StartingActivity) context).getString(R.string.start_policy3),
                    "", "退出应用");
        } else {
            ((StartingActivity) context).finish();
        }
    }
    /**
     * Records consent on the shared flagFirst, then restartAfterAgree runs the version check that
     * the constructor skipped.
     */
    private void onAgreeClick(CustomDialog dialog, View view){
        dialog.dismissSafely();
        flagFirst.setIsAgree(true);
        restartAfterAgree();
    }
    /**
     * Both message views get LinkMovementMethod so the click spans built by buildPolicyText
     * respond to taps.
     */
    private void showPolicyDialog(String msg, String title, String policy) {
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView2(R.layout.popup_start_policy)
                .setPadding2(10, 0, 10, 0)
                .setGravity(Gravity.CENTER) //show position
                .setWindowAnimations(R.style.DialogAnimationCenter)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .build();
        dialog.show();
        ((TextView) dialog.findView(R.id.tv_title)).setText(title);
        ((TextView) dialog.findView(R.id.tv_msg)).setText(buildPolicyText(msg));
        ((TextView) dialog.findView(R.id.tv_msg)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) dialog.findView(R.id.tv_btn1_text)).setText(buildPolicyText(context.getResources().getString(R.string.start_dialog_msg)));
        ((TextView) dialog.findView(R.id.tv_btn1_text)).setMovementMethod(LinkMovementMethod.getInstance());
        TextView affirm;
        TextView negative = (TextView) dialog.findView(R.id.tv_negative);
        negative.setText(policy);
        // The lambda captures policy, so onRefuseClick knows which step of the refusal chain this
        // dialog is.
        negative.setOnClickListener(v->onRefuseClick(dialog,policy,v));
        affirm = (TextView) dialog.findView(R.id.tv_affirm);
        affirm.setText("同意");
        affirm.setOnClickListener(v->onAgreeClick(dialog,v));

    }

    /**
     * java.util.Timer runs the task once on its own thread after 2000 ms; cancelling inside run
     * ends that thread after this single task.
     */
    private void openNextPage(VersionInfo versionInfo) {
        //next page
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                Intent intent;
                // With an ad page, its picture is preloaded into Glide's disk cache at full screen
                // size, and the AdPage goes to AdPageActivity as the "info" extra. Without one,
                // the main page opens with flag "start".
                if(versionInfo.getAdPage()==null){
                    //跳过广告页 直接首页
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("flag","start");

                }else{
                    //下一页
                    Glide.with(context)
                            .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + versionInfo.getAdPage().getPic())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .preload(DensityUtils.getScreenWidth(context), DensityUtils.getScreenHeight(context));
                    intent = new Intent(context, AdPageActivity.class);
                    intent.putExtra("info", versionInfo.getAdPage());
                }
                context.startActivity(intent);
                ((StartingActivity)context).finish();

            }
        }, 2000);
    }
}
