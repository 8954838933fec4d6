/*
 * Shows one dish passed in by Intent: a snapping horizontal banner of its slider images, its name,
 * price and collect icon, and up to two HTML tabs rendered in a single WebView. init reads the
 * dish and fills the views. It hides each tab with empty HTML, and configures the WebView only
 * when at least one tab has content. Tapping a tab selects it and loads its HTML. Tapping the
 * collect icon only sends a request through the view model, and updateCollectState is what flips
 * the local flag and icon.
 */
package com.wang.taking.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.R;
import com.wang.taking.adapter.BannerAdapter;
import com.wang.taking.api.AndroidToJsInter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityDishDetailBinding;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.ui.enterprise.viewmodel.DishDetailViewModel;

import java.util.Arrays;
import java.util.List;

public class DishDetailActivity extends BaseActivity<DishDetailViewModel> {
    /**
     * Passes the dish as a Parcelable extra under the key "dish"; init reads it back with the same
     * key, so the two must stay in step.
     */
    public static void start(Activity activity, Dishes dish) {
        Intent intent = new Intent(activity, DishDetailActivity.class);
        intent.putExtra("dish", dish);
        ActivityUtils.startActivity(intent);
    }

    private Dishes dish;
    private ActivityDishDetailBinding binding;
    private DishDetailViewModel vm;

    /**
     * Flips the local collect flag between 0 and 1 and swaps the right-hand drawable of tvLike to
     * match. toggleCollect never changes the flag itself, so this is what keeps the icon in line
     * with the state.
     */
    public void updateCollectState() {
        dish.setIsCollect(dish.getIsCollect() == 0 ? 1 : 0);
        binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, dish.getIsCollect() == 0 ? R.mipmap.icon_collection2 : R.mipmap.icon_collection2_select, 0);
    }

    @Override
    public void init() {
        binding = (ActivityDishDetailBinding) getBinding();
        vm = getViewModel();
        setupStatusBarColor();
        binding.backButton.setOnClickListener(v -> finish());
        // Every later step dereferences dish and its product message, so the extra must be
        // present.
        dish = getIntent().getParcelableExtra("dish");
        // The slider field holds comma-separated image addresses, e.g. "a.jpg,b.jpg" yields two
        // banner pages.
        List<String> sliderImages = Arrays.asList(dish.getSliderImage().split(","));
        binding.banner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BannerAdapter adapter = new BannerAdapter(sliderImages);
        binding.banner.setAdapter(adapter);
        // Makes the horizontal banner settle on a centred image after a fling.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.banner);


        binding.tvName.setText(dish.getStoreName());
        binding.tvPrice.setText(getString(R.string.symbol_yuan_, dish.getPrice()));
        // Each tab row is hidden when its HTML is empty, and the WebView is hidden only when both
        // are.
        setViewHidden(binding.layout1, TextUtils.isEmpty(dish.getProductMsg().getContent()));
        setViewHidden(binding.layout2, TextUtils.isEmpty(dish.getProductMsg().getContent2()));
        setViewHidden(binding.webView, TextUtils.isEmpty(dish.getProductMsg().getContent()) && TextUtils.isEmpty(dish.getProductMsg().getContent2()));
        binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(0, 0, dish.getIsCollect() == 0 ? R.mipmap.icon_collection2 : R.mipmap.icon_collection2_select, 0);
        binding.layout1.setOnClickListener(this::showContentTab);
        binding.layout2.setOnClickListener(this::showContent2Tab);
        binding.tvShare.setOnClickListener(DishDetailActivity::onShareClick);
        binding.tvLike.setOnClickListener(this::toggleCollect);


        // With no content, the WebView setup and the delayed tab click below are both skipped.
        if (binding.webView.getVisibility() != View.VISIBLE) {
            return;
        }
        //设置WebView属性，能够执行Javascript脚本
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //显示放大缩小
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(false);
        //添加JS监听 这样html就能调用客户端
        AndroidToJsInter androidToJs = new AndroidToJsInter(DishDetailActivity.this.activity, DishDetailActivity.this.user);
        // HTML loaded here can call the bridge object's methods through the JavaScript name
        // android_js.
        binding.webView.addJavascriptInterface(androidToJs, "android_js");
        //H5自定义的视频播放前不会主动获取焦点的问题（视频需要手指点击以后才会播放）
        settings.setMediaPlaybackRequiresUserGesture(false);
        //覆盖webview加载
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    // 没有可处理该链接的应用
                }
                return true;
            }
        });
        // Posted to run 200 ms later on the main thread, after init has returned, to open the
        // first tab that has content.
        new Handler().postDelayed(this::clickFirstAvailableTab, 200);
    }

    /**
     * Prefers the first tab: with content empty and content2 non-empty, only layout2 is clicked.
     * performClick goes through the same listeners as a tap, so selecting and loading stay in one
     * place.
     */
    private void clickFirstAvailableTab(
    ) {
        if (!TextUtils.isEmpty(dish.getProductMsg().getContent())) {
            binding.layout1.performClick();
        } else if (!TextUtils.isEmpty(dish.getProductMsg().getContent2())) {
            binding.layout2.performClick();
        }
    }

    private void showContentTab(View view) {
        selectTab(1);
        // Adds an inline style to each <img tag so images fit the WebView width, e.g. <img src=x>
        // becomes <img style='height:auto;width:100%;' src=x>.
        String data = dish.getProductMsg().getContent().replace("<img", "<img style='height:auto;width:100%;'");
        binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    private void showContent2Tab(View view) {
        selectTab(2);
        String data = dish.getProductMsg().getContent2().replace("<img", "<img style='height:auto;width:100%;'");
        binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }


    /**
     * Only asks the view model for the opposite collect value; the local flag and icon stay
     * unchanged until updateCollectState runs.
     */
    private void toggleCollect(View view) {
        int newValue = dish.getIsCollect() == 0 ? 1 : 0;
        vm.changeCollect(dish.getProductId(), 1, dish.getMerId(), newValue);
    }

    /**
     * The chosen tab (1 or 2) shows its underline and black text, while the other gets an
     * invisible underline and gray text. INVISIBLE, unlike GONE, keeps the layout from shifting.
     */
    private void selectTab(int tab) {
        binding.view1.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.view2.setVisibility(tab == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.tv1.setTextColor(activity.getColor(tab == 1 ? R.color.black : R.color.gray));
        binding.tv2.setTextColor(activity.getColor(tab == 2 ? R.color.black : R.color.gray));
    }

    private static void onShareClick(View view) {
        ToastUtils.showShort("暂未对外开放订餐，不可分享，静待开放！");
    }

        public DishDetailViewModel getViewModel() {
        return new DishDetailViewModel(this, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dish_detail;
    }
}
