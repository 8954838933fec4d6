/*
 * Lists layoff applications in a RecyclerView. init fixes the mode once from user.getRecruit(): 1
 * creates MyLayoffAdapter in "staff" mode and loads the staff list, and any other value uses
 * "boss" mode and the boss list. Both loaders switch between the list and emptyView depending on
 * the result. reloadLayoffList fetches again using the same rule. onCreate binds the views before
 * init, because init and the loaders use them.
 */
package com.wang.taking.ui.settings.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.MyLayoffAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;

public class LayoffActivity extends BaseActivity {

    RecyclerView recyclerView;
    TextView emptyView;

    /**
     * Created in init, and its boss or staff mode stays fixed for the life of the activity.
     */
    private MyLayoffAdapter adapter;

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(LayoffActivity.this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        if (1 == user.getRecruit()) {
            adapter = new MyLayoffAdapter(LayoffActivity.this, "staff", apiInterface, user);
            recyclerView.setAdapter(adapter);
            loadStaffLayoffList();
        } else {
            adapter = new MyLayoffAdapter(LayoffActivity.this, "boss", apiInterface, user);
            recyclerView.setAdapter(adapter);
            loadBossLayoffList();
        }
    }

    /**
     * Completion is ignored, and a failed request shows the empty view.
     */
    private void loadBossLayoffList() {
        // Runs the request on the io scheduler and handles it on the main thread, because the
        // handler changes view visibility.
        apiInterface.getLayoffBossList(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    public void handleResponse(ResponseEntity response) {
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                List data = (List) response.getData();
                                // A null data leaves the views as they were. An empty list shows
                                // the empty view without touching the adapter, so rows from an
                                // earlier load stay in the adapter while hidden.
                                if (data != null) {
                                    if (data.size() >= 1) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        emptyView.setVisibility(View.GONE);
                                        adapter.setBossList(data);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A non-"200" status goes to DateUtils.dispatchAction and leaves
                                // the visibility unchanged.
                                DateUtils.dispatchAction(LayoffActivity.this, status, response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Mirrors loadBossLayoffList, but calls getLayoffStaffList and passes the rows to
     * setStaffList. Completion is ignored, and a failed request shows the empty view.
     */
    private void loadStaffLayoffList() {
        apiInterface.getLayoffStaffList(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                List data = (List) response.getData();
                                if (data != null) {
                                    if (data.size() >= 1) {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        emptyView.setVisibility(View.GONE);
                                        adapter.setStaffList(data);
                                    } else {
                                        recyclerView.setVisibility(View.GONE);
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                DateUtils.dispatchAction(LayoffActivity.this, status, response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The title comes from a string resource rather than a literal.
        setTitleText(getResources().getString(R.string.text_layoff_application_list));
    }

    /**
     * Picks the list by the recruit flag, as init does: 1 reloads the staff list and any other
     * value the boss list. The adapter's mode from init is not changed here.
     */
    public void reloadLayoffList() {
        if (1 == user.getRecruit()) {
            loadStaffLayoffList();
        } else {
            loadBossLayoffList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoff_list_activity_layout);

        recyclerView = findViewById(R.id.layoff_list);
        emptyView = findViewById(R.id.layoff_empty_view);

        // init must run after the views are found, since it configures recyclerView and starts a
        // load.
        init();
        initViews();
        setBackClickListener();
    }
}
