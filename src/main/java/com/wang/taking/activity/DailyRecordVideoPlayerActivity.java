/*
 * Plays a looping video whose URL comes from the "cover" intent extra and adds a download icon to
 * the player's title bar. Tapping the icon requests storage or media permissions by API level.
 * downloadFile then either toasts the path of a copy already on disk or streams the file with
 * OkHttp through writeStreamToFile, which posts progress to a dialog built by showDownloadDialog.
 * The fields idle and cancelled are shared between the UI thread, the network thread and the
 * dialog's back key: idle gates new downloads, and cancelled stops the copy loop.
 */
package com.wang.taking.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.PermissionHelper;
import app.util.AppDialogs;
import app.util.MediaFileUtils;
import com.wang.taking.utils.DensityUtils;

public class DailyRecordVideoPlayerActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    /**
     * Bound in onCreate before setupPlayerView runs, and handed to the GSY base class through
     * getGSYVideoPlayer.
     */
    StandardGSYVideoPlayer player;

    /**
     * Set from the "cover" extra. The saved file name is the text after its last '/', so a URL
     * ending in "/clips/b.mp4" is saved as "b.mp4".
     */
    private String videoUrl = "";

    /**
     * Written by onDialogKey on the UI thread and read on the network thread inside
     * writeStreamToFile. It is reset to false each time a download starts.
     */
    private volatile boolean cancelled;
    /**
     * A new dialog is created on every showDownloadDialog call. The field is package-visible so
     * DismissAndShowPathTask can dismiss it.
     */
    AlertDialog progressDialog;
    /**
     * This and the next three views belong to the dialog layout and are rebound by each
     * showDownloadDialog call; they are null before the first one.
     */
    private TextView percentText;
    private TextView statusText;
    private ProgressBar progressBar;
    private ImageView statusIcon;
    /**
     * Set in downloadFile before the request is sent, so the copy, the back-key cancel and the
     * error path all delete or report the same file.
     */
    private String filePath;
    /**
     * Blocks a second download from starting while one runs. It is set false when a download
     * starts. It is set true again by showFilePath, by DismissAndShowPathTask, by the back key
     * in the progress dialog, and when the request fails.
     */
    boolean idle = true;


    private void onBackButtonClick(View view) {
        finish();
    }

    /**
     * Android 13 and later ask for READ_MEDIA_VIDEO and READ_MEDIA_IMAGES; older versions ask for
     * external storage write and read. The matching start method is passed to PermissionHelper as
     * the callback.
     */
    private void requestPermissionsAndDownload(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.requestPermissions(
                    thisActivity,
                    new CompositeDisposable(),
                    this::startDownloadAndroid13,
                    Manifest.permission.READ_MEDIA_VIDEO,   // 针对 Android 13+
                    Manifest.permission.READ_MEDIA_IMAGES  // 针对 Android 13+
            );
        } else {
            PermissionHelper.requestPermissions(
                    thisActivity,
                    new CompositeDisposable(),
                    this::startDownloadLegacy,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            );
        }
    }

    private void startDownloadAndroid13() {
        try {
            // idle is cleared before downloadFile is called, so a second tap while a download is
            // running does nothing. Exceptions are only logged.
            if (idle){
                idle=false;
                downloadFile(videoUrl, videoUrl.substring(videoUrl.lastIndexOf("/") + 1));
            }
        }catch (Exception e){
            Log.e("tag",e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same steps as startDownloadAndroid13; only the permissions requested before it differ.
     */
    private void startDownloadLegacy() {
        try {
            if (idle){
                idle=false;
                downloadFile(videoUrl, videoUrl.substring(videoUrl.lastIndexOf("/") + 1));
            }
        }catch (Exception e){
            Log.e("tag",e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the target path as the external storage root + "/DCIM/SampleShop/" + fileName. If
     * that file is missing, it puts the dialog in its downloading state and enqueues an async GET
     * whose callbacks run on an OkHttp thread. Otherwise it only shows the existing path.
     */
    private void downloadFile(String url, String fileName) {
        // 创建下载目录
        String dirPath = Environment.getExternalStorageDirectory()
                + "/DCIM/SampleShop/";
        File dir = new File(dirPath);
        // Creates any missing parent folders. If that fails, the FileOutputStream in
        // writeStreamToFile throws, and its catch reports the failure.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // 文件保存路径
        filePath=dirPath + fileName;
        Log.e("tag","path=="+filePath);
        if (!MediaFileUtils.fileExists(filePath)){
            // Puts the newly inflated dialog into its downloading state: the percent text and bar
            // are shown at 0 and the success icon is hidden.
            showDownloadDialog();
            percentText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            statusIcon.setVisibility(View.GONE);
            statusText.setText(getResources().getString(R.string.download_ing));
            progressDialog.show();
            // Cleared before the request is queued, so a cancel left over from an earlier download
            // cannot stop this one.
            cancelled = false;

            // 发送网络请求
            OkHttpClient client = new OkHttpClient.Builder().build();
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    Log.e("tag","onFailure: "+e.getMessage());
                    runOnUiThread(DailyRecordVideoPlayerActivity.this::onDownloadFailed);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // A non-2xx status closes the response and posts onDownloadFailed to the UI
                    // thread, which resets idle and closes the dialog.
                    if (!response.isSuccessful()) {
                        response.close();
                        runOnUiThread(DailyRecordVideoPlayerActivity.this::onDownloadFailed);
                        return;
                    }
                    // The whole copy runs here on OkHttp's callback thread. contentLength is -1
                    // when the server sends no length, and then updateProgress skips every update.
                    ResponseBody body = response.body();

                    // 获取文件流
                    InputStream inputStream = body.byteStream();

                    // 写入文件
                    writeStreamToFile(inputStream, filePath, body.contentLength());

                }
            });
        }else {
            // An existing file is not downloaded again. showFilePath runs 500 ms later on the
            // calling thread's Looper, and only then is idle reset.
            new Handler().postDelayed(this::showFilePath,500);
        }
    }

    /**
     * Toasts the saved path and allows downloads again.
     */
    private void showFilePath() {
        AppDialogs.showToast(this,"文件路径："+filePath);
        idle=true;
    }

    /**
     * Posted to the UI thread after a network error, a non-success status or an exception while
     * writing. The text and bar are left as they are because the next download builds a new
     * dialog.
     */
    private void onDownloadFailed() {
        idle = true;
        progressDialog.dismiss();
    }

    /**
     * Set in setupPlayerView and used as the Context for permissions, dialog inflation and media
     * scanning.
     */
    private DailyRecordVideoPlayerActivity thisActivity;

    /**
     * Appends a 25 dp download icon, right-aligned with a 15 dp right margin, inside a
     * RelativeLayout added to the title's LinearLayout parent. It then reads the video size on a
     * worker thread, wires the back button, hides the title and fullscreen button, and starts
     * playback.
     */
    public void setupPlayerView() {
        thisActivity = this;

        // 在标题栏添加下载按钮
        LinearLayout parent = (LinearLayout) player.getTitleTextView().getParent();
        RelativeLayout relativeLayout=new RelativeLayout(this);
        LinearLayout.LayoutParams lp0= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(lp0);
        ImageView imageView=new ImageView(this);
        RelativeLayout.LayoutParams lp= new RelativeLayout.LayoutParams(DensityUtils.dp2px(this,25f), DensityUtils.dp2px(this,25f));
        lp.setMargins(0,0,DensityUtils.dp2px(this,15f),0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(lp);
        imageView.setImageResource(R.mipmap.video_download);
        relativeLayout.addView(imageView);
        parent.addView(relativeLayout);

        // Metadata is read from the network URL on a separate thread, not on the UI thread. Each
        // exit path of run() releases the retriever.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        new Thread() {
            @Override
            public void run() {
                super.run();
                float video_width = 0;
                float video_height = 0;
                try {
                    mmr.setDataSource(videoUrl, new HashMap<String, String>());
                    video_width = Float.parseFloat(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    video_height = Float.parseFloat(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (Exception ex) {
                    try {
                        mmr.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // On failure the show type is still set, but the orientation is left
                    // unchanged.
                    GSYVideoType.setShowType(-4);
                    return;
                } catch (Throwable t) {
                    try {
                        mmr.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    GSYVideoType.setShowType(-4);
                    if (video_width > video_height) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    throw t;
                }
                try {
                    mmr.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // 设置当前视频的屏幕展示类型，拉伸等
                GSYVideoType.setShowType(-4);

                // Example: a 1920 x 1080 video switches to landscape, while 1080 x 1920 or equal
                // sizes keep the current orientation.
                if (video_width > video_height) {
                    // 视频宽大于高时横屏显示
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }.start();

        //设置返回按键功能
        player.getBackButton().setOnClickListener(this::onBackButtonClick);

        player.getTitleTextView().setVisibility(View.GONE);
        player.getFullscreenButton().setVisibility(View.GONE);

        // The player options are applied before startPlayLogic begins playback.
        initVideoBuilderMode();
        player.startPlayLogic();

        imageView.setOnClickListener(this::requestPermissionsAndDownload);
    }

    /**
     * Works only when the total is known and positive; otherwise the dialog is left unchanged. The
     * percent is computed in long arithmetic before the int cast. Example: a total of 2,000,000
     * with 512,000 read gives 51,200,000 / 2,000,000 = 25%. The bar values are cast to int, which
     * holds for files under 2 GiB.
     */
    private void updateProgress(long totalValue, long progressValue) {
        if (totalValue <= 0) {
            return;
        }
        progressBar.setMax((int) totalValue);
        progressBar.setProgress((int) progressValue);
        int progress = (int) (progressValue * 100 / totalValue);
        percentText.setText(progress + "%");

    }

    /**
     * Asks MediaScannerConnection to index the file and also sends the
     * ACTION_MEDIA_SCANNER_SCAN_FILE broadcast. It then shows the success state, and 2 s later
     * DismissAndShowPathTask closes the dialog and allows downloads again.
     */
    private void onDownloadComplete(String path) {
        File file = new File(path);
        if (file.exists()) {
            try {
                MediaScannerConnection.scanFile(thisActivity,
                        new String[] { path }, null,
                        new ScanCompletedListener(this));
                Uri fileUri = Uri.fromFile(file);
                if (null != fileUri) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(fileUri);
                    sendBroadcast(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        percentText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        percentText.setText("0%");
        progressBar.setProgress(0);
        statusIcon.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.download_ok));
        new Handler().postDelayed(new DismissAndShowPathTask(this, path), 2000);
    }

    /**
     * Pressing back during a download sets cancelled, which writeStreamToFile checks after each
     * chunk, resets idle and the progress, and deletes the partial file. The dialog is dismissed
     * whether or not a download was running. Returning false leaves the key to the dialog's
     * default handling.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!idle){
                cancelled=true;
                idle=true;
                percentText.setText("0%");
                progressBar.setProgress(0);
                File file=new File(filePath);
                if (file.exists()){
                    file.delete();
                }
            }
            progressDialog.dismiss();
        }
        return false;
    }

    /**
     * Copies in 10,240-byte chunks and posts a progress update after each one. A cancel deletes
     * the file and returns with no UI callback. A normal end posts onDownloadComplete. Any
     * exception deletes the file and posts onDownloadFailed. try-with-resources closes both
     * streams on every exit.
     */
    private void writeStreamToFile(InputStream inputStream, String filePath, long max) {
        // 创建文件输出流
        try (InputStream in = inputStream;
             FileOutputStream outputStream = new FileOutputStream(filePath)) {

            // 缓冲区
            byte[] buffer = new byte[1024 * 10];

            // 已读取的字节数
            long bytesRead = 0;

            // 读取文件流并写入文件
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);

                // 更新已读取的字节数
                bytesRead += count;

                // 判断是否被取消
                if (cancelled) {
                    // No UI callback is needed, because onDialogKey has already reset idle and
                    // closed the dialog.
                    new File(filePath).delete();
                    return;
                }

                // 更新进度
                long finalBytesRead = bytesRead;
                // The running total is copied into a local because the lambda needs an effectively
                // final value.
                runOnUiThread(() -> updateProgress(max,finalBytesRead));
                Log.e("tag","progress"+finalBytesRead+"max"+max);
            }

            // 关闭输入流
            inputStream.close();

            // 关闭输出流
            outputStream.close();
            // Handles a cancel that arrives after the last read, so a cancelled download is not
            // reported as complete.
            if (cancelled) {
                return;
            }

            runOnUiThread(()->onDownloadComplete(filePath));

        } catch (Exception e) {
            File file=new File(filePath);
            file.delete();
            runOnUiThread(this::onDownloadFailed);
            e.printStackTrace();
            Log.e("tag",e.getMessage());
        }
    }



    /**
     * Builds a new dialog on every call, 120 dp square with a 0.5 dim behind it. Touches outside
     * it do not close it; the back key goes to onDialogKey. The content view and size are applied
     * after show(), and then the four view fields are rebound to the new layout.
     */
    private void showDownloadDialog() {
        progressDialog = new AlertDialog.Builder(this, R.style.Theme_Dialog_Alert).create();
        View decorView = View.inflate(thisActivity, R.layout.process_dialog, null);
        Window window = progressDialog.getWindow();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        window.setContentView(decorView);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.dp2px(thisActivity,120f);
        params.height = DensityUtils.dp2px(thisActivity,120f);
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        progressDialog.setOnKeyListener(this::onDialogKey);
        percentText=decorView.findViewById(R.id.progress_percent);
        statusText=decorView.findViewById(R.id.status_text);
        progressBar=decorView.findViewById(R.id.progress);
        statusIcon=decorView.findViewById(R.id.status_icon);

    }



    /**
     * videoUrl must be read before setupPlayerView, whose metadata thread and download code use
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_video);
        player = findViewById(R.id.video_player);
        videoUrl = getIntent().getStringExtra("cover");

        setupPlayerView();
    }

    //固定字体大小
    @Override
    public Resources getResources() {
        // When the system font scale is not 1, it returns resources from a context with fontScale
        // forced to 1 and sets scaledDensity equal to density. Example: a fontScale of 1.3 becomes
        // 1, so sp sizes render like dp.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        //禁止字体跟随全局字体大小调节
        if (configuration.fontScale != 1) {
            //非默认值
            configuration.fontScale = 1;
            Context context = createConfigurationContext(configuration);
            resources = context.getResources();
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        }
        return resources;
    }

    /**
     * Empty override: this activity does nothing for full-screen clicks.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    /**
     * Plays videoUrl while caching it, loops it, enables touch gestures, and turns off auto
     * rotation, landscape lock, full-screen animation and full-screen lock.
     */
    @Override
    public com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        return new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setLooping(true);
    }

    /**
     * Returning false turns off automatic rotation of the detail view; setupPlayerView may still
     * request landscape for wide videos.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }
}
