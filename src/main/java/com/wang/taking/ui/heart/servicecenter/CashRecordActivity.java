/*
 * Shows the withdrawal records for one date in a list. onCreate binds the views of the shared list
 * layout and then calls initViews. initViews puts the "date" and "money" extras into the header
 * and attaches a CashRecordAdapter. loadRecords then asks the API for the "day" withdrawal data
 * for that date. The response either fills the adapter or swaps the list, header and divider for
 * the empty layout. initViews has to run after the views are bound and before loadRecords, because
 * loadRecords sends date and fills adapter.
 */
package com.wang.taking.ui.heart.servicecenter;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TotalMoneyInfo;
import com.wang.taking.ui.heart.servicecenter.adapter.CashRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashRecordActivity extends BaseActivity {

    RecyclerView recordList;
    LinearLayout emptyLayout;
    TextView totalText;
    View divider;

    private CashRecordAdapter adapter;
    private AlertDialog loadingDialog;
    private CashRecordActivity activity;
    private String date;
    private String money;
    /**
     * Starts empty and is replaced as a whole by the response list on a successful call; the
     * adapter receives this same list reference.
     */
    private List records = new ArrayList();

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("提现记录");
        loadingDialog = AppDialogs.createLoadingDialog(this);
        activity = this;
        // The date extra is sent unchanged as the query key of the "day" request and also prefixes
        // the header text.
        date = getIntent().getStringExtra("date");
        money = getIntent().getStringExtra("money");
        totalText.setText(date + "提现总额:¥" + money);
        recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CashRecordAdapter(this);
        recordList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        recordList=findViewById(R.id.record_list);
        emptyLayout=findViewById(R.id.empty_layout);
        totalText=findViewById(R.id.total_text);
        divider=findViewById(R.id.divider);
        initViews();
        setBackClickListener();
        loadRecords();
    }

    private void loadRecords() {
        // The dialog is shown before the call and dismissed only in the callbacks, so it stays up
        // while the request is in flight.
        if (loadingDialog != null)
            loadingDialog.show();
        apiInterface.getWithDrawMoneyData(user.getId(), user.getToken(),
                "day", date)
                .enqueue(new Callback<ResponseEntity<List<TotalMoneyInfo>>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<List<TotalMoneyInfo>>> call,
                                          Throwable t) {
                        // The network-error toast appears only when the dialog is still showing
                        // and the activity is not finishing, so a callback that arrives after the
                        // user has left does nothing.
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            AppDialogs.showToast(activity, "网络错误");
                        }
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<List<TotalMoneyInfo>>> call,
                                           Response<ResponseEntity<List<TotalMoneyInfo>>> response) {
                        // A finishing activity skips all view updates, since the callback can
                        // arrive after the screen has been closed.
                        if (!activity.isFinishing()) {
                            if (loadingDialog != null && loadingDialog.isShowing())
                                loadingDialog.dismiss();
                            if (null != response && response.body() != null) {
                                final String status = response.body()
                                        .getStatus();
                                // Only status "200" counts as success; any other status is passed
                                // with the server's info text to DateUtils.dispatchAction.
                                if (status.equals("200")) {
                                    records = response.body().getData();
                                    // A null or empty list shows the empty layout and also hides
                                    // the header and divider, so no total is left on screen above
                                    // an empty page.
                                    if (records != null && records.size() > 0) {
                                        emptyLayout.setVisibility(View.GONE);
                                        recordList.setVisibility(View.VISIBLE);
                                        totalText.setVisibility(View.VISIBLE);
                                        divider.setVisibility(View.VISIBLE);
                                        adapter.setItems(records);
                                    } else {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        recordList.setVisibility(View.GONE);
                                        totalText.setVisibility(View.GONE);
                                        divider.setVisibility(View.GONE);
                                    }
                                } else {
                                    DateUtils.dispatchAction(activity, status, response.body().getInfo());
                                }
                            }
                        }
                    }
                });
    }
}
