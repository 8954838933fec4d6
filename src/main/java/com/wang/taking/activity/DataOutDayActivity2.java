/*
 * Shows one factory's income detail rows for the date in the "timeStr" extra, with a divider
 * drawable between rows. onCreate formats that date with DateUtils.formatYearMonth and creates the
 * loading dialog before initViews, which builds the list and starts the single request for the
 * "id" extra. The returned list fills a StoreOutDataDayAdapter.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.StoreOutDataDayAdapter;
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

public class DataOutDayActivity2 extends BaseActivity {
    RecyclerView recyclerView;

    private StoreOutDataDayAdapter adapter;
    private String dateStr;
    private AlertDialog loadingDialog;
    
    /**
     * Callbacks dismiss the dialog and update the adapter directly, without runOnUiThread. A
     * failed call shows a toast. Status "200" with a null or empty list leaves the adapter
     * unchanged. Any other status goes to DateUtils.dispatchAction. An empty string fills the last
     * argument.
     */
    private void loadFactoryIncomeData(String id) {
        apiInterface.getFactoryIncomesData(user.getId(), user.getToken(),id, dateStr,"").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(DataOutDayActivity2.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call call, final Response response) {
                loadingDialog.dismiss();
                if (response.body()!=null){
                    String code = ((ResponseEntity)response.body()).getStatus();
                    if ("200".equals(code)){
                        List data= (List) ((ResponseEntity) response.body()).getData();
                        if (data!=null && data.size()>=1){
                            adapter.setItems(data);
                        }
                    }else{
                        DateUtils.dispatchAction(DataOutDayActivity2.this,code,((ResponseEntity)response.body()).getInfo());
                    }
                }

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
        setTitleText(dateStr+"明细");
        String id=getIntent().getStringExtra("id");

        loadingDialog.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration=new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_data_charts2));
        recyclerView.addItemDecoration(itemDecoration);
        adapter=new StoreOutDataDayAdapter(this);
        recyclerView.setAdapter(adapter);

        loadFactoryIncomeData(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dateStr is set before initViews uses it in the title.
        dateStr= DateUtils.formatYearMonth(getIntent().getStringExtra("timeStr"));

        setContentView(R.layout.activity_dataout_day);
        recyclerView = findViewById(R.id.recyclerView);
        loadingDialog=getLoadingDialog();
        initViews();
        setBackClickListener();
    }
}
