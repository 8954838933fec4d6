/*
 * Shows factory performance records for one period, chosen by the "time" and "type" extras.
 * onCreate binds the list and calls init, which adds a divider, attaches a
 * FirmQuarterDetailAdapter and requests getFirmQuarterListData with those two values. A 200 reply
 * fills the adapter on the main thread; any other status goes to DateUtils.dispatchAction. It uses
 * the same layout and list id as FirmQuarterActivity.
 */
package com.wang.taking.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.adapter.FirmQuarterDetailAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;

public class FirmQuarterDetailActivity extends BaseActivity {
    RecyclerView recyclerView;

    private FirmQuarterDetailAdapter adapter;

    private void init() {
        super.initViews();
        setTitleText("工厂绩效");
        // Both extras are passed to the request unchecked; a missing extra arrives as null.
        String time = getIntent().getStringExtra("time");
        String type = getIntent().getStringExtra("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new FirmQuarterDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        // This four-argument form takes the time and type, unlike the three-argument call in
        // FirmQuarterActivity.
        apiInterface.getFirmQuarterListData(user.getId(),user.getToken(),time,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity t) {
                        if(t != null){
                            String status = t.getStatus();
                            if("200".equals(status)){
                                List data = (List) t.getData();
                                // Each 200 reply replaces the adapter's rows with the returned
                                // list.
                                adapter.setData(data);
                            }else{
                                DateUtils.dispatchAction(FirmQuarterDetailActivity.this,status,t.getInfo());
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
                        // Adds the subscription to the disposables set that the activity holds.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493298);
        recyclerView = findViewById(2131297012);
        // init runs only after recyclerView is bound, because it sets the layout manager, divider
        // and adapter on it.
        init();
        setBackClickListener();
    }
}
