/*
 * Lists the activities the user has signed up for, page by page, and opens a row's registration
 * details on tap. `onResume` resets to page 0 and loads, so each return to the screen refreshes
 * it; a page-0 reply with data replaces the list. The scroll listener requests the next page when
 * the list stops on its last item after a downward scroll. `pageIndex` is increased before a
 * request and lowered again on failure, an empty page or an error status, so the next attempt
 * retries the same page.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.JoinHDInvolvedAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.JoinHDInvolvedBean;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinHDInvolvedActivity extends BaseActivity {
    RecyclerView recyclerView;
    private JoinHDInvolvedActivity activity;
    private JoinHDInvolvedAdapter adapter;
    private ArrayList dataList = new ArrayList();
    private AlertDialog loadingDialog;
    /**
     * Zero-based page number. It stays at or above 0 because each rollback lowers it only when it
     * is above 0.
     */
    private int pageIndex = 0; // 当前页码
    private int pageSize = 10; // 每页显示的条目数

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Guards against positions past the loaded rows, so a tap on any extra adapter row
                // does nothing.
                if (position < dataList.size()) {
                    startActivity(new Intent(activity, RegistrationInformationActivity.class).putExtra("id", ((JoinHDInvolvedBean) dataList.get(position)).getId()));
                }
            }
        });
        // Both the item count and the last fully visible position are read only when scrolling
        // stops. For example, with 10 rows, position 9 equals itemCount - 1, so page 1 is
        // requested if the last move was downward.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;
            int itemCount;
            int lastVisibleItem;
            boolean canLoadMore = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 判断滑动停止
                    lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    if (lastVisibleItem == itemCount - 1 && canLoadMore) {
                        // 如果是最后一项且可以加载更多，则开始加载下一页数据
                        pageIndex++;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 是否向下滑动
                if (dy > 0) {
                    // Reflects only the most recent scroll step, so reaching the bottom by
                    // scrolling upward, or not scrolling at all, never loads more.
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        activity = this;
        setTitleText("我报名的活动");
        loadingDialog = getLoadingDialog();
        adapter = new JoinHDInvolvedAdapter(activity, dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_recyclerview_layout);
        recyclerView = findViewById(2131298408);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The layout manager is set before the listeners, because the scroll listener casts it to
        // `LinearLayoutManager`.
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0, whose response clears the list.
        pageIndex = 0;
        // Also covers the first load, since `onResume` follows `onCreate`.
        loadData();
    }

    private void loadData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getJoinInvolvedList(user.getId(), user.getToken(), pageIndex, pageSize).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // Rolls back the page that failed, so the next scroll to the end asks for it
                // again.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                AppDialogs.showToast(activity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // A missing body undoes the page increment and leaves the list untouched.
                if (response == null || response.body() == null) {
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    List newData = (List) ((ResponseEntity) response.body()).getData();
                    if (null != newData && newData.size() > 0) {
                        // A refresh from page 0 clears the old rows before adding the new ones, so
                        // rows are not duplicated after returning to the screen.
                        if (pageIndex == 0) {
                            dataList.clear();
                            adapter.setItems(dataList);
                            adapter.notifyDataSetChanged();
                        }
                        // For example, with 10 rows shown and 10 new ones, the size becomes 20 and
                        // positions 10 to 19 are reported as inserted.
                        dataList.addAll(newData);
                        adapter.setItems(dataList);
                        // The new rows start right after those already in the list.
                        adapter.notifyItemRangeInserted(dataList.size() - newData.size(), newData.size());
                    } else {
                        // An empty page 0 clears the list to show nothing; an empty later page
                        // undoes its increment. Both cases show the no-more toast.
                        if (pageIndex == 0) {
                            dataList.clear();
                            adapter.setItems(dataList);
                            adapter.notifyDataSetChanged();
                        }
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        AppDialogs.showToast(activity, "没有更多啦");
                    }
                } else {
                    // Any status other than "200" undoes the increment before
                    // `DateUtils.dispatchAction` handles the status.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                    DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }
}
