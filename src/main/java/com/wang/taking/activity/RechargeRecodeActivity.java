/*
 * Shows a paged list of red-packet recharge records and a balance, fetching ten records per
 * request through a Retrofit callback. onCreate binds the views. initViews sets up the list and
 * requests page 0. setBackClickListener attaches the scroll listener that asks for the next page.
 * The page field is shared between the listener and the callback: the listener increments it
 * before each request, and the callback steps it back on network failure, an empty later page or a
 * non-200 status, so the next request retries the same page.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.RechargeRecodeAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.RechargeRecodeInfo;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeRecodeActivity extends BaseActivity {

    TextView moneyView;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    private RechargeRecodeAdapter adapter;
    private int page = 0;
    private int pageSize = 10;
    /**
     * Holds every record loaded so far across pages. It is cleared only when page 0 arrives, and
     * it is passed whole to the adapter.
     */
    private List recodeList = new ArrayList<RechargeRecodeInfo.Recode>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_recode);

        moneyView = findViewById(R.id.money);
        recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.empty_layout);

        // initViews issues the first request, so the views must be bound before it runs.
        initViews();

        // Overridden below to also attach the scroll listener. It is called after initViews, so
        // recyclerView already has its layout manager and adapter.
        setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("红包充值记录");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RechargeRecodeAdapter(this);
        recyclerView.setAdapter(adapter);


        loadRecords();
    }

    //加载充值记录
    private void loadRecords() {
        // Sends the current page and pageSize with the user's id and token. The callback reads the
        // page field at the time the response arrives, not a copy taken here.
        BaseActivity.apiInterface.getRechargeRecodes(user.getId(), user.getToken(), page, pageSize).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        AppDialogs.showToast(RechargeRecodeActivity.this, "网络错误");
                        // Only later pages roll back; page 0 stays at 0, so page never goes
                        // negative here.
                        if (page > 0) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // A missing body is dropped silently and leaves page as it is.
                        if(response==null||response.body()==null){
                            return;
                        }
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if(status.equals("200")){
                            RechargeRecodeInfo data = (RechargeRecodeInfo) ((ResponseEntity) response.body()).getData();
                            List<RechargeRecodeInfo.Recode> rs = data.getRecodeList();
                            // Page 0 carries the balance shown at the top. An empty first page
                            // swaps the list for the empty layout instead.
                            if(page==0){
                                moneyView.setText("¥ "+data.getMoney());
                                if(rs==null||rs.size()==0){
                                    recyclerView.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    return;
                                }
                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Clearing before adding keeps a reload of page 0 from doubling
                                // the list.
                                recodeList.clear();
                                recodeList.addAll(rs);
                                // The adapter gets the full list plus the offset and count of the
                                // new rows. For page 0 with 10 records this is offset 0 and count
                                // 10.
                                adapter.appendRecords(recodeList,page*pageSize,rs.size());
                            }
                            else{
                                // An empty later page steps page back and shows a toast, so the
                                // next stop at the bottom asks for the same page again.
                                if(rs==null||rs.size()==0){
                                    page--;
                                    AppDialogs.showToast(RechargeRecodeActivity.this,"没有更多了");
                                    return;
                                }
                                recodeList.addAll(rs);
                                // For page 2 with 4 new records the offset is 2*10 = 20 and the
                                // count is 4, so the new rows are positions 20 to 23.
                                adapter.appendRecords(recodeList,page*pageSize,rs.size());
                            }
                        }
                        else{
                            // Rolls back a later page so it can be requested again, then hands the
                            // status and server message to DateUtils.dispatchAction.
                            if(page>0) page--;
                            DateUtils.dispatchAction(RechargeRecodeActivity.this,status,((ResponseEntity) response.body()).getInfo());
                        }
                    }
                }
        );
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        // Requests the next page when scrolling settles with the final item completely visible,
        // but only if the last scroll step moved downward.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isScrollingDown = false;
            int lastVisiblePosition;
            int itemCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 在这里判断是否滚动到内容的底部
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前可见的item的position
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // Example: with 20 items loaded and page at 1, stopping after a downward drag
                    // with item 19 completely visible moves page to 2 and requests it.
                    if (lastVisiblePosition == itemCount -1&&isScrollingDown) {
                        // 当用户滑动到底部时加载更多内容
                        page ++;
                        loadRecords();

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 在这里判断用户是向下滑动还是向上滑动
                if (dy > 0) {
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }

            }


        });

    }

}
