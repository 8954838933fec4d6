/*
 * Shows a bottom sheet that lets the user pick one week of a month, with each week's money total
 * fetched from the shop-group API. The constructor receives the chosen range as
 * "yyyy/MM/dd-yyyy/MM/dd". onCreate derives a year-month label from its start, then
 * requestShopData loads weekly data for that label, and buildDateList lays out the month's weeks
 * in a four-column grid. The label text in tvCurrentYear is the shared state: the request, the
 * grid builder and both month handlers parse it. Tapping an allowed week sends its
 * Monday-to-Sunday range back through the listener in the same format and closes the dialog.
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
import com.wang.taking.ui.heart.shopManager.adapter.ChoiceWeekAdapter;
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

public class ChoiceWeekDialog extends Dialog {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.tv_currentYear)
    TextView tvCurrentYear;
    @BindView(R.id.layout_nextMonth)
    LinearLayout layoutNextMonth;
    @BindView(R.id.layout_lastMonth)
    LinearLayout layoutLastMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ChoiceWeekAdapter adapter;
    /**
     * Selected range as "yyyy/MM/dd-yyyy/MM/dd"; only the part before the first dash is read.
     */
    private String dateRange;
    /**
     * Cleared and refilled by every buildDateList call, then handed to the adapter.
     */
    private List<DateInfo> dateInfos = new ArrayList<>();
    private User user;
    /**
     * Replaced on each successful response; its entries are matched to weeks by index.
     */
    private List<ShopMXInfo> shopInfos = new ArrayList<>();
    private Context context;
    /**
     * Start of the week the dialog opened with, as "yyyy/MM/dd". It is set once in onCreate and
     * not changed by month navigation, so that week stays marked whenever its month is shown.
     */
    private String weekStart;
    private DateSelectListener resultListener;
    /**
     * Borrowed from the host activity; it may be null, and every use checks for that.
     */
    private AlertDialog loadingDialog;

    /**
     * context must be a BaseActivity, because onCreate and the callbacks cast it. dateRange's
     * first half needs at least two "/"-separated parts, or onCreate throws.
     */
    public ChoiceWeekDialog(@NonNull Context context, String dateRange, DateSelectListener resultListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.dateRange = dateRange;
        this.resultListener = resultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_week);
        // Binding must follow setContentView so the @BindView lookups find the inflated views.
        ButterKnife.bind(this);
        this.user = ((BaseActivity) context).getUser2();
        loadingDialog = ((BaseActivity) context).getLoadingDialog();
        weekStart = dateRange.split("-")[0];
        // A start of "yyyy/MM/dd" becomes the label "yyyy-MM", which later code splits on "-".
        tvCurrentYear.setText(weekStart.split("/")[0] + "-" + weekStart.split("/")[1]);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new ChoiceWeekAdapter(context);
        recyclerView.setAdapter(adapter);

        //返回
        layoutBack.setOnClickListener(this::onBackClick);
        //下个月
        layoutNextMonth.setOnClickListener(this::onNextMonthClick);
        //上个月
        layoutLastMonth.setOnClickListener(this::onLastMonthClick);
        //周的item点击
        adapter.setListener((view, position) -> onWeekClick(view, position));

        // The grid stays empty until this first request succeeds, because only buildDateList fills
        // the adapter.
        requestShopData();

    }

    /**
     * 请求店铺管理数据
     */
    private void requestShopData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Asks for "week" data for the month in the label, which is read at the moment of the
        // call.
        InterfaceManager.getInstance().getApiInterface()
                .getShopGroupData(user.getId(), user.getToken(),
                        "week", tvCurrentYear.getText().toString())
                .enqueue(new Callback<ResponseEntity<List<ShopMXInfo>>>() {
                    @Override
                    public void onResponse(Call<ResponseEntity<List<ShopMXInfo>>> call, Response<ResponseEntity<List<ShopMXInfo>>> response) {
                        // Stops early when the host activity is closing, so no toast or list
                        // update runs against a closing screen.
                        if (((BaseActivity) context).isFinishing()) {
                            return;
                        }
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // A missing response or body is reported the same way as a transport
                        // failure.
                        if (null == response || null == response.body()) {
                            ToastUtil.show(context, "网络错误");
                            return;
                        }
                        String status = response.body().getStatus();
                        // Only status "200" counts as success; any other status goes to the shared
                        // error handler along with the server's message.
                        if (status.equals("200")) {
                            shopInfos = response.body().getData();
                            buildDateList();
                        } else {
                            app.util.DateUtils.handleError(context, status, response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<List<ShopMXInfo>>> call, Throwable throwable) {
                        if (((BaseActivity) context).isFinishing()) {
                            return;
                        }
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.show(context, "网络错误");
                    }
                });
    }

    // 生成当前月份的周列表
    private void buildDateList() {
        dateInfos.clear();
        // Year and month are parsed back from the "yyyy-MM" label, so the navigation handlers only
        // need to change the text.
        int year = Integer.parseInt(tvCurrentYear.getText().toString().split("-")[0]);
        int month = Integer.parseInt(tvCurrentYear.getText().toString().split("-")[1]);
        // Weeks are counted from the first Monday of the month; days before it are not listed
        // here.
        Date currentDate = CalendarUtil.getFirstMondayOfMonth(year, month);
        int currentDay = Integer.parseInt(DateFormatUtil.format2(currentDate, "dd"));
        // size is the number of days from that Monday to the month's end, inclusive, and temp
        // rounds it up to whole weeks, so the last week may run into the next month. For example,
        // with 31 days and the first Monday on day 3: size = 31 + 1 - 3 = 29, and since 29 % 7 =
        // 1, temp = 29 / 7 + 1 = 5.
        int size = CalendarUtil.getDaysInMonth(year, month) + 1 - currentDay;
        int temp = 0;
        if (size % 7 == 0) {
            temp = size / 7;
        } else {
            temp = size / 7 + 1;
        }
        // The Monday strings come from formatDay, so the slashes in weekStart are swapped for
        // dashes before the two are compared.
        String weekStartDate = weekStart.replace("/", "-");
        String currentDateStr = DateFormatUtil.formatDay(new Date());
        for (int i = 0; i < temp; i++) {
            DateInfo dateInfo = new DateInfo();
            // Default shown when the server returned fewer entries than there are weeks.
            dateInfo.setMoney("0.00");
            Date mondayDate = CalendarUtil.addDays(currentDate, 7 * i);
            String weekStartString = DateFormatUtil.formatDay(mondayDate);
            // Marks the week the dialog was opened with.
            if (weekStartString.equals(weekStartDate)) {
                dateInfo.setCurrentMonth(true);
            }
            // Flags weeks whose Monday comes after today according to isBefore; onWeekClick
            // ignores these and the marked week.
            if (DateFormatUtil.isBefore(currentDateStr, weekStartString)) {
                dateInfo.setBiggerThanToday(true);
            }
            dateInfo.setDate(weekStartString);
            dateInfo.setMondayDate(mondayDate);
            dateInfo.setSundayDate(CalendarUtil.addDays(mondayDate, 6));
            // Money is paired by position: the i-th server entry goes to the i-th week.
            if (i < this.shopInfos.size()) {
                dateInfo.setMoney(this.shopInfos.get(i).getMoney());
            }
            dateInfos.add(dateInfo);
        }
        adapter.setDateList(dateInfos);
    }

    @Override
    public void show() {
        // Pins the sheet to the bottom at full width with a half-dim backdrop. Taps outside the
        // sheet do not close it.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomInAndOutStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Plain assignment replaces any earlier window flags with FLAG_DIM_BEHIND alone, which
        // dimAmount relies on.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f; // 0.1f 接近透明
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    private void onBackClick(View view) {
        cancel();
    }

    private void onNextMonthClick(View view) {
        // getMonthOffset gives the following month as the new label text, and the data then
        // reloads. The grid changes only once that request succeeds.
        String yearMonth = CalendarUtil.getMonthOffset(
                Integer.parseInt(tvCurrentYear.getText().toString().split("-")[0]),
                Integer.parseInt(tvCurrentYear.getText().toString().split("-")[1]), 1);
        tvCurrentYear.setText(yearMonth);
        requestShopData();
    }

    private void onLastMonthClick(View view) {
        // Same as the next-month handler, with an offset of -1.
        String yearMonth = CalendarUtil.getMonthOffset(
                Integer.parseInt(tvCurrentYear.getText().toString().split("-")[0]),
                Integer.parseInt(tvCurrentYear.getText().toString().split("-")[1]), -1);
        tvCurrentYear.setText(yearMonth);
        requestShopData();
    }

    private void onWeekClick(View view, int position) {
        // The week already selected and weeks starting after today cannot be picked; the tap is
        // ignored.
        if (dateInfos.get(position).isCurrentMonth() || dateInfos.get(position).isBiggerThanToday()) {
            return;
        }
        // The result uses the same "yyyy/MM/dd-yyyy/MM/dd" form that the constructor parses, so it
        // can be passed back in when the dialog is reopened.
        resultListener.onDateSelected(DateFormatUtil.format2(dateInfos.get(position).getMondayDate(), "yyyy/MM/dd")
                + "-" + DateFormatUtil.format2(dateInfos.get(position).getSundayDate(), "yyyy/MM/dd"));
        cancel();
    }
}
