/*
 * Shows the user's refund and after-sales orders as a paged list that loads four orders per
 * request. Requests run on the io scheduler and deliver their results on the main thread. A scroll
 * listener records how far down the list is visible. When scrolling stops at the bottom, and
 * neither a load is running nor has paging ended, it increments page and loads again. The fields
 * page, hasMore and loading are shared between that listener and the response observer. A failed
 * or empty request moves page back, so the next page number asked for is the one after the last
 * page that returned data.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.wang.taking.R;
import com.wang.taking.adapter.RefundOrderAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.utils.RecyclerViewDivider;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 退款列表
 */
public class RefundListActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView emptyView;
    private RefundListActivity activity;
    /**
     * Position of the last visible row plus one, written in onScrolled. It equals the adapter's
     * item count once the final row is on screen.
     */
    private int visibleItemCount;
    /**
     * Zero-based page index. The scroll listener increments it before a request, and it is
     * decremented when a request for a page above 0 fails or returns no rows.
     */
    private int page = 0; //页数
    private boolean hasMore = true; //是否需要加载
    /**
     * Set before each request and cleared in onNext or onError, so the scroll listener starts no
     * second request while one is pending.
     */
    private boolean loading = false; //是否正在加载
    private RefundOrderAdapter adapter;

    private void loadRefundList() {
        loading = true;
        // The last argument is the page size, four orders per request.
        apiInterface.getRefundListData(user.getId(), user.getToken(), page, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        if (responseEntity == null) return;
                        String status = responseEntity.getStatus();
                        if ("200".equals(status)) {
                            List orderList = (List) responseEntity.getData();
                            // An empty first page shows the empty view instead of the list and
                            // stops further paging.
                            if (page == 0 && orderList.size() == 0) {
                                hasMore = false;
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                if (orderList.size() == 0) { //没有更多
                                    // An empty later page undoes the increment made by the scroll
                                    // listener, so page again names the last page that had data.
                                    page = page - 1;
                                    hasMore = false;
                                } else {
                                    adapter.appendOrders(orderList);
                                }
                            }
                        } else {
                            // A non-200 status undoes the increment but leaves hasMore true, so
                            // the next idle scroll at the bottom requests the same page again.
                            if (page > 0) page = page - 1;
                            DateUtils.dispatchAction(activity, status, responseEntity.getInfo());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // loading is cleared before handleResponse runs, so an early return on a
                        // null entity still lets scrolling trigger later loads.
                        loading = false;
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading = false;
                        // After a network error the page is rolled back as well, and the toast
                        // reports the failure.
                        if (page > 0) page = page - 1;
                        Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void init() {
        super.initViews();
        setTitleText("退款售后");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewDivider dividerItemDecoration = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_list_divider);
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new RefundOrderAdapter(this);
        recyclerView.setAdapter(adapter);
        // The first page is requested here, before the scroll listener is attached, while
        // visibleItemCount is still 0.
        loadRefundList();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //如果没有更多记录就直接return，不进行下面逻辑
                if (!hasMore || loading) return;
                //静止且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount == adapter.getItemCount()) {
                    // Example: the adapter holds 4 orders and row 3 is the last visible, so
                    // visibleItemCount is 4 and matches the count, and page goes from 0 to 1.
                    page += 1;
                    loadRefundList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 拿到layoutManager对象，得到当前屏幕内可见的第一个和最后一个item的位置
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // The sum reduces to lastVisibleItem + 1. Example: first 2 and last 5 give 2 + 3 +
                // 1 = 6.
                visibleItemCount = firstVisibleItem + (lastVisibleItem - firstVisibleItem) + 1;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_list);
        // activity is assigned before init starts the first load, because the observer uses it for
        // toasts and for dispatchAction.
        activity = this;
        recyclerView = findViewById(R.id.refund_recycler_view);
        emptyView = findViewById(R.id.refund_empty_view);
        init();
        setBackClickListener();
    }
}
