/*
 * Shows a paged list of goods under a themed banner and opens a goods detail screen when an item
 * is tapped. After the views are bound, init sets the title, shows the loading dialog, attaches
 * the adapter and requests page 0. Each request runs on the RxJava io scheduler, is observed on
 * the main thread, and its subscription is added to disposables. Page 0 decides between the banner
 * and the empty text, later pages are appended, and scrolling to the end asks for the next page,
 * with page stepped back when a request fails or returns nothing.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.AntGoodsAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AntGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;

import io.reactivex.disposables.Disposable;

import com.wang.taking.api.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

public class AntGoodsActivity extends BaseActivity {
    ImageView themeImage;
    RecyclerView goodsRecyclerView;
    LinearLayout themeLayout;
    TextView emptyText;
    private AntGoodsActivity activity;
    private AlertDialog loadingDialog;
    private AntGoodsAdapter goodsAdapter;
    /**
     * The item click reads this list by position and checks the position against its size first.
     */
    private List goodsList = new ArrayList<>();
    /**
     * Zero-based page number: the scroll listener raises it and every failure or empty later page
     * lowers it.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_goods);
        themeImage = (ImageView) findViewById(R.id.rv_ant_goods_background);
        goodsRecyclerView = (RecyclerView) findViewById(R.id.rv_ant_goods_list);
        themeLayout = (LinearLayout) findViewById(R.id.ll_ant_goods_banner);
        emptyText = (TextView) findViewById(R.id.tv_ant_goods_empty);
        activity = this;
        loadingDialog = getLoadingDialog();
        init();
        setBackClickListener();
    }

    private void init() {
        super.initViews();
        setTitleText("蚁生阁");
        goodsList.clear();
        // The dialog is shown only here for the first load, while every response and error
        // dismisses it.
        loadingDialog.show();
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        goodsRecyclerView.addItemDecoration(new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL));
        goodsAdapter = new AntGoodsAdapter(activity, goodsList);
        goodsRecyclerView.setAdapter(goodsAdapter);
        loadGoods();
        goodsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isScrollingDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Unlike a fully-visible check, a partially visible last item is enough to
                    // trigger the next load.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // There is no end-of-data flag, so each downward scroll that reaches the end
                    // issues another request, and an empty answer just steps page back.
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1
                            && isScrollingDown) {
                        page++;
                        loadGoods();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
            }
        });
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An out-of-range position opens nothing and only shows the position in a toast.
                if (position >= 0 && position < goodsList.size()) {
                    AntGoodsInfo.AntGoodsBean goodsBean = (AntGoodsInfo.AntGoodsBean) goodsList.get(position);
                    Intent intent = new Intent(activity, GoodActivity.class);
                    intent.putExtra("goodsId", goodsBean.getGoods_id());
                    startActivity(intent);
                } else {
                    AppDialogs.showToast(activity, "position=" + position);
                }
            }
        });
    }

    private void loadGoods() {
        // The call runs on the io scheduler and the results are observed on the main thread, so
        // the observer may update views.
        apiInterface.getAntGoodsData(user.getId(), user.getToken(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in disposables so it can be disposed together
                        // with the others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors close the dialog, show a message and step page back so the
                        // same page is requested again.
                        loadingDialog.dismiss();
                        // The page is lowered only above 0 so it never goes negative.
                        if (page > 0) {
                            page--;
                        }
                        AppDialogs.showToast(activity, "加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleResponse(ResponseEntity response) {
                        loadingDialog.dismiss();
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                AntGoodsInfo info = (AntGoodsInfo) response.getData();
                                if (info != null) {
                                    // A null or empty list is handled as an empty page.
                                    if (info.getList() != null && info.getList().size() > 0) {
                                        if (page == 0) {
                                            // The theme banner image is loaded only with the first
                                            // page, from the image host prefix plus the theme
                                            // background path.
                                            String theme_background = info.getTheme_background();
                                            Glide.with(activity)
                                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")+theme_background)
                                                    .into(themeImage);
                                            themeLayout.setVisibility(View.VISIBLE);
                                            emptyText.setVisibility(View.GONE);
                                        }
                                        // Items from each non-empty page are appended after the
                                        // ones already shown.
                                        goodsAdapter.appendGoods(info.getList());
                                    } else {
                                        // An empty first page hides the banner and shows the empty
                                        // text. An empty later page only steps page back.
                                        if (page == 0) {
                                            themeLayout.setVisibility(View.GONE);
                                            emptyText.setVisibility(View.VISIBLE);
                                        } else {
                                            page--;
                                        }
                                    }
                                }
                            } else {
                                // A non-200 status steps page back and hands the status and info
                                // to dispatchAction.
                                if (page > 0) {
                                    page--;
                                }
                                DateUtils.dispatchAction(activity,status, response.getInfo());
                            }
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses outstanding Glide loads on the application-context request manager when the
        // screen leaves the foreground.
        Glide.with(getApplicationContext()).pauseRequests();
    }
}
