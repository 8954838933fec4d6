/*
 * Shows a four-column grid of per-month output figures for the year of the "time" extra, with the
 * "type" extra choosing the source. "sjcc" and "sc" fill the shared dataList through
 * DataOutMonthAdapter, and a tap opens DataOutDayActivity. "store" loads incomes for the "id"
 * extra into DataOutMonthAdapter2, and a tap opens DataOutDayActivity2. onCreate binds the views
 * and shows the loading dialog before initViews installs an adapter and starts exactly one
 * request. Every success and failure callback dismisses that dialog.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.DataOutMonthAdapter;
import com.wang.taking.adapter.DataOutMonthAdapter2;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.DataOutputBean;
import com.wang.taking.entity.FactoryIncomeBean;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataOutMonthActivity extends BaseActivity {

    TextView titleView;
    RecyclerView recyclerView;

    /**
     * Backs the "sjcc" and "sc" grids. Loaders append to it and the item click handler indexes it
     * by position, so it must stay in step with what the adapter was given.
     */
    private List dataList = new ArrayList();
    private DataOutMonthAdapter adapter;
    private android.app.AlertDialog loadingDialog;
    /**
     * Read from the intent in initViews. It selects the loader and adapter and is forwarded to the
     * day screen on tap.
     */
    private String type;
    /**
     * Raw "time" extra. Each request reformats it with DateUtils.formatYearMonth and the header
     * uses only its year.
     */
    private String time;
    private DataOutMonthAdapter2 storeAdapter;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    /**
     * Fetches output records for the month of time, appends them to dataList and hands the whole
     * list to adapter. A non-200 status goes to DateUtils.dispatchAction with the server's info
     * text.
     */
    private void loadOutputData(){
        String timeStr = DateUtils.formatYearMonth(time);
        InterfaceManager.getInstance().getApiInterface().getOutPutData(user.getId(),user.getToken(),timeStr,"").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, final Response response) {
                // The UI work is posted with runOnUiThread, so the dialog and adapter are touched
                // on the UI thread whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        // An empty body returns after the dialog is gone, leaving the grid empty
                        // with no message.
                        if(response.body()==null){
                            return;
                        }
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if ("200".equals(status)){
                            List<DataOutputBean>beanList=(List<DataOutputBean>)((ResponseEntity) response.body()).getData();
                            // A null data list is skipped, but setData still runs, so the adapter
                            // always receives the current dataList.
                            if(beanList!=null) dataList.addAll(beanList);
                            adapter.setData(dataList);
                        }else {
                            DateUtils.dispatchAction(getBaseActivity(),status,((ResponseEntity) response.body()).getInfo());
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches incomes for one factory id in the month of time. Unlike the other loaders it feeds
     * the response list straight to storeAdapter and never touches dataList.
     */
    private void loadFactoryIncomes(String id){
        String timeStr = DateUtils.formatYearMonth(time);
        apiInterface.getFactoryIncomesData(user.getId(),user.getToken(),id,timeStr,"").enqueue(new Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, final Response response) {
                loadingDialog.dismiss();
                if(response.body()==null){
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)){
                    final List<FactoryIncomeBean>beanList=(List<FactoryIncomeBean>)((ResponseEntity) response.body()).getData();
                    // A null or empty list leaves storeAdapter without data and without a click
                    // listener.
                    if(beanList!=null && beanList.size()>=1){
                        storeAdapter.setData(beanList);
                        // The listener captures this response's beanList, so taps index the same
                        // list the adapter was given.
                        storeAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if(position<beanList.size()) {
                                    Intent intent = new Intent(DataOutMonthActivity.this, DataOutDayActivity2.class);
                                    // Forwards the tapped item's own payment_time and factory id,
                                    // not the month string used for this request.
                                    intent.putExtra("timeStr", beanList.get(position).getPayment_time());
                                    intent.putExtra("id", beanList.get(position).getFactory_id());
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                }else {
                    DateUtils.dispatchAction(DataOutMonthActivity.this,status,((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    /**
     * Same flow as loadOutputData against the service-centre endpoint. It updates the adapter
     * directly in the callback instead of posting through runOnUiThread.
     */
    private void loadServiceCenterData(){
        String timeStr = DateUtils.formatYearMonth(time);
        apiInterface.getServiceCenterData(user.getId(),user.getToken(),timeStr,"").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, final Response response) {
                loadingDialog.dismiss();
                if(response.body()==null){
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)){
                    List<DataOutputBean>beanList=(List<DataOutputBean>)((ResponseEntity) response.body()).getData();
                    if(beanList!=null) dataList.addAll(beanList);
                    adapter.setData(dataList);
                }else {
                    DateUtils.dispatchAction(getBaseActivity(),status,((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // type must be present, because the branch below calls equals on it.
        type=getIntent().getStringExtra("type");
        setTitleText("月产出明细");
        titleText.setTextColor(Color.WHITE);
        titleBarLayout.setBackground(null);
        Glide.with(this).load(R.mipmap.back).into(leftIcon);
        // Emptied here so the appending loaders start from nothing.
        dataList.clear();
        time=getIntent().getStringExtra("time");
        String year=DateUtils.formatYear(time);
        titleView.setText(getString(R.string.dataout,year));
        // Four months per row.
        recyclerView.setLayoutManager(new GridLayoutManager(DataOutMonthActivity.this,4));
        if(type.equals("sjcc")){
            setupAdapter();
            loadOutputData();
        }else if(type.equals("sc")){
            setupAdapter();
            loadServiceCenterData();
        }else if("store".equals(type)){
            String id=getIntent().getStringExtra("id");
            storeAdapter=new DataOutMonthAdapter2(this);
            recyclerView.setAdapter(storeAdapter);
            loadFactoryIncomes(id);
        }
    }

    /**
     * Must run before the loader, because both "sjcc" and "sc" callbacks call adapter.setData.
     */
    private void setupAdapter() {
        adapter = new DataOutMonthAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String timeStr=((DataOutputBean)dataList.get(position)).getTime();
                Intent intent=new Intent(getBaseActivity(),DataOutDayActivity.class);
                intent.putExtra("timeStr",timeStr);
                // Passes the source type through so the day screen can choose its own endpoint.
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_out_month);
        titleView=(TextView)findViewById(R.id.title_view);
        recyclerView=(RecyclerView) findViewById(R.id.recycler_view);
        setStatusBarLightMode(false);
        // The dialog is created and shown before initViews, because every request it starts
        // dismisses it.
        loadingDialog =getLoadingDialog();
        loadingDialog.show();
        initViews();
        setBackClickListener();
    }

}
