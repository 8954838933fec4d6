/*
 * Lists the logged-in user's prize redemption records and opens the matching draw for a tapped
 * record. onCreate binds the views, then calls initViews to build the adapter, then
 * setBackClickListener to attach the click listener to it, then loadPrizeRecords to fetch the
 * data. A "200" response replaces prizeList and shows either the list or the empty view. Other
 * statuses are handed to DateUtils.dispatchAction. A tap on a record whose is_open is "0" shows a
 * toast instead of navigating.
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
import com.wang.taking.adapter.PrizeRecorderConversionAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.PrizeRecodeInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 兑换记录
 */
public class PrizeRecorderConversionActivity extends BaseActivity {
    RecyclerView recyclerView;

    LinearLayout emptyView;
    private PrizeRecorderConversionActivity activity;
    /**
     * Raw list replaced by each successful response; the click handler indexes it by position, so
     * it must match the adapter's rows.
     */
    private List prizeList = new ArrayList<PrizeRecodeInfo>();
    private PrizeRecorderConversionAdapter adapter;
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happiness_recorder);
        recyclerView = findViewById(R.id.prize_recycler_view);
        emptyView = findViewById(R.id.empty_view);
        initViews();
        setBackClickListener();
        loadPrizeRecords();
    }

    private void loadPrizeRecords() {
        // Shown only when initViews produced a dialog; both callbacks dismiss it.
        if (loadingDialog != null)
            loadingDialog.show();
        // Fetches redemption records for the inherited user's id and token; the callback runs on
        // the main thread under Retrofit's Android defaults.
        BaseActivity.apiInterface.getPrizeRecoderList(user.getId(), user.getToken()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Skips the dismiss when the activity is finishing or the dialog is already gone.
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    // Only "200" counts as success; the data is cast to a list of PrizeRecodeInfo.
                    if (status.equals("200")) {
                        prizeList = (List<PrizeRecodeInfo>) ((ResponseEntity) response.body()).getData();
                        // With zero rows the adapter keeps whatever it had, but the recycler view
                        // is hidden behind the empty view.
                        if (prizeList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            adapter.setRecords(prizeList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Any non-200 status, together with the server's info text, is passed to
                        // dispatchAction.
                        DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // A transport failure logs the message and shows a network-error toast, and leaves
                // the views untouched.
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
                // "0" in is_open means the period has not been drawn yet; the user gets a toast
                // and stays on this screen.
                if (((PrizeRecodeInfo) prizeList.get(position)).getIs_open().equals("0")) {
                    AppDialogs.showToast(activity, "本期抽奖未开始");
                    return;
                }
                // The record's project_id, not its own id, is sent as "id", so the draw screen
                // opens for the project the record belongs to.
                startActivity(new Intent(activity, LuckyDrawActivity.class)
                        .putExtra("title", ((PrizeRecodeInfo) prizeList.get(position)).getTitle())
                        .putExtra("id", ((PrizeRecodeInfo) prizeList.get(position)).getProject_id()));
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Assigned before loadPrizeRecords runs, because its callbacks dereference activity.
        activity = this;
        loadingDialog = getLoadingDialog();
        setTitleText("兑换记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PrizeRecorderConversionAdapter(this);
        recyclerView.setAdapter(adapter);

    }
}
