/*
 * Shows a grid of months supplied by the server, together with summary figures for spending and
 * points. The "type" extra "month" selects the monthly-costs endpoint and any other value selects
 * the total-costs endpoint. Both fill monthList and the four summary views the same way. A tap
 * opens QuarterDetailActivity with the chosen year-month and a "month" or "total" flag. onCreate
 * creates the dialog and reads type before setupMonthPicker, which branches on type and starts the
 * request whose callbacks dismiss that dialog.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.MyMonthAdapter02;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CostsTimeInfo;
import com.wang.taking.entity.PickerBean;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DatePickerActivity02 extends BaseActivity {

    RecyclerView recyclerView;
    TextView totalMoneyView;
    TextView totalPointView;
    TextView alreadyPointView;
    TextView noPointView;

    /**
     * Filled only from the server's month list. The click handler indexes it by position, matching
     * the list passed to setPickerBeans.
     */
    private List monthList=new ArrayList();
    private int year;
    private int month;
    private MyMonthAdapter02 adapter;
    private String type;
    private android.app.AlertDialog loadingDialog;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    /**
     * Clears monthList and attaches a new adapter before the request is enqueued, so the callback
     * always has an adapter to receive the list.
     */
    private void setupMonthPicker(){
        monthList.clear();
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        adapter = new MyMonthAdapter02(this);
        recyclerView.setAdapter(adapter);
        // type must be non-null here, because equals is called on it.
        if(type.equals("month")){
            loadCostsMonthData();//月消费明细
        }else {
            loadTotalCosts();//总消费明细
        }
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PickerBean date = (PickerBean) monthList.get(position);
                // Joins the bean's year and month with a hyphen. The padding of the month is
                // whatever the server sent.
                String monthStr=date.getYear()+"-"+date.getMonth();
                Intent intent=new Intent(DatePickerActivity02.this, QuarterDetailActivity.class);
                if(type.equals("month")){
                    intent.putExtra("flag","month");
                }else {
                    intent.putExtra("flag","total");
                }
                // The extra is keyed "year" but carries the year-month string built above.
                intent.putExtra("year",monthStr);
                startActivity(intent);
            }
        });
    }

    private void loadCostsMonthData(){
        // Sends an empty third argument and the literal "time_selection" as the fourth.
        InterfaceManager.getInstance().getApiInterface().getCostsMonthData(user.getId(),user.getToken(),"","time_selection").enqueue(new Callback() {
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
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if ("200".equals(status)){
                            CostsTimeInfo info=(CostsTimeInfo)((ResponseEntity) response.body()).getData();
                            // Appends to monthList, which is cleared only in setupMonthPicker,
                            // then gives the whole list to the adapter.
                            monthList.addAll(info.getMonth_list());
                            adapter.setPickerBeans(monthList);
                            // The amount gets a yuan sign and two leading spaces. The point
                            // figures are string-concatenated after the same two spaces.
                            totalMoneyView.setText(String.format("  ¥%s",info.getHistory_xf_money()));
                            totalPointView.setText("  "+info.getFr_total_point());
                            alreadyPointView.setText("  "+info.getFr_already_point());
                            noPointView.setText("  "+info.getFr_no_point());
                        }else {
                            DateUtils.dispatchAction(DatePickerActivity02.this,status,((ResponseEntity) response.body()).getInfo());
                        }
                    }
                });
            }
        });
    }

    //总消费明细
    private void loadTotalCosts(){
        // The total-costs endpoint takes only the user id and token. The response handling matches
        // loadCostsMonthData line for line.
        apiInterface.getTotalCostsData(user.getId(),user.getToken()).enqueue(new Callback() {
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
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if ("200".equals(status)){
                            CostsTimeInfo info=(CostsTimeInfo)((ResponseEntity) response.body()).getData();
                            monthList.addAll(info.getMonth_list());
                            adapter.setPickerBeans(monthList);
                            totalMoneyView.setText(String.format("  ¥%s",info.getHistory_xf_money()));
                            totalPointView.setText("  "+info.getFr_total_point());
                            alreadyPointView.setText("  "+info.getFr_already_point());
                            noPointView.setText("  "+info.getFr_no_point());
                        }else {
                            DateUtils.dispatchAction(DatePickerActivity02.this,status,((ResponseEntity) response.body()).getInfo());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("");
        Glide.with(this).load(R.mipmap.back).into(leftIcon);
        titleBarLayout.setBackground(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_picker02);
        setStatusBarLightMode(false);
        recyclerView=(RecyclerView) findViewById(R.id.recycler_view);
        totalMoneyView=(TextView)findViewById(R.id.total_money_view);
        totalPointView=(TextView)findViewById(R.id.my_smsd);
        alreadyPointView=(TextView)findViewById(R.id.history_use);
        noPointView=(TextView)findViewById(R.id.my_total_smsd);
        initViews();
        setBackClickListener();
        // Created after initViews but shown before setupMonthPicker, because the request started
        // there dismisses it in every callback.
        loadingDialog =getLoadingDialog();
        Calendar calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH)+1;
        loadingDialog.show();
        // Read before setupMonthPicker, which uses it both to choose the endpoint and to set the
        // "flag" passed on each tap.
        type=getIntent().getStringExtra("type");
        setupMonthPicker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
