/*
 * Runs the home feed: a pull-to-refresh, two-column goods grid below a HomeHeadView, plus a chain
 * of popup dialogs fed by banner data. Banner data (flag 1) comes from MainActivity, or from
 * getBannerAndMsg on first load and on each pull. Its arrival requests the return-show info (flag
 * 0), and that reply builds the header once, applies the theme and starts the popups. Goods pages
 * (flag 2) are added through a load-more module. The popups go from an optional one-time alert to
 * the subsidy dialog, then the normal alerts, then the daily alerts, each step started from the
 * previous dialog's listeners and sharing alertIndex.
 */
package com.wang.taking.ui.main.view.fragment;

import app.ui.dialog.NewUserSubsidyDialog;

import contract.ViewContract;

import viewmodel.HomeViewModel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import refresh.RefreshHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.activity.MyWebViewShareActivity;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.baseInterface.RecyclerViewScrollListener;
import com.wang.taking.databinding.ViewRefreshRecyclerviewBinding;
import com.wang.taking.guider.AntMsgActivity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.heart.profit.RedPacketActivity;
import com.wang.taking.ui.heart.view.CouponActivity;
import com.wang.taking.ui.home.view.SignInActivity;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.ui.main.model.ReturnShowInfo;
import com.wang.taking.ui.main.model.ShouyeRecommendGoodsInfo;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.view.adapter.HomeAdapter;
import com.wang.taking.ui.main.view.head.HomeHeadView;
import com.wang.taking.ui.start.model.FlagFirst;

import app.dialog3.ImageAdDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cache.UserCache;
import util.date.DateFormatUtil;

public class HomeIndex extends BaseFragment<HomeViewModel> implements ViewContract.Callback {
    private MainActivity mainActivity;
    private ViewRefreshRecyclerviewBinding binding;
    public HomeAdapter adapter;

    public HomeHeadView headView;
    /**
     * Source of the header, theme, pull image and popup alerts; the whole popup chain reads it.
     */
    private BannerAndMsg bannerMsg;
    /**
     * Latest return-show reply; when it is non-null, the subsidy dialog can join the chain.
     */
    private ReturnShowInfo returnShowInfo;
    /**
     * Limits the subsidy dialog to once per banner data; it is reset when new banner data arrives.
     */
    private boolean returnShown;
    /**
     * Index into whichever alert list is showing. showNextAlert and showTodayAlerts reset it to 0;
     * showOneTimeAlert uses it as it stands.
     */
    private int alertIndex;
    public int page = 0;
    public final int pageSize = 20;
    /**
     * True while the header still needs its first setData, which then happens in the flag-0 reply.
     */
    private boolean             firstLoad   = true;

    /**
     * flash alerts split by their way field: "today", "one", and everything else.
     */
    private final List<BannerAndMsg.Alert> todayAlerts  = new ArrayList<>();
    private final List<BannerAndMsg.Alert> normalAlerts = new ArrayList<>();
    private final List<BannerAndMsg.Alert> oneTimeAlerts = new ArrayList<>();

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < adapter.getData().size()) {
            mainActivity.startActivity(new Intent(
                    mainActivity, GoodActivity.class).putExtra("goodsId", ((GoodsBean) adapter.getData().get(position)).getGoods_id()));
        }
    }

    /**
     * Cancelling an alert steps to the next one. For example, with 3 normal alerts from "onstart",
     * cancelling the first shows index 1; after the third, index 3 moves on to the daily alerts if
     * there are any. Lists shown from "today" simply stop at their end.
     */
    private void onAlertNext(String from, List<BannerAndMsg.Alert> alerts, DialogInterface dialog, int id) {
        dialog.cancel();
        alertIndex++;
        if (from.equals("onstart")) {
            if (alertIndex < alerts.size()) {
                showAlertDialog(alerts,from);
            } else if (todayAlerts.size() > 0) {
                showTodayAlerts();
            }
        } else {
            if (alertIndex < alerts.size()) {
                showAlertDialog(alerts,from);
            }
        }
    }

    private void onAlertAction(DialogInterface dialog, BannerAndMsg.Alert alert) {
        if (!TextUtils.isEmpty(alert.getUrl())) {
            if ("ys://antMsg".equals(alert.getUrl())) {
                String url = bannerMsg.getGoods_shop().getUrl();
                String[] split = bannerMsg.getGoods_shop().getTitle_explain().split(",");
                String goodsId = bannerMsg.getGoods_new().getGoods().get(0).getGoods_id();
                startActivity(new Intent(mainActivity, AntMsgActivity.class)
                        .putExtra("path1", url)
                        .putExtra("title1", split[0])
                        .putExtra("goodsId", goodsId)
                );
                dialog.cancel();
            } else {
                startActivity(new Intent(mainActivity, MyWebViewShareActivity.class)
                        .putExtra("url", alert.getUrl())
                        .putExtra("title", alert.getShare_title())
                        .putExtra("share_img", alert.getShare_pic())
                        .putExtra("describe", alert.getShare_desc())
                        .putExtra("style", alert.getTitle_style())
                        .putExtra("explain", alert.getRule_info())
                        .putExtra("flag", "home")
                );
            }
        }
    }

    /**
     * Closing the subsidy dialog moves the chain on to the normal alerts.
     */
    private void dismissAndNext(DialogInterface dialog, int id) {
        dialog.dismiss();
        showNextAlert();
    }

    /**
     * The red-packet button opens that screen and still continues the chain behind it.
     */
    private void onRedPacketClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        startActivity(new Intent(context, RedPacketActivity.class));
        showNextAlert();
    }

    private void onCouponClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        startActivity(new Intent(context, CouponActivity.class).putExtra("type", 1));
        showNextAlert();
    }

    /**
     * Cancelling the one-time alert sets the user's sign flag, then shows the subsidy dialog when
     * return info exists, or else the normal alerts.
     */
    private void onSignInConfirm(DialogInterface dialog, int id) {
        mainActivity.getUser2().setUserSignFlag(true);
        dialog.cancel();
        if (returnShowInfo != null) {
            showSignInDialog();
        } else {
            showNextAlert();
        }
    }

    /**
     * Confirming the one-time alert opens sign-in only when the alert carries a url, and it ends
     * the chain.
     */
    private void onSignInAlertAction(DialogInterface dialog, BannerAndMsg.Alert alert) {
        dialog.cancel();
        if (!TextUtils.isEmpty(alert.getUrl())) {
            startActivity(new Intent(mainActivity, SignInActivity.class));
        }
    }

    /**
     * Without flash alerts, only the subsidy dialog can appear, and only when return info exists.
     */
    private void showFlashAlerts() {
        if (bannerMsg.getAlert_flash() == null || bannerMsg.getAlert_flash().size() <= 0) {
            if (returnShowInfo != null) {
                showSignInDialog();
            }
            return;
        }
        todayAlerts.clear();
        normalAlerts.clear();
        oneTimeAlerts.clear();
        // Preferences are read only when a "one" alert exists; otherwise isFirst is empty and the
        // one-time branch cannot run.
        SharedPreferences pre = null;
        for (BannerAndMsg.Alert alert : bannerMsg.getAlert_flash()) {
            if (alert.getWay().equals("today")) {
                todayAlerts.add(alert);
            } else {
                if ("one".equals(alert.getWay())) {
                    oneTimeAlerts.add(alert);
                    pre = mainActivity.getSharedPreferences("app", Context.MODE_PRIVATE);
                } else {
                    normalAlerts.add(alert);
                }
            }
        }
        String isFirst = pre == null ? "" : pre.getString("isfirst", "");
        // The one-time alert shows only when the stored "isfirst" value is exactly "true". It is
        // then stored as "false" so it does not show again.
        if (TextUtils.isEmpty(isFirst) || !"true".equals(isFirst)) {
            if (returnShowInfo != null) {
                showSignInDialog();
            } else {
                showNextAlert();
            }
        } else {
            pre.edit().putString("isfirst", "false").apply();
            showOneTimeAlert(oneTimeAlerts);
        }
    }

    /**
     * Normal alerts run only while FlagFirst from UserCache has its show-event flag unset; the
     * flag is set before they start at index 0. Otherwise the chain goes to the daily alerts.
     */
    private void showNextAlert() {
        alertIndex = 0;
        if (normalAlerts.size() > 0) {
            FlagFirst flagFirst = UserCache.get(mainActivity, FlagFirst.class);
            if (!flagFirst.getIsShowEvent()) {
                flagFirst.setIsShowEvent(true);
                showAlertDialog(normalAlerts,"onstart");
            } else if (todayAlerts.size() > 0) {
                showTodayAlerts();
            }
        } else if (todayAlerts.size() > 0) {
            showTodayAlerts();
        }
    }

    /**
     * Applies the banner's theme, or the default theme when there is none, and sets the
     * pull-to-refresh image from the image host plus the relative pull_pic path.
     */
    private void updateHeader() {
        if (bannerMsg.getTheme() != null) {
            mainActivity.applyTheme(true, bannerMsg.getTheme());
        } else {
            mainActivity.applyTheme(false, null);
        }
        mainActivity.refreshTheme();
        binding.refreshLayout.setImg("https://image-host.example" + bannerMsg.getPull_pic());
    }

    /**
     * Shows alertList at alertIndex. Cancel advances through onAlertNext with the same source tag;
     * confirm runs the alert's action without advancing.
     */
    private void showAlertDialog(List<BannerAndMsg.Alert> alertList,String from) {
        new ImageAdDialog.Builder(mainActivity, alertList.get(alertIndex))
                .setCancelListener((dialog, which) -> onAlertNext(from,alertList, dialog, which))
                .setConfirmListener((dialog, alert) -> onAlertAction(dialog, alert))
                .show();
    }

    private void showSignInDialog() {
        // With no return-show info, or once it has shown for this banner data, the chain goes
        // straight to the normal alerts.
        if (returnShowInfo != null && !returnShown) {
            returnShown = true;
            new NewUserSubsidyDialog(context,
                    returnShowInfo.getImg_1(),//1,弹出窗图片地址，
                    (dialog, which) -> dismissAndNext(dialog, which),
                    (dialog, which) -> onRedPacketClick(dialog, which),
                    (dialog, which) -> onCouponClick(dialog, which))
                    .show();
        } else {
            showNextAlert();
        }
    }

    /**
     * Shows the entry at the current alertIndex; its cancel continues the chain through
     * onSignInConfirm.
     */
    private void showOneTimeAlert(List<BannerAndMsg.Alert> alerts) {
        new ImageAdDialog.Builder(mainActivity, alerts.get(alertIndex))
                .setCancelListener((dialog, id) -> onSignInConfirm(dialog, id))
                .setConfirmListener((dialog, alert) -> onSignInAlertAction(dialog, alert))
                .show();
    }

    private void setListeners() {
        //设置点击事件
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::loadMore);
        loadMoreModule.setAutoLoadMore(true);// 设置是否自动加载下一页
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);// 设置未满一页时是否开启自动加载

        adapter.setOnItemClickListener(this::onItemClick);

        binding.recyclerView.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onScrollDistance(RecyclerView recyclerView, int dy) {
                mainActivity.setBackTopVisibility(dy > 10000 ? View.VISIBLE : View.GONE);
            }
        });
        // A pull resets page and reloads banner data, so the next goods reply replaces the list.
        binding.refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                page = 0;
                getPresenter().getBannerAndMsg();
            }
        });
    }

    /**
     * Daily alerts show at most once per formatted day: when the stored day equals today nothing
     * shows; otherwise today is stored first and the list starts at index 0.
     */
    private void showTodayAlerts() {
        String todayTime = DateFormatUtil.formatDay(new Date());
        String date;
        SharedPreferences preferences = mainActivity.getSharedPreferences("openDate", Context.MODE_PRIVATE);
        date = preferences.getString("date", "");// 没有值就取默认值
        if (date.equals("") || !date.equals(todayTime)) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("date", todayTime);
            edit.apply();
            alertIndex = 0;
            showAlertDialog(todayAlerts,"today");
        }
    }

    /**
     * Home goods are requested with an empty category id, starting from the current page.
     */
    private void loadMore() {
        getPresenter().getGoodsList("",page,pageSize);
    }


    public void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
    }


    @Override
    protected void initView(View view) {

        binding = (ViewRefreshRecyclerviewBinding) getBinding();
        binding.setViewModel(getPresenter());

        // The pull needs 2.1x resistance and refreshes at 30% of the header height on release, not
        // while pulling. The header stays visible during the refresh and closes in 100 ms and 500
        // ms.
        binding.refreshLayout.setResistance(2.1f);
        binding.refreshLayout.setRatioOfHeaderHeightToRefresh(0.3f);
        binding.refreshLayout.setDurationToClose(100);
        binding.refreshLayout.setDurationToCloseHeader(500);
        binding.refreshLayout.setPullToRefresh(false);
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new HomeAdapter();
        binding.recyclerView.setAdapter(adapter);

        /*初始化headview并绑定*/
        headView = new HomeHeadView(context);

        // Page 0 makes the first goods reply replace the list.
        page = 0;
        // bannerMsg may already come from MainActivity in onAttach. It is requested only when it
        // is missing, and the header is then built when the return-show answer follows it.
        firstLoad = bannerMsg == null;
        if (bannerMsg != null) {
            headView.setData(bannerMsg);
        } else {
            getPresenter().getBannerAndMsg();
        }

        adapter.addHeaderView(headView);
        setListeners();
        // Goods load at once, independently of the banner and popup requests.
        getPresenter().getGoodsList("",page, pageSize);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_refresh_recyclerview;
    }



    @Override
    public void onSuccess(Object baseInfo, int flag) {
        // Page 0 replaces the list and later pages append. A page shorter than pageSize ends
        // loading, and page is incremented either way.
        if (flag == 2) {//首页推荐商品请求
            ShouyeRecommendGoodsInfo info = (ShouyeRecommendGoodsInfo) baseInfo;
            List<GoodsBean> data = info.getData();
            if (page == 0) {
                adapter.setList(data);
            } else {
                adapter.addData((data));
            }
            if (data.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            page++;
        } else if(flag == 0){

            // The reply is stored even without banner data; the header and popups then wait for a
            // later reply.
            returnShowInfo = (ReturnShowInfo) baseInfo;
            if(bannerMsg != null){
                // The header gets banner data only once per view when it was fetched here rather
                // than taken from MainActivity.
                if(headView!=null && firstLoad){
                    headView.setData( bannerMsg );
                    firstLoad = false;
                }
                updateHeader();
                showFlashAlerts();
            }
        } else if(flag == 1){
            // Ends the pull spinner when this reply came from a refresh.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.refreshComplete();
            }
            bannerMsg = (BannerAndMsg) baseInfo;
            // New banner data allows the subsidy dialog once more; the return-show request that
            // follows starts the chain again.
            returnShown = false;
            getPresenter().getReturnShowInfo();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
        // May be null, in which case initView requests the banner data itself.
        bannerMsg = mainActivity.getBannerAndMsg();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the header's flipping, auto-play and countdown, then drops it so the later
        // callbacks, which check for null, skip it.
        if (headView != null) {
            headView.stopBulletinFlipping();
            headView.stopBannerAutoPlay();
            headView.stopCountDown();
            headView = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the header's animations while hidden; onResume restarts them.
        if (headView != null) {
            headView.stopBulletinFlipping();
            headView.stopScaleAnimation();
            headView.stopBannerAutoPlay();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if (headView != null) {
            headView.startBulletinFlipping();
            headView.startScaleAnimation();
            headView.resetBannerPage();
        }
        // Every resume requests the return-show info again. This reruns the popup chain when
        // banner data is present; the show-event flag, the stored date and returnShown limit the
        // repeats.
        getPresenter().getReturnShowInfo();

    }

    @Override
    public void onFailure(ExceptionHandle.ERROR throwable) {
        // Re-enables load-more so the footer can retry, and ends any refresh spinner so a failed
        // pull does not keep spinning.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.refreshComplete();
        }
    }

    /**
     * Creates the view model lazily with this fragment as callback; initView also binds it to the
     * layout.
     */
    protected HomeViewModel getPresenter() {
        if (presenter == null) {
            presenter = new HomeViewModel(context, this);
        }
        return presenter;
    }

}
