/*
 * Shows the logistics entries for one order and opens the detail of one entry when it is tapped.
 * onCreate binds the list view, reads the order number from the intent, and calls initViews.
 * initViews sets up a vertical list with dividers and an adapter, then starts loadTraceList. That
 * Retrofit call fills the shared traceList field and the adapter. A click reads the entry at the
 * tapped position from that same field and passes its id to openTrace, which fetches the trace
 * through an RxJava chain and starts TraceActivity with the returned data.
 */
package com.wang.taking.ui.heart;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.wang.taking.R;
import com.wang.taking.adapter.TraceListAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TraceListInfo;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TraceListActivity extends BaseActivity {

    RecyclerView recyclerView;
    private String orderSn;

    private TraceListAdapter adapter;
    /**
     * Raw list holding the last loaded data; the click handler casts its entries to TraceListInfo,
     * so it must hold only the server's entries.
     */
    private List traceList;
    /**
     * Set to this activity in onCreate so the anonymous callbacks can pass it as a Context for
     * toasts, intents and dispatchAction.
     */
    private TraceListActivity context;

    private void loadTraceList() {
        // The last argument is sent empty here; a per-entry id is only sent later, in openTrace.
        apiInterface.getGoodsTrancePathList(user.getId(), user.getToken(), orderSn, "")
                .enqueue(new Callback<ResponseEntity<List<TraceListInfo>>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<List<TraceListInfo>>> call, Throwable t) {
                        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<List<TraceListInfo>>> call, Response<ResponseEntity<List<TraceListInfo>>> response) {
                        if (response != null && response.body() != null) {
                            String status = response.body().getStatus();
                            if ("200".equals(status)) {
                                traceList = response.body().getData();
                                // traceList is assigned before this check, so an empty or null
                                // data list leaves traceList empty or null and the adapter
                                // unchanged.
                                if (traceList != null && traceList.size() >= 1) {
                                    adapter.setItems(traceList);
                                }

                            }else {
                                //跳转各自的处理
                                DateUtils.dispatchAction(context,status,response.body().getInfo());
                            }
                        }
                    }
                });
    }


    private void openTrace(String orderSn,String id){

        // Runs the request on the io scheduler and delivers the result on the main thread, so
        // handleResponse can start an activity and show toasts directly.
        InterfaceManager.getInstance().getApiInterface().getGoodsTrancePath(user.getId(),user.getToken(),orderSn,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        String status = responseEntity.getStatus();
                        if ("200".equals(status)) {
                            // The response data is cast to Serializable so it fits into the
                            // intent, under the key data.
                            startActivity(new Intent(context,TraceActivity.class).putExtra("data",(Serializable) responseEntity.getData()));
                        }else {

                            //跳转各自的处理
                            DateUtils.dispatchAction(context,status,responseEntity.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emitted item is cast to ResponseEntity and routed through
                        // handleResponse, which holds the status check.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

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
        setTitleText("查看物流");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_divider_oth_ff);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new TraceListAdapter(this);
        recyclerView.setAdapter(adapter);

        // The adapter must exist before this call, because the response callback writes into it.
        loadTraceList();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against clicks that arrive before a load has filled traceList.
                if(traceList != null && traceList.size() >0){
                    TraceListInfo traceListInfo = (TraceListInfo)traceList.get(position);
                    // The entry's numeric id is sent as a string, together with the same order
                    // number that loaded the list.
                    openTrace(orderSn,String.valueOf(traceListInfo.getId()));
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_list);
        recyclerView = findViewById(R.id.rv_traceList);
        // orderSn is read before initViews, because loadTraceList, which initViews starts, sends
        // it.
        orderSn = getIntent().getStringExtra("orderSn");
        // context must also be set before initViews, because the callbacks started there use it.
        this.context = this;

        initViews();
        setBackClickListener();
    }
}
