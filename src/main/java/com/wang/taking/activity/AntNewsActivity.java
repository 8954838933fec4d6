/*
 * Shows a paged list of college news items filtered as "new", ten per request, and opens a tapped
 * item in MarqueeWebActivity. initViews builds the adapter and requests page 0.
 * setBackClickListener must run after it, because it attaches listeners to that adapter. Each
 * successful page is appended to dataList, which the item click reads by position. Reaching the
 * bottom after a downward scroll requests the next pageIndex, and a failed request steps pageIndex
 * back so that page is asked for again.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppDialogs;

import com.wang.taking.R;
import com.wang.taking.adapter.CollegeNewsAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.ClassEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.DensityUtils;

public class AntNewsActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayout emptyLayout;


    private AlertDialog loadingDialog;
    private CollegeNewsAdapter adapter;
    /**
     * Zero-based page number sent to the server. It is raised before each scroll-triggered load
     * and lowered again if that load fails.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Raw list of ClassEntity.ClassInfo holding every loaded page in order, so adapter positions
     * index straight into it.
     */
    private List dataList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_news);
        recyclerView = findViewById(R.id.list);
        emptyLayout = findViewById(R.id.empty_layout);
        initViews();
        setBackClickListener();
    }

    @Override
    public void setBackClickListener() {
        // Keeps the base back-button behaviour, then also wires the item click and the load-more
        // scroll listener.
        super.setBackClickListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each extra is taken from the tapped entry of dataList, and addScore is always
                // "add".
                Intent intent = new Intent(AntNewsActivity.this, MarqueeWebActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("shareTitle", ((ClassEntity.ClassInfo) AntNewsActivity.this.dataList.get(position)).getTitle());
                intent.putExtra("url", ((ClassEntity.ClassInfo) AntNewsActivity.this.dataList.get(position)).getUrl());
                intent.putExtra("indro", ((ClassEntity.ClassInfo) AntNewsActivity.this.dataList.get(position)).getIntroduction());
                intent.putExtra("logo", ((ClassEntity.ClassInfo) AntNewsActivity.this.dataList.get(position)).getCover());
                intent.putExtra("permission", ((ClassEntity.ClassInfo) AntNewsActivity.this.dataList.get(position)).getShare_power());
                intent.putExtra("id", ((ClassEntity.ClassInfo) AntNewsActivity.this.dataList.get(position)).getId());
                intent.putExtra("addScore", "add");
                AntNewsActivity.this.startActivity(intent);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isScrollingDown = false;
            LinearLayoutManager layoutManager;
            int lastVisiblePosition;
            int itemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 0 is RecyclerView's idle state, so the end-of-list check runs once scrolling
                // stops rather than on every frame.
                if (newState == 0) {
                    // 当不滑动时
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // Loads more only when the last item is fully visible and the final movement
                    // was downward. For example, with 10 items loaded, position 9 fully shown
                    // after scrolling down requests pageIndex 1.
                    if (lastVisiblePosition == (itemCount - 1) && isScrollingDown) {
                        pageIndex = pageIndex + 1;
                        AntNewsActivity.this.loadNews();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any zero or upward movement clears the flag, so the last scroll event before the
                // list stops decides.
                if (dy > 0) {
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        loadingDialog = getLoadingDialog();
        setTitleText("最新资讯");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // 27 dp side margins, converted to pixels.
        params.setMargins(DensityUtils.dpToPx(this, 27), 0, DensityUtils.dpToPx(this, 27), 0);
        recyclerView.setLayoutParams(params);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CollegeNewsAdapter(this);
        recyclerView.setAdapter(adapter);
        loadNews();
    }

    private void loadNews() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Empty strings fill the unused filters, and the page and size are sent as text.
        BaseActivity.apiInterface.getCollegeList(user.getId(), user.getToken(), "", "new", "", pageIndex+"", pageSize+"").enqueue(new Callback<ResponseEntity<List<ClassEntity.ClassInfo>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<List<ClassEntity.ClassInfo>>> call, Response<ResponseEntity<List<ClassEntity.ClassInfo>>> response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    // Non-200 statuses and a null data list leave the screen unchanged.
                    if (status.equals("200")) {
                        List<ClassEntity.ClassInfo> list = response.body().getData();
                        if (list != null) {
                            if (list.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                dataList.addAll(list);
                                // The start position assumes every earlier page held exactly
                                // pageSize items. For example, pageIndex 2 with 10 items inserts
                                // at 20 with a count of 10.
                                adapter.addItems(dataList, pageIndex * pageSize, list.size());
                            } else {
                                // An empty first page shows the empty view. An empty later page
                                // only tells the user there is nothing more.
                                if (pageIndex == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    AppDialogs.showToast(AntNewsActivity.this, "没有更多了");
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<List<ClassEntity.ClassInfo>>> call, Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Only pages after the first are stepped back, so pageIndex never drops below zero
                // and the next scroll retries the page that failed.
                if (pageIndex > 0) {
                    pageIndex = pageIndex - 1;
                }
                AppDialogs.showToast(AntNewsActivity.this, "网络错误");
            }
        });
    }
}
