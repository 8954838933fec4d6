/*
 * Shows a list of claimable coupons, optionally scoped to the store id passed in the intent, with
 * pull-to-refresh, a title bar that fades in as the list scrolls, and a back-to-top button.
 * loadCouponCenter fetches data through a Retrofit callback and, on success, rebuilds the adapter
 * around couponList and the response's flash list. Tapping an unclaimed coupon calls drawCoupon,
 * which uses an RxJava request; tapping a claimed coupon opens its store. Adapter positions run
 * one ahead of couponList indexes, so handlers read couponList at pos - 1 but pass the raw pos to
 * the adapter.
 */
package com.wang.taking.activity;

import app.login.LoginUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout;
import com.wang.taking.R;
import com.wang.taking.adapter.GetCouponCenterAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CouponDataBean;
import com.wang.taking.entity.GetCouponInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.util.AppDialogs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCouponCenterActivity extends BaseActivity {
    private Context context;
    private AlertDialog loadingDialog;
    StatusBarHeightView titleBar;
    RecyclerView recyclerView;
    ImageView backToTopButton;
    TwinklingRefreshLayout refreshLayout;
    private String storeId;
    private GetCouponCenterAdapter couponAdapter;
    private List<GetCouponInfo> couponList = new ArrayList<>();
    private int titleAlpha = 0;
    private float titleHeight = 0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon_center);
        refreshLayout = findViewById(R.id.refreshLayout);
        titleBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.recycler_view);
        backToTopButton = findViewById(R.id.back_to_top);

        // The status bar is switched out of light mode before the views are initialised.
        setStatusBarLightMode(false);

        context = this;
        // initViews reads storeId from the intent, so it must run before the first
        // loadCouponCenter below, which passes storeId.
        initViews();
        setBackClickListener();
        // The first load only checks that the user id is non-empty, while the refresh handler also
        // requires a non-empty token. Logged-out users send empty strings for id and token.
        if (user != null && !TextUtils.isEmpty(user.getId())){
            loadCouponCenter(user.getId(),user.getToken(),storeId);
        }else {
            loadCouponCenter("","",storeId);
        }
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        //用于获取状态栏高度
        titleBar.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // titleHeight is refreshed on every layout pass and is the divisor in
                        // onScrolled. While it is still 0, a positive offset gives Infinity, which
                        // the int cast turns into Integer.MAX_VALUE and the clamp reduces to 255.
                        if (titleBar != null) {
                            titleHeight = titleBar.getHeight();
                        }
                    }
                });
        // A pull-down refresh reloads the whole list, using the same logged-in or empty-credential
        // choice.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (user != null && !TextUtils.isEmpty(user.getId()) && !TextUtils.isEmpty(user.getToken())) {
                    loadCouponCenter(user.getId(), user.getToken(), storeId);
                } else {
                    loadCouponCenter("", "", storeId);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolledDown = false;
            LinearLayoutManager layoutManager;
            int lastVisible;
            int itemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // When scrolling comes to rest, the last fully visible position and the item count
                // are recorded into the listener's fields.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
                // 标题栏透明度随滑动距离与标题栏高度之比增长
                titleAlpha = (int) (scrollOffset() / titleHeight * 255.0F);
                // Alpha grows with offset relative to title height and is clamped to 255. With a
                // title height of 150, an offset of 75 gives 127, while 300 gives 510, which is
                // clamped to 255.
                if (titleAlpha > 255) {
                    titleAlpha = 255;
                }
                // mutate() gives the title bar its own drawable state, so changing its alpha does
                // not change other views sharing the same background drawable.
                titleBar.getBackground().mutate().setAlpha(titleAlpha);
                // The back-to-top button appears once the estimated offset passes 10000 pixels and
                // hides again below that.
                if (scrollOffset() > 10000) {
                    backToTopButton.setVisibility(View.VISIBLE);
                } else {
                    backToTopButton.setVisibility(View.GONE);
                }
            }

            // The offset is estimated by assuming every row has the first child's height. For
            // example, first visible item 2, child height 400 and decorated bottom 150 give (2 +
            // 1) * 400 - 150 = 1050.
            private int scrollOffset() {
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                View c = recyclerView.getChildAt(0);
                return (firstVisibleItem + 1) * c.getHeight() - layoutManager.getDecoratedBottom(recyclerView.getChildAt(0));
            }
        });
        backToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the top without animation and hides the button immediately, without
                // waiting for the next scroll callback.
                recyclerView.scrollToPosition(0);
                backToTopButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText(getString(R.string.coupon_get_center));
        // The title bar is given a white title and back icon, and its alpha starts at 0, so it
        // stays transparent until the list scrolls.
        titleBarLayout.setBackground(null);
        titleText.setTextColor(Color.WHITE);
        Glide.with(this).load(R.mipmap.ic_back).into(leftIcon);
        titleBar.getBackground().mutate().setAlpha(titleAlpha);
        loadingDialog = getLoadingDialog();
        // storeId is null when the intent has no "storeID" extra, and is passed to the API
        // unchanged.
        storeId = getIntent().getStringExtra("storeID");

        // A Bezier wave header with a 140 maximum head height is used for pull-to-refresh.
        BezierLayout headerView = new BezierLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setMaxHeadHeight(140);
        headerView.setWaveColor(Color.parseColor("#a044ff"));
        headerView.setRippleColor(Color.parseColor("#a044ff"));

        // Loading more is disabled, so only pull-down refresh triggers requests.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
    }

    //获取优惠券
    private void drawCoupon(int couponID, final int pos) {
        // Claiming requires a logged-in user; otherwise the login screen opens and no request is
        // sent.
        if (user == null || TextUtils.isEmpty(user.getId())) {
            LoginUtils.startLoginActivity(this, "");
            return;
        }
        if (loadingDialog != null) loadingDialog.show();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are updated.
        apiInterface.getCoupon(user.getId(), user.getToken(), couponID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity o) {
                        // The result is applied only while the dialog is still showing and the
                        // activity is not finishing; otherwise the response is ignored.
                        if (loadingDialog != null
                                && loadingDialog.isShowing()
                                && !GetCouponCenterActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                            if (o.getStatus().equals("200")) {
                                // On success, the coupon at index pos - 1 is marked as drawn
                                // locally, and only adapter row pos is redrawn, without reloading
                                // the list.
                                couponList.get(pos - 1).setHas_draw(true);
                                couponAdapter.notifyItemChanged(pos);
                            } else {
                                AppDialogs.showToast(context, o.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emitted item is cast to ResponseEntity and handled in
                        // handleResponse.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null
                                && loadingDialog.isShowing()
                                && !GetCouponCenterActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        // The network-error toast is shown even when the dialog was no longer
                        // showing.
                        AppDialogs.showToast(context, "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadCouponCenter(String userID, String token, String storeID) {
        if (loadingDialog != null) loadingDialog.show();
        apiInterface.getCouponCenterData(userID, token, storeID)
                .enqueue(new Callback<ResponseEntity<CouponDataBean>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<CouponDataBean>> call, Throwable t) {
                        if (loadingDialog != null
                                && loadingDialog.isShowing()
                                && !GetCouponCenterActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        // finishRefreshing ends the pull animation in both callbacks, so a failed
                        // refresh does not leave the header spinning.
                        refreshLayout.finishRefreshing();
                        // The toast shows the throwable's own message text.
                        AppDialogs.showToast(context, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<CouponDataBean>> call, Response<ResponseEntity<CouponDataBean>> response) {
                        refreshLayout.finishRefreshing();
                        // If the dialog is null, no longer showing, or the activity is finishing,
                        // the response is dropped after the refresh animation stops.
                        if (loadingDialog != null
                                && loadingDialog.isShowing()
                                && !GetCouponCenterActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                        }else {
                            return;
                        }
                        ResponseEntity res = response.body();
                        if (res == null) {
                            AppDialogs.showToast(context, "网络错误");
                            return;
                        }
                        if (res.getStatus().equals("200")) {
                            // Each successful load clears couponList and creates a new layout
                            // manager and adapter, so a refresh rebuilds the screen from scratch.
                            couponList.clear();
                            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            couponAdapter = new GetCouponCenterAdapter(context, couponList, response.body().getData().getFlashList());
                            recyclerView.setAdapter(couponAdapter);
                            // Coupons are added to the same list instance the adapter was built
                            // with, then also passed through setCoupons.
                            couponList.addAll(response.body().getData().getCouponList());
                            couponAdapter.setCoupons(couponList);
                            // Both branches map the tapped row to couponList index pos - 1.
                            // Unclaimed coupons are claimed by coupon id with the raw position;
                            // claimed ones open the store using factory_id as the store id.
                            couponAdapter.setListener((v, pos) -> {
                                if (!couponList.get(pos - 1).isHas_draw()) {
                                    //去领取优惠券
                                    drawCoupon(couponList.get(pos - 1).getCoupon().getCoupon_id(), pos);
                                } else {
                                    //跳转到店铺
                                    startActivity(new Intent(context, StoreActivity.class)
                                            .putExtra("storeId",
                                                    couponList.get(pos - 1).getFactory_id())
                                    );
                                }
                            });
                        } else {
                            AppDialogs.showToast(context, response.body().getInfo());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and nulled, so later callbacks fail their null check and skip
        // dismissal.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }



}
