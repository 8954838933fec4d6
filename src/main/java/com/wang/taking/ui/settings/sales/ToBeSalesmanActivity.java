/*
 * Fetches a list from the server once on creation and shows it in a RecyclerView. An empty-state
 * text is shown instead when the call fails, returns a non-200 status or returns no items.
 * onCreate binds the two views, then init attaches the layout manager, divider and adapter and
 * calls loadSalesmen. The adapter is also given the current user and apiInterface. Replies are
 * handled on the main thread and replace the adapter's items through setItems.
 */
package com.wang.taking.ui.settings.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;

import com.wang.taking.R;
import com.wang.taking.adapter.ToBeSalesmanAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.wang.taking.api.ResponseObserver;

import app.util.DateUtils;

/**
 * 成为一个业务员界面
 */
public class ToBeSalesmanActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView emptyView;
    private ToBeSalesmanAdapter adapter;

    /**
     * The adapter must be attached before loadSalesmen, because the reply handler calls
     * adapter.setItems.
     */
    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new ToBeSalesmanAdapter(this, user, apiInterface);
        recyclerView.setAdapter(adapter);
        loadSalesmen();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("成为业务员");
    }

    private void loadSalesmen() {
        // One request with fixed arguments and no paging; the whole result is loaded at once.
        apiInterface.getToBeSalesmanData(user.getId(), user.getToken(), "1", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity t) {
                        if (null != t) {
                            String status = t.getStatus();
                            if ("200".equals(status)) {
                                // On success the list is shown first and then hidden again if the
                                // data is empty, so the empty view appears only when zero items
                                // come back.
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                List list = (List) t.getData();
                                if (list.size() >= 1) {
                                    adapter.setItems(list);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                // A non-200 status shows the empty view and passes the status and
                                // server message to DateUtils.dispatchAction.
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                DateUtils.dispatchAction(ToBeSalesmanActivity.this, status, t.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // A network error only switches to the empty view, with no toast, unlike the
                    // user list screen.
                    @Override
                    public void onError(Throwable t) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_salesman);
        recyclerView = (RecyclerView) findViewById(R.id.rv_suos);
        emptyView = (TextView) findViewById(R.id.tv_salesman_empty);
        // init starts the request before initViews sets the title; the views it needs are already
        // bound above.
        init();
        initViews();
        setBackClickListener();
    }
}
