/*
 * Shows one day's detail rows in a RecyclerView and picks one of two Retrofit endpoints by the
 * "type" extra: "sjcc" loads output data and "sc" loads service-center data. onCreate formats the
 * "timeStr" extra into dateStr and creates the loading dialog before initViews, because the title
 * and both requests use them. Each request shows the dialog first and dismisses it in both
 * callbacks. Status "200" sends the data list to the adapter; any other status sends its code and
 * info to DateUtils.dispatchAction.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.DataOutDayAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 数据明细
 */

public class DataOutDayActivity extends BaseActivity {
    RecyclerView recyclerView;

    private DataOutDayAdapter adapter;
    private String type;//sjcc/sc-服务中心数量明细
    private String dateStr;
    private AlertDialog loadingDialog;

    
    /**
     * Body handling is posted to the UI thread, and a null body only closes the dialog. dateStr
     * goes in the third argument and an empty string in the fourth, the reverse of loadOutputData.
     */
    private void loadServiceCenterData() {
        InterfaceManager.getInstance().getApiInterface().getServiceCenterData(user.getId(), user.getToken(), dateStr, "").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        if (response.body() == null) return;
                        String code = ((ResponseEntity)response.body()).getStatus();
                        if ("200".equals(code)){
                            List data= (List) ((ResponseEntity) response.body()).getData();
                            adapter.setData(data);
                        }else{
                            DateUtils.dispatchAction(DataOutDayActivity.this,code,((ResponseEntity)response.body()).getInfo());
                        }                    }
                });
            }
        });
    }

    /**
     * Handled the same way as loadServiceCenterData, except that the empty string comes before
     * dateStr.
     */
    private void loadOutputData() {
        InterfaceManager.getInstance().getApiInterface().getOutPutData(user.getId(), user.getToken(), "",dateStr).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        if (response.body() == null) return;
                        String code = ((ResponseEntity)response.body()).getStatus();
                        if ("200".equals(code)){
                            List data= (List) ((ResponseEntity) response.body()).getData();
                            adapter.setData(data);
                        }else{
                            DateUtils.dispatchAction(DataOutDayActivity.this,code,((ResponseEntity)response.body()).getInfo());
                        }                    }
                });
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    /**
     * The loading dialog is shown before the adapter is set. A type other than "sjcc" or "sc"
     * sends no request, so the dialog stays open.
     */
    @Override
    public void initViews() {
        super.initViews();
        setTitleText(dateStr+"明细");

        type = getIntent().getStringExtra("type");
        loadingDialog.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter=new DataOutDayAdapter(getLayoutInflater(),type);
        recyclerView.setAdapter(adapter);

        if (type.equals("sjcc")){
            loadOutputData();
        }else if (type.equals("sc")){
            loadServiceCenterData();
        }
    }

    /**
     * dateStr and loadingDialog must be assigned before initViews, which puts the date in the
     * title and shows the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateStr = DateUtils.formatDate(getIntent().getStringExtra("timeStr"));

        setContentView(R.layout.activity_dataout_day);
        recyclerView = findViewById(R.id.recyclerView);
        loadingDialog=getLoadingDialog();
        initViews();
        setBackClickListener();
    }
}
