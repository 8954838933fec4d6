/*
 * Lists the merchant's output records. onCreate finds the views and creates the loading dialog,
 * and then initViews sets up the list and starts loadData with an empty month. The response
 * callback fills the adapter or shows the empty view; the raw Callback type means the body and its
 * data are cast at runtime.
 */
package com.wang.taking.ui.heart;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.GcsyAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GcsyActivity extends BaseActivity {

    RecyclerView recyclerView;

    TextView emptyView;

    GcsyAdapter adapter;

    private List list = new ArrayList<>();

    private AlertDialog loadingDialog;

    /**
     * The month comes from the caller, and the last two request parameters are always empty
     * strings.
     */
    private void loadData(String month) {
        InterfaceManager
                .getInstance()
                .getApiInterface()
                .getFactoryIncomesData(user.getId(), user.getToken(), month, "", "")
                .enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                loadingDialog.dismiss();
                // A missing body dismisses the dialog and shows the empty view.
                if (response.body() == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                // The raw callback casts the body to ResponseEntity, and its data to a List, on
                // every response with a body.
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)) {
                    Log.i("info", ((ResponseEntity) response.body()).toString());
                    List body = (List) ((ResponseEntity) response.body()).getData();
                    adapter.setBeans(body);
                    // An empty result list shows the empty view; otherwise the empty view is
                    // hidden.
                    emptyView.setVisibility(body.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // A status other than "200" is passed with its info text to
                    // DateUtils.dispatchAction, and the empty view is shown.
                    DateUtils.dispatchAction(getBaseActivity(), status, ((ResponseEntity) response.body()).getInfo());
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed request also shows the empty view, so the screen never stays blank
                // without a message.
                loadingDialog.dismiss();
                emptyView.setVisibility(View.VISIBLE);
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
        setTitleText("商家产出");
        // Shown before loadData, and dismissed in both onResponse and onFailure.
        loadingDialog.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new GcsyAdapter(this);
        recyclerView.setAdapter(adapter);
        loadData("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcsy);
        recyclerView = findViewById(R.id.rv_list);
        emptyView = findViewById(R.id.textView224);
        list.clear();
        // Created before initViews, which shows it right away.
        loadingDialog = getLoadingDialog();
        initViews();
        setBackClickListener();
    }
}
