/*
 * Shows consumption detail rows for the year given in the "year" extra. The "flag" extra selects
 * the source: "total" loads cumulative data through getTotalCostsListData, and any other value
 * loads monthly data through getQuarterDetail. initViews shows the loading dialog before either
 * request, and every callback dismisses it. On "200" the list goes to the adapter, and emptyText
 * is visible only if the list is empty. Other statuses go to DateUtils.dispatchAction and show
 * emptyText.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.QuarterDetailAdapter;
import com.wang.taking.adapter.SpaceItemDecoration;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import image.BitmapUtils;

public class QuarterDetailActivity extends BaseActivity {
    TextView emptyText;
    RecyclerView recyclerView;

    private AlertDialog loadingDialog;
    private QuarterDetailAdapter adapter;
    /**
     * Year sent unchanged to both requests.
     */
    private String year;
    /**
     * Chooses total versus monthly loading; flag.equals is called on it directly, so the extra
     * must be present.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarter_detail);
        emptyText = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.recycler_view_detail);
        initViews();
        setBackClickListener();

    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("消费明细");
        loadingDialog = getLoadingDialog();
        loadingDialog.show();
        flag = getIntent().getStringExtra("flag");
        year = getIntent().getStringExtra("year");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds spacing of dp2px(1) between rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(BitmapUtils.dp2px(getBaseActivity(), 1f)));
        adapter = new QuarterDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        //根据flag加载不同类型的消费
        if (flag.equals("total")) {
            loadTotalDetails();
        } else {
            loadMonthDetails();
        }
    }

    /**
     * 加载某月的消费
     */
    private void loadMonthDetails() {
        InterfaceManager.getInstance().getApiInterface()
                .getQuarterDetail(user.getId(), user.getToken(), year, "month_detals")
                .enqueue(new CommApiCallback(this) {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // A failure only closes the dialog; emptyText keeps its current
                        // visibility.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(ResponseEntity resp) {
                        loadingDialog.dismiss();
                        String status = resp.getStatus();
                        if ("200".equals(status)) {
                            List list = (List) resp.getData();
                            adapter.setData(list);
                            // The empty hint is driven by the row count: zero rows shows it, any
                            // rows hide it.
                            emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            DateUtils.dispatchAction(QuarterDetailActivity.this, status, resp.getInfo());
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //加载累计消费
    private void loadTotalDetails() {
        // Uses the static apiInterface with a raw Retrofit callback, so the null body is checked
        // here by hand.
        BaseActivity.apiInterface.getTotalCostsListData(user.getId(), user.getToken(), year, "month_detals")
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        loadingDialog.dismiss();
                        // A null body is shown as an empty screen.
                        if (response.body() == null) {
                            emptyText.setVisibility(View.VISIBLE);
                            return;
                        }
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if ("200".equals(status)) {
                            List list = (List) ((ResponseEntity) response.body()).getData();
                            adapter.setData(list);
                            emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            DateUtils.dispatchAction(QuarterDetailActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // As in the monthly path, a failure only closes the dialog.
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }
}
