/*
 * Lists income records for one factory, whose id and name come from the "fId" and "name" extras.
 * onCreate binds the views, takes the loading dialog and then calls initViews. initViews shows the
 * dialog, sets up the list and queues a Retrofit call with enqueue, and both callbacks dismiss the
 * dialog. On a 200 status the list is stored in incomes and given to the adapter. Tapping a row
 * opens DataOutDayActivity2 with that record's payment time and factory id.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.adapter.FactoryIncomeDetailAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.FactoryIncomeBean;
import com.wang.taking.entity.ResponseEntity;

import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *工厂业绩详细
 */

public class FactoryIncomeDetailActivity extends BaseActivity {

    TextView nameView;
    RecyclerView recyclerView;

    private FactoryIncomeDetailAdapter adapter;
    /**
     * Must be set in onCreate before initViews, which calls show on it right away.
     */
    private AlertDialog progressDialog;
    /**
     * Stays null until a 200 reply arrives; the click listener checks this before reading rows.
     */
    List incomes;


    @Override
    public void initViews() {
        super.initViews();
        setTitleText("商家产出详情");
        progressDialog.show();
        String fId = getIntent().getStringExtra("fId");
        String name = getIntent().getStringExtra("name");
        nameView.setText(name);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new FactoryIncomeDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        apiInterface.getFactoryIncomesData(user.getId(),user.getToken(),fId,"","")
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(FactoryIncomeDetailActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        progressDialog.dismiss();
                        ResponseEntity entity = (ResponseEntity) response.body();
                        // A null body, as Retrofit gives for a non-2xx HTTP reply, is reported
                        // like a network failure.
                        if (entity == null) {
                            Toast.makeText(FactoryIncomeDetailActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String status = entity.getStatus();
                        if("200".equals(status)){
                            incomes = (List)((ResponseEntity) response.body()).getData();
                            adapter.setItems(incomes);
                        }else{
                            // Non-200 statuses go to DateUtils.dispatchAction with the reply's
                            // info text.
                            DateUtils.dispatchAction(getBaseActivity(),status,((ResponseEntity) response.body()).getInfo());
                        }
                    }
                });
        // The listener is set after the call is queued, but it acts only once incomes holds data,
        // and it ignores positions beyond its size.
        adapter.setOnItemClickListener(( view , position)->{
            if(incomes != null && position<incomes.size()){
                String paymentMoth = ((FactoryIncomeBean) incomes.get(position)).getPayment_time();
                startActivity(new Intent(getBaseActivity(),DataOutDayActivity2.class).
                        putExtra("timeStr",paymentMoth)
                        .putExtra("id",((FactoryIncomeBean) incomes.get(position)).getFactory_id())
                );
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493294);
        recyclerView = findViewById(2131298296);
        nameView = findViewById(2131299540);
        // The dialog is created before initViews runs, since initViews shows it at its start.
        progressDialog = getLoadingDialog();
        initViews();
        setBackClickListener();
    }
}
