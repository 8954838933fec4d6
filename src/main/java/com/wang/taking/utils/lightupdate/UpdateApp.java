/*
 * Downloads an APK with OkHttp on an RxJava IO thread into a ".part" file, renames it to the final
 * name when it is complete, and reports start, percent progress, failure and finish to an
 * UpdateListener on the main thread. Callers share one instance. They set it up with
 * setAutoInatall and setUpdateListener, then call downloadApp, which may end in startInstall.
 * Disposing the caller's CompositeDisposable stops any further callbacks.
 */
package com.wang.taking.utils.lightupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new APK into the public Downloads folder, reporting progress in percent, and starts
 * the system installer for it.
 */
public class UpdateApp {

    private static UpdateApp instance;
    private boolean autoInstall;
    private UpdateListener updateListener;

    public static synchronized UpdateApp getInstance() {
        if (instance == null) {
            instance = new UpdateApp();
        }
        return instance;
    }

    public UpdateApp setAutoInatall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public UpdateApp setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    /**
     * Downloads url to Downloads/apkName. retry is how many more times a failed download is tried.
     */
    public void downloadApp(Context context, CompositeDisposable disposable, String url, String apkName, int retry) {
        File outFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
        // The listener is read once here, so a later setUpdateListener call does not affect a
        // download that is already running; autoInstall, by contrast, is read only on completion.
        UpdateListener listener = updateListener;
        if (listener != null) listener.start();
        // retry(Math.max(retry, 0)) turns negative counts into 0, and each retry re-runs this
        // whole block, so the download restarts from byte 0 and progress can fall back to low
        // values.
        disposable.add(Observable.<Integer>create(emitter -> {
                    // Writing to a .part file keeps an incomplete download from sitting under the
                    // final name.
                    File part = new File(outFile.getPath() + ".part");
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        ResponseBody body = response.body();
                        // Throwing here makes retry issue a fresh request; after the last try the
                        // error reaches downFail.
                        if (!response.isSuccessful() || body == null) {
                            throw new IllegalStateException("HTTP " + response.code());
                        }
                        long total = body.contentLength();
                        if (outFile.getParentFile() != null) outFile.getParentFile().mkdirs();
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            long done = 0;
                            int last = -1;
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                // contentLength is -1 when the size is unknown, which gives 0
                                // throughout. With total 200000 and done 8192, 819200 / 200000 =
                                // 4.
                                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                                // Emits only when the value changes, giving one event per percent
                                // step rather than one per 8 KB buffer.
                                if (percent != last) {
                                    last = percent;
                                    emitter.onNext(percent);
                                }
                            }
                        }
                    }
                    // A failed rename throws and is retried just like a network error.
                    if (!part.renameTo(outFile)) {
                        throw new IllegalStateException("cannot write " + outFile);
                    }
                    emitter.onComplete();
                })
                .retry(Math.max(retry, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(percent -> {
                    if (listener != null) listener.progress(percent);
                }, throwable -> {
                    if (listener != null) listener.downFail(throwable);
                }, () -> {
                    if (listener != null) listener.downFinish();
                    if (autoInstall) startInstall(context, disposable, outFile);
                }));
    }

    /**
     * Opens the system installer for the APK file.
     */
    public void startInstall(Context context, CompositeDisposable disposable, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
