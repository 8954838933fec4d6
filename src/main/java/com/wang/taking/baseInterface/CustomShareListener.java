/*
 * Handles Umeng share callbacks for one activity, held through a WeakReference so the listener
 * does not keep it alive. Successful results, and cancels on WEIXIN or WEIXIN_CIRCLE, are
 * forwarded to an optional OnShareSuccessListener set with setListener. Failures show a toast
 * while the activity still exists.
 */
package com.wang.taking.baseInterface;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class CustomShareListener implements UMShareListener {

    /**
     * May return null once the activity is collected; onError checks for that before showing its
     * toast.
     */
    private final WeakReference<AppCompatActivity> mActivity;
    /**
     * Optional; when null, success and cancel events are only logged.
     */
    private OnShareSuccessListener listener;

    public CustomShareListener(AppCompatActivity activity) {
        mActivity = new WeakReference<AppCompatActivity>(activity);
    }


    @Override
    public void onStart(SHARE_MEDIA platform) {


    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

        // Compared by enum name; a favourite result only shows a toast and does not notify the
        // listener.
        if (platform.name().equals("WEIXIN_FAVORITE")) {
            Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
        } else {
            // Results from these twelve platforms are ignored entirely; all others are logged and
            // notify the listener.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Log.e("tag", "onResultSuccess==" + platform.getName());
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Same twelve-platform exclusion as onResult: errors from those platforms produce no toast
        // or log.
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                && platform != SHARE_MEDIA.EMAIL
                && platform != SHARE_MEDIA.FLICKR
                && platform != SHARE_MEDIA.FOURSQUARE
                && platform != SHARE_MEDIA.TUMBLR
                && platform != SHARE_MEDIA.POCKET
                && platform != SHARE_MEDIA.PINTEREST

                && platform != SHARE_MEDIA.INSTAGRAM
                && platform != SHARE_MEDIA.GOOGLEPLUS
                && platform != SHARE_MEDIA.YNOTE
                && platform != SHARE_MEDIA.EVERNOTE) {
            AppCompatActivity activity = mActivity.get();
            if (activity != null) {
                Toast.makeText(activity, platform + " 分享失败", Toast.LENGTH_SHORT).show();
            }
            Log.e("tag", t.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Log.e("tag", "onCancel==" + platform.getName());
        // A cancel on either WEIXIN platform counts as success here, so the listener fires just as
        // it would from onResult.
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }


    public void setListener(OnShareSuccessListener listener) {
        this.listener = listener;
    }
}
