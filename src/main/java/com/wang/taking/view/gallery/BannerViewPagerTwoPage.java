/*
 * Builds a looping picture pager in code. Chained setters store the pictures, page gap, offscreen
 * count and dot sizes in dp, and build turns them into a new ViewPager plus a bottom-centred row
 * of dots. The picture list is padded with a copy of the last picture in front and of the first at
 * the end, and onPageSelected jumps from either copy to the matching real page without animation.
 * Auto-play runs on a Handler task that advances one page per interval and pauses while the user
 * drags. setImageUrls must come before build, and build before any method that uses viewPager;
 * setters take effect only at the next build.
 */
package com.wang.taking.view.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.wang.taking.R;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPagerTwoPage extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;// 显示图片的viewPager
    private int currentPosition = 0;// 当前显示图片的位置
    private int startPosition = 1;// viewPager默认显示的位置
    private int pageIndex = 0;
    private ImageView[] dots;// 底部小点图片
    private Handler handler = null;
    private PagerAutoPlayTask autoPlayTask = null;
    private int intervalSeconds = 5;// 设置轮播的默认间隔时间。
    private Activity activity;
    private int selectedDotRes = R.drawable.dot_selected;// 选中时小圆点图片资源
    private int unselectedDotRes = R.drawable.dot_unselected;// 未选中时小圆点图片资源

    private List images;// 一个List，用于填充图片资源
    private boolean indicatorEnabled = false;// 是否添加了指示点

    private int pageMargin;// 页间距(dp)
    private int offscreenPages = 1;
    private int indicatorOffsetX, indicatorOffsetY;// 指示点偏移(dp)
    private int indicatorRadius = 4, indicatorWidth = 8, indicatorSpacing = 4;// 指示点(dp)
    private OnBannerClickListener onBannerClickListener;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public BannerViewPagerTwoPage(Context context) {
        super(context);
    }

    public BannerViewPagerTwoPage setPageMargin(int margin) {
        // Stored in dp and turned into pixels only in build.
        pageMargin = margin;
        return this;
    }

    /**
     * The pictures, padded with a copy of the last before and of the first after, and how many pages
     * stay built on each side.
     */
    public BannerViewPagerTwoPage setImageUrls(List urls, int offscreenPages) {
        // [A, B] becomes [B, A, B, A]; an empty list fails on get(size - 1).
        images = new ArrayList();
        images.add(urls.get(urls.size() - 1));
        images.addAll(urls);
        images.add(urls.get(0));
        this.offscreenPages = offscreenPages;
        return this;
    }

    public BannerViewPagerTwoPage setIndicatorOffset(int x, int y) {
        indicatorOffsetX = x;
        indicatorOffsetY = y;
        return this;
    }

    public BannerViewPagerTwoPage setIndicatorRadius(int radius) {
        indicatorRadius = radius;
        return this;
    }

    public BannerViewPagerTwoPage setIndicatorWidth(int width) {
        indicatorWidth = width;
        return this;
    }

    public BannerViewPagerTwoPage setIndicatorSpacing(int spacing) {
        indicatorSpacing = spacing;
        return this;
    }

    /** Builds the pager of the pictures set and its dots, starting on the first real picture. */
    public BannerViewPagerTwoPage build() {
        // Clearing the children first lets build run again after setters change, replacing the old
        // pager and dot row.
        removeAllViews();
        // Each dp value below is multiplied by this and truncated by the int cast: a 10 dp gap at
        // density 2.75 is 27.5, so 27 px.
        float density = getResources().getDisplayMetrics().density;
        List pages = new ArrayList();
        for (Object url : images) {
            // One page per padded entry, each image requested now with plain Glide loading.
            View page = LayoutInflater.from(getContext()).inflate(R.layout.item_viewpager, null);
            Glide.with(getContext()).load(url).into((ImageView) page.findViewById(R.id.img));
            pages.add(page);
        }
        BannerPagerAdapter adapter = new BannerPagerAdapter(images, getContext(), pages);
        // The adapter already subtracts one, so listeners get the position in the caller's list.
        adapter.setOnItemClickListener(position -> {
            if (onBannerClickListener != null) {
                onBannerClickListener.onBannerClick(position);
            }
        });
        viewPager = new ViewPager(getContext());
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin((int) (pageMargin * density));
        viewPager.setOffscreenPageLimit(offscreenPages);
        // The listener is added after this call, so the initial selection does not go through
        // onPageSelected's wrap.
        viewPager.setCurrentItem(startPosition);
        viewPager.addOnPageChangeListener(this);
        // Added before the dot row, so the dots are drawn over the pager.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout dotLayout = new LinearLayout(getContext());
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotParams.addRule(ALIGN_PARENT_BOTTOM);
        dotParams.addRule(CENTER_HORIZONTAL);
        // The bottom margin is offset plus radius: the defaults give (0 + 4) dp, 8 px at density
        // 2.
        dotParams.setMargins((int) (indicatorOffsetX * density), 0, 0, (int) ((indicatorOffsetY + indicatorRadius) * density));
        dots = new ImageView[images.size()];
        for (int i = 0; i < images.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // Each dot is indicatorWidth wide and twice the radius tall: the defaults at density 2
            // give a 16 by 16 px dot with 4 px on each side from the 4 dp spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (indicatorWidth * density),
                    (int) (2 * indicatorRadius * density));
            params.setMargins((int) (indicatorSpacing * density / 2), 0, (int) (indicatorSpacing * density / 2), 0);
            dot.setLayoutParams(params);
            // the padding copies at both ends have no dot
            dot.setVisibility(i == 0 || i == images.size() - 1 ? GONE : VISIBLE);
            // Only the dot at startPosition starts selected, matching the page chosen above.
            dot.setImageResource(i == startPosition ? selectedDotRes : unselectedDotRes);
            dots[i] = dot;
            dotLayout.addView(dot);
        }
        addView(dotLayout, dotParams);
        // Set last, so setImageBackground ignores calls until the dots array exists.
        indicatorEnabled = true;
        return this;
    }

    public BannerViewPagerTwoPage setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
        return this;
    }

    /**
     * 设置当前选中的指示点
     */
    private void setImageBackground(int selectItems) {
        if (!indicatorEnabled) {
            // 还没添加指示点
            return;
        }
        for (int i = 0; i < dots.length; i++) {
            if (i == selectItems) {
                dots[i].setImageResource(selectedDotRes);
            } else {
                dots[i].setImageResource(unselectedDotRes);
            }
        }
    }

    public BannerViewPagerTwoPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A Context that is not an Activity fails this cast.
        activity = (Activity) context;
    }

    public BannerViewPagerTwoPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开启自动播放
     *
     * @param intervalSeconds 间隔秒数
     */
    public BannerViewPagerTwoPage startAutoPlay(int intervalSeconds) {
        // new Handler() binds to the calling thread's Looper; while the task runs, a new interval
        // applies from its next post.
        this.intervalSeconds = intervalSeconds;
        if (handler == null) {
            handler = new Handler();
        }

        if (autoPlayTask == null) {
            autoPlayTask = new PagerAutoPlayTask();
        }

        if (!autoPlayTask.running) {
            autoPlayTask.start();
        }

        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentPage(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * 描述：停止轮播
     */
    public void stopAutoPlay() {
        if (autoPlayTask != null) {
            autoPlayTask.stop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // Settling after a drag release restarts the task; settling after auto-play's own move
            // finds it running and changes nothing.
            case ViewPager.SCROLL_STATE_DRAGGING:
                //当拖动页面时停止播放
                stopAutoPlay();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                //页面停下后重新开始播放
                startAutoPlay(intervalSeconds);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // 滑动图片时
    @Override
    public void onPageSelected(int position) {
        // With 6 padded entries, landing on 0 jumps to 4 and landing on 5 jumps to 1. The
        // jump is made without animation.
        currentPosition = position;
        if (position == 0) {
            // The dot also gets the real slot, since the padding dots are hidden.
            currentPosition = images.size() - 2;
        } else if (position == images.size() - 1) {
            currentPosition = 1;
        }
        setCurrentPage(currentPosition, false);
        setImageBackground(currentPosition);
    }


    /**
     * 自动播放的任务
     */
    private class PagerAutoPlayTask implements Runnable {

        /**
         * Read by start, stop and run; stop both clears it and removes the queued post.
         */
        boolean running = false;

        /**
         * 启动轮播
         */
        public void start() {
            if (!running) {
                running = true;
                // At most one run stays queued; the delay is intervalSeconds in milliseconds, so 5
                // gives 5000 ms.
                handler.removeCallbacks(this);
                handler.postDelayed(this, intervalSeconds * 1000);
            }
        }

        /**
         * 停止轮播
         */
        public void stop() {
            if (running) {
                handler.removeCallbacks(this);
                running = false;
            }
        }

        @Override
        public void run() {
            if (running) {
                // 继续执行轮播
                currentPosition = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(currentPosition);
                setImageBackground(currentPosition);

                handler.postDelayed(this, intervalSeconds * 1000);
            }
        }
    }
}
