/*
 * Swipeable viewer for a list of image and video URLs passed in the "urls" extra, opened at the
 * "pos" page. initViews builds one page view per URL up front. A URL ending in "mp4" becomes a GSY
 * video player that starts at the "currentDuration" extra and keeps currentDuration updated as it
 * plays. Every other URL becomes a PhotoView, with a centered text watermark when the "flag" extra
 * is "store". The page listener pauses the video when it is swiped off and restarts it when it is
 * swiped back, and the mute toggle and back handling use the same player. On back, the activity
 * returns the playback position, the current page and the mute state to its caller.
 */
package com.wang.taking.ui.good.view;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import viewmodel.HdDetailData;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityShowPicturesBinding;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;

import image.BitmapUtils;

import com.wang.taking.dialog.PosterDialog;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class ShowPicturesActivity extends BaseActivity<HdDetailData> {
    private ActivityShowPicturesBinding binding;
    private int position = 0;
    /**
     * URLs for the pages in display order; views holds the built page at the same index as each
     * URL.
     */
    private List imageUrls;
    private String flag;
    private String name;
    private PosterDialog saveDialog;
    private List views;
    /**
     * The player built for an "mp4" URL. If the list has several, each one overwrites this field,
     * so only the last is tracked for page changes, mute and lifecycle.
     */
    private StandardGSYVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    /**
     * Playback position passed in by the caller, updated by the progress listener, and returned in
     * onBackPressed.
     */
    private long currentDuration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_pictures;
    }

    @Override
    public void init() {
        setupStatusBar(false);
        binding = (ActivityShowPicturesBinding) getBinding();
        imageUrls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("pos", 0);
        flag = getIntent().getStringExtra("flag");
        name = getIntent().getStringExtra("name");
        currentDuration = getIntent().getIntExtra("currentDuration", 0);

        initViews();
        // The title shows a one-based page count; for example, pos 2 with five URLs shows "3/5".
        String fraction = (position + 1) + "/" + imageUrls.size();
        binding.titleText.setText(fraction);
        PicturesAdapter adapter = new PicturesAdapter();
        binding.picturePager.setAdapter(adapter);

        binding.picturePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page holding videoPlayer is the video page; leaving it pauses the video,
                // returning restarts it and refreshes the mute icon.
                switch (views.get(position) == videoPlayer ? 0 : 1) {
                    case 0:
                        if (videoPlayer != null) {
                            videoPlayer.startPlayLogic();
                            binding.linearContainer.setVisibility(View.VISIBLE);
                            if (videoManager.isMute()) {
                                binding.imageViewSecond.setImageResource(R.mipmap.ic_mute_white);
                            } else {
                                binding.imageViewSecond.setImageResource(R.mipmap.ic_unmute_white);
                            }
                            // separatorView and dividerView are swapped only while
                            // constraintContainer is visible, which initViews sets only when a
                            // video page exists.
                            if (binding.constraintContainer.getVisibility() == View.VISIBLE) {
                                binding.separatorView.setVisibility(View.VISIBLE);
                                binding.dividerView.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                        if (videoPlayer != null) {
                            videoPlayer.getCurrentPlayer().onVideoPause();
                            binding.linearContainer.setVisibility(View.GONE);
                            if (binding.constraintContainer.getVisibility() == View.VISIBLE) {
                                binding.separatorView.setVisibility(View.GONE);
                                binding.dividerView.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
                // The title is refreshed on every page change, using the same one-based format as
                // init.
                String currentPosition = (position + 1) + "/" + imageUrls.size();
                binding.titleText.setText(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the listener is added, so a start page other than 0 gets the same pause or
        // restart of the video that initViews already started as a swipe does.
        binding.picturePager.setCurrentItem(position);
        binding.linearContainer.setOnClickListener(view -> toggleMute(view));
        binding.imageViewFirst.setOnClickListener(view -> onBackClick(view));
    }

    private GSYVideoManager videoManager;

    private void initViews() {
        views = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            String url = (String) imageUrls.get(i);
            // Only the URL suffix decides between video and image, so a video URL that does not
            // end in "mp4" is shown as an image.
            if (url.endsWith("mp4")) {
                videoPlayer = new StandardGSYVideoPlayer(this);
                orientationUtils = new OrientationUtils(this, videoPlayer);
                //设置旋转
                orientationUtils.setEnable(false);
                // The player's manager is kept so toggleMute, onPageSelected and onBackPressed can
                // read and change the mute state.
                videoManager = (GSYVideoManager) videoPlayer.getGSYVideoManager();
                videoPlayer.getBackButton().setVisibility(View.GONE);
                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                videoPlayer.getFullscreenButton().setVisibility(View.GONE);
                // 设置静音状态为false
                videoManager.setMute(false);
                binding.imageViewSecond.setImageResource(R.mipmap.ic_unmute_white);

                // setSeekOnStart resumes from the position the caller passed in. The progress
                // listener keeps currentDuration current, so the position returned on back is the
                // latest one played.
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                gsyVideoOption.setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(false)
                        .setUrl(url)
                        .setCacheWithPlay(false)
                        .setSeekOnStart(currentDuration)
                        .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onVideoProgress(progress, secProgress, currentPosition, duration))
                        .build(videoPlayer);
                // Playback starts here even before the pager shows this page; the setCurrentItem
                // call in init then pauses it if the start page is a different one.
                videoPlayer.startPlayLogic();
                views.add(videoPlayer);

                // Showing the mute toggle and the container only when a video exists is what
                // enables the separator and divider swap in onPageSelected.
                binding.linearContainer.setVisibility(View.VISIBLE);
                binding.constraintContainer.setVisibility(View.VISIBLE);
            } else {
                final PhotoView photoView = new PhotoView(this);

                // Images opened with the "store" flag are loaded as bitmaps so a watermark can be
                // drawn on them before display.
                if ("store".equals(flag)) {
                    Glide.with(this)
                            .asBitmap()
                            .load(url)
                            .into(new CustomTarget() {
                                public void onBitmapReady(Bitmap bitmap, Transition transition) {
                                    // The watermark is drawn at text size 60 in red; addWatermark
                                    // lowers its alpha to 100.
                                    Bitmap waterPic = addWatermark(ShowPicturesActivity.this, bitmap, "示例平台专用", 60, Color.RED);
                                    if (waterPic != null) {
                                        photoView.setImageBitmap(waterPic);
                                    }
                                }

                                @Override
                                public void onResourceReady(Object resource, Transition transition) {
                                    // Glide calls onResourceReady with the loaded bitmap, and this
                                    // forwards it to onBitmapReady, which draws the watermark.
                                    onBitmapReady((Bitmap) resource, transition);
                                }

                                @Override
                                public void onLoadCleared(Drawable drawable) {

                                }
                            });
                } else {
                    Glide.with(this)
                            .load(url)
                            .into(photoView);
                }
                // A long press on an image page opens the save dialog for that page.
                photoView.setOnLongClickListener(view -> onLongPressSave(photoView, view));
                views.add(photoView);
            }
        }
    }

    /**
     * 在指定位置绘制文字
     *
     * @param src  bitmap
     * @param text 文字
     */
    private static Bitmap drawWatermarkText(Bitmap src, String text, Paint paint,
                                            int x, int y) {
        // A bitmap can report a null config, so ARGB_8888 is used as the fallback for the copy.
        Bitmap.Config config = src.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        paint.setDither(true); //获取跟清晰的图像采样
        paint.setFilterBitmap(true);//过滤一些
        // A mutable copy is needed because Canvas can only draw into a mutable bitmap; src itself
        // is left unchanged.
        Bitmap bitmap = src.copy(config, true);
        Canvas canvas = new Canvas(bitmap);
        // 画出水印
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    /**
     * 自定义添加水印
     *
     * @param ctx      Context
     * @param src      bitmap
     * @param watermak 文字
     * @param textSize 文字大小设置
     * @param color    文字颜色设置
     * @return bitmap
     */
    public static Bitmap addWatermark(Context ctx, Bitmap src,
                                      String watermak, int textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置字体颜色
        paint.setColor(color);
        // The size is converted by BitmapUtils.toPixelSize before it is set, and the alpha of 100
        // out of 255 makes the text partly transparent.
        paint.setTextSize(BitmapUtils.toPixelSize(ctx, textSize));
        paint.setAlpha(100);
        Rect bounds = new Rect();
        paint.getTextBounds(watermak, 0, watermak.length(), bounds);
        // Centers the text. x is the left offset, and y is the baseline, so half the text height
        // is added. For example, a 1000 by 800 bitmap with 400 by 60 text bounds gives x = 300 and
        // y = 430.
        int x = (src.getWidth() - bounds.width()) / 2;
        int y = (src.getHeight() + bounds.height()) / 2;
        return drawWatermarkText(src, watermak, paint, x, y);
    }

    /**
     * 视频进度
     *
     * @param progress         进度
     * @param secondaryProgress 二级进度
     * @param currentPosition  当前进度
     * @param duration         总进度
     */
    private void onVideoProgress(long progress, long secondaryProgress, long currentPosition, long duration) {
        // Only the current position is kept; it is the value returned to the caller on back.
        currentDuration = currentPosition;
    }

    /**
     * 保存图片
     */
    private boolean onLongPressSave(PhotoView photoView, View view) {
        photoView.setDrawingCacheEnabled(true);
        photoView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(photoView.getDrawingCache());
        // The suggested file name is the "name" extra plus a random double, so repeated saves get
        // different names.
        saveDialog = new PosterDialog(ShowPicturesActivity.this, bitmap, name + "_" + Math.random());
        photoView.setDrawingCacheEnabled(false);
        saveDialog.show();
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * 视频静音/取消静音
     */
    private void toggleMute(View view) {
        // Flips the mute state and sets the icon to match. This relies on videoManager, which
        // initViews sets only when an "mp4" URL is present.
        if (videoManager.isMute()) {
            // 当前为静音，取消静音
            videoManager.setMute(false);
            binding.imageViewSecond.setImageResource(R.mipmap.ic_unmute_white);
        } else {
            videoManager.setMute(true);
            binding.imageViewSecond.setImageResource(R.mipmap.ic_mute_white);
        }
        Log.e("tag", "set Mute==" + videoManager.isMute());
    }

    /**
     * Serves the views built in initViews instead of creating pages, so each page keeps its loaded
     * image or player while it is swiped off and back.
     */
    private class PicturesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches by identity because instantiateItem returns the page view itself as the key
            // object.
            return view == o;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view for this position; destroyItem removes it first, so it has no
            // parent when it is added again.
            container.addView((View) views.get(position), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            return (View) views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) views.get(position));
        }
    }

    /**
     * 点击关闭页面
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Returns result code 10086 with the playback position and the current page. The mute flag is
     * included only when a video exists, so the caller must allow for it being absent.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("currentDuration", currentDuration);
        intent.putExtra("currentPosition", binding.picturePager.getCurrentItem());
        if (videoManager != null) {
            intent.putExtra("mute", videoManager.isMute());
        }
        setResult(10086, intent);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Orientation is restored and fullscreen is left before super.onDestroy; the player is
        // released and the orientation listener detached after it.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        GSYVideoManager.backFromFullScreen(this);
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current player whenever the activity leaves the foreground.
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the current player before super.onResume runs.
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
    }
}
