/*
 * Builds and drives the home tab from one banner response, pages goods into a shared two-column
 * grid, and chains the startup pop-ups. The constructor calls loadBanner, whose success fills the
 * theme, the category tabs, the banners and the area blocks. It then loads the first page of
 * recommended goods and, for a signed-in user, the new red packet and the subsidy request that
 * starts the alert chain. cateId and pageIndex are shared state: an empty or "0" cateId means the
 * home feed, any other value a category, and refresh, load-more and tab selection all branch on
 * it. Pop-ups follow one another through dialog callbacks, with alertIndex stepping through the
 * current alert list.
 */
package ixneria;

import app.dialog.RedPacketDialog;

import app.contract.BaseMediaPresenter;

import app.dialog3.ImageAdDialog;
import app.dialog3.InviteCodeDialog2;

import app.login.LoginUtils;

import app.ui.dialog.NewUserSubsidyDialog;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.RecordLoader;
import app.util.VersionUtils;

import app.webview.WebViewSetup;

import image.RoundedCornersTransform;

import me.panpf.sketch.shaper.RoundRectImageShaper;

import com.wang.taking.ui.start.view.dialog.UpdateDialog;

import util.date.DateFormatUtil;

import cache.UserCache;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.utils.searchUtils.SearchUtil;
import com.wang.taking.utils.searchUtils.SearchSQLiteOpenHelper;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.activity.AntHDDetailActivity;
import com.wang.taking.activity.CaptureActivity;
import com.wang.taking.activity.ClassifyActivity;
import com.wang.taking.activity.MyWebViewNoTitleActivity;
import com.wang.taking.activity.MyWebViewShareActivity;
import com.wang.taking.activity.NewYearCollectionCardActivity;
import com.wang.taking.activity.SearchActivity;
import com.wang.taking.adapter.HomeHDGifAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.baseInterface.RecyclerViewScrollListener;
import com.wang.taking.databinding.FragmentHomeBinding;
import com.wang.taking.entity.AdBanner;
import com.wang.taking.entity.ClassifyInfo;
import com.wang.taking.entity.NewRedPacketInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.guider.AntMsgActivity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.heart.profit.RedPacketActivity;
import com.wang.taking.ui.heart.profit.TransferAmountActivity;
import com.wang.taking.ui.heart.view.CouponActivity;
import com.wang.taking.ui.home.view.AreaRedActivity;
import com.wang.taking.ui.home.view.BoutiqueActivity;
import com.wang.taking.ui.home.view.ScanPaymentActivity;
import com.wang.taking.ui.home.view.SignInActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.ui.main.model.HomeCateInfo;
import com.wang.taking.ui.main.model.ReturnShowInfo;
import com.wang.taking.ui.main.model.ShouyeRecommendGoodsInfo;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.view.adapter.HomeAdapter;
import com.wang.taking.ui.main.view.fragment.HomeFragment;
import com.wang.taking.ui.start.model.FlagFirst;
import com.wang.taking.ui.start.model.VersionInfo;
import com.wang.taking.ui.web.MyWebViewActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.panpf.sketch.Sketch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter over FragmentHomeBinding; context, activity, user, api, applySchedulers, the
 * permission helper and the activity launcher are not declared here and come from the base
 * presenter.
 */
public class HomePageFragment extends BaseMediaPresenter<FragmentHomeBinding> {

    /**
     * Created once, and both the home feed and every category load their pages into it through
     * RecordLoader.handleResult.
     */
    private final HomeAdapter adapter;
    /**
     * Page size sent with every recommended-goods and category request.
     */
    private final int pageSize = 20;
    /**
     * Page to request next; refresh and tab selection reset it to 0, and each successful page load
     * replaces it with the value RecordLoader.handleResult returns.
     */
    private int pageIndex = 0;

    /**
     * Category tag of the tab the user last selected; it stays empty until a tab is chosen, and an
     * empty value or "0" both select the home feed wherever it is tested.
     */
    private String cateId = "";
    /**
     * Corner transform applied to the boutique and red-goods thumbnails.
     */
    private final RoundedCornersTransform spacingDecoration;
    /**
     * This is cleared only when a banner load succeeds. Until then, onLoadingChanged and onResume
     * skip the red packet and version checks tied to it.
     */
    private boolean firstLoad = true;//首次加载
    /**
     * Search-history database helper, created lazily by loadSearchHint.
     */
    private SearchSQLiteOpenHelper searchHistory;
    /**
     * Dialog currently held for a new red packet; it goes back to null on dismissal so the next
     * packet builds a fresh dialog.
     */
    private RedPacketDialog redPacketDialog;
    /**
     * 启动时
     */
    private final List<BannerAndMsg.Alert> startAlerts = new ArrayList<>();
    /**
     * 每天
     */
    private final List<BannerAndMsg.Alert> todayAlerts = new ArrayList<>();
    /**
     * 第一次启动显示
     */
    private final List<BannerAndMsg.Alert> oneTimeAlerts = new ArrayList<>();
    /**
     * Index into whichever alert list is being shown; showNextAlert and showTodayAlerts reset it
     * to 0 and onAlertDialogConfirm advances it.
     */
    private int alertIndex;

    /**
     * Assigns the final fields and wires the views; the banner request started here later calls
     * setupBoutique and setupRedGoods, which read spacingDecoration.
     */
    public HomePageFragment(Context context, FragmentHomeBinding binding) {
        super(context, binding);
        spacingDecoration = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 3.0F));
        spacingDecoration.setRoundedCorners(true, true, true, true);
        // 提示信息
        loadSearchHint();
        loadBanner();
        registerScanLauncher();
        float radius = DensityUtils.dp2px(context, 20.0F);
        // mutate() gives the search bar its own copy of the background drawable, so setting the
        // corner radius does not change other views that share the same drawable.
        GradientDrawable drawable = (GradientDrawable) binding.searchBar.getBackground().mutate();
        drawable.setCornerRadius(radius);
        // 下拉刷新相关
        binding.refreshLayout.setEnabled(true);
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        // Two goods per row in the main list.
        binding.goodsRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new HomeAdapter();
        binding.goodsRecycler.setAdapter(adapter);
        // 加载更多
        RecordLoader.setLoadMoreListener(adapter, this::loadMoreData);
        // 点击事件
        adapter.setOnItemClickListener((ada, view, position) -> openGoodActivity(context, ada, view, position));
        // 滚动监听
        binding.goodsRecycler.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onScrollDistance(RecyclerView recyclerView, int dy) {
                // The back-to-top button appears only while the distance the listener reports
                // exceeds 10000 and hides again below it.
                binding.backTopView.setVisibility(dy > 10000 ? View.VISIBLE : View.GONE);
            }
        });
        // The app bar offset decides whether pull-to-refresh is allowed.
        binding.appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    /**
     * 加载搜索提示
     */
    private void loadSearchHint() {
        // The helper is created once and reused, since this method runs again from
        // onLoadingChanged and onResume.
        if (searchHistory == null) {
            searchHistory = new SearchSQLiteOpenHelper(context);
        }
        // With history present, the first returned entry is set as real text in the search box;
        // with none, only the hint is set.
        List<String> searchHistories = SearchUtil.queryData_20(searchHistory);
        if (!searchHistories.isEmpty()) {
            binding.searchText.setText(searchHistories.get(0));
        } else {
            binding.searchText.setHint("输入关键字搜索");
        }
    }

    /**
     * 加载极斧Banner
     *
     * @param url 链接
     */
    private void showJifuBanner(String url) {
        // A null or empty url hides the web view entirely.
        if (!TextUtils.isEmpty(url)) {
            binding.jifuWebView.setVisibility(View.VISIBLE);
            // The transparent colour and the zero alpha on its own mutated background let the page
            // draw over the home layout behind it.
            binding.jifuWebView.setBackgroundColor(Color.TRANSPARENT);
            binding.jifuWebView.getBackground().mutate().setAlpha(0);
            // Configures the view with the current user and the "android_js" name before loading
            // the page.
            WebViewSetup.setup(binding.jifuWebView, user, null, "android_js");
            binding.jifuWebView.loadUrl(url);
        } else {
            binding.jifuWebView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载GIF直播Banner
     */
    private void showGifBanner(BannerAndMsg banner) {
        // A null or empty gif list hides the whole gif block, including the year goods grid inside
        // it.
        if (banner.getGifList() != null && !banner.getGifList().isEmpty()) {
            binding.gifLayout.setVisibility(View.VISIBLE);
            binding.gifLayout.setOnClickListener(v -> onGifClick(banner, v));
            // GIF decoding is turned on for both image views before any display call.
            binding.gifImageFirst.getOptions().setDecodeGifImage(true);
            binding.gifImageSecond.getOptions().setDecodeGifImage(true);
            Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + banner.getGifList().get(0).getPic(), binding.gifImageFirst).decodeGifImage().commit();
            // The second image is loaded only when the list holds at least two entries; otherwise
            // that view keeps whatever it showed before.
            if (banner.getGifList().size() > 1) {
                Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + banner.getGifList().get(1).getPic(), binding.gifImageSecond).decodeGifImage().commit();
            }
            // Year-activity goods go in a three-column grid with a fresh adapter on every banner
            // load.
            binding.yearGoodsRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            BaseQuickAdapter adapter = new HomeHDGifAdapter(context, banner.getYear_active_goods());
            binding.yearGoodsRecycler.setAdapter(adapter);
            // Clicks pass the position back into the banner's own year goods list, so the adapter
            // and the list must stay in the same order.
            adapter.setOnItemClickListener((ada, view, position) -> onYearGoodsClick(banner, ada, view, position));
        } else {
            binding.gifLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Substring that handleScanResult looks for to route a scan to scan payment.
     */
    private static final String FACTORY = "&&factory&&";

    /**
     * 启动显示提示框
     *
     * @param alerts 提示框
     * @param flag   标识
     * @param banner 广告
     */
    private void showAlertDialogs(List<BannerAndMsg.Alert> alerts, String flag, BannerAndMsg banner) {
        // Shows only the alert at alertIndex; cancelling hands control to onAlertDialogConfirm,
        // which advances the index and decides what follows, while confirming opens the alert's
        // target. The flag travels along so that, after the last "onstart" alert, the chain can
        // continue into today's alerts.
        new ImageAdDialog.Builder(activity, alerts.get(alertIndex))
                .setCancelListener((dialog, which) -> onAlertDialogConfirm(flag, alerts, banner, dialog, which))
                .setConfirmListener((dialog, alert) -> onAlertClick(banner, dialog, alert))
                .show();
    }

    /**
     * 显示新用户红包
     */
    private void showRedPacket(NewRedPacketInfo.NewRedPacket item) {
        // A new dialog is built only when none is held or the held one is no longer showing, so a
        // second packet never opens on top of a visible one; showRedPacket itself is handed in as
        // the dialog's callback.
        if (redPacketDialog == null || !redPacketDialog.isShowing()) {
            redPacketDialog = new RedPacketDialog(context, (MainActivity) activity, item, this::showRedPacket);
            // Clearing the field on dismissal is what lets the next call build a new dialog.
            redPacketDialog.setOnDismissListener(this::onRedPacketDismiss);
            redPacketDialog.show();
        }
    }

    /**
     * 显示新用户补贴
     */
    private void showReturnShow(ReturnShowInfo info, BannerAndMsg banner) {
        // Each of the three subsidy buttons dismisses the dialog and continues the chain with
        // showNextAlert; a null info skips straight to it.
        if (info != null) {
            new NewUserSubsidyDialog(context, info.getImg_1(),
                    (dialog, which) -> onReturnShowClose(banner, dialog, which),
                    (dialog, which) -> onReturnShowRedPacket(banner, dialog, which),
                    (dialog, which) -> onReturnShowCoupon(banner, dialog, which)
            ).show();
        } else {
            showNextAlert(banner);
        }
    }

    /**
     * 显示签到弹框
     *
     * @param alerts 提示语
     * @param info   补贴信息
     * @param banner 广告
     */
    private void showSignAlerts(List<BannerAndMsg.Alert> alerts, ReturnShowInfo info, BannerAndMsg banner) {
        // Same single-alert display as showAlertDialogs, but cancelling goes to onSignConfirm,
        // which moves on to the subsidy dialog or the remaining alerts.
        new ImageAdDialog.Builder(activity, alerts.get(alertIndex))
                .setCancelListener((dialog, which) -> onSignConfirm(info, banner, dialog, which))
                .setConfirmListener((dialog, alert) -> onSignInAlertClick(dialog, alert))
                .show();
    }

    /**
     * 获取广告数据
     */
    private void loadBanner() {
        // Result of the home banner request; its success drives nearly all of the home layout.
        applySchedulers(api.getBannerData(), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                super.onFail(error);
                // A failed load only stops the refresh spinner if one is running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(ResponseEntity entity) {
                // The refresh spinner is stopped on every successful load.
                binding.refreshLayout.setRefreshing(false);
                BannerAndMsg banner = (BannerAndMsg) entity.getData();
                ((MainActivity) context).setBannerAndMsg(banner);
                // Cleared before the null check, so even an empty response lets onResume and
                // onLoadingChanged start their red packet checks.
                firstLoad = false;
                // Without data, no home block is built, but the red packet, subsidy and
                // recommended-goods requests below still run.
                if (banner != null) {
                    binding.homeContentLayout.setVisibility(View.VISIBLE);
                    // The theme's top image is loaded only when the response carries a theme.
                    if (banner.getTheme() != null) {
                        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + banner.getTheme().getTheme_top())
                                .into(binding.themeTopImage);
                    }
                    // MainActivity is told whether a theme applies, so it can style itself to
                    // match.
                    if (banner.getTheme() != null) {
                        ((MainActivity) activity).applyTheme(true, banner.getTheme());
                    } else {
                        ((MainActivity) activity).applyTheme(false, null);
                    }
                    List<ClassifyInfo> cates = banner.getCateList();
                    // A reload (refresh, the home tab again) builds the tabs anew, not beside the old ones.
                    binding.cateTabLayout.clearOnTabSelectedListeners();
                    binding.cateTabLayout.removeAllTabs();
                    // Each tab carries its category id as its tag, which onTabSelected reads back
                    // into cateId.
                    for (int i = 0; i < cates.size(); i++) {
                        TabLayout.Tab tab = binding.cateTabLayout.newTab();
                        tab.setTag(cates.get(i).getCate_id());
                        tab.setText(cates.get(i).getTitle());
                        binding.cateTabLayout.addTab(tab);
                    }
                    // Added only after the tabs exist, so the automatic selection of the first tab
                    // added reaches no listener and starts no load.
                    binding.cateTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Selecting a tab restyles it, records its category and restarts
                            // paging at 0 before loading.
                            styleTab(tab, true);
                            cateId = (String) tab.getTag();
                            pageIndex = 0;
                            // The home category (empty or "0") reloads the banner, which rebuilds
                            // these tabs and the home blocks.
                            if (TextUtils.isEmpty(cateId) || cateId.equals("0")) {
                                loadBanner();
                                binding.homeContentLayout.setVisibility(View.VISIBLE);
                            } else {
                                // Any other category loads its first page and hides every
                                // home-only block.
                                loadCateGoods();
                                binding.activeBannerImage.setVisibility(View.GONE);
                                binding.newUserImage.setVisibility(View.GONE);
                                binding.jifuWebView.setVisibility(View.GONE);
                                binding.gifLayout.setVisibility(View.GONE);
                                binding.homeContentLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            // The tab being left returns to the normal 14 dp style.
                            styleTab(tab, false);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });
                    // The blocks are filled top to bottom from the same response.
                    setupBannerPager(banner.getFlash());
                    setupActiveBanner(banner.getActive_banner(), banner);
                    showJifuBanner(banner.getJifu());
                    showGifBanner(banner);
                    setupNewUser(banner);
                    setupBoutique(banner);
                    setupRedGoods(banner);
                }
                // A new red packet is requested only for a signed-in user.
                if (user != null && !TextUtils.isEmpty(user.getId())) {
                    loadNewRedPacket();
                }
                // The subsidy request, and the pop-up chain behind it, runs only while cateId is
                // empty; reselecting the "0" tab sets cateId to "0", so returning to the home tab
                // does not replay the pop-ups.
                if (TextUtils.isEmpty(cateId)) {
                    loadReturnShow(banner);
                }
                // Loads recommended goods at the current pageIndex, which refresh and tab
                // selection have already reset to 0.
                loadRecommendGoods();
            }
        });
    }

    /**
     * 加载对应分类下商品
     */
    private void loadCateGoods() {
        // Captures the category this request is for, so the success handler can check it is still
        // current.
        final String asked = cateId;
        applySchedulers(api.getCateData(cateId, pageIndex, pageSize), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                super.onFail(error);
                // On failure load-more is re-enabled and marked failed, so the list offers a retry
                // instead of stalling.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            protected void onSuccess(ResponseEntity t) {
                // An answer for a tab left meanwhile is dropped; the list and pageIndex belong to the tab shown.
                if (!asked.equals(cateId)) return;
                // The category's own banner list replaces the top pager only with the first page.
                if (pageIndex == 0) {
                    setupBannerPager(((HomeCateInfo) t.getData()).getBanner_list());
                }
                // Hands the goods page to RecordLoader, which fills the shared adapter and returns
                // the next page index.
                pageIndex = RecordLoader.handleResult(((HomeCateInfo) t.getData()).getGoods_list(),
                        pageIndex, pageSize, binding.goodsRecycler, null, adapter);
            }
        });
    }

    /**
     * 获取推荐商品
     */
    private void loadRecommendGoods() {
        // An empty category argument requests the general recommendations.
        applySchedulers(api.getRecommendGoods("", pageIndex, pageSize), false).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                super.onFail(error);
                // Same failure handling as loadCateGoods: re-enable load-more and mark it failed.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            protected void onSuccess(ResponseEntity entity) {
                // The home list arriving after a category tab was chosen would mix into that tab's goods.
                if (!TextUtils.isEmpty(cateId) && !cateId.equals("0")) return;
                // The returned index becomes the page that the next load-more requests.
                pageIndex = RecordLoader.handleResult(((ShouyeRecommendGoodsInfo) entity.getData()).getData(),
                        pageIndex, pageSize, binding.goodsRecycler, null, adapter);
            }
        });
    }

    /**
     * 获取新用户补贴详情
     */
    private void loadReturnShow(final BannerAndMsg banner) {
        // Without a user, id and token no request is made, and since handleFlashAlerts is only
        // reached from here, no startup alerts appear in that case.
        if (user == null || TextUtils.isEmpty(user.getId()) || TextUtils.isEmpty(user.getToken())) {
            return;
        }
        applySchedulers(api.getReturnShow(user.getId(), user.getToken()), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                // info may be null; handleFlashAlerts then skips the subsidy dialog.
                handleFlashAlerts(banner, (ReturnShowInfo) entity.getData());
            }
        });
    }

    /**
     * 获取用户新红包
     */
    private void loadNewRedPacket() {
        applySchedulers(api.getUserNewRedPacket(user.getId(), user.getToken(), "3", ""),
                true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                NewRedPacketInfo info = (NewRedPacketInfo) entity.getData();
                // Only the first packet in the list is shown; the guard in showRedPacket keeps
                // repeated calls from onResume and onLoadingChanged from stacking dialogs.
                if (!info.getList().isEmpty()) {
                    showRedPacket(info.getList().get(0));
                }
            }
        });
    }

    /**
     * 检测是否需要升级
     */
    private void checkVersion() {
        // Runs on every home resume and after loading ends for a signed-in user.
        applySchedulers(api.getVersion(user.getId(), AppApplication.appId), false).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                // Anything but status "200" is ignored.
                if (entity.getStatus().equals("200")) {
                    VersionInfo info = (VersionInfo) entity.getData();
                    if (info != null) {
                        if (!TextUtils.isEmpty(info.getGif_logo())) {
                            // Fetches the GIF logo with a callback that does nothing.
                            AppApplication.getInstance().fetchLogo(info.getGif_logo(), () -> {
                            });
                        }
                        // Keeps the download link on AppApplication.imageUrl.
                        AppApplication.imageUrl = info.getDownload_link();
                        int compare = VersionUtils.compareVersions(VersionUtils.getAppVersionName(context),
                                info.getVersion());
                        // Only a comparison result of exactly -1 opens the update dialog; 0, 1 or
                        // any other value shows nothing.
                        if (compare == -1) {
                            new UpdateDialog(activity, info).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示当天提示语
     *
     * @param banner 广告
     */
    private void showTodayAlerts(BannerAndMsg banner) {
        // Shows today's alerts at most once per formatted day: if the day stored under "date" in
        // the "openDate" preferences equals today, nothing happens; on the next day the values
        // differ, the new day is saved first and the list is shown from index 0. Callers only
        // arrive here with a non-empty todayAlerts, which showAlertDialogs needs because it reads
        // the item at the index.
        String today = DateFormatUtil.formatDay(new Date());
        SharedPreferences sp = activity.getSharedPreferences("openDate", Context.MODE_PRIVATE);
        String date = sp.getString("date", "");
        if (date.isEmpty() || !date.equals(today)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("date", today);
            editor.apply();
            alertIndex = 0;
            showAlertDialogs(todayAlerts, "today", banner);
        }
    }

    /**
     * 下拉加载
     */
    public void refreshData() {
        pageIndex = 0;
        if (TextUtils.isEmpty(cateId) || cateId.equals("0")) {
            loadBanner();
        } else {
            loadCateGoods();
        }
    }

    /**
     * 上拉加载
     */
    private void loadMoreData() {
        // Continues the feed of the selected tab using the pageIndex left by the last successful
        // load.
        if (TextUtils.isEmpty(cateId) || cateId.equals("0")) {
            loadRecommendGoods();
        } else {
            loadCateGoods();
        }
    }

    /**
     * 商品详情
     */
    private void openGoodActivity(Context cxt, BaseQuickAdapter ada, View view, int pos) {
        // Ignores a position outside the adapter's current data.
        if (pos < ada.getData().size()) {
            activity.startActivity(new Intent(cxt, GoodActivity.class)
                    .putExtra("goodsId", ((GoodsBean) ada.getData().get(pos)).getGoods_id()));
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fraction of the app bar scrolled away: 0 when fully expanded, 1 when fully collapsed; an
        // offset of -150 with a range of 300 gives 0.5, which disables refresh. Only exactly 0
        // enables it.
        float alpha = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        binding.refreshLayout.setEnabled(alpha == 0f);
    }

    private void openCaptureActivity() {
        // The result comes back to handleScanResult through the launcher registered in the
        // constructor.
        activityLauncher.launch(new Intent(context, CaptureActivity.class));
    }

    /**
     * 打开码支付
     */
    private void openScanPayment(String information) {
        // Scan payment receives the raw scanned text as "information".
        activity.startActivity(new Intent(context, ScanPaymentActivity.class)
                .putExtra("information", information));
    }

    /**
     * Sorts scanned text into a transfer payload, a scan-payment code or a link; text of 8
     * characters or fewer that matches neither of the first two cases is ignored without a
     * message.
     */
    private void handleScanResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String scanResult = data.getStringExtra("result");
        if (TextUtils.isEmpty(scanResult)) {
            return;
        }
        // Text wrapped in braces is read as a transfer payload naming the payee.
        if (scanResult.startsWith("{") && scanResult.endsWith("}")) {
            try {
                // Role "6" is refused before any parsing.
                if ("6".equals(user.getRole())) {
                    showToast("当前无权限操作");
                    return;
                }
                JSONObject obj = new JSONObject(scanResult);
                // A missing payee key raises JSONException, which is caught and only printed, so
                // nothing opens.
                String userId = obj.getString("payee_user_id");
                String phone = obj.getString("payee_phone");
                // Transfers to the scanning user's own id are refused.
                if (userId.equals(user.getId())) {
                    showToast("不能向自己转账");
                    return;
                }
                Intent intent = new Intent(context, TransferAmountActivity.class);
                intent.putExtra("id", userId);
                intent.putExtra("phone", phone);
                intent.putExtra("isScanTransfer", true);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (scanResult.contains(FACTORY)) {
            // Scan payment needs auth status 3; any other status goes to dispatchAction with code
            // "602".
            if (user.getAuthStatus() != 3) {
                DateUtils.dispatchAction(context, "602", "您当前尚未完成实名认证");
            } else if (TextUtils.isEmpty(user.getFatherUserID())) {
                // A user with no father id must first go through the invite-code dialog, whose
                // callback then opens scan payment.
                new InviteCodeDialog2(context, "#F23030", () -> openScanPayment(scanResult), "0").show();
            } else {
                activity.startActivity(new Intent(context, ScanPaymentActivity.class)
                        .putExtra("information", scanResult));
            }
        } else if (scanResult.length() > 8) {
            String pre = scanResult.substring(0, 8).toLowerCase();
            if (pre.startsWith("yl://") || pre.startsWith("http://") || pre.startsWith("https://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(scanResult));
                activity.startActivity(intent);
            } else {
                AppDialogs.showToast(context, "二维码格式不对");
            }
        }
    }

    /**
     * 蚁满园点击广告
     */
    private void onActiveBannerClick(BannerAndMsg banner, View v) {
        // An activity id wins over a share url; with neither, the click does nothing.
        if (!TextUtils.isEmpty(banner.getActive_banner().getActivity_id())) {
            Intent intent = new Intent(context, AntHDDetailActivity.class);
            intent.putExtra("id", banner.getActive_banner().getActivity_id());
            context.startActivity(intent);
        } else if (!TextUtils.isEmpty(banner.getActive_banner().getShare_url())) {
            // This one promo url opens the collection-card screen, but only for a logged-in user;
            // otherwise login opens.
            if (banner.getActive_banner().getShare_url().equals("https://promo.example/2021jf")) {
                if (((MainActivity) context).getUser2() != null && !TextUtils.isEmpty(((MainActivity) context).getUser2().getId())) {
                    context.startActivity(new Intent(context, NewYearCollectionCardActivity.class));
                } else {
                    LoginUtils.startLoginActivity((MainActivity) context, "");
                }
            } else {
                // Any other share url opens the share web view with the banner's title, image,
                // description and style.
                context.startActivity(new Intent(context, MyWebViewShareActivity.class)
                        .putExtra("url", banner.getActive_banner().getShare_url())
                        .putExtra("title", banner.getActive_banner().getTitle())
                        .putExtra("share_img", banner.getActive_banner().getShare_img())
                        .putExtra("describe", banner.getActive_banner().getDescribe())
                        .putExtra("flag", "home")
                        .putExtra("style", banner.getActive_banner().getTitle_style())
                );
            }
        }
    }

    /**
     * 点击蚁选精品
     */
    private void onBoutiqueClick(View v) {
        context.startActivity(new Intent(context, BoutiqueActivity.class));
    }

    private void onAreaRedClick(View v) {
        // The red-goods area requires login.
        if (TextUtils.isEmpty(user.getId())) {
            LoginUtils.startLoginActivity((MainActivity) context, "");
        } else {
            context.startActivity(new Intent(context, AreaRedActivity.class));
        }
    }

    /**
     * 顶部广告点击
     */
    private void onBannerClick(List<AdBanner> bannerList, int position) {
        // 跳转数据
        switch (bannerList.get(position % bannerList.size()).getUrl_type()) {
            // 跳转webView
            case "1":
                if (!TextUtils.isEmpty(bannerList.get(position % bannerList.size()).getPath())) {
                    Intent intent = new Intent(context, MyWebViewNoTitleActivity.class);
                    intent.putExtra("url", bannerList.get(position % bannerList.size()).getPath());
                    context.startActivity(intent);
                }
                break;
            // 跳转商品
            case "2":
                if (!TextUtils.isEmpty(bannerList.get(position % bannerList.size()).getPath())) {
                    Intent intent = new Intent(context, GoodActivity.class);
                    intent.putExtra("goodsId", bannerList.get(position % bannerList.size()).getPath());
                    context.startActivity(intent);
                }
                break;
            // 跳转店铺
            case "3":
                if (!TextUtils.isEmpty(bannerList.get(position % bannerList.size()).getPath())) {
                    Intent intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("storeId", bannerList.get(position % bannerList.size()).getPath());
                    intent.putExtra("goodsId", "");
                    context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 首次使用立即领取
     */
    private void onNewUserClick(BannerAndMsg banner, View v) {
        // Opens the new-user share page with its rule text passed as "explain".
        context.startActivity(new Intent(context, MyWebViewShareActivity.class)
                .putExtra("url", banner.getNew_user().getUrl())
                .putExtra("title", banner.getNew_user().getTitle())
                .putExtra("share_img", banner.getNew_user().getShare_img())
                .putExtra("describe", banner.getNew_user().getDescribe())
                .putExtra("flag", "new_user")
                .putExtra("explain", banner.getNew_user().getRule_info())
                .putExtra("style", banner.getNew_user().getTitle_style()));
    }

    /**
     * 点击直播GIF
     */
    private void onGifClick(BannerAndMsg banner, View v) {
        // Only the first GIF's path is used, whichever image was tapped.
        if (!TextUtils.isEmpty(banner.getGifList().get(0).getPath())) {
            context.startActivity(new Intent(context, MyWebViewActivity.class)
                    .putExtra("url", banner.getGifList().get(0).getPath())
                    .putExtra("title", "蚁商直播"));
        }
    }

    /**
     * 点击活动商品
     */
    private void onYearGoodsClick(BannerAndMsg banner, BaseQuickAdapter ada, View view, int pos) {
        // Same routing as the top banner, by url type, using the item's url: web page, goods or
        // store; an empty url or another type does nothing.
        switch (banner.getYear_active_goods().get(pos).getUrl_type()) {
            case "1":
                if (!TextUtils.isEmpty(banner.getYear_active_goods().get(pos).getUrl())) {
                    Intent intent = new Intent(context, MyWebViewNoTitleActivity.class);
                    intent.putExtra("url", banner.getYear_active_goods().get(pos).getUrl());
                    context.startActivity(intent);
                }

                break;
            case "2":
                if (!TextUtils.isEmpty(banner.getYear_active_goods().get(pos).getUrl())) {
                    Intent intent = new Intent(context, GoodActivity.class);
                    intent.putExtra("goodsId", banner.getYear_active_goods().get(pos).getUrl());
                    context.startActivity(intent);
                }
                break;
            case "3":
                if (!TextUtils.isEmpty(banner.getYear_active_goods().get(pos).getUrl())) {
                    context.startActivity(new Intent(context, StoreActivity.class)
                            .putExtra("storeId", banner.getYear_active_goods().get(pos).getUrl())
                            .putExtra("goodsId", ""));
                }
                break;
            default:
                break;
        }
    }

    private void onAlertDialogConfirm(String flag, List<BannerAndMsg.Alert> alerts,
                                      BannerAndMsg banner, DialogInterface dialog, int which) {
        // The current dialog is cancelled before the next one is chosen.
        dialog.cancel();
        alertIndex++;
        // For "onstart", after the last start alert the chain falls through to today's alerts:
        // with two start alerts, index 0 then 1 are shown, and at 2 showTodayAlerts runs. Any
        // other flag simply stops at the end of its list.
        if (flag.equals("onstart")) {
            if (alertIndex < alerts.size()) {
                showAlertDialogs(alerts, flag, banner);
            } else if (!todayAlerts.isEmpty()) {
                showTodayAlerts(banner);
            }
        } else {
            if (alertIndex < alerts.size()) {
                showAlertDialogs(alerts, flag, banner);
            }
        }
    }

    /**
     * 点击提示弹框
     */
    private void onAlertClick(BannerAndMsg banner, DialogInterface dialog, BannerAndMsg.Alert alert) {
        // An alert without a url does nothing, and the dialog stays open.
        if (!TextUtils.isEmpty(alert.getUrl())) {
            if ("ys://antMsg".equals(alert.getUrl())) {
                String path = banner.getGoods_shop().getUrl();
                String[] title = banner.getGoods_shop().getTitle_explain().split(",");
                String goodsId = banner.getGoods_new().getGoods().get(0).getGoods_id();
                activity.startActivity(new Intent(activity, AntMsgActivity.class)
                        .putExtra("path1", path)
                        .putExtra("title1", title[0])
                        .putExtra("goodsId", goodsId));
                dialog.cancel();
            } else {
                // Any other url opens the share web view and leaves the dialog in place.
                activity.startActivity(new Intent(activity, MyWebViewShareActivity.class)
                        .putExtra("url", alert.getUrl())
                        .putExtra("title", alert.getShare_title())
                        .putExtra("share_img", alert.getShare_pic())
                        .putExtra("describe", alert.getShare_desc())
                        .putExtra("style", alert.getTitle_style())
                        .putExtra("explain", alert.getRule_info())
                        .putExtra("flag", "home"));
            }
        }
    }

    /**
     * 红包弹框消失
     */
    private void onRedPacketDismiss(DialogInterface dialog) {
        // Lets showRedPacket build a new dialog next time.
        redPacketDialog = null;
    }

    private void onReturnShowClose(BannerAndMsg banner, DialogInterface dialog, int which) {
        // Closing the subsidy dialog continues the chain without opening anything.
        dialog.dismiss();
        showNextAlert(banner);
    }

    private void onReturnShowRedPacket(BannerAndMsg banner, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The red packet screen opens and the alert chain continues behind it.
        activity.startActivity(new Intent(context, RedPacketActivity.class));
        showNextAlert(banner);
    }

    private void onReturnShowCoupon(BannerAndMsg banner, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Coupons open with type 1, and the alert chain continues.
        activity.startActivity(new Intent(context, CouponActivity.class)
                .putExtra("type", 1));
        showNextAlert(banner);
    }

    private void onSignConfirm(ReturnShowInfo info, BannerAndMsg banner,
                               DialogInterface dialog, int which) {
        // Cancelling the sign-in alert marks the user as signed before moving on.
        user.setUserSignFlag(true);
        dialog.cancel();
        // A null info skips the subsidy dialog and goes to the start/today alerts.
        if (info != null) {
            showReturnShow(info, banner);
        } else {
            showNextAlert(banner);
        }
    }

    private void onSignInAlertClick(DialogInterface dialog, BannerAndMsg.Alert alert) {
        dialog.cancel();
        // The alert's url only decides whether sign-in opens; its value is not passed on.
        if (!TextUtils.isEmpty(alert.getUrl())) {
            activity.startActivity(new Intent(activity, SignInActivity.class));
        }
    }

    /**
     * 处理启动和每日提示语
     */
    private void handleFlashAlerts(BannerAndMsg banner, ReturnShowInfo info) {
        // The three lists are cleared and refilled from the response, so a repeated load never
        // duplicates alerts.
        if (banner.getAlert_flash() != null && !banner.getAlert_flash().isEmpty()) {
            todayAlerts.clear();
            startAlerts.clear();
            oneTimeAlerts.clear();
            SharedPreferences appSp = null;
            for (BannerAndMsg.Alert alert : banner.getAlert_flash()) {
                // "today" alerts go to the daily list, "one" to the first-launch list, and every
                // other way to the start list.
                if (alert.getWay().equals("today")) {
                    todayAlerts.add(alert);
                } else if ("one".equals(alert.getWay())) {
                    oneTimeAlerts.add(alert);
                    // Preferences are read only when at least one "one" alert exists, so reaching
                    // the sign branch implies a non-empty oneTimeAlerts.
                    appSp = activity.getSharedPreferences("app", Context.MODE_PRIVATE);
                } else {
                    startAlerts.add(alert);
                }
            }
            String isFirst = "";
            if (appSp != null) {
                isFirst = appSp.getString("isfirst", "");
            }
            //满足签到
            if (!TextUtils.isEmpty(isFirst) && "true".equals(isFirst)) {
                // "false" is written before showing, so the first-launch alerts appear only once.
                appSp.edit().putString("isfirst", "false").apply();
                showSignAlerts(oneTimeAlerts, info, banner);
            } else if (info != null) {
                showReturnShow(info, banner);
            } else {
                showNextAlert(banner);
            }
        } else if (info != null) {
            // Without flash alerts, only the subsidy dialog can appear.
            showReturnShow(info, banner);
        }
    }

    private void registerScanLauncher() {
        // Scan results from the capture screen are delivered to handleScanResult.
        registerActivityLauncher((ActivityResultCallback<ActivityResult>) this::handleScanResult);
    }

    /**
     * 蚁满园banner
     */
    private void setupActiveBanner(BannerAndMsg.ImgActivity image, BannerAndMsg banner) {
        // A missing activity or an empty banner path hides the image.
        if (image == null || image.getBanner().isEmpty()) {
            binding.activeBannerImage.setVisibility(View.GONE);
        } else {
            binding.activeBannerImage.setVisibility(View.VISIBLE);
            // Loads the GIF with rounded corners through Sketch.
            binding.activeBannerImage.getOptions().setDecodeGifImage(true).setShaper(new RoundRectImageShaper(20.0F));
            Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + image.getBanner(), binding.activeBannerImage).decodeGifImage().commit();
        }
        binding.activeBannerImage.setOnClickListener(v -> onActiveBannerClick(banner, v));
    }

    /**
     * 蚁选精品
     */
    private void setupBoutique(BannerAndMsg banner) {
        BannerAndMsg.Area area = banner.getBoutique();
        // Uses the second and third comma parts: "a,b,c" gives title "b" and subtitle "c"; fewer
        // than three parts leave both texts unchanged.
        String[] split = area.getTitle_explain().split(",");
        if (split.length > 2) {
            binding.boutiqueTitle.setText(split[1]);
            binding.boutiqueSubtitle.setText(split[2]);
        }
        if (!area.getGoods().isEmpty()) {
            // The first two goods fill the two images; a failed load shows the grey colour
            // resource.
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + area.getGoods().get(0).getPic())
                    .apply(RequestOptions.bitmapTransform(spacingDecoration))
                    .error(R.color._E3E3E3)
                    .into(binding.boutiqueImageFirst);
        }
        if (area.getGoods().size() > 1) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + area.getGoods().get(1).getPic())
                    .apply(RequestOptions.bitmapTransform(spacingDecoration))
                    .error(R.color._E3E3E3)
                    .into(binding.boutiqueImageSecond);
        }
        binding.boutiqueLayout.setOnClickListener(this::onBoutiqueClick);
    }

    /**
     * 蚁满园商品
     */
    private void setupRedGoods(BannerAndMsg banner) {
        BannerAndMsg.Area rgoods = banner.getRed_goods();
        // Unlike the boutique block, this uses the first and second parts: "a,b" gives title "a"
        // and subtitle "b".
        String[] rgSplit = rgoods.getTitle_explain().split(",");
        if (rgSplit.length > 0) {
            binding.redGoodsTitle.setText(rgSplit[0]);
        }
        if (rgSplit.length > 1) {
            binding.redGoodsSubtitle.setText(rgSplit[1]);
        }
        if (!rgoods.getGoods().isEmpty()) {
            // The thumbnail is read from each entry's nested goods object.
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + rgoods.getGoods().get(0).getGoods().getThumbnail())
                    .apply(RequestOptions.bitmapTransform(spacingDecoration))
                    .error(R.color._E3E3E3)
                    .into(binding.redGoodsImageFirst);
        }
        if (rgoods.getGoods().size() > 1) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + rgoods.getGoods().get(1).getGoods().getThumbnail())
                    .apply(RequestOptions.bitmapTransform(spacingDecoration))
                    .error(R.color._E3E3E3)
                    .into(binding.redGoodsImageSecond);
        }
        binding.redGoodsLayout.setOnClickListener(this::onAreaRedClick);
    }

    /**
     * 顶部Banner
     */
    private void setupBannerPager(List<AdBanner> bannerList) {
        // A null or empty list hides the pager; otherwise each picture path is turned into a full
        // url in list order.
        if (bannerList != null && !bannerList.isEmpty()) {
            binding.bannerView.setVisibility(View.VISIBLE);
            List<String> bArr = new ArrayList<>();
            for (AdBanner adBean : bannerList) {
                bArr.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + adBean.getPic());
            }
            binding.bannerView.setCornerRadius(10)
                    .setImages(bArr, false, 1)
                    .setPageMargins(0, 0)
                    .initIndicators(5)
                    .setIndicatorPadding(7)
                    .startAutoPlay(3)
                    .addRootView()
                    .setOnBannerClickListener(position -> onBannerClick(bannerList, position))
                    .setPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                        }

                        @Override
                        public void onPageSelected(int arg0) {
                            // Page events are forwarded to the banner view's own handlers.
                            binding.bannerView.onPageSelected(arg0);
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                            binding.bannerView.onPageScrollStateChanged(arg0);
                        }
                    });
        } else {
            binding.bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * 首次使用
     */
    private void setupNewUser(BannerAndMsg banner) {
        BannerAndMsg.ImgActivity new_user = banner.getNew_user();
        // Visibility follows whether the response has a new-user entry; the click listener is only
        // set when it does.
        binding.newUserImage.setVisibility(new_user == null ? View.GONE : View.VISIBLE);
        if (new_user != null) {
            binding.newUserImage.getOptions().setDecodeGifImage(true).setShaper(new RoundRectImageShaper(20.0F));
            Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + new_user.getPic(), binding.newUserImage).decodeGifImage().commit();
            binding.newUserImage.setOnClickListener(view -> onNewUserClick(banner, view));
        }
    }

    /**
     * 执行提示语显示
     */
    private void showNextAlert(BannerAndMsg banner) {
        // The chain always restarts from the first alert of the chosen list.
        alertIndex = 0;
        if (!startAlerts.isEmpty()) {
            // Start alerts show only while the loaded FlagFirst reports the event as not yet
            // shown; the flag is set on that object before showing. Otherwise, or with no start
            // alerts, today's alerts are tried.
            FlagFirst result = UserCache.load(activity, FlagFirst.class);
            //尚未显示过时才显示
            if (!result.getIsShowEvent()) {
                result.setIsShowEvent(true);
                showAlertDialogs(startAlerts, "onstart", banner);
            } else if (!todayAlerts.isEmpty()) {
                showTodayAlerts(banner);
            }
        } else if (!todayAlerts.isEmpty()) {
            showTodayAlerts(banner);
        }
    }

    public void styleTab(TabLayout.Tab tab, boolean selected) {
        // A tab with no text is left alone.
        if (tab == null || tab.getText() == null) {
            return;
        }
        // Rebuilds the text as a span so bold and size cover all of it: selected tabs get bold at
        // 18 dp, others normal at 14 dp.
        CharSequence text = tab.getText().toString().trim();
        SpannableString ss = new SpannableString(text);
        StyleSpan styleSpan;
        AbsoluteSizeSpan sizeSpan;
        if (selected) {
            styleSpan = new StyleSpan(Typeface.BOLD);
            sizeSpan = new AbsoluteSizeSpan(18, true);
        } else {
            styleSpan = new StyleSpan(Typeface.NORMAL);
            sizeSpan = new AbsoluteSizeSpan(14, true);
        }
        ss.setSpan(styleSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(sizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(ss);
    }

    public void onClick(View v) {
        // Routes home buttons by their view tag string; tags not listed here do nothing.
        Object tag = v.getTag();
        if ("1".equals(tag)) {//首页-跳转到搜索页面
            context.startActivity(new Intent(context, SearchActivity.class)
                    .putExtra("flag", "search"));
        } else if ("2".equals(tag)) {//首页-二维码
            // Scanning needs login, then the camera permission, before the capture screen opens.
            if (TextUtils.isEmpty(user.getId())) {
                LoginUtils.startLoginActivity((MainActivity) context, "");
            } else {
                requestPermissions(this::openCaptureActivity, Manifest.permission.CAMERA);
            }
        } else if ("4".equals(tag)) {//首页-分类
            context.startActivity(new Intent(context, ClassifyActivity.class)
                    .putExtra("cateId", ""));
        } else if ("5".equals(tag)) {//首页-返回顶部
            // Expands the app bar and jumps the list to the top, then hides the button until
            // scrolling past the threshold again.
            binding.appBarLayout.setExpanded(true, true);
            binding.goodsRecycler.scrollToPosition(0);
            binding.backTopView.setVisibility(View.GONE);
        } else if ("6".equals(tag)) {//未登录提示Banner
            LoginUtils.startLoginActivity((MainActivity) context, "");
        }
    }

    /**
     * When loading ends, the layout and login tip are refreshed, and for a signed-in user after
     * the first banner success autoplay restarts and the red packet and version checks run. While
     * loading, autoplay stops.
     */
    @Override
    public void onLoadingChanged(boolean showLoading) {
        super.onLoadingChanged(showLoading);
        if (!showLoading) {
            adjustMargins();
            binding.loginTipLayout.setVisibility(TextUtils.isEmpty(user.getId()) ? View.VISIBLE : View.GONE);
            loadSearchHint();
            if (user != null && !TextUtils.isEmpty(user.getId()) && !firstLoad) {
                binding.bannerView.startAutoPlay(3);
                loadNewRedPacket();
                checkVersion();
            }
        } else {
            binding.bannerView.stopAutoPlay();//停止Banner轮播
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops whenever the screen pauses.
        binding.bannerView.stopAutoPlay();//停止Banner轮播
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only acts when MainActivity's active fragment tag equals HomeFragment's simple name.
        if (!((MainActivity) context).getActiveFragmentTag().equals(HomeFragment.class.getSimpleName())) {
            //不在首页
            return;
        }
        adjustMargins();
        binding.loginTipLayout.setVisibility(TextUtils.isEmpty(user.getId()) ? View.VISIBLE : View.GONE);
        loadSearchHint();
        // Unlike onLoadingChanged, the version check here does not wait for a banner success or a
        // login.
        checkVersion();
        if (user != null && !TextUtils.isEmpty(user.getId()) && !firstLoad) {
            loadNewRedPacket();
            binding.bannerView.startAutoPlay(3);
        }

    }

    /**
     * 动态判断是否需要显示导航栏 调整底部边距
     */
    public void adjustMargins() {
        // The theme flag from MainActivity sets the bottom gaps: with it, the list gets 50 dp and
        // the back-to-top button and login tip get 70 dp; without it, 0 dp, 20 dp and 20 dp. Each
        // params object is set back on its view so the change takes effect.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.goodsRecycler.getLayoutParams();
        if (((MainActivity) activity).isThemed()) {
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(activity, 50.0F));//导航栏
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(activity, 0.0F));//导航栏
        }
        binding.goodsRecycler.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.backTopView.getLayoutParams();
        if (((MainActivity) activity).isThemed()) {
            layoutParams1.setMargins(0, 0, DensityUtils.dp2px(activity, 10.0F), DensityUtils.dp2px(activity, 70.0F));
        } else {
            layoutParams1.setMargins(0, 0, DensityUtils.dp2px(activity, 10.0F), DensityUtils.dp2px(activity, 20.0F));
        }
        //回到顶部按钮
        binding.backTopView.setLayoutParams(layoutParams1);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.loginTipLayout.getLayoutParams();
        if (((MainActivity) activity).isThemed()) {
            layoutParams2.setMargins(DensityUtils.dp2px(activity, 10.0F), 0, DensityUtils.dp2px(activity, 10.0F), DensityUtils.dp2px(activity, 70.0F));
        } else {
            layoutParams2.setMargins(DensityUtils.dp2px(activity, 10.0F), 0, DensityUtils.dp2px(activity, 10.0F), DensityUtils.dp2px(activity, 20.0F));
        }
        //登录提示
        binding.loginTipLayout.setLayoutParams(layoutParams2);
    }

    /**
     * 控制占位图显示隐藏
     *
     * @param visibleOrHide 是否显示主题顶部图
     */
    public void setPlaceholderVisible(boolean visibleOrHide) {
        // The themed top image and the plain top background are always shown opposite to each
        // other.
        binding.themeTopImage.setVisibility(visibleOrHide ? View.VISIBLE : View.GONE);
        binding.topBackgroundView.setVisibility(!visibleOrHide ? View.VISIBLE : View.GONE);
    }
}
