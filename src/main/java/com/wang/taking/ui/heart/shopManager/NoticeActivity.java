/*
 * Fetches the list of official notices for the current user and shows it in a RecyclerView;
 * tapping an item opens NoticeDetailActivity with that notice's id. onCreate binds the
 * RecyclerView, initViews creates the adapter and starts loadNotices, and then
 * setBackClickListener gives the adapter its click listener. The notices field is shared between
 * the network callback, which replaces it with the server list, and openNotice, which reads it by
 * position, so the two stay aligned with what the adapter shows.
 */
package com.wang.taking.ui.heart.shopManager;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.NoticeInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.shopManager.adapter.NoticeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 官方公告
 */
public class NoticeActivity extends BaseActivity {
    /**
     * Held so the anonymous Retrofit callbacks can check isFinishing and show toasts; it is set in
     * initViews before any request starts.
     */
    private NoticeActivity activity;
    RecyclerView recyclerView;
    private NoticeAdapter adapter;
    private List<NoticeInfo> notices = new ArrayList<>();
    private AlertDialog loadingDialog;

    /**
     * Shows the loading dialog, then requests the list with the "index" type; the callback runs
     * later, so every branch dismisses the dialog and skips all work once the activity is
     * finishing.
     */
    private void loadNotices() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        apiInterface.getNoticeList(user.getId(), user.getToken(), "index").enqueue(new Callback<ResponseEntity<List<NoticeInfo>>>() {
            @Override
            public void onFailure(Call<ResponseEntity<List<NoticeInfo>>> call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(activity, "网络错误");
                }
            }

            @Override
            public void onResponse(Call<ResponseEntity<List<NoticeInfo>>> call, Response<ResponseEntity<List<NoticeInfo>>> response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response == null || response.body() == null) {
                        AppDialogs.showToast(activity, "网络错误");
                    } else {
                        String state = response.body().getStatus();
                        // Only status "200" counts as success; any other status is passed, with
                        // the server's info text, to DateUtils.dispatchAction.
                        if (state.equals("200")) {
                            // The field is reassigned so openNotice indexes the same list that was
                            // just handed to the adapter.
                            notices = response.body().getData();
                            adapter.setNoticeList(notices);
                        } else {
                            DateUtils.dispatchAction(activity, state, response.body().getInfo());
                        }
                    }
                }
            }
        });
    }

    /**
     * Adapter click callback; position is an index into notices, and the view argument is not
     * used.
     */
    private void openNotice(View view, int position) {
        startActivity(new Intent(activity, NoticeDetailActivity.class)
                .putExtra("id", notices.get(position).getId()));
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Runs after initViews, so the adapter already exists; the method reference routes item
        // taps to openNotice.
        adapter.setListener(this :: openNotice);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("官方公告");
        activity = this;
        loadingDialog = getLoadingDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAdapter(this);
        recyclerView.setAdapter(adapter);
        loadNotices();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        recyclerView = findViewById(R.id.recycler_view);
        initViews();
        setBackClickListener();
    }
}
