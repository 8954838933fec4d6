/*
 * Lists output records in a vertical list, taken from the output endpoint for type "sjcc" or the
 * service-centre endpoint for type "sc". Both loaders refill dataList in place, notify the
 * adapter, and show the empty view when the list ends up empty, the status is not 200 or the
 * network call fails. A tap opens DataOutMonthNewActivity with that row's time and the same type.
 * onCreate binds the views and shows the loading dialog before initViews builds the adapter and
 * starts the request, so the callbacks always find both ready.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.DataOutYearAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.DataOutputBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.DataOutMonthNewActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataOutYearActivity extends BaseActivity {

RecyclerView recyclerView;
TextView emptyView;

    /**
     * Handed to the adapter's constructor. The loaders change only this list and then call
     * notifyDataSetChanged; they never pass a new list.
     */
    private List dataList = new ArrayList();
    private DataOutYearAdapter adapter;
    private android.app.AlertDialog loadingDialog;
    private String type;

    private void loadOutputData(){
        // Passes empty strings for the last two arguments, where the month screen passes a
        // year-month for the third. Failure shows a toast and the empty view.
        InterfaceManager.getInstance().getApiInterface().getOutPutData(user.getId(),user.getToken(),"","").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(getBaseActivity(),"网络错误！",Toast.LENGTH_SHORT).show();
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call call, Response response) {
                loadingDialog.dismiss();
                ResponseEntity entity = (ResponseEntity) response.body();
                // A missing body returns with the empty view left in its layout state.
                if(entity==null){
                    return;
                }
                if("200".equals(entity.getStatus())){
                    // Cleared before adding, so a reload replaces the rows rather than appending
                    // to them.
                    dataList.clear();
                    List<DataOutputBean> beanList=(List<DataOutputBean>) entity.getData();
                    if(beanList!=null) dataList.addAll(beanList);
                    adapter.notifyDataSetChanged();
                    // For example, a 200 response whose data is null leaves dataList empty, so the
                    // empty view becomes visible.
                    emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                }else{
                    DateUtils.dispatchAction(getBaseActivity(),entity.getStatus(),entity.getInfo());
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    /**
     * Same handling as loadOutputData, using the service-centre endpoint with empty time
     * arguments.
     */
    private void loadServiceCenterData(){
        apiInterface.getServiceCenterData(user.getId(),user.getToken(),"","").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(getBaseActivity(),"网络错误！",Toast.LENGTH_SHORT).show();
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call call, Response response) {
                loadingDialog.dismiss();
                ResponseEntity entity = (ResponseEntity) response.body();
                if(entity==null){
                    return;
                }
                if("200".equals(entity.getStatus())){
                    dataList.clear();
                    List<DataOutputBean> beanList=(List<DataOutputBean>) entity.getData();
                    if(beanList!=null) dataList.addAll(beanList);
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                }else{
                    DateUtils.dispatchAction(getBaseActivity(),entity.getStatus(),entity.getInfo());
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        type=getIntent().getStringExtra("type");
        // type must be non-null. Any value other than "sjcc" or "sc" leaves the title unset and
        // starts no request, though the adapter is still attached.
        if(type.equals("sjcc")){
            setTitleText("产出明细");
        }else if(type.equals("sc")){
            setTitleText("服务中心");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(DataOutYearActivity.this));
        // Built before either loader runs, because both callbacks call
        // adapter.notifyDataSetChanged.
        adapter = new DataOutYearAdapter(DataOutYearActivity.this, dataList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dataList, the list given to the adapter.
                String timeStr=((DataOutputBean)dataList.get(position)).getTime();
                Intent intent=new Intent(getBaseActivity(),DataOutMonthNewActivity.class);
                intent.putExtra("timeStr",timeStr);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        if(type.equals("sjcc")){
            loadOutputData();//产出明细
        }else if(type.equals("sc")){
            loadServiceCenterData();//服务中心
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_data_out_year);
        super.onCreate(savedInstanceState);
        recyclerView=(RecyclerView) findViewById(R.id.recycler_view);
        emptyView=(TextView)findViewById(R.id.empty_view);
        // Created and shown before initViews, whose loader callbacks dismiss it.
        loadingDialog =getLoadingDialog();
        loadingDialog.show();
        initViews();
        setBackClickListener();
    }

}
