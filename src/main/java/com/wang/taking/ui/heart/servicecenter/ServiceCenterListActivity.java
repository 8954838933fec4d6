/*
 * Shows the service centre list in a vertical RecyclerView. onCreate binds the list and empty view
 * first because initViews installs the adapter and then immediately calls loadServiceList. One
 * unpaged request fetches the entries. A non-empty result goes to the adapter, a null or empty
 * result shows the empty view, and any other status is passed to DateUtils.dispatchAction.
 */
package com.wang.taking.ui.heart.servicecenter;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.ServiceCenterAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 服务中心列表
 */
public class ServiceCenterListActivity extends BaseActivity {

    /**
     * Adds nothing beyond the base behaviour.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("服务中心列表");

        // The loading dialog comes from the base class, and every later use checks it for null.
        loadingDialog = getLoadingDialog();

        recyclerView.setBackgroundColor(Color.parseColor("#F5F5F5"));

        //设置RecyclerView 布局
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        //设置Adapter
        adapter = new ServiceCenterAdapter(this);
        recyclerView.setAdapter(adapter);
        // The load starts only after the adapter is attached, so the response always has an
        // adapter to fill.
        loadServiceList();//加载服务中心列表数据

    }

    RecyclerView recyclerView;
    LinearLayout emptyView;
    private AlertDialog loadingDialog;
    private ServiceCenterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_center_list);

        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.ll_no_data);

        initViews();
        setBackClickListener();

    }

    // 加载服务信息
    private void loadServiceList() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getServiceList(user.getId(), user.getToken())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        // The dialog is dismissed before the body check, so a null body still
                        // clears it.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        if (response == null || response.body() == null) {
                            return;
                        }

                        String status = ((ResponseEntity) response.body()).getStatus();
                        if (status.equals("200")) {

                            List serviceEntityList = (List) ((ResponseEntity) response.body()).getData();

                            // A null list and a zero-size list both show the empty view. A
                            // non-empty list replaces the adapter's contents through setServices.
                            if (serviceEntityList != null && serviceEntityList.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.setServices(serviceEntityList);
                            } else {//空视图
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            DateUtils.dispatchAction(ServiceCenterListActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Network failures only show a toast; the list and empty view stay as they
                        // were.
                        AppDialogs.showToast(ServiceCenterListActivity.this, "网络错误");
                    }
                });
    }

}
