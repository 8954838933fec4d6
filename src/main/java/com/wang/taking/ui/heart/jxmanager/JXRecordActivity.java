/*
 * Shows this user's withdrawal records. initViews sets up the list and adapter and then starts one
 * load. A successful load with items shows the list, while an empty or null result shows the empty
 * view. Any other status goes to DateUtils.dispatchAction.
 */
package com.wang.taking.ui.heart.jxmanager;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.TotalMoneyInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.servicecenter.adapter.CashRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JXRecordActivity extends BaseActivity {
    RecyclerView recordList;
    LinearLayout emptyView;
    /**
     * Replaced by the server's list on each successful load and may then be null.
     */
    private List<TotalMoneyInfo> records = new ArrayList<>();
    private AlertDialog loadingDialog;

    private CashRecordAdapter adapter;
    private JXRecordActivity activity;
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("提现记录");
        loadingDialog = getLoadingDialog();
        activity = this;
        // The layout manager and adapter are attached before the load starts, so the callback can
        // pass items straight to the adapter.
        recordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CashRecordAdapter(this);
        recordList.setAdapter(adapter);
        loadCashRecords();
    }
    private void loadCashRecords() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        apiInterface.getWithDrawMoneyDataOfJX(user.getId(), user.getToken()).enqueue(new Callback<ResponseEntity<List<TotalMoneyInfo>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<List<TotalMoneyInfo>>> call, Response<ResponseEntity<List<TotalMoneyInfo>>> response) {
                if (activity.isFinishing()){
                    return;
                }
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if (response == null || response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equals("200")) {
                    records = response.body().getData();
                    // A null list and an empty list are handled the same way: the empty view is
                    // shown and the list is hidden.
                    if (records != null && records.size()>0) {
                        emptyView.setVisibility(View.GONE);
                        recordList.setVisibility(View.VISIBLE);
                        adapter.setItems(records);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                        recordList.setVisibility(View.GONE);
                    }
                } else {
                    DateUtils.dispatchAction(activity, status, response.body().getInfo());
                }
            }
            @Override
            public void onFailure(Call<ResponseEntity<List<TotalMoneyInfo>>> call, Throwable t) {
                if (activity.isFinishing()){
                    return;
                }
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        // The network error toast appears only if the loading dialog was still
                        // showing.
                        AppDialogs.showToast(activity, "网络错误");
                    }
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_record);
        recordList = findViewById(R.id.record_list);
        emptyView = findViewById(R.id.empty_view);
        // Both views must be found before initViews, which uses recordList directly and whose
        // callback toggles emptyView.
        initViews();
        setBackClickListener();
    }
}
