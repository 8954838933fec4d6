/*
 * Shows a looping picture carousel. setImages pads the URL list with a copy of the last picture in
 * front and a copy of the first at the end, builds one page per entry inside an inflated layout,
 * and hands them to BannerPagerAdapter. When a padding copy is selected, onPageSelected jumps
 * without animation to the matching real page, so paging can go on in either direction. An
 * auto-play task on a Handler advances one page per interval, stops while the user drags and
 * restarts when the pager settles. Call setCornerRadius before setImages, and setImages before any
 * method that uses viewPager, indicatorLayout or rootView.
 */
package com.wang.taking.view.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;

import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;// 显示图片的viewPager
    /**
     * Index in the padded list, not in the caller's list; onPageSelected and the auto-play task
     * both write it.
     */
    private int currentPosition = 0;// 当前显示图片的位置
    private int startPosition = 1;// viewPager默认显示的位置
    private ImageView[] dots;// 底部小点图片
    private BannerPagerAdapter pagerAdapter;

    private int cornerRadius = 0;

    private RoundedCornersTransform cornerTransform;
    private Handler handler = null;
    private BannerAutoPlayTask autoPlayTask = null;
    private int intervalSeconds = 5;// 设置轮播的默认间隔时间。
    private Activity activity;
    private LinearLayout indicatorLayout;
    private int selectedDotRes = R.drawable.dot_selected;// 选中时小圆点图片资源
    private int unselectedDotRes = R.drawable.dot_unselected;// 未选中时小圆点图片资源

    private List imageUrls;// 一个List，用于填充图片资源
    private boolean indicatorsCreated = false;// 是否添加了指示点
    private View rootView;
    private OnBannerClickListener onBannerClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public BannerViewPager(Context context) {
        super(context);
        activity = (Activity) context;
    }

    /**
     * 设置当前选中的指示点
     */
    private void setImageBackground(int selectItems) {
        if (!indicatorsCreated) {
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

    /**
     * Glide shows the placeholder while loading, skips the fade, caches the transformed resource
     * on disk and applies cornerTransform, which is whatever setCornerRadius last built.
     */
    public void loadImage(String url, ImageView imageView) {
        RequestBuilder builder = (RequestBuilder) com.bumptech.glide.Glide.with(activity).load(url).dontAnimate();
        ((RequestBuilder) ((RequestBuilder) builder.placeholder(R.drawable.placeholder_item)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).apply(RequestOptions.bitmapTransform(cornerTransform)).into(imageView);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Counts the padded list, so three pictures give 5; it gives 0 before setImages.
     */
    public int getPagers() {
        if (imageUrls == null) {
            return 0;
        }
        return imageUrls.size();
    }

    /**
     * Registers on viewPager next to this class, so it needs setImages first, and it hears raw
     * padded positions, including the jumps onPageSelected makes.
     */
    public BannerViewPager setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
        viewPager.addOnPageChangeListener(listener);
        return this;
    }

    public BannerViewPager setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
        return this;
    }

    /**
     * 设置viewpager左右的间距。
     */
    public BannerViewPager setPageMargins(int margin, int sideMargin) {
        // sideMargin insets the ViewPager on both sides. margin is the gap between pages. Both are in
        // dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp2px(sideMargin), 0, dp2px(sideMargin), 0);
        viewPager.setLayoutParams(params);
        viewPager.setPageMargin(dp2px(margin));
        return this;
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor sets activity. dp2px, loadImage and setImages need it. A Context
        // that is not an Activity fails this cast.
        activity = (Activity) context;
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
    }

    /**
     * 设置指示点
     *
     * @return BannerViewPager
     */
    public BannerViewPager initIndicators(int margin) {
        // One dot per padded entry keeps dot indices equal to page indices, and the two padding
        // dots are hidden: with 3 pictures, dots 1 to 3 show and dots 0 and 4 are gone. Needs
        // setImages first for imageUrls and indicatorLayout.
        indicatorsCreated = true;
        dots = new ImageView[imageUrls.size()];
        // 循环取得小点图片
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView dot = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // Half the margin on each side gives about the full margin between neighbouring dots:
            // 6 dp at density 2 is 12 px, so 6 px per side.
            params.setMargins(dp2px(margin) / 2, 0, dp2px(margin) / 2, 0);
            dot.setLayoutParams(params);
            if (i == 0) {
                // 隐藏头部缓存
                dot.setVisibility(GONE);
            } else if (i == 1) {
                dot.setVisibility(VISIBLE);
                dot.setImageResource(selectedDotRes);// 默认选中的是第一张图片
            } else if (i > 1 && i < imageUrls.size() - 1) {
                dot.setVisibility(VISIBLE);
                dot.setImageResource(unselectedDotRes);
            } else {
                // 隐藏尾部缓存
                dot.setVisibility(GONE);
            }
            dots[i] = dot;
            indicatorLayout.addView(dot);// 添加至指示器容器内
        }
        return this;
    }

    public BannerViewPager setIndicatorPadding(int dimension) {
        indicatorLayout.setPadding(0, 0, 0, dp2px(dimension));
        return this;
    }

    /**
     * 开启自动播放
     *
     * @param intervalSeconds 间隔秒数
     */
    public BannerViewPager startAutoPlay(int intervalSeconds) {
        // A new interval takes effect at the next post; a run already waiting keeps its old delay.
        this.intervalSeconds = intervalSeconds;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the UI thread.
        if (handler == null) {
            handler = new Handler();
        }

        if (autoPlayTask == null) {
            autoPlayTask = new BannerAutoPlayTask();
        }

        // The running check keeps a second call from queuing a second task.
        if (!autoPlayTask.running) {
            autoPlayTask.start();
        }

        return this;
    }

    /**
     * 将dp转为px
     */
    public int dp2px(float dp) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 2.75 is
        // 8.25, plus 0.5 is 8.75, cast to 8.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Other states, such as idle, leave auto-play as it is. Auto-play's own animated page
        // change also settles, and there startAutoPlay finds the task running and does nothing.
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
        // A padding copy is swapped for the real page with the same picture: with 3 pictures, 0
        // becomes 3 and 4 becomes 1. The padded index also picks the dot, since dots share page
        // indices.
        currentPosition = position;
        if (position == 0) {
            currentPosition = imageUrls.size() - 2;
        } else if (position == imageUrls.size() - 1) {
            currentPosition = 1;
        }
        setCurrentPage(currentPosition, false);
        setImageBackground(currentPosition);
    }

    public BannerViewPager addRootView() {
        // rootView exists only after setImages.
        addView(rootView);
        return this;
    }

    public BannerViewPager setImages(List imageUrls, boolean beautyMode, int num) {
        // [A, B, C] becomes [C, A, B, C, A] and a single [A] becomes [A, A, A]; an empty list
        // fails on get(size - 1).
        this.imageUrls = new ArrayList();
        this.imageUrls.add(imageUrls.get(imageUrls.size() - 1));
        this.imageUrls.addAll(imageUrls);
        this.imageUrls.add(imageUrls.get(0));
        // Inflated with no parent; addRootView attaches it to this layout.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_viewpager, null);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicatorLayout = (LinearLayout) rootView.findViewById(R.id.viewGroup);
        currentPosition = startPosition;

        // Every page is inflated and its image requested now, one per padded entry, whatever the
        // offscreen limit.
        List lstView = new ArrayList();
        for (int i = 0; i < this.imageUrls.size(); i++) {
            // 默认背景图片
            View view = LayoutInflater.from(activity).inflate(R.layout.item_viewpager, null);
            ImageView bg = view.findViewById(R.id.img);
            loadImage((String) this.imageUrls.get(i), bg);
            lstView.add(view);
        }

        pagerAdapter = new BannerPagerAdapter(this.imageUrls, activity, lstView);
        // Passes on the adapter's shifted index, so listeners get the position in the caller's own
        // list.
        pagerAdapter.setOnItemClickListener(new BannerPagerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                if (onBannerClickListener != null) {
                    onBannerClickListener.onBannerClick(position);
                }
            }
        });
        viewPager.setAdapter(pagerAdapter);
        // Beauty mode passes 0.1 to ZoomPageTransformer as its minAlpha.
        if(beautyMode){
            viewPager.setPageTransformer(true, new ZoomPageTransformer(0.1f));
        }
        // Starts on the first real picture; this class is registered as listener only afterwards,
        // so this first selection skips onPageSelected.
        viewPager.setCurrentItem(startPosition);
        // num pages on each side of the current one stay built.
        viewPager.setOffscreenPageLimit(num);
        viewPager.addOnPageChangeListener(this);
        return this;
    }

    public void setCurrentPage(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    /*
     * 图片圆弧的角度
     */
    public BannerViewPager setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        // The dp radius is converted by DensityUtils; loadImage reads cornerTransform while
        // setImages runs, so pages built earlier keep the old one.
        cornerTransform = new RoundedCornersTransform(activity, DensityUtils.dp2px(activity, cornerRadius));
        cornerTransform.setCorners(true, true, true, true);
        return this;
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * 描述：停止轮播
     */
    public void stopAutoPlay() {
        // Does nothing before startAutoPlay has created the task.
        if (autoPlayTask != null) {
            autoPlayTask.stop();
        }
    }

    /**
     * 自动播放的任务
     */
    private class BannerAutoPlayTask implements Runnable {

        /**
         * Set by start and cleared by stop; run only advances and reposts while it is true.
         */
        boolean running = false;

        /**
         * 启动轮播
         */
        public void start() {
            if (!running) {
                running = true;
                // Removing first keeps at most one run queued; 5 seconds posts a 5000 ms delay.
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
                // The field is read after setCurrentItem, so a wrap that onPageSelected made in
                // between decides the dot.
                setImageBackground(currentPosition);
                handler.postDelayed(this, intervalSeconds * 1000);
            }
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
