/*
 * Shows a paged detail list for the level and time passed in the launching intent. Pull-to-refresh
 * is off; onResume loads the first page, and each load-more callback raises pageIndex and fetches
 * the next one, appending non-empty pages to items. Failures, error statuses and empty pages step
 * pageIndex back, so the next load-more asks for the same page again.
 */
package com.wang.taking.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.wang.taking.R;
import com.wang.taking.adapter.AntQuarterDetailAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.DateUtils;

public class AntQuarterDetailActivity extends BaseActivity{

    /**
     * Intent extras read in init and sent unchanged with every request.
     */
    private String level;
    private String time;
    /**
     * Page sent with each request; it starts at 0, goes up by one per onLoadMore callback and back
     * by one when that load fails or comes back empty.
     */
    private int pageIndex = 0;
    private AntQuarterDetailAdapter adapter;
    /**
     * All rows loaded so far; each non-empty page is appended and the whole list is handed to the
     * adapter again.
     */
    private List items =new ArrayList();

    TwinklingRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ant_quarter_detail);
        super.onCreate(savedInstanceState);
        refreshLayout=(TwinklingRefreshLayout)findViewById(R.id.refresh_layout);
        recyclerView=(RecyclerView)findViewById(R.id.rv_detail);

        // init reads the extras and sets up the list and load-more listener before onResume makes
        // the first request.
        init();
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first, clears the list and fetches again from the first
        // page.
        items.clear();
        pageIndex = 0;
        loadDetailData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageIndex = 0;
    }

    private void init(){
        level=getIntent().getStringExtra("level");
        time=getIntent().getStringExtra("time");
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        // Only the bottom load-more gesture stays active; no refresh handler is set.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.line_gray));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter=new AntQuarterDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout tkrefreshLayout) {
                // From page 2 this requests page 3; if that fails or comes back empty, pageIndex
                // returns to 2 and the next swipe requests page 3 again.
                pageIndex++;
                loadDetailData();
            }
        });
    }

    private void loadDetailData(){
        ((Call) apiInterface.getAntDetailListData(user.getId(),user.getToken(),"jdjx_details",level,time,pageIndex,""))
                .enqueue(new Callback<ResponseEntity>() {
                    @Override
                    public void onFailure(Call<ResponseEntity> call, Throwable t) {
                        // Ends the load-more spinner and undoes the increment; the check keeps
                        // page 0 from going negative.
                        refreshLayout.finishLoadmore();
                        if(pageIndex>0) pageIndex--;
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                        if(response!=null && response.body()!=null){
                            String status=response.body().getStatus();
                            // Ends the spinner before the status is checked, so it stops for both
                            // success and error statuses.
                            refreshLayout.finishLoadmore();
                            if("200".equals(status)){
                                List list=(List) response.body().getData();
                                // An empty page leaves items and the adapter unchanged and steps
                                // pageIndex back.
                                if(list.size()>=1){
                                    items.addAll(list);
                                    adapter.setItems(items);
                                }else if(pageIndex>0){
                                    pageIndex--;
                                }
                            }else{
                                // An error status also undoes the increment, then passes the
                                // status and info to DateUtils.dispatchAction.
                                if(pageIndex>0) pageIndex--;
                                DateUtils.dispatchAction(AntQuarterDetailActivity.this,status,response.body().getInfo());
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
        setTitleText("季度详情");
    }
}
