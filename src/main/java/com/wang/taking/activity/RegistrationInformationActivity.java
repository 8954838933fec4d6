/*
 * Lists registration entries for the activity whose id arrives in the "id" intent extra, loading
 * ten entries per request through Retrofit. onResume resets page to 0 and loads, so the list is
 * filled on every return to the screen, not just in onCreate. Page 0 replaces the shared items
 * list, which the adapter also holds. Later pages append to it and notify only the inserted range.
 * A scroll listener asks for the next page when scrolling stops with the last row fully visible
 * after a forward scroll. Empty pages, error statuses and network failures move page back.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.tencent.mm.opensdk.utils.Log;
import com.wang.taking.R;
import com.wang.taking.adapter.RegistrationInformationAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报名信息
 */
public class RegistrationInformationActivity extends BaseActivity {
    RecyclerView recyclerView;
    /**
     * The same list instance is given to the adapter in initViews, and it is passed again through
     * setItems after every change.
     */
    private ArrayList items = new ArrayList();
    private RegistrationInformationAdapter adapter;
    private int page = 0;
    private int pageSize = 10;
    private String activityId;
    private AlertDialog loadingDialog;
    private RegistrationInformationActivity activity;

    private void loadData() {
        // The id is read again from the intent on each load and sent unchanged with the page and
        // the page size of ten.
        activityId = getIntent().getStringExtra("id");
        apiInterface.getRegistrationInformationList(user.getId(), user.getToken(), activityId, page, pageSize).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response == null || response.body() == null) {
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    List inFormList = (List) ((ResponseEntity) response.body()).getData();
                    if (inFormList != null && inFormList.size() > 0) {
                        // A non-empty page 0 clears the old rows first, so reloading from onResume
                        // does not duplicate entries.
                        if (page == 0) {
                            items.clear();
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                        // Example for the range notified below: 10 rows already shown plus 10
                        // received gives 20 items, so the insertion starts at 10 with a count of
                        // 10.
                        items.addAll(inFormList);
                        adapter.setItems(items);
                        // The new rows start right after those already in the list.
                        adapter.notifyItemRangeInserted(items.size() - inFormList.size(), inFormList.size());
                    } else {
                        // An empty page 0 clears the list. An empty later page undoes the
                        // increment. Both cases show the "no more" toast.
                        if (page == 0) {
                            items.clear();
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        } else {
                            --page;
                        }
                        AppDialogs.showToast(activity,"没有更多啦");
                    }
                } else {
                    // A non-200 status moves page back, unless it is already 0, and lets
                    // DateUtils.dispatchAction react to the status.
                    if (page > 0) {
                        --page;
                    }
                    DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The dialog is dismissed only while the activity is still alive and the dialog is
                // actually showing.
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                if (page > 0) {
                    --page;
                }
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(activity, "网络错误");
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last onScrolled call had a positive dy, which means the content
            // moved toward its end.
            boolean isSlidingUpward = false;
            int lastVisiblePosition, itemCount;
            LinearLayoutManager manager;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 10 items, the next page loads only when row 9 is completely
                    // visible and the last scroll had positive dy.
                    lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition();
                    itemCount=manager.getItemCount();
                    // 判断是否滚动到底部，并且是向上滑动
                    if (lastVisiblePosition == (itemCount - 1) && isSlidingUpward) {
                        //加载更多功能的代码
                        page++;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingUpward = true;
                } else {
                    isSlidingUpward = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("报名信息");
        // activity and the adapter are set here in onCreate, and onResume runs after onCreate, so
        // loadData's callbacks and the adapter are ready by the first load.
        activity = this;
        adapter = new RegistrationInformationAdapter(this, items);
        recyclerView.setAdapter(adapter);
        loadingDialog = getLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registation);
        recyclerView = findViewById(R.id.registration_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The LinearLayoutManager is set before setBackClickListener, whose scroll listener casts
        // getLayoutManager to LinearLayoutManager.
        recyclerView.setLayoutManager(manager);
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return to this screen, reloading from the first page.
        page = 0;
        loadData();
    }
}
