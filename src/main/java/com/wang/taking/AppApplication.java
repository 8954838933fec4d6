/*
 * Application object that installs MultiDex and holds app-wide static state: its own instance and
 * context, the last location, a persistent app id, the secret key and the logo path. onCreate sets
 * the instance, creates the activity list and calls initUser only once the cached FlagFirst shows
 * agreement. initUser fills a missing user id or token from preferences, loads or creates the app
 * id, then starts the display, upload and chat helpers. fetchLogo finds a logo URL, asking the
 * server when none is given, and downloadLogo saves it under the Download folder unless the file
 * already exists.
 */
package com.wang.taking;

import app.display.DisplayUtils;

import com.wang.taking.baseInterface.DownloadSuccessCallBack;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.wang.taking.api.CosUpload;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.chat.ChatHelper;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.start.model.FlagFirst;
import com.wang.taking.ui.start.model.VersionInfo;

import io.reactivex.disposables.Disposable;

import com.wang.taking.api.ResponseObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.util.MediaFileUtils;

import cache.UserCache;

import util.date.TimeUtil;

public class AppApplication extends MultiDexApplication {

    public static String downloadPath;
    public static String logoUrl;

    /**
     * Names the local file after the last path segment, so a url "img/x/logo.gif" maps to
     * Download/logo.gif, and records that path in the static downloadPath. If the file exists, the
     * callback runs at once on the calling thread; otherwise the callback is passed to
     * downloadFile, with the url appended to the imageHost result.
     */
    private void downloadLogo(String url, DownloadSuccessCallBack callback) {
        String[] split = url.split("/");

        downloadPath = Environment.getExternalStorageDirectory() + "/Download/" + split[split.length - 1];
        if (!MediaFileUtils.fileExists(downloadPath)) {
            MediaFileUtils.downloadFile(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + url, downloadPath, callback);
        } else {
            callback.callBack();
        }
    }

    /**
     * Set by initAppId, so it stays null until initUser has run.
     */
    public static String appId;

    public static String secretKey;

    public static String channel = "chb";


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Created in onCreate, so addActivity and removeActivity must not be called before it runs.
     */
    private List activityStack;
    private final List fragmentList = new ArrayList<>();

    public void addActivity(AppCompatActivity activity) {
        // The contains check keeps each activity in the list at most once.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }


    public List getFragmentList() {
        return fragmentList;
    }

    private static AppApplication instance;
    public static String imageUrl;

    private static Context appContext;

    /**
     * Null until onCreate runs; isNotificationEnabled also depends on it.
     */
    public static synchronized AppApplication getInstance() {
        return instance;
    }

    /**
     * The last location fix; (0, 0) until the first one arrives.
     */
    private static com.wang.taking.entity.Location location = new com.wang.taking.entity.Location(0, 0);

    public static com.wang.taking.entity.Location getLocation() {
        return location;
    }

    public static void setLocation(com.wang.taking.entity.Location location) {
        AppApplication.location = location;
    }

    /**
     * 通知栏权限是否已开启
     */
    public static boolean isNotificationEnabled() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(instance);
        return manager.areNotificationsEnabled();
    }

    public void initUser() {
        User user = (User) UserCache.get(this, User.class);
        // Cached id and token win. Only when either is empty are the configuration preferences
        // read, and each non-empty stored value then replaces its own field separately.
        if (TextUtils.isEmpty(user.getId()) || TextUtils.isEmpty(user.getToken())) {
            SharedPreferences preferences = getSharedPreferences("configuration", Context.MODE_PRIVATE);
            String token = preferences.getString("token", "");
            String uid = preferences.getString("uid", "");
            if (!TextUtils.isEmpty(token)) {
                user.setToken(token);
            }
            if (!TextUtils.isEmpty(uid)) {
                user.setId(uid);
            }
        }
        initAppId();
        DisplayUtils.updateDisplayMetrics(this);

        CosUpload.getInstance().init(this);

        ChatHelper.getInstance().init(getApplicationContext());
    }

    public void removeActivity(AppCompatActivity activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    private void initAppId() {
        SharedPreferences preferences = getSharedPreferences("app", Context.MODE_PRIVATE);
        appId = preferences.getString("app_id", "");
        // Runs only when no app id was saved, so later launches reuse the stored one. The random
        // part is nextInt(899999) + 100000, so it lies from 100000 to 999998 and always has six
        // digits. The new id is saved with isfirst set to true.
        if (TextUtils.isEmpty(appId)) {
            // 时间戳加六位随机数
            appId = TimeUtil.formatTimestamp("yyyyMMddHHmmss", new Date().getTime() / 1000) + (new Random().nextInt(899999) + 100000);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("app_id", appId);
            editor.putString("isfirst", "true");
            editor.apply();
        }
    }


    /**
     * The given url is stored before the emptiness check, so an empty argument leaves logoUrl
     * empty until the server answers. On the server path, the request runs on the io scheduler and
     * its result arrives on the main thread. downloadLogo is reached only on status "200", because
     * errors are ignored.
     */
    public void fetchLogo(String logoUrl, DownloadSuccessCallBack callback) {

        AppApplication.logoUrl = logoUrl;
        if (TextUtils.isEmpty(logoUrl)) {
            InterfaceManager.getInstance().getApiInterface().getVersion("", appId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Not an override; onNext casts each emitted item to ResponseEntity and
                        // forwards it here.
                        public void onResponse(ResponseEntity version) {
                            if (version.getStatus().equals("200")) {
                                VersionInfo versionInfo = (VersionInfo) version.getData();
                                AppApplication.logoUrl = versionInfo.getGif_logo();
                                downloadLogo(AppApplication.logoUrl, callback);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            onResponse((ResponseEntity) o);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            downloadLogo(AppApplication.logoUrl, callback);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        appContext = this;
        activityStack = new ArrayList<>();

        secretKey = "base64:APP_SECRET_KEY_PLACEHOLDER";

        FlagFirst flagFirst = (FlagFirst) UserCache.get(this, FlagFirst.class);

        // The flag comes from UserCache; when it is missing or not agreed, initUser is skipped and
        // appId stays null.
        if (flagFirst != null && flagFirst.getIsAgree()) {
            initUser();
        }
    }
}
