/*
 * Shows one photo or video full screen, chosen by the "url" and "type" intent extras that
 * initViews reads during onCreate. For a photo, a background chain turns a remote address into a
 * Glide-cached file path and hands it to the zoomable image view. For a video, the Jzvd player is
 * set up with the address, and a bitmap from FileUtils.loadBitmap fills its thumbnail. Whichever
 * chain runs is kept in one Disposable that onDestroy releases, and onPause releases the players.
 */
package com.mitenia.medialib;

import com.wang.taking.R;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import media.FileUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PhotoPreviewActivity extends Activity {

    private SubsamplingScaleImageView imageView;
    private JzvdStd videoPlayer;
    // 资源路径
    private String url = "";
    // 资源类型：1为照片，否则为视频
    private int type = 1;

    /**
     * Holds whichever of the two loads initViews started; disposing it in onDestroy stops a late
     * result from being delivered to the finished activity.
     */
    private Disposable disposable;

    /**
     * Runs on the io scheduler because get() blocks until the file is available. Only addresses that
     * FileUtils.isLocal rejects go through Glide; a local path is returned unchanged. A failed
     * download is shown as an empty path, as a missing file is.
     */
    private String resolveImagePath(String pathOrUrl) throws InterruptedException, ExecutionException {
        // 先通过Glide获取缓存file
        if (!FileUtils.isLocal(pathOrUrl)) {
            File file = Glide.with(this)
                    .downloadOnly()
                    .load(pathOrUrl).submit()
                    .get();
            if (file != null && file.exists()) {
                return file.getAbsolutePath();
            }
            // If the download has no existing file behind it, an empty path is passed on instead
            // of the address.
            pathOrUrl = "";
        }
        return pathOrUrl;
    }

    private void showImage(String path) {
        File file = new File(path);
        imageView.setImage(
                ImageSource.uri(Uri.fromFile(file))
        );
    }

    private void showBitmap(Bitmap bitmap) {
        videoPlayer.thumbImageView.setImageBitmap(bitmap);
    }

    private void onBackClick(View v) {
        finish();
    }

    protected void initViews() {
        imageView = findViewById(R.id.imageViewPreview);
        videoPlayer = findViewById(R.id.videoplayer);
        ImageView ivBack = findViewById(R.id.button_back);
        url = getIntent().getStringExtra("url");
        // With no "type" extra the default of 1 selects the photo branch; any other value selects
        // the video branch.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // 图片加载
            imageView.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
            // Joining with "" means a null extra reaches Observable.just as the text "null"
            // instead of null, which just rejects.
            disposable = Observable.just("" + url)
                    .subscribeOn(Schedulers.io())
                    .map(this::resolveImagePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showImage, e -> showImage(""));
        } else {
            // 视频加载
            imageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoPlayer.setUp(url, "", 0);
            videoPlayer.setVisibility(View.VISIBLE);
            // 获取视频首帧
            disposable = Observable.just(url)
                    .subscribeOn(Schedulers.io())
                    .map(FileUtils::loadBitmap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> showBitmap((Bitmap) it));
        }
        ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress reports true, the player has taken the press and the activity stays
        // open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏设为黑色
        FileUtils.setStatusBarColor(this, Color.BLACK);
        setContentView(R.layout.activity_media_photo_preview);
        // Must follow setContentView, because initViews looks up its views by id in that layout.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.dispose(disposable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止视频播放
        Jzvd.releaseAllVideos();
    }
}
