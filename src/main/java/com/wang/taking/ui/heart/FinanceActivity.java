/*
 * Shows the user's avatar, nickname, role and income summary for one month. onCreate finds the
 * views, loads the roles array and creates the loading dialog, and then calls initViews, which
 * sets up the list and loads the current month. The date button opens a picker with request code
 * 10020, and onActivityResult reloads the incomes for the month it returns. Every load shows the
 * loading dialog, and the request callbacks dismiss it.
 */
package com.wang.taking.ui.heart;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.DatePickerActivity;
import com.wang.taking.adapter.LYFinanceAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.IncomesBean;
import com.wang.taking.entity.PickerBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.view.RoundImageView;

import java.util.Calendar;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinanceActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView recyclerView;

    RoundImageView avatarView;
    TextView nickNameView;
    TextView roleView;
    TextView historicalIncomeView;
    TextView currentMonthView;
    TextView dateText;
    TextView dateButton;

    Calendar calendar;
    /**
     * month is 1-based (January is 1), because initViews adds 1 to Calendar.MONTH.
     */
    int year, month;

    /**
     * The zero-padded month used to build the request key in initViews.
     */
    String monthStr;
    String[] roles;

    private LYFinanceAdapter adapter;

    private AlertDialog loadingDialog;

    /**
     * The month argument is a "year-month" string, built either in initViews or from the picker
     * result.
     */
    private void loadIncomes(String month) {
        Call<ResponseEntity<IncomesBean>> call = InterfaceManager
                .getInstance()
                .getApiInterface()
                .getIncomesData(user.getId(), user.getToken(), month);
        call.enqueue(new Callback<ResponseEntity<IncomesBean>>() {
            @Override
            public void onFailure(Call<ResponseEntity<IncomesBean>> call, Throwable t) {
                // On failure the dialog is dismissed and the previously shown values stay on
                // screen.
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call<ResponseEntity<IncomesBean>> call, Response<ResponseEntity<IncomesBean>> response) {
                // A null body only dismisses the dialog. Status "200" shows the data, and any
                // other status goes with its info text to DateUtils.dispatchAction.
                runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    if (response.body() != null) {
                        String status = response.body().getStatus();
                        if ("200".equals(status)) {
                            IncomesBean data = response.body().getData();
                            showIncomes(data);
                        } else {
                            DateUtils.dispatchAction(FinanceActivity.this, status, response.body().getInfo());
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets the two totals and replaces the adapter's items with the list for the month.
     */
    private void showIncomes(IncomesBean data) {
        historicalIncomeView.setText(data.getHistorical_income());
        currentMonthView.setText(data.getCurrent_month());
        adapter.setItems(data.getList());
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("蚁商财务");

        titleBarLayout.setBackground(null);
        titleText.setTextColor(Color.WHITE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LYFinanceAdapter(this);
        recyclerView.setAdapter(adapter);

        Glide.with(this).load(R.mipmap.icon_finance).into(leftIcon);

        // The dialog is shown before loadIncomes starts, and the load callbacks dismiss it.
        loadingDialog.show();

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        dateText.setText(getString(R.string.mydate, month));
        String header = user.getUrl();
        if (TextUtils.isEmpty(header)) {
            Glide.with(this).load(R.mipmap.default_header_icon).into(avatarView);
        } else {
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + header).into(avatarView);
        }
        if (TextUtils.isEmpty(user.getNickName())) {
            nickNameView.setText("未设置");
        } else {
            nickNameView.setText(user.getNickName());
        }
        String role = user.getRole();
        if (!TextUtils.isEmpty(role)) {
            // The role string is used as a decimal index into roles; for example, "2" shows
            // roles[2]. It must parse as an integer and fall within the array.
            roleView.setText(roles[Integer.parseInt(role)]);
        }

        // For example, month 3 becomes "03", so the key is year + "-03".
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = String.valueOf(month);
        }
        loadIncomes(year + "-" + monthStr);
        dateButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches the one onClick passes to startActivityForResult. A null result
        // leaves the current month loaded.
        if (requestCode == 10020 && data != null) {
            PickerBean mydate = (PickerBean) data.getSerializableExtra("month");
            // The picker's month is used here as it is, without the padding that initViews
            // applies.
            String month = mydate.getYear() + "-" + mydate.getMonth();
            dateText.setText(getString(R.string.mydate, mydate.getMonth()));
            loadingDialog.show();
            loadIncomes(month);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_choose_date) {
            Intent intent = new Intent(FinanceActivity.this, DatePickerActivity.class);
            intent.putExtra("flag", "yishang");
            startActivityForResult(intent, 10020);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        avatarView = findViewById(R.id.rImageView);
        nickNameView = findViewById(R.id.textView78);
        roleView = findViewById(R.id.textView77);
        historicalIncomeView = findViewById(R.id.textView55);
        currentMonthView = findViewById(R.id.textView74);
        dateText = findViewById(R.id.textView7);
        dateButton = findViewById(R.id.btn_choose_date);

        recyclerView = findViewById(R.id.list);

        // Loaded before initViews, which indexes into it for the role label.
        roles = getResources().getStringArray(R.array.roles);

        setStatusBarLightMode(false);
        // Created before initViews, because initViews shows it right away.
        loadingDialog = getLoadingDialog();
        initViews();
        setBackClickListener();
    }
}
