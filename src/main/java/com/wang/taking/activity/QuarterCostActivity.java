/*
 * Loads the user's quarterly consumption list once and shows it through QuarterCostsAdapter.
 * onCreate binds the recycler view, and initViews shows the loading dialog, sets up the adapter
 * and starts loadQuarterData. Both callbacks dismiss the dialog. A "200" reply with rows goes to
 * the adapter, an empty list leaves the adapter untouched, and other statuses go to
 * DateUtils.dispatchAction.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.QuarterCostsAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuarterCostActivity extends BaseActivity {
    RecyclerView recyclerView;

    private AlertDialog loadingDialog;
    private QuarterCostsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarter_costs);
        recyclerView = findViewById(R.id.recycler_view_quarter);
        initViews();
        setBackClickListener();

    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("季度消费");
        loadingDialog = getLoadingDialog();
        // Shown before the request starts; every callback path dismisses it.
        loadingDialog.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuarterCostsAdapter(this);
        recyclerView.setAdapter(adapter);
        // The request starts only after the adapter is attached, because the response writes into
        // it.
        loadQuarterData();
    }

    /**
     * 加载季度消费数据
     */
    private void loadQuarterData() {
        InterfaceManager.getInstance().getApiInterface()
                .getQuarterPoint(user.getId(), user.getToken(), "", "quarter_detals").enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                // The reply is handled inside runOnUiThread; this works the same whether the
                // callback is already on the main thread or not.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        // A null body shows a "request fail" toast and leaves the list empty.
                        if (response.body() == null) {
                            AppDialogs.showToast(QuarterCostActivity.this, "request fail");
                            return;
                        }
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if ("200".equals(status)) {
                            List list = (List) ((ResponseEntity) response.body()).getData();
                            // An empty list returns early, so setData is never called with zero
                            // rows.
                            if (list.size() < 1) {
                                return;
                            }
                            adapter.setData(list);
                        } else {
                            DateUtils.dispatchAction(QuarterCostActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The failure path dismisses the dialog and shows the same toast as a null body.
                loadingDialog.dismiss();
                AppDialogs.showToast(QuarterCostActivity.this, "request fail");
            }
        });
    }


    @Override
    public void setBackClickListener() {
        // Only the inherited back behaviour; no extra listeners.
        super.setBackClickListener();
    }

}
