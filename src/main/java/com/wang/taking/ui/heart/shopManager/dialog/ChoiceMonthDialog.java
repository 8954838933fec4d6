/*
 * Bottom sheet that shows the twelve months of one year in a four-column grid, with each month's
 * amount fetched from the server, and reports a chosen month as a yyyy-MM string through
 * DateSelectListener. The year on display lives only in the text of tvCurrentYear. The year arrows
 * change that text and call loadData, and a successful response replaces shopList so that
 * isCurrentMonth rebuilds dateList from it. The host Context must be a BaseActivity, which
 * supplies the user, the loading dialog and the finishing check. The already selected month and
 * months after the reference month cannot be picked.
 */
package com.wang.taking.ui.heart.shopManager.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.DateInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.ShopMXInfo;
import com.wang.taking.ui.heart.shopManager.adapter.ChoiceMonthAdapter;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.ToastUtil;
import util.date.CalendarUtil;
import util.date.DateFormatUtil;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.baseInterface.DateSelectListener;

public class ChoiceMonthDialog extends Dialog {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_lastMonth)
    LinearLayout layoutLastMonth;
    @BindView(R.id.layout_nextMonth)
    LinearLayout layoutNextMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_currentYear)
    TextView tvCurrentYear;

    private Context context;
    /**
     * Reference year and month, both formatted in onCreate from CalendarUtil.subtractDays(new
     * Date(), 1).
     */
    private String todayYear;
    private String todayMonth;

    /**
     * Holds a year-month string such as 2023-05: onCreate shows the part before the first dash,
     * and isCurrentMonth compares the whole string with each cell's year-month.
     */
    private String currentYear;

    private List<DateInfo> dateList = new ArrayList<>();
    /**
     * Server entries for the shown year; entry i supplies the amount for month i + 1 by position,
     * not by any date inside the entry.
     */
    private List<ShopMXInfo> shopList = new ArrayList<>();
    private ChoiceMonthAdapter mAdapter;

    private DateSelectListener mSelectListener;
    private User user;
    private AlertDialog loadingDialog;

    public ChoiceMonthDialog(@NonNull Context context, String currentYear, DateSelectListener selectListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.currentYear = currentYear;
        mSelectListener = selectListener;
    }

    /**
     * Rebuilds all twelve cells from tvCurrentYear and shopList; it runs only after a successful
     * response, so until then the grid keeps the previous year's cells under the new year label.
     */
    private void isCurrentMonth() {
        dateList.clear();

        for (int i = 0; i < 12; i++) {
            DateInfo dateInfo = new DateInfo();
            String month = i < 9 ? "0" + (i + 1) : (i + 1) + "";
            // Marks the month equal to currentYear, e.g. currentYear 2023-05 with 2023 on display
            // marks index 4 (month 05).
            if (currentYear.equals(tvCurrentYear.getText().toString() + "-" + month)) {
                dateInfo.setCurrentMonth(true);
            }

            // Months are flagged only after the reference month in the reference year, or in any
            // later year; earlier years stay fully open, e.g. reference 2024-03 with 2024 shown
            // flags April to December.
            if (Integer.parseInt(todayYear) == Integer.parseInt(tvCurrentYear.getText().toString())) {
                if (Integer.parseInt(todayMonth) >= Integer.parseInt(month)) {
                    dateInfo.setBiggerThanToday(false);
                } else {
                    dateInfo.setBiggerThanToday(true);
                }
            } else if (Integer.parseInt(todayYear) > Integer.parseInt(tvCurrentYear.getText().toString())) {
                dateInfo.setBiggerThanToday(false);
            } else {
                dateInfo.setBiggerThanToday(true);
            }

            dateInfo.setDate(tvCurrentYear.getText().toString() + "-" + month);
            // If the server returns fewer than twelve entries, the remaining months get no amount.
            if (i < shopList.size()) {
                dateInfo.setMoney(shopList.get(i).getMoney());
            }
            dateList.add(dateInfo);
        }

        mAdapter.setDateList(dateList);
    }

    private void loadData() {
        // The loading dialog comes from the host activity and may be null.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Requests month-grouped data for the year shown in tvCurrentYear with the user's id and
        // token; user is set in onCreate, so this must not run before it.
        InterfaceManager.getInstance().getApiInterface().getShopGroupData(user.getId(), user.getToken(),
                "month", tvCurrentYear.getText().toString()).enqueue(new Callback<ResponseEntity<List<ShopMXInfo>>>() {
            @Override
            public void onFailure(Call<ResponseEntity<List<ShopMXInfo>>> call, Throwable t) {
                // Returns before touching any views or the loading dialog if the host activity is
                // finishing.
                if (((BaseActivity) context).isFinishing()) {
                    return;
                }
                if ((loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                ToastUtil.show(context, "网络错误");
            }

            @Override
            public void onResponse(Call<ResponseEntity<List<ShopMXInfo>>> call, Response<ResponseEntity<List<ShopMXInfo>>> response) {
                if (((BaseActivity) context).isFinishing()) {
                    return;
                }
                if ((loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                // A missing response or body is handled like a network failure and shows the same
                // toast.
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    // Status is compared as the string "200". Any other status goes to
                    // app.util.DateUtils with the server's info text.
                    if (status.equals("200")) {
                        shopList = response.body().getData();
                        isCurrentMonth();
                    } else {
                        app.util.DateUtils.dispatchAction(context, status, response.body().getInfo());
                    }
                } else {
                    ToastUtil.show(context, "网络错误");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_month);
        ButterKnife.bind(this);
        // Both casts require the Context given to the constructor to be a BaseActivity.
        user = ((BaseActivity) context).getUser2();
        loadingDialog = ((BaseActivity) context).getLoadingDialog();

        // Only the year part of currentYear is displayed; everything after the first dash is
        // dropped.
        tvCurrentYear.setText(currentYear.split("-")[0]);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        mAdapter = new ChoiceMonthAdapter(context);
        recyclerView.setAdapter(mAdapter);

        // Computed each time the dialog's view is created, so they follow the day the dialog was
        // opened, not the constructor.
        todayYear = DateFormatUtil.format2(CalendarUtil.subtractDays(new Date(), 1), "yyyy");
        todayMonth = DateFormatUtil.format2(CalendarUtil.subtractDays(new Date(), 1), "MM");

        layoutBack.setOnClickListener(this::onBackClick);
        // Here the next and last layouts step the year, not the month.
        layoutNextMonth.setOnClickListener(this::onNextYearClick);
        layoutLastMonth.setOnClickListener(this::onLastYearClick);
        mAdapter.setListener(this::onMonthClick);

        loadData();
    }


    private void onBackClick(View view) {
        cancel();
    }

    private void onNextYearClick(View view) {
        // The year text is parsed, stepped by one and written back before loadData reads it for
        // the request.
        tvCurrentYear.setText(String.valueOf(Integer.parseInt(tvCurrentYear.getText().toString()) + 1));
        loadData();
    }

    private void onLastYearClick(View view) {
        tvCurrentYear.setText(String.valueOf(Integer.parseInt(tvCurrentYear.getText().toString()) - 1));
        loadData();
    }

    private void onMonthClick(View v, int position) {
        // Unlike in the day dialog, isCurrentMonth here marks the month already selected, so
        // tapping it or a flagged later month does nothing.
        if (dateList.get(position).isCurrentMonth() || dateList.get(position).isBiggerThanToday()) {
            return;
        }
        mSelectListener.onDateSelected(dateList.get(position).getDate());
        cancel();
    }

    @Override
    public void show() {
        // Attributes are applied after super.show(); assigning lp.flags leaves FLAG_DIM_BEHIND as
        // the only window flag, as in the other two dialogs.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  // dialog显示在底部
        window.setWindowAnimations(R.style.BottomInAndOutStyle);  // 添加动画 即从下面弹出
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  // 宽度铺满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);// 点击外部不关闭
    }
}
