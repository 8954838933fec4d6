package com.wang.taking.view.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.wang.taking.R;

import java.util.List;

/**
 * Same looping logic as BannerViewPager. images is expected to carry a padding copy at each end.
 */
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

    public BannerViewPagerTwoPage(Context context) {
        super(context);
    }

    /**
     * 设置当前选中的指示点
     */
    private void setImageBackground(int selectItems) {
        // Does nothing until indicatorEnabled is set and dots exist.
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
        // Only this constructor sets activity. The others leave it null.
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
        // Dragging pauses auto play. Settling restarts it with the last interval.
        switch (state) {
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
        // With 6 padded entries, landing on 0 jumps to 4 and landing on 5 jumps to 1. Smooth
        // scroll animates the jump.
        currentPosition = position;
        if (position == 0) {
            currentPosition = images.size() - 2;
        } else if (position == images.size() - 1) {
            currentPosition = 1;
        }
        setCurrentPage(currentPosition, true);
        setImageBackground(currentPosition);
    }


    /**
     * 自动播放的任务
     */
    private class PagerAutoPlayTask implements Runnable {

        boolean running = false;

        /**
         * 启动轮播
         */
        public void start() {
            // running prevents a second callback chain. removeCallbacks clears any pending run
            // first.
            if (!running) {
                running = true;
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
