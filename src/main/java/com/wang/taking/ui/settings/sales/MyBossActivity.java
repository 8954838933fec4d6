/*
 * Shows the user's bosses, fetched with getMyBossData. Tapping a row opens BossDetailActivity with
 * that boss's boss_user_id as "bossId". The click listener reads bossList by position, and the
 * adapter is filled from that same list, so row positions line up with list indices. init also
 * sets the title, because this class does not override initViews.
 */
package com.wang.taking.ui.settings.sales;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.MyBossAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.MyBossInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;

public class MyBossActivity extends BaseActivity {

    RecyclerView recyclerView;
    TextView emptyView;

    private MyBossAdapter adapter;
    /**
     * Replaced on each "200" response and read by the row click listener. It stays null until the
     * first successful load.
     */
    private List<MyBossInfo> bossList;

    private void init() {
        // Calls the base initViews directly before setting the title.
        super.initViews();
        setTitleText("我的老板");

        recyclerView.setLayoutManager(new LinearLayoutManager(MyBossActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        adapter = new MyBossAdapter(this, user, apiInterface);
        recyclerView.setAdapter(adapter);
        loadBossList();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes bossList, so a tap on row 2 opens the third boss's detail.
                startActivity(new Intent(MyBossActivity.this, BossDetailActivity.class)
                        .putExtra("bossId", bossList.get(position).getBoss_user_id()));
            }
        });
    }

    private void loadBossList() {
        apiInterface.getMyBossData(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    public void handleResponse(ResponseEntity response) {
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                // On "200" the list is shown, or the empty view when it is
                                // empty. data must be non-null here because size() is called on
                                // it. An empty list is never passed to the adapter.
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                bossList = (List<MyBossInfo>) response.getData();
                                if (bossList.size() >= 1) {
                                    adapter.setItems(bossList);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                // Any status other than "200" shows the empty view before
                                // dispatchAction handles the status.
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                DateUtils.dispatchAction(MyBossActivity.this, status, response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also shows the empty view.
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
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
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs, and the views are looked up
        // after it.
        setContentView(R.layout.my_boss_activity_layout);
        super.onCreate(savedInstanceState);

        recyclerView = findViewById(R.id.my_boss_list);
        emptyView = findViewById(R.id.my_boss_empty_view);

        init();
        setBackClickListener();
    }
}
