/*
 * Runs the ad-page countdown shown in the skip label and opens the main page when it ends or when
 * the user skips; opening the ad's web page cancels the countdown instead.
 */
package app.splash;

import app.contract.BasePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.wang.taking.activity.MyWebViewShareActivity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.start.model.VersionInfo;
import com.wang.taking.ui.start.view.AdPageActivity;

public class SplashAdViewModel extends BasePresenter {
    private final Context context;
    private final VersionInfo.AdPage adPage;
    public ObservableInt skipVisible = new ObservableInt(View.GONE);
    public ObservableField skipText = new ObservableField();
    private final CountDownTimer countDownTimer;

    public SplashAdViewModel(Context _context, VersionInfo.AdPage adPageInfo) {
        super(_context);
        this.context = _context;
        this.adPage = adPageInfo;
        // An empty init_seconds gives 3 seconds; any other value goes through Integer.parseInt, so
        // it must be a whole number or the constructor throws NumberFormatException.
        int count;
        if(TextUtils.isEmpty(adPage.getInit_seconds())){
            count = 3;
        }else{
            count = Integer.parseInt(adPage.getInit_seconds());
        }
        skipVisible.set(View.VISIBLE);
        countDownTimer = new CountDownTimer(count*1000L, 1000) {
            @Override
            public void onTick(long miliSeconds) {
                // Remaining time arrives a little under whole seconds, so adding 1 to the
                // truncated quotient rounds the count up: 2998 ms gives 2 + 1 = 3, and 995 ms
                // gives 1.
                skipText.set("跳过 " + (miliSeconds / 1000 + 1));
            }
            @Override
            public void onFinish() {
                startMainActivity();
            }
        };
        countDownTimer.start();
    }
    private void startMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity)context).finish();
    }
    public void skip(){
        // Cancelling first keeps onFinish from starting the main page a second time.
        countDownTimer.cancel();
        startMainActivity();
    }
    public void openAdWebPage(){
        // Nothing happens with an empty init_url. Otherwise the timer is cancelled after the web
        // page starts, so the countdown no longer leaves for the main page, and the AdPageActivity
        // is flagged through setJumpOnResume.
        if(!TextUtils.isEmpty(adPage.getInit_url())){
            Intent intent = new Intent(context, MyWebViewShareActivity.class)
                            .putExtra("url",adPage.getInit_url())
                            .putExtra("title",adPage.getInit_share_title())
                            .putExtra("share_img",adPage.getInit_share_pic())
                            .putExtra("describe",adPage.getInit_share_desc())
                            .putExtra("style",adPage.getInit_title_style())
                            .putExtra("explain",adPage.getRule_info())
                            .putExtra("flag","home");
            context.startActivity(intent);
            countDownTimer.cancel();
            ((AdPageActivity)context).setJumpOnResume(true);
        }
    }
}
