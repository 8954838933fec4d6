/*
 * Runs the countdown on the ad splash page and leaves it for the main or guide screen when time
 * runs out or the user skips, or for a web page when the ad is tapped. The timer started in the
 * constructor is cancelled on each manual exit so it cannot navigate a second time.
 */
package com.wang.taking.ui.start.viewModel;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.wang.taking.activity.MyWebViewShareActivity;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.start.model.VersionInfo;
import com.wang.taking.ui.start.view.AdPageActivity;
import com.wang.taking.ui.start.view.GuideActivity;
import com.wang.taking.utils.FlagFirst;
import com.wang.taking.utils.sharePrefrence.SharePref;

public class AdPageViewModel extends BaseViewModel {
    public ObservableInt jumpVisible = new ObservableInt(View.GONE);
    public ObservableField<String> jumpText = new ObservableField<>();

    private final Context mContext;
    private final CountDownTimer timer;
    private final VersionInfo.AdPage adPage;

    public AdPageViewModel(Context context, VersionInfo.AdPage info) {
        super(context);
        mContext=context;
        adPage=info;

        // init_seconds must hold a whole number; Integer.parseInt throws otherwise.
        int time =Integer.parseInt(adPage.getInit_seconds());
        jumpVisible.set(View.VISIBLE);
        timer =new CountDownTimer(time*1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows seconds left rounded up: at 2998 ms left, 2998/1000 + 1 = 3.
                jumpText.set("跳过 "+(millisUntilFinished/1000+1));
            }

            @Override
            public void onFinish() {
                gotoMainActivity();
            }
        };
        timer.start();
    }

    public void onImgClick(){
        // Taps do nothing when the ad has no URL, and the countdown keeps running.
        if (!TextUtils.isEmpty(adPage.getInit_url())){
            mContext.startActivity(new Intent(mContext, MyWebViewShareActivity.class)
                    .putExtra("url",adPage.getInit_url())
                    .putExtra("title",adPage.getInit_share_title())
                    .putExtra("share_img",adPage.getInit_share_pic())
                    .putExtra("describe",adPage.getInit_share_desc())
                    .putExtra("style",adPage.getInit_title_style())
                    .putExtra("explain",adPage.getRule_info())
                    .putExtra("flag","home")
            );
            // Stops the countdown so it cannot open the main screen over the web page, and tells
            // the activity a target page was opened.
            timer.cancel();
            ((AdPageActivity)mContext).setGotoTargetActivity(true);
        }
    }

    public void jump(){
        timer.cancel();
        gotoMainActivity();
    }

    private void gotoMainActivity() {
        Intent intent;
        FlagFirst isf=SharePref.getInstance(mContext, FlagFirst.class);
        // The flag is false only on the first run, which shows the guide and sets it; later runs
        // go straight to the main screen.
        if (isf.getIsFirstLogin()){
            intent =new Intent(mContext, MainActivity.class);
        }else {
            intent=new Intent(mContext, GuideActivity.class);
            isf.setIsFirstLogin(true);
        }
        mContext.startActivity(intent);
        ((AppCompatActivity)mContext).finish();
    }
}
