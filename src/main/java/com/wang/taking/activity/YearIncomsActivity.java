/*
 * Shows a list of yearly point entries fetched by a single request made as the screen opens, with
 * the title taken from the caller's "flag" extra. onCreate shows the loading dialog before
 * initViews, which builds the adapter and starts an RxJava request on an io thread whose results
 * arrive on the main thread. The dialog is dismissed on either an error or a response, and a
 * non-empty list is passed whole to the adapter.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.YearPointAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;

public class YearIncomsActivity extends BaseActivity{
    RecyclerView recyclerView;
    private AlertDialog loadingDialog;
    private YearPointAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_incoms);
        recyclerView = findViewById(R.id.recyclerView);
        loadingDialog = getLoadingDialog();
        // Shown before initViews starts the request, so it is already visible when either result
        // path dismisses it.
        loadingDialog.show();
        initViews();
        setBackClickListener();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The caller chooses the screen title through the "flag" extra.
        setTitleText(getIntent().getStringExtra("flag"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new YearPointAdapter(this);
        recyclerView.setAdapter(adapter);
        //加载数据
        apiInterface.getYearPointData(user.getId(),user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onComplete() { }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        Toast.makeText(YearIncomsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object entity) {
                        handleEntity((ResponseEntity) entity);
                    }

                    @Override
                    public void onSubscribe(Disposable d) { }

                    public void handleEntity(ResponseEntity entity) {
                        // Dismissed before the entity is checked, so it closes for a null entity
                        // or a non-200 status as well.
                        loadingDialog.dismiss();
                        if (entity != null) {
                            String status = entity.getStatus();
                            if ("200".equals(status)) {
                                List list = (List) entity.getData();
                                // An empty list leaves the adapter untouched; a non-empty one
                                // replaces its data in one call.
                                if(list.size() < 1) { }
                                else adapter.setData(list);
                            }
                            else{
                                // Non-200 statuses are handed with the response's info text to
                                // DateUtils.dispatchAction instead of changing the list.
                                DateUtils.dispatchAction(YearIncomsActivity.this,status,entity.getInfo());
                            }
                        }
                    }
                });
    }
}
