/*
 * Shows one row per month of a year for one earnings type, with each row's value first preset to
 * zero. initViews builds these month rows newest first and sets the title, header and the typeCode
 * and subTypeCode request codes from the "type" extra. loadMonthData calls the withdrawal endpoint
 * for type "3" and the total-money endpoint otherwise. Both paths hand the returned months to
 * updateMonthTotals, which copies values into the preset rows whose unit matches. Tapping a row
 * opens a detail screen chosen by type and passes it that row's month unit. The click listener is
 * set in setBackClickListener, which needs the adapter created in initViews.
 */
package com.wang.taking.ui.heart.servicecenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TotalMoneyInfo;
import com.wang.taking.ui.heart.servicecenter.adapter.ProfitAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfitMonthActivity extends BaseActivity {

    TextView totalText;
    RecyclerView recordList;
    private AlertDialog loadingDialog;
    private String year, money;
    private String type;
    private ProfitAdapter adapter;
    /**
     * Preset month rows in descending order; onItemClick indexes this list by the position the
     * adapter reports.
     */
    private List items = new ArrayList();
    private ProfitMonthActivity activity;
    /**
     * Set only for types other than "3" and sent as the type and subtype of the total-money
     * request.
     */
    private String typeCode, subTypeCode;

    @Override
    public void initViews() {
        super.initViews();
        activity = this;
        loadingDialog = getLoadingDialog();
        year = getIntent().getStringExtra("year");
        money = getIntent().getStringExtra("money");
        type = getIntent().getStringExtra("type");
        //为每个月生成默认数据(当年只到当前月)
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        // The year extra is compared with the current year as a string. The current year gets rows
        // from this month down to January, and any other year gets all twelve months.
        if (year.equals(String.valueOf(calendar.get(Calendar.YEAR)))) {
            // Calendar.MONTH is zero-based, so April gives 3 + 1 = 4, which produces the rows for
            // months 04, 03, 02 and 01.
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            for (int j = currentMonth; j > 0; j--) {
                TotalMoneyInfo info = new TotalMoneyInfo();
                // Pads single-digit months, so j = 7 becomes "07" and j = 11 stays "11";
                // updateMonthTotals matches returned units against this exact text.
                info.setUnit(thisYear + "-" + (j < 10 ? "0" + j : String.valueOf(j)));
                // Each of the three value fields starts at zero, so a month missing from the
                // response still shows a zero row whatever the type is.
                info.setMoney("0.00");
                info.setScore("0.00");
                info.setShares_bt("0");
                items.add(info);
            }
        } else {
            for (int j = 12; j > 0; j--) {
                TotalMoneyInfo info = new TotalMoneyInfo();
                info.setUnit(year + "-" + (j < 10 ? "0" + j : String.valueOf(j)));
                info.setMoney("0.00");
                info.setScore("0.00");
                info.setShares_bt("0");
                items.add(info);
            }
        }
        // Type "3" sets no request codes because loadMonthData sends it to the withdrawal endpoint
        // instead. Types "4" and "5" use headers without the currency sign.
        switch (type) {
            case "1":
                setTitleText("运营产出统计");
                totalText.setText(year + "年运营产出总额:¥" + money);
                typeCode = "1";
                subTypeCode = "1";
                break;
            case "2":
                setTitleText("运营补贴统计");
                totalText.setText(year + "年运营补贴总额:¥" + money);
                typeCode = "1";
                subTypeCode = "2";
                break;
            case "3":
                setTitleText("提现记录");
                totalText.setText(year + "年提现总额:¥" + money);
                break;
            case "4":
                setTitleText("股权奖励统计");
                totalText.setText(year + "年股权奖励总额:" + money);
                typeCode = "3";
                subTypeCode = "";
                break;
            case "all":
                setTitleText("总收益统计");
                totalText.setText(year + "年收益统计:¥" + money);
                typeCode = "1";
                subTypeCode = "all";
                break;
            case "5":
                setTitleText("易分产出统计");
                totalText.setText(year + "年易分产出:" + money);
                typeCode = "2";
                subTypeCode = "";
                break;
        }
        recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ProfitAdapter(this, type, "month");
        recordList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        totalText=findViewById(R.id.total_text);
        recordList=findViewById(R.id.record_list);
        initViews();
        setBackClickListener();
        loadMonthData();
    }

    private void loadMonthData() {
        if (loadingDialog != null)
            loadingDialog.show();
        // Both branches share the same dialog handling and success path; they differ only in the
        // endpoint and in the parameters sent.
        if (type.equals("3")) {
            apiInterface.getWithDrawMoneyData(user.getId(), user.getToken(), "month",
                    year).enqueue(new Callback<ResponseEntity<List<TotalMoneyInfo>>>() {
                @Override
                public void onFailure(Call<ResponseEntity<List<TotalMoneyInfo>>> call, Throwable t) {
                    if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        AppDialogs.showToast(activity, "网络错误");
                    }
                }

                @Override
                public void onResponse(Call<ResponseEntity<List<TotalMoneyInfo>>> call, Response<ResponseEntity<List<TotalMoneyInfo>>> response) {
                    if (!activity.isFinishing()) {
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        if (null != response && response.body() != null) {
                            final String status = response.body().getStatus();
                            if (status.equals("200")) {
                                updateMonthTotals(response.body().getData());
                            } else {
                                DateUtils.dispatchAction(activity, status, response.body().getInfo());
                            }
                        }
                    }
                }
            });
        } else {
            apiInterface.getTotalMoneyData(user.getId(), user.getToken(), "month", typeCode,
                    subTypeCode, year).enqueue(new Callback<ResponseEntity<List<TotalMoneyInfo>>>() {
                @Override
                public void onFailure(Call<ResponseEntity<List<TotalMoneyInfo>>> call, Throwable t) {
                    if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        AppDialogs.showToast(activity, "网络错误");
                    }
                }

                @Override
                public void onResponse(Call<ResponseEntity<List<TotalMoneyInfo>>> call, Response<ResponseEntity<List<TotalMoneyInfo>>> response) {
                    if (!activity.isFinishing()) {
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        if (null != response && response.body() != null) {
                            final String status = response.body().getStatus();
                            if (status.equals("200")) {
                                updateMonthTotals(response.body().getData());
                            } else {
                                DateUtils.dispatchAction(activity, status, response.body().getInfo());
                            }
                        }
                    }
                }
            });
        }
    }

    private void updateMonthTotals(List<TotalMoneyInfo> months) {
        // Each returned month is looked up in items by its unit string. A returned unit with no
        // preset row, such as a month after the current one, is ignored.
        for (int i = months.size() - 1; i >= 0; i--) {
            for (int k = items.size() - 1; k >= 0; k--) {
                if (months.get(i).getUnit().equals(((TotalMoneyInfo) items.get(k)).getUnit())) {
                    // Type "5" copies score, type "4" copies shares_bt, and every other type
                    // copies money, which matches the field each type's header total refers to.
                    if (type.equals("5"))
                        ((TotalMoneyInfo) items.get(k)).setScore(months.get(i).getScore());
                    else if (type.equals("4"))
                        ((TotalMoneyInfo) items.get(k)).setShares_bt(months.get(i).getShares_bt());
                    else
                        ((TotalMoneyInfo) items.get(k)).setMoney(months.get(i).getMoney());
                    // Stops at the first matching row, because each unit occurs only once among
                    // the preset months.
                    break;
                }
            }
        }
        // The adapter is handed the merged list once, after every returned month has been applied.
        adapter.setItems(items);
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Must run after initViews, because the adapter is created there; onCreate keeps that
        // order.
        adapter.setListener((view, position) -> onItemClick(view, position));
    }

    private void onItemClick(View view, int position) {
        // Types "1", "2" and "all" open ProfitDetailActivity with the unit as its date, plus money
        // and type. Type "3" opens CashRecordActivity with the unit and money. Type "4" passes the
        // unit as "time", and type "5" passes "time" and "score". Other types do nothing.
        switch (type) {
            case "1":
            case "2":
            case "all":
                startActivity(new Intent(activity, ProfitDetailActivity.class)
                        .putExtra("date", ((TotalMoneyInfo) items.get(position)).getUnit())
                        .putExtra("money", ((TotalMoneyInfo) items.get(position)).getMoney())
                        .putExtra("type", type));
                break;
            case "3":
                startActivity(new Intent(activity, CashRecordActivity.class)
                        .putExtra("date", ((TotalMoneyInfo) items.get(position)).getUnit())
                        .putExtra("money", ((TotalMoneyInfo) items.get(position)).getMoney()));
                break;
            case "4":
                startActivity(new Intent(activity, StockDetailActivity.class)
                        .putExtra("time", ((TotalMoneyInfo) items.get(position)).getUnit()));
                break;
            case "5":
                startActivity(new Intent(activity, YiFenDetailActivity.class)
                        .putExtra("time", ((TotalMoneyInfo) items.get(position)).getUnit())
                        .putExtra("score", ((TotalMoneyInfo) items.get(position)).getScore()));
                break;
        }
    }

}
