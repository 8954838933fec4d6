/*
 * Shows per-year totals for one kind of service-center earning, chosen by the "type" intent extra,
 * and opens a month view for a tapped year. onCreate binds the views, then initViews reads the
 * type to set the title, the total label and the moneyType/subType query values and builds the
 * adapter. setBackClickListener then attaches the row listener to that adapter, and loadData
 * fetches the yearly list. Type "3" uses the withdrawal endpoint and every other type uses the
 * total-money endpoint with moneyType and subType. The fetched list is kept in infoList so the row
 * listener can read the tapped entry by position.
 */
package com.wang.taking.ui.heart.servicecenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TotalMoneyInfo;
import com.wang.taking.ui.heart.servicecenter.adapter.ProfitAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfitYearActivity extends BaseActivity {

    /**
     * Shows the overall total passed in through the "value" extra, with a type-specific prefix.
     */
    TextView valueText;

    RecyclerView recyclerView;

    /**
     * Raw "type" extra; it drives the title, the query values, the adapter's formatting and which
     * amount is forwarded on a row tap.
     */
    private String profitType;

    private ProfitYearActivity activity;

    private AlertDialog loadingDialog;

    private ProfitAdapter adapter;

    /**
     * First query value for the total-money request, set per type in initViews; type "3" leaves it
     * unset because its request does not take it.
     */
    private String moneyType;

    private String subType;

    /**
     * Latest yearly list from the server; it stays null until the first successful response, and
     * the row listener indexes into it.
     */
    private List infoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_year);
        valueText = findViewById(R.id.value_text);
        recyclerView = findViewById(R.id.recyclerView);
        // initViews must run before setBackClickListener, because the row listener is attached to
        // the adapter that initViews creates.
        initViews();
        setBackClickListener();
        loadData();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Opens the monthly breakdown of the clicked year
        adapter.setListener((view, position) -> {
            Intent intent = new Intent(activity, ProfitMonthActivity.class);
            intent.putExtra("type", profitType);
            // The entry's unit value is forwarded as the "year" extra.
            intent.putExtra("year", ((TotalMoneyInfo) infoList.get(position)).getUnit());
            // The forwarded amount follows the type: "5" sends score, "4" sends shares_bt, and any
            // other type sends money. For example, a tap on a type "4" row passes that row's
            // shares_bt.
            if (profitType.equals("5")) {
                intent.putExtra("money", ((TotalMoneyInfo) infoList.get(position)).getScore());
            } else if (profitType.equals("4")) {
                intent.putExtra("money", ((TotalMoneyInfo) infoList.get(position)).getShares_bt());
            } else {
                intent.putExtra("money", ((TotalMoneyInfo) infoList.get(position)).getMoney());
            }
            startActivity(intent);
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // The dialog comes from the base class, so later uses check it for null.
        loadingDialog = getLoadingDialog();
        activity = this;
        profitType = getIntent().getStringExtra("type");
        // Each case maps the type to the request values. For example, type "2" sends moneyType "1"
        // with subType "2", and type "5" sends moneyType "2" with an empty subType. An unlisted
        // type sets no title and leaves both values unset.
        switch (profitType) {
            case "1":
                setTitleText("运营产出统计");
                valueText.setText("运营产出总额:¥" + getIntent().getStringExtra("value"));
                moneyType = "1";
                subType = "1";
                break;
            case "2":
                setTitleText("运营补贴统计");
                valueText.setText("运营补贴总额:¥" + getIntent().getStringExtra("value"));
                moneyType = "1";
                subType = "2";
                break;
            case "5":
                setTitleText("易分产出统计");
                valueText.setText("易分产出总额:" + getIntent().getStringExtra("value"));
                moneyType = "2";
                subType = "";
                break;
            case "4":
                setTitleText("股权奖励统计");
                valueText.setText("股权奖励总额:" + getIntent().getStringExtra("value"));
                moneyType = "3";
                subType = "";
                break;
            case "all":
                setTitleText("总收益统计");
                valueText.setText("总收益:¥" + getIntent().getStringExtra("value"));
                moneyType = "1";
                subType = "all";
                break;
            case "3":
                setTitleText("转出记录");
                valueText.setText("提现总额:¥" + getIntent().getStringExtra("value"));
                break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the type and the "year" level so it can format rows for this
        // screen.
        adapter = new ProfitAdapter(this, profitType, "year");
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Withdrawal records use their own endpoint at "year" granularity and do not need the
        // money/sub types.
        if (profitType.equals("3")) {
            apiInterface.getWithDrawMoneyData(user.getId(), user.getToken(), "year", "").enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    // The callback can arrive after the screen is closing, so the dialog and toast
                    // are touched only while it is still active.
                    if (!activity.isFinishing()) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            AppDialogs.showToast(activity, "网络错误");
                        }
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (!activity.isFinishing()) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Only a non-null body is handled. Status "200" replaces infoList and the
                        // adapter items, and any other status is passed with the server's message
                        // to DateUtils.dispatchAction.
                        if (response != null && ((ResponseEntity) response.body()) != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if (status.equals("200")) {
                                infoList = (List<TotalMoneyInfo>) ((ResponseEntity) response.body()).getData();
                                adapter.setItems(infoList);
                            } else {
                                DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                            }
                        }
                    }
                }
            });
        } else {
            // Same handling as the withdrawal branch, but the request carries moneyType and
            // subType from initViews.
            apiInterface.getTotalMoneyData(user.getId(), user.getToken(), "year", moneyType, subType, "").enqueue(new Callback() {

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (!activity.isFinishing()) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            AppDialogs.showToast(activity, "网络错误");
                        }
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (!activity.isFinishing()) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (response != null && ((ResponseEntity) response.body()) != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if (status.equals("200")) {
                                infoList = (List<TotalMoneyInfo>) ((ResponseEntity) response.body()).getData();
                                adapter.setItems(infoList);
                            } else {
                                DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                            }
                        }
                    }
                }
            });
        }
    }
}
