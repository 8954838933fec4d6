/*
 * Lists the logged-in user's draw projects and opens the draw screen for a tapped project.
 * onCreate binds the views, then calls initViews to build the adapter, then setBackClickListener
 * to attach the item listener to that adapter, then loadProjectList; the listener step fails if it
 * runs before the adapter exists. A "200" response replaces prizeList, which the click handler
 * indexes by position, and switches between the list and the empty view. Any other status goes to
 * DateUtils.dispatchAction with the server's info.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.PrizeRecorderAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ProjectInfo;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 开奖记录
 */
public class PrizeRecorderActivity extends BaseActivity {
    RecyclerView recyclerView;
    LinearLayout emptyView;
    private PrizeRecorderActivity activity;
    /**
     * Raw list replaced wholesale on each successful load; item clicks index it by adapter
     * position, so it has to match what the adapter shows.
     */
    private List prizeList = new ArrayList<ProjectInfo>();
    private PrizeRecorderAdapter adapter;
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happiness_recorder);
        recyclerView = findViewById(R.id.prize_recycler_view);
        emptyView = findViewById(R.id.empty_view);
        initViews();
        setBackClickListener();
        loadProjectList();
    }

    private void loadProjectList() {
        // The dialog is created in initViews, which runs before this method in onCreate.
        if (loadingDialog != null)
            loadingDialog.show();
        // Uses the user field inherited from BaseActivity; Retrofit delivers these callbacks on
        // the Android main thread, so the views are touched directly.
        BaseActivity.apiInterface.getProjectList(user.getId(), user.getToken()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The dialog is dismissed only while the activity is not finishing, so a late
                // reply doesn't touch the window of an activity that is closing.
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // A null body leaves the screen as it was, with only the dialog closed.
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                        prizeList = (List<ProjectInfo>) ((ResponseEntity) response.body()).getData();
                        // For an empty list the adapter is not updated; the recycler view is
                        // hidden and the empty view is shown in its place.
                        if (prizeList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            adapter.setRecords(prizeList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // On failure the message is logged and a network-error toast is shown; the list
                // and views stay unchanged.
                Log.e("tag", String.valueOf(t.getMessage()));
                AppDialogs.showToast(activity, "网络错误");
            }
        });

    }


    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Projects whose is_open text is "未开奖" only get a toast saying the draw hasn't
                // started; all others open the draw screen.
                if (((ProjectInfo) prizeList.get(position)).getIs_open().equals("未开奖")) {
                    AppDialogs.showToast(activity, "抽奖未开始，敬请期待！");
                    return;
                }
                // Passes the project's title and id to LuckyDrawActivity.
                startActivity(new Intent(activity, LuckyDrawActivity.class)
                        .putExtra("title", ((ProjectInfo) prizeList.get(position)).getTitle())
                        .putExtra("id", ((ProjectInfo) prizeList.get(position)).getId()));
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // activity is set here, before loadProjectList starts, because its callbacks use it.
        activity = this;
        loadingDialog = getLoadingDialog();
        setTitleText("开奖记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PrizeRecorderAdapter(this);
        recyclerView.setAdapter(adapter);
    }
}
