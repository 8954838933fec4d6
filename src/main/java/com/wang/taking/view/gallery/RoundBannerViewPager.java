package com.wang.taking.view.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The college header's banner: a BannerViewPager set up in one chain (rounded corners, images,
 * page margins, interval, page-scroll duration and number of auto-play rounds) and then started.
 */
public class RoundBannerViewPager extends BannerViewPager {
    private int intervalSeconds = 5;// 轮播间隔（秒）
    private int scrollDuration = 0;// 翻页动画时长（十分之一秒），0 为 ViewPager 默认
    private int loopCount = 0;// 自动轮播的圈数，0 为不限
    private int loopsDone = 0;

    public RoundBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundBannerViewPager setBannerRound(int cornerRadius) {
        setCornerRadius(cornerRadius);
        return this;
    }

    @Override
    public RoundBannerViewPager setImages(List imageUrls, boolean beautyMode, int num) {
        super.setImages(imageUrls, beautyMode, num);
        return this;
    }

    public RoundBannerViewPager setPageMargin(int margin, int sideMargin) {
        setPageMargins(margin, sideMargin);
        return this;
    }

    public RoundBannerViewPager setInterval(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
        return this;
    }

    public RoundBannerViewPager setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /**
     * Auto play stops after this many rounds through the images; setting it again starts the count
     * anew.
     */
    public RoundBannerViewPager setLoopCount(int loopCount) {
        this.loopCount = loopCount;
        this.loopsDone = 0;
        return this;
    }

    public RoundBannerViewPager setOnBannerListener(OnBannerClickListener listener) {
        setOnBannerClickListener(listener);
        return this;
    }

    /**
     * Shows the pages set by setImages and starts auto play.
     */
    public RoundBannerViewPager start() {
        addRootView();
        ViewPager pager = findPager(this);
        if (pager != null && scrollDuration > 0) {
            applyScrollDuration(pager, scrollDuration * 100);
        }
        startAutoPlay();
        return this;
    }

    public RoundBannerViewPager startAutoPlay() {
        startAutoPlay(intervalSeconds);
        return this;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The last page is the copy of the first one, so reaching it ends a round.
        if (position == getPagers() - 1 && loopCount > 0 && ++loopsDone >= loopCount) {
            stopAutoPlay();
        }
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    private static void applyScrollDuration(ViewPager pager, final int durationMs) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new Scroller(pager.getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, durationMs);
                }
            });
        } catch (ReflectiveOperationException e) {
            // ViewPager keeps its own scroller and default duration.
        }
    }
}
