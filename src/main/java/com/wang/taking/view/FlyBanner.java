/*
 * Builds its content in code: a full-size ViewPager whose pages are ImageViews loaded by Glide,
 * with a row of dots pinned to the bottom that tracks the selected page. setImagesUrl replaces the
 * images, rebuilds the dots and adapter, and starts auto-play. A main-thread Handler drives
 * auto-play by reposting playTask every 3 seconds; touches pause it, and clearItems, release or
 * detaching stop it. Page clicks report the page position.
 */
package com.wang.taking.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：网络图片 + 指示点，自动轮播，点击回调位置
 */
public class FlyBanner extends RelativeLayout {

    private static final long PLAY_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    private final List<String> imageUrls = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnItemClickListener onItemClickListener;
    private int roundRadiusPx;
    /**
     * Set by startAutoPlay and cleared by stopAutoPlay; dispatchTouchEvent checks it to decide
     * whether to resume after a touch.
     */
    private boolean autoPlaying;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.size() > 1) {
                // Wraps to the first page: with 3 images on page 2, (2 + 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size(), true);
            }
            // Reposts itself, so it keeps running until removeCallbacks removes it.
            handler.postDelayed(this, PLAY_INTERVAL);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        pointLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        pointParams.bottomMargin = dp(8);
        addView(pointLayout, pointParams);
        setPoinstPosition(1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with swipes as well as with auto-play.
                selectPoint(position);
            }
        });
    }

    /** 指示点位置：0 居左，1 居中，2 居右 */
    public void setPoinstPosition(int position) {
        // Any value other than 0 or 2 centres the dots.
        int gravity = position == 0 ? Gravity.START : position == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        pointLayout.setGravity(gravity | Gravity.CENTER_VERTICAL);
        pointLayout.setPadding(dp(12), 0, dp(12), 0);
    }

    public void setPointsIsVisible(boolean visible) {
        pointLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRoundTransDP(int dp) {
        // Applies only to pages created after this call.
        roundRadiusPx = dp(dp);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setImagesUrl(List<String> urls) {
        imageUrls.clear();
        if (urls != null) {
            // The list is copied, so later changes to urls do not reach the banner.
            imageUrls.addAll(urls);
        }
        pointLayout.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            pointLayout.addView(point, params);
        }
        // A new adapter resets the pager to page 0, which matches selectPoint(0).
        viewPager.setAdapter(new ImagePagerAdapter());
        selectPoint(0);
        startAutoPlay();
    }

    public void clearItems() {
        stopAutoPlay();
        imageUrls.clear();
        pointLayout.removeAllViews();
        if (viewPager.getAdapter() != null) {
            // Because getItemPosition returns POSITION_NONE, this drops every page.
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void startAutoPlay() {
        // Cancelling first keeps a single pending playTask even when this is called repeatedly.
        stopAutoPlay();
        // With one image or none, auto-play stays off.
        if (imageUrls.size() > 1) {
            autoPlaying = true;
            handler.postDelayed(playTask, PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        handler.removeCallbacks(playTask);
    }

    public void release() {
        stopAutoPlay();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Pausing on touch down keeps a scheduled page change from fighting a swipe. Lifting
            // the finger restarts the full 3-second wait, but only while auto-play is on.
            handler.removeCallbacks(playTask);
        } else if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) && autoPlaying) {
            handler.postDelayed(playTask, PLAY_INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoPlaying stays true here, so after reattaching, play resumes only through
        // startAutoPlay or the end of a touch.
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private void selectPoint(int selected) {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            // Each call builds fresh oval drawables: the selected dot is white and the rest are
            // semi-transparent white.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            pointLayout.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, giving 17 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (roundRadiusPx > 0) {
                // CenterCrop comes before RoundedCorners so the image fills the page before its
                // corners are rounded.
                Glide.with(imageView).load(imageUrls.get(position))
                        .transform(new CenterCrop(), new RoundedCorners(roundRadiusPx)).into(imageView);
            } else {
                Glide.with(imageView).load(imageUrls.get(position)).into(imageView);
            }
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // position is captured per page, so a click reports that page's index in
                    // imageUrls.
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so new or
            // cleared data shows up.
            return POSITION_NONE;
        }
    }
}
