/*
 * Shows a paged list of point records for the "time" value passed in the intent. Pull-to-refresh
 * is turned off, so after the first page requested in initViews, each load-more advances page and
 * calls loadData again. loadData appends each non-empty page to dataList and hands the whole
 * accumulated list to the adapter, while a failure, an empty page or a non-200 status steps page
 * back so the next load-more asks for the same page again. Each subscription is added to the
 * inherited disposables collection.
 */
package com.wang.taking.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.wang.taking.adapter.YearPointListAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.util.DateUtils;

public class YearPointListActivity extends BaseActivity {
    TwinklingRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /**
     * Read once from the intent in initViews and sent unchanged with every page request.
     */
    private String time;
    /**
     * Pages start at 0. Each onLoadMore adds one before requesting, so requests go 0, 1, 2 and so
     * on.
     */
    private int page = 0;
    /**
     * Holds every page received so far, in request order; it is cleared in onCreate and set to
     * null in onDestroy.
     */
    private List dataList = new ArrayList();
    private YearPointListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_point_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // Cleared before the first load so the list starts empty.
        dataList.clear();
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataList.clear();
        dataList = null;
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("");
        time = getIntent().getStringExtra("time");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // With refresh disabled, load-more is the only gesture that triggers further requests.
        refreshLayout.setEnableRefresh(false);
        adapter = new YearPointListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Requests page 0 straight away; the listener registered below handles every later page.
        loadData();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request and stepped back when the request fails.
                page++;
                loadData();
            }
        });
    }

    private void loadData() {
        // Sends the page value current at call time together with time, so the load-more increment
        // must happen before this call.
        apiInterface.getYearPointData(user.getId(),user.getToken(),time,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onComplete() { }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the load-more spinner on failure too. Example: after pages 0 and 1
                        // loaded, page is 1; load-more raises it to 2; if that request fails, page
                        // returns to 1 and the next load-more asks for 2 again. The page > 0 guard
                        // keeps a failed first request from taking page below 0.
                        refreshLayout.finishLoadmore();
                        if(page > 0) page--;
                    }

                    @Override
                    public void onNext(Object entity) {
                        handleEntity((ResponseEntity) entity);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request's subscription is added to the inherited disposables
                        // collection.
                        disposables.add(d);
                    }

                    public void handleEntity(ResponseEntity entity) {
                        // The spinner is ended before the entity is checked, so it stops for a
                        // null entity or any status.
                        refreshLayout.finishLoadmore();
                        if (entity != null) {
                            String status = entity.getStatus();
                            if ("200".equals(status)) {
                                List list = (List) entity.getData();
                                // An empty page adds nothing and moves page back, so reaching the
                                // end does not keep advancing the page number.
                                if(list.size() < 1) { if(page > 0) page--; }
                                else{
                                    // Each non-empty page is appended and the full accumulated
                                    // list is handed back to the adapter. An empty page adds
                                    // nothing and steps page back.
                                    dataList.addAll(list);
                                    adapter.setData(dataList);
                                }
                            }
                            else{
                                // A non-200 status also moves page back before dispatching the
                                // status and info text, so that page can be requested again.
                                if(page > 0) page--;
                                DateUtils.dispatchAction(YearPointListActivity.this,status,entity.getInfo());
                            }
                        }
                    }
                });
    }
}
