/*
 * Shows a paged list of donation records for one project, whose id comes from the "projectId"
 * extra, inside a pull-to-refresh layout. A refresh resets page to 0 and clears the donations
 * list, a load-more raises page by one, and both then call loadDonationRangeList. That method
 * requests the current page on an io thread and handles the reply on the main thread. Each
 * non-empty page is appended to donations, and the whole list is handed to the adapter again.
 * onResume repeats the refresh steps, so coming back to the screen starts again from page 0.
 */
package com.wang.taking.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.adapter.DonationListAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import io.reactivex.schedulers.Schedulers;

public class DoanationRangeActivity extends BaseActivity{

    /**
     * Zero-based page index sent with each request; it also decides whether a reply ends a
     * pull-down refresh (page 0) or a load-more (any later page).
     */
    private int page = 0;
    private String projectId;

    TwinklingRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Holds every page loaded since the last reset; after each append the adapter receives this
     * same list, not a copy of the new page.
     */
    private ArrayList donations=new ArrayList<>();
    private DonationListAdapter adapter;

    /**
     * 订阅者，来订阅被观察者的对象
     * */
    private  void loadDonationRangeList(){

        // The request is subscribed on the io scheduler and observed on the main thread, so
        // handleResponse and onError can touch the views directly; onSubscribe adds the
        // subscription to disposables.
        apiInterface.getDonationRangeListData(user.getId(), user.getToken(), projectId,page,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity t) {
                        if (t != null) {
                            // The spinner is stopped before the status is checked, so it ends on
                            // every non-null reply: a reply for page 0 ends the header refresh,
                            // any other page ends the footer load-more.
                            if(page == 0){
                                refreshLayout.finishRefreshing();
                            }else{
                                refreshLayout.finishLoadmore();
                            }
                            String status = t.getStatus();
                            if ( "200".equals(status)) {
                                ArrayList data = (ArrayList) t.getData();
                                // Only a page with at least one row is appended; an empty page
                                // adds nothing and shows a last-page toast.
                                if(data.size()>=1){
                                    donations.addAll(data);
                                    adapter.setData(donations);
                                }else{
                                    AppDialogs.showToast(DoanationRangeActivity.this, "已经是最后一页");
                                }
                            } else {
                                // Any non-200 status is passed, with its info text, to
                                // DateUtils.dispatchAction.
                                DateUtils.dispatchAction(DoanationRangeActivity.this,status,t.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(DoanationRangeActivity.this,"连接失败");
                        if(page == 0){
                            refreshLayout.finishRefreshing();
                        }else{
                            refreshLayout.finishLoadmore();
                            // A failed load-more steps the counter back, so the next load-more
                            // asks for the same page again; for example, a failure on page 2
                            // leaves page at 1, and the next pull requests 2 again.
                            page = page - 1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    private void init() {
        super.initViews();
        setTitleText("助梦榜");
        projectId = getIntent().getStringExtra("projectId");
        SinaRefreshView header = new SinaRefreshView(DoanationRangeActivity.this);
        header.setArrowResource(2131689938);
        refreshLayout.setHeaderView(header);
        LoadingView footer = new LoadingView(DoanationRangeActivity.this);
        refreshLayout.setBottomView(footer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new DonationListAdapter(DoanationRangeActivity.this, true);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, with pages 0 and 1 already shown, page becomes 2 and only page 2 is
                // fetched and appended.
                page = page + 1;
                loadDonationRangeList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh returns to the first page and empties donations before loading, so the
                // reply replaces the rows rather than adding to them.
                page = 0;
                donations.clear();
                loadDonationRangeList();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493231);
        refreshLayout = findViewById(2131296880);
        recyclerView = findViewById(2131296879);
        init();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging, empties the list and loads page 0 again.
        page = 0;
        donations.clear();
        // The emptied list is given to the adapter before loading, so old rows disappear at once
        // rather than staying until the reply arrives.
        adapter.setData(donations);
        loadDonationRangeList();
    }
}
