/*
 * Fetches a list of cost records, shows them in a vertical RecyclerView, and switches to an empty
 * view when there are none. onCreate binds the views, builds the adapter in initViews, attaches
 * the item click in setBackClickListener and then loads. The order matters because the click
 * listener needs the adapter to exist. Tapping an item opens CostDetailActivity with that record
 * as the "cost" extra.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.adapter.CostListAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CostListInfo;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CostListActivity extends BaseActivity {

    RecyclerView recyclerView;

    LinearLayout emptyView;

    private CostListActivity context;

    private CostListAdapter adapter;

    /**
     * Replaced by the server list on each successful load and handed to the adapter.
     */
    private List costList=new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cost_list);
        recyclerView=findViewById(R.id.rv_list);
        emptyView=findViewById(R.id.empty_view);
        initViews();
        setBackClickListener();
        loadCostList();
    }

    private void loadCostList(){
        // On failure the list keeps its previous state and only a toast and a log entry appear.
        apiInterface.getCostList().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(context,"网络错误");
                Log.e("tag",String.valueOf(t.getMessage()),t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A null body or a non-"200" status leaves both the list and the empty view as
                // they were.
                if(response!=null&&response.body()!=null){
                    if(((ResponseEntity)response.body()).getStatus().equals("200")){
                        // Null or empty data shows the empty view instead of the list.
                        if(((ResponseEntity)response.body()).getData()!=null&&((List)((ResponseEntity)response.body()).getData()).size()>0){
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            costList=(List)((ResponseEntity)response.body()).getData();
                            // setList replaces the adapter's data with the new list.
                            adapter.setList(costList);
                        }else{
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the tapped record from the adapter's own data at index, so it matches what is
     * displayed, and passes it as the "cost" extra.
     */
    private void openCostDetail(BaseQuickAdapter baseQuickAdapter, View view, int index){
        startActivity(new Intent(context,CostDetailActivity.class).putExtra("cost",(CostListInfo)baseQuickAdapter.getData().get(index)));
    }
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("蚁金去向");
        context=this;
        // The list is vertical and not reversed, so the first record appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter=new CostListAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // The adapter is created in initViews, which onCreate calls before this method, so it is
        // non-null here.
        adapter.setOnItemClickListener((baseQuickAdapter,view,index)->openCostDetail(baseQuickAdapter,view,index));
    }

}
