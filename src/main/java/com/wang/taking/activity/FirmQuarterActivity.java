/*
 * Shows one list of firm performance records, fetched once when the screen is created. onCreate
 * sets the layout, binds the RecyclerView and calls initViews. initViews sets the title, attaches
 * a FirmQuarterAdapter and subscribes to getFirmQuarterListData on an io thread. A 200 reply hands
 * the list to the adapter on the main thread; other statuses go to DateUtils.dispatchAction.
 */
package com.wang.taking.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.adapter.FirmQuarterAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;

/**
 *企业业绩
 */

public class FirmQuarterActivity extends BaseActivity {
    RecyclerView recyclerView;

    private FirmQuarterAdapter adapter;


    @Override
    public void initViews() {
        super.initViews();
        setTitleText("企业绩效");
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        adapter = new FirmQuarterAdapter(this);
        recyclerView.setAdapter(adapter);
        // Observing on the main thread lets handleResponse update the adapter directly;
        // onSubscribe adds the subscription to disposables.
        apiInterface.getFirmQuarterListData(user.getId(),user.getToken(),"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity t) {
                        if(t != null){
                            String status = t.getStatus();
                            if("200".equals(status)){
                                // The reply's data is cast to a List and set on the adapter as it
                                // is, replacing any earlier rows.
                                List data = (List) t.getData();
                                adapter.setData(data);
                            }else{
                                DateUtils.dispatchAction(FirmQuarterActivity.this,status,t.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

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

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(2131493298);
        super.onCreate(savedInstanceState);
        // recyclerView must be bound before initViews, which sets its layout manager and adapter.
        recyclerView = findViewById(2131297012);
        initViews();
        setBackClickListener();
    }
}
