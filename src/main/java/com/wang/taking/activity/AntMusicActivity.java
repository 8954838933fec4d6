/*
 * Plays one song video, shows its lyric or score page in a web view, and lets the user share the
 * song to WeChat or save the video or the current tab's image under DCIM/Camera. onCreate binds
 * the views, then initData must run before loadMusicDetail, because the request reads the cached
 * user and shows the loading dialog that initData creates. A successful detail response fills the
 * URL and picture fields that the video builder, the web view, the tabs, the share action and the
 * download buttons all read later. Downloads share canDownload, filePath and the dialog views
 * between the UI thread and the OkHttp thread that copies the bytes. isDownloading and
 * downloadToken let the back key or a newer download stop an older copy.
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import com.wang.taking.baseInterface.MyClickListener;

import app.util.AppDialogs;
import app.util.MediaFileUtils;
import app.util.DateUtils;
import app.util.WeChatShare;

import com.wang.taking.utils.DensityUtils;

import cache.UserCache;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.MusicInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AntMusicActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    StandardGSYVideoPlayer videoPlayer;
    LinearLayout shareLayout;
    LinearLayout downloadVideoLayout;
    LinearLayout downloadImageLayout;
    TextView statusText;
    WebView webView;
    TextView lyricTab;
    TextView scoreTab;

    private AlertDialog loadingDialog;
    private String coverPic = "";
    private AntMusicActivity activityContext;
    /**
     * These stay empty until a successful detail response. An empty url or picture makes download
     * return at once and reset canDownload.
     */
    private String ysSongH5Url = "";
    private String url = "";
    private String singUrl = "";
    private String musicUrl = "";
    private String songPic = "";
    private String musicPic = "";
    private User user;
    private CompositeDisposable compositeDisposable;
    private TextView progressText, tipText;
    private ProgressBar progressBar;
    private ImageView doneIcon;
    private androidx.appcompat.app.AlertDialog downloadDialog;
    /**
     * Marked volatile because the OkHttp thread in writeToFile reads both values while the UI
     * thread's back-key handler and a newer download write them.
     */
    private volatile boolean isDownloading;
    private volatile Object downloadToken;
    /**
     * Lets only one save run at a time. The click handlers clear it, and it is set again when a
     * download ends, fails, is cancelled or finds the file already there.
     */
    private boolean canDownload = true;
    /**
     * True while the lyric tab is selected. It picks songPic or musicPic for the image save and
     * keeps the tab handlers from reloading the page.
     */
    private boolean isSingTab = true;
    /**
     * Target of the current save. The back-key handler also reads it to delete a partial file.
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_music);
        videoPlayer = findViewById(R.id.detail_player);
        shareLayout = findViewById(R.id.share);
        downloadVideoLayout = findViewById(R.id.download_video);
        downloadImageLayout = findViewById(R.id.download_image);
        statusText = findViewById(R.id.intro);
        webView = findViewById(R.id.web_view);
        lyricTab = findViewById(R.id.tab_lyric);
        scoreTab = findViewById(R.id.tab_score);
        initData();
        initListeners();
        loadMusicDetail();
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // coverPic is empty until the detail response arrives, so no thumbnail is loaded before
        // then. Otherwise the image host prefix is joined with the relative cover path.
        if (!TextUtils.isEmpty(coverPic)) {
            Glide.with(activityContext)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + coverPic)
                    .into(imageView);
        }

        // The play URL comes from the url field, so these options only point at media once
        // loadMusicDetail has filled it. Touch gestures stay on, while automatic rotation and the
        // landscape lock are off.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoTitle("蚁商之歌")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false);
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoPlayer;
    }

    private void loadMusicDetail() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().getMusicDetail(user.getId(), user.getToken()).enqueue(new Callback<ResponseEntity<MusicInfo>>() {
            @Override
            public void onResponse(Call<ResponseEntity<MusicInfo>> call, Response<ResponseEntity<MusicInfo>> response) {
                // isFinishing is checked so the dialog is not dismissed once the activity has
                // begun to close.
                if (!activityContext.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    if (status.equals("200")) {
                        MusicInfo info = response.body().getData();
                        coverPic = info.getCover_pic();
                        ysSongH5Url = info.getYs_song_h5();
                        url = info.getUrl();
                        singUrl = info.getSing_url();
                        musicUrl = info.getMusic_url();
                        songPic = info.getSong_pic();
                        musicPic = info.getMusic_pic();
                        // Runs only after the fields are set, so the options it builds from
                        // getGSYVideoOptionBuilder carry the real url and cover.
                        initVideoBuilderMode();
                        // The page opens on the lyric content, matching isSingTab's starting value
                        // of true.
                        webView.loadUrl(info.getSing_url());
                    } else {
                        // Any status other than "200" goes to DateUtils along with the
                        // server's info text.
                        DateUtils.dispatchAction(activityContext, status, response.body().getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<MusicInfo>> call, Throwable t) {
                if (!activityContext.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(activityContext, "网络错误");
            }
        });
    }

    private void download(String url, String fileName, int type) {
        if (TextUtils.isEmpty(url)) {
            // The click handler clears canDownload after this returns, so the reset is posted.
            new Handler().post(() -> canDownload = true);
            return;
        }
        // Each kind of file has a fixed name (ys.mp4, ysLyric.jpg, ysScore.jpg). Once one is
        // saved, the same button only reports its path instead of fetching it again.
        filePath = android.os.Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + fileName;
        if (MediaFileUtils.fileExists(filePath)) {
            final Handler handler = new Handler();
            // The delay makes the reset in onFileAlreadyExists land after the click handler has
            // set canDownload to false.
            handler.postDelayed(() -> onFileAlreadyExists(), 500);
        } else {
            // A new dialog and new progress views are built for each download, so progressText,
            // progressBar, tipText and doneIcon always point at the current dialog.
            initDownloadDialog();
            progressText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            doneIcon.setVisibility(View.GONE);
            tipText.setText(getResources().getString(R.string.label_download_doing));
            downloadDialog.show();
            OkHttpClient client = new OkHttpClient.Builder().build();
            Request request = new Request.Builder()
                    .url(url).get()
                    .build();
            okhttp3.Call call = client.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    // OkHttp calls back off the main thread, so every view change goes through
                    // runOnUiThread.
                    runOnUiThread(() -> onDownloadFailed("网络错误"));
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                    if (!response.isSuccessful()) {
                        // The unsuccessful response is closed here because its body is never read.
                        response.close();
                        runOnUiThread(() -> onDownloadFailed("下载失败"));
                        return;
                    }
                    InputStream stream = response.body().byteStream();
                    // contentLength is -1 when the server sends no length. updateProgress then
                    // leaves the bar untouched.
                    long length = response.body().contentLength();
                    // The copy runs on this OkHttp callback thread and blocks it until the file is
                    // written or the loop stops.
                    writeToFile(stream, filePath, length, type);
                }
            });
        }
    }

    private void onFileAlreadyExists() {
        AppDialogs.showToast(this, "文件路径：" + filePath);
        canDownload = true;
    }

    private void onDownloadFailed(String message) {
        // Reached only through runOnUiThread, after initDownloadDialog has built downloadDialog.
        downloadDialog.dismiss();
        canDownload = true;
        AppDialogs.showToast(this, message);
    }

    public void initListeners() {
        //分享
        shareLayout.setOnClickListener(this::onShareClick);
        //下载视频
        downloadVideoLayout.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                if (canDownload) {
                    download(url, "ys.mp4", 1);
                    canDownload = false;
                }
            }
        });
        downloadImageLayout.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                // The image saved depends on the selected tab: songPic for lyrics, musicPic for
                // the score.
                if (isSingTab) {
                    if (canDownload) {
                        download(songPic, "ysLyric.jpg", 2);
                        canDownload = false;
                    }
                } else {
                    if (canDownload) {
                        download(musicPic, "ysScore.jpg", 2);
                        canDownload = false;
                    }
                }
            }
        });
        lyricTab.setOnClickListener(this::onLyricTabClick);
        scoreTab.setOnClickListener(this::onScoreTabClick);
    }

    public void initData() {
        activityContext = this;
        loadingDialog = AppDialogs.createLoadingDialog(this);
        user = UserCache.get(this, User.class);
        compositeDisposable = new CompositeDisposable();
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the lyric and score pages. Mixed content lets
        // an HTTPS page load HTTP resources.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    private void initDownloadDialog() {
        downloadDialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.dialog)
                .create();
        View view = View.inflate(activityContext, R.layout.dialog_download, null);
        Window window = downloadDialog.getWindow();
        downloadDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when first shown and would otherwise overwrite this view.
        downloadDialog.show();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        // A fixed 120 dp square, converted to pixels for this screen.
        params.width = DensityUtils.dpToPx(activityContext, 120);
        params.height = DensityUtils.dpToPx(activityContext, 120);
        // Assigning flags replaces every other window flag with dim-behind alone, and a dimAmount
        // of 0.5 darkens the screen halfway.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        downloadDialog.setOnKeyListener(this::onDownloadDialogKey);
        progressText = view.findViewById(R.id.progress_text);
        tipText = view.findViewById(R.id.tip);
        progressBar = view.findViewById(R.id.progress_bar);
        doneIcon = view.findViewById(R.id.donw_icon);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Any system font scale other than 1 is forced back to 1, and the resources come from a
        // context built with that configuration. sp sizes such as the tab sizes therefore render
        // as if scaling were off. scaledDensity is reset to match: a density of 3.0 with fontScale
        // 1.3 gives 3.0 instead of 3.9.
        if (config.fontScale != 1) {//非默认值
            config.fontScale = (float) 1.0;
            Context context = createConfigurationContext(config);
            res = context.getResources();
            metrics.scaledDensity = metrics.density * config.fontScale;
        }
        return res;
    }

    private void onShareClick(View view) {
        showShareDialog();
    }

    private void onLyricTabClick(View view) {
        // Guarded by isSingTab so repeated taps don't reload the page. The selected tab is shown
        // larger and in yellow.
        if (!isSingTab) {
            lyricTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            lyricTab.setTextColor(getResources().getColor(R.color.colorYellow));
            scoreTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            scoreTab.setTextColor(getResources().getColor(R.color.colorGray));
            isSingTab = true;
            statusText.setText(getResources().getString(R.string.label_intro));
            webView.loadUrl(singUrl);
        }
    }

    private void onScoreTabClick(View view) {
        // Mirror of the lyric handler. The score tab gets the larger size, and the web view
        // switches to musicUrl.
        if (isSingTab) {
            scoreTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            scoreTab.setTextColor(getResources().getColor(R.color.colorYellow));
            lyricTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            lyricTab.setTextColor(getResources().getColor(R.color.colorGray));
            isSingTab = false;
            statusText.setText(getResources().getString(R.string.label_staff_intro));
            webView.loadUrl(musicUrl);
        }
    }

    private void updateProgress(long fileSize, long downLoadFileSize) {
        // An unknown length (-1) or a zero length skips the update, which also avoids dividing by
        // zero.
        if (fileSize <= 0) {
            return;
        }
        // Max and progress are in bytes, cast to int.
        progressBar.setMax((int) fileSize);
        progressBar.setProgress((int) (downLoadFileSize));
        // Multiplying before dividing keeps the integer percentage: 500000 of 2000000 bytes gives
        // 50000000 / 2000000 = 25, shown as 25%.
        int p = (int) (downLoadFileSize * 100 / fileSize);
        progressText.setText(p + "%");
    }

    private void finishDownload(final String path) {
        downloadDialog.dismiss();
        // Runs 2 seconds after completion, so a new download stays blocked until the done state
        // has been shown.
        canDownload = true;
        File file = new File(path);
        if (file.exists()) {
            AppDialogs.showToast(this, "文件路径：" + path);
        }
    }

    private void onDownloadComplete(final String path) {
        File file = new File(path);
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            if (uri != null) {
                // The media scanner broadcast makes the saved video or image appear in the
                // gallery.
                final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(uri);
                sendBroadcast(scanIntent);
            }
        }
        // Switches the dialog to its done state. The visible doneIcon also tells the back-key
        // handler that the save is no longer running.
        progressText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        progressText.setText("0%");
        progressBar.setProgress(0);
        doneIcon.setVisibility(View.VISIBLE);
        tipText.setText(getResources().getString(R.string.label_download_done));
        final Handler handler = new Handler();
        handler.postDelayed(() -> finishDownload(path), 2000);
    }

    private void shareToWeChat(ShareDialog dialog, int type) {
        // The boolean is true only when the dialog reports type 1. The shared page is ysSongH5Url,
        // which stays empty until the detail call succeeds.
        WeChatShare.shareWebpage(activityContext, type == 1, ysSongH5Url, "蚁商之歌  ——  我心的家", "我有我心的家  立命安家富民和天下!", null);
        dialog.dismiss();
    }

    /**
     * OnKeyListener gets both the down and the up event of one back press. During a download the
     * first event sets canDownload to true, so the second event only dismisses again.
     */
    private boolean onDownloadDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A save counts as running while canDownload is false and the done icon is not yet
            // shown. Clearing isDownloading stops the copy loop in writeToFile after its current
            // chunk, and the partial file is deleted.
            if (!canDownload && doneIcon.getVisibility() != View.VISIBLE) {
                isDownloading = false;
                canDownload = true;
                progressText.setText("0%");
                progressBar.setProgress(0);
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
            downloadDialog.dismiss();
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs.
        return false;
    }

    private void writeToFile(InputStream stream, String path, long length, int type) {
        // Each call makes a new token and stores it. An older copy that sees a different token
        // stops writing and reports nothing.
        final Object token = new Object();
        downloadToken = token;
        isDownloading = true;
        //把得到的InPutStream用文件流写到本地
        try (InputStream input = stream;
             FileOutputStream fos = new FileOutputStream(new File(path))) {
            //开始读取数据
            byte[] buffer = new byte[10240];
            int len = 0;
            long total = 0;

            // read runs before the flags are checked, so a chunk read after cancellation is
            // dropped rather than written.
            while ((len = stream.read(buffer)) != -1 && isDownloading && downloadToken == token) {
                //将读取到的数据写入文件
                fos.write(buffer, 0, len);
                total += len;
                long finalTotal = total;
                // total is copied because the lambda can only capture an effectively final value.
                // One UI update is posted per chunk of up to 10240 bytes.
                runOnUiThread(() -> updateProgress(length, finalTotal));
            }
            stream.close();
            fos.close();
            // Completion is reported only when this copy was neither cancelled nor replaced.
            if (isDownloading && downloadToken == token) {
                //通知图库更新
                runOnUiThread(() -> onDownloadComplete(path));
            }

        } catch (Exception e) {
            //删除未完成的文件
            File f = new File(path);
            // Any read or write error removes the partial file.
            f.delete();
            e.printStackTrace();
            // A cancelled or replaced copy stays silent. Otherwise the flag is cleared and the
            // failure is shown on the UI thread.
            if (isDownloading && downloadToken == token) {
                isDownloading = false;
                runOnUiThread(() -> onDownloadFailed("下载失败"));
            }
        }
    }

    private void showShareDialog() {
        // The dialog calls shareToWeChat with itself and the chosen type.
        new ShareDialog(activityContext, this::shareToWeChat).show();
    }
}
