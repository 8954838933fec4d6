/*
 * Bottom-sheet picker that lists the weeks of one month, each running from its Monday to the
 * following Sunday with an amount from the server. The tapped week is reported to a
 * DateSelectListener as a start-end string. The month shown lives only in monthText as year-month
 * text: onCreate seeds it from the start of dateRange, the previous and next buttons shift it, and
 * every change calls loadData. A successful response stores the amounts in shopDataList, and
 * refreshWeeks rebuilds dateList from monthText and hands it to the adapter. The dialog must be
 * created with a BaseActivity context, which supplies the user, the loading dialog and the
 * finishing check.
 */
package app.weekpicker;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.DateInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.ShopMXInfo;
import com.wang.taking.ui.heart.shopManager.adapter.ChoiceWeekAdapter;
import com.wang.taking.ui.login.model.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.wang.taking.baseInterface.DateSelectListener;
import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.date.CalendarUtil;
import util.date.DateFormatUtil;

public class WeekPickerDialog extends Dialog {
    private Context context;

    LinearLayout cancelLayout;
    TextView monthText;
    LinearLayout nextMonthLayout;
    LinearLayout prevMonthLayout;
    RecyclerView dateRecycler;

    private AlertDialog loadingDialog;

    private User user;

    private DateSelectListener listener;

    private ChoiceWeekAdapter adapter;

    /**
     * Cleared and refilled by each refreshWeeks; onDayClick indexes it by the adapter position.
     */
    private List<DateInfo> dateList = new ArrayList();

    private String beginDate;

    private String dateRange;

    /**
     * Replaced by each successful response; entry i holds the amount for week i of the month.
     */
    private List<ShopMXInfo> shopDataList = new ArrayList();

    public WeekPickerDialog(Context context, String str, DateSelectListener dateSelectListener) {
        super(context, R.style.MMTheme_DataSheet);
        this.context = context;
        this.dateRange = str;
        this.listener = dateSelectListener;
    }

    private void refreshWeeks() {
        this.dateList.clear();
        // monthText must hold year-month text as onCreate sets it; the month buttons write
        // getMonthOffset's result there, so that result must keep the same shape.
        int year = Integer.parseInt(this.monthText.getText().toString().split("-")[0]);
        int month = Integer.parseInt(this.monthText.getText().toString().split("-")[1]);
        Date firstWeekDate = CalendarUtil.getFirstMondayOfMonth(year, month);
        int firstMondayDay = Integer.parseInt(DateFormatUtil.format2(firstWeekDate, "dd"));
        // days from the first week's start to the end of the month, rounded up to whole weeks
        int remainingDays = (CalendarUtil.getDaysInMonth(year, month) + 1) - firstMondayDay;
        int week = 0;
        // Example: a 30-day month whose first Monday is the 3rd gives 28 days, exactly 4 weeks; a
        // 31-day month whose first Monday is the 1st gives 31 days, 4 full weeks plus a partial
        // fifth.
        int weekCount = remainingDays % 7 == 0 ? remainingDays / 7 : (remainingDays / 7) + 1;
        // The stored start uses slashes, and swapping them for dashes lets it be compared with the
        // formatted week start below.
        String selectedDate = this.beginDate.replace("/", "-");
        String today = DateFormatUtil.formatDay(new Date());
        while (week < weekCount) {
            DateInfo dateInfo = new DateInfo();
            dateInfo.setMoney("0.00");
            Date mondayDate = CalendarUtil.addDays(firstWeekDate, week * 7);
            String weekDate = DateFormatUtil.formatDay(mondayDate);
            if (weekDate.equals(selectedDate)) {
                // The week that is already selected is flagged so that onDayClick refuses it.
                dateInfo.setCurrentMonth(true);
            }
            // Weeks that isInRange matches against today's date are flagged as well, which also
            // blocks selecting them.
            if (DateFormatUtil.isInRange(today, weekDate)) {
                dateInfo.setBiggerThanToday(true);
            }
            dateInfo.setDate(weekDate);
            dateInfo.setMondayDate(mondayDate);
            dateInfo.setSundayDate(CalendarUtil.addDays(mondayDate, 6));
            // Amounts pair with weeks by position, and weeks past the end of the list keep 0.00.
            if (week < this.shopDataList.size()) {
                dateInfo.setMoney(this.shopDataList.get(week).getMoney());
            }
            this.dateList.add(dateInfo);
            week++;
        }
        this.adapter.setDateList(this.dateList);
    }

    private void loadData() {
        // The loading dialog comes from the activity and may be null.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().getShopGroupData(this.user.getId(), this.user.getToken(), "week", this.monthText.getText().toString()).enqueue(new Callback<ResponseEntity<List<ShopMXInfo>>>() {

            @Override
            public void onFailure(Call<ResponseEntity<List<ShopMXInfo>>> call, Throwable th) {
                // Results that arrive after the activity has started finishing are dropped, so
                // nothing touches a closing screen.
                if (!((BaseActivity) WeekPickerDialog.this.context).isFinishing()) {
                    if (WeekPickerDialog.this.loadingDialog != null && WeekPickerDialog.this.loadingDialog.isShowing()) {
                        WeekPickerDialog.this.loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(WeekPickerDialog.this.context, "网络错误");
                }
            }

            @Override
            public void onResponse(Call<ResponseEntity<List<ShopMXInfo>>> call, Response<ResponseEntity<List<ShopMXInfo>>> response) {
                if (!((BaseActivity) WeekPickerDialog.this.context).isFinishing()) {
                    if (WeekPickerDialog.this.loadingDialog != null && WeekPickerDialog.this.loadingDialog.isShowing()) {
                        WeekPickerDialog.this.loadingDialog.dismiss();
                    }
                    if (response != null && response.body() != null) {
                        String status = response.body().getStatus();
                        // Only status 200 rebuilds the weeks. Any other status is passed with its
                        // info to DateUtils.dispatchAction, and a missing response or body shows a
                        // network-error toast.
                        if (status.equals("200")) {
                            WeekPickerDialog.this.shopDataList = response.body().getData();
                            WeekPickerDialog.this.refreshWeeks();
                            return;
                        }
                        DateUtils.dispatchAction(WeekPickerDialog.this.context, status, response.body().getInfo());
                    } else {
                        AppDialogs.showToast(WeekPickerDialog.this.context, "网络错误");
                    }
                }
            }
        });
    }

    private void onCancelClick(View view) {
        cancel();
    }

    private void onNextClick(View view) {
        // monthText is updated before loadData so that the request asks for the new month.
        this.monthText.setText(CalendarUtil.getMonthOffset(Integer.parseInt(this.monthText.getText().toString().split("-")[0]), Integer.parseInt(this.monthText.getText().toString().split("-")[1]), 1));
        loadData();
    }

    private void onPrevClick(View view) {
        this.monthText.setText(CalendarUtil.getMonthOffset(Integer.parseInt(this.monthText.getText().toString().split("-")[0]), Integer.parseInt(this.monthText.getText().toString().split("-")[1]), -1));
        loadData();
    }

    private void onDayClick(View view, int position) {
        // A week can be selected only when it is neither the current selection nor flagged against
        // today.
        if (!this.dateList.get(position).isCurrentMonth() && !this.dateList.get(position).isBiggerThanToday()) {
            // The Monday and Sunday are both formatted yyyy/MM/dd and joined by a dash, which is
            // the same start-end shape that onCreate splits.
            this.listener.onDateSelected(DateFormatUtil.format2(this.dateList.get(position).getMondayDate(), "yyyy/MM/dd") + "-" + DateFormatUtil.format2(this.dateList.get(position).getSundayDate(), "yyyy/MM/dd"));
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_choice_week);
        this.cancelLayout = (LinearLayout) findViewById(R.id.cancel_button);
        this.monthText = (TextView) findViewById(R.id.month_text);
        this.nextMonthLayout = (LinearLayout) findViewById(R.id.after_month_layout);
        this.prevMonthLayout = (LinearLayout) findViewById(R.id.before_month_layout);
        this.dateRecycler = (RecyclerView) findViewById(R.id.date_recycler);
        this.user = ((BaseActivity) this.context).getUser2();
        this.loadingDialog = ((BaseActivity) this.context).getLoadingDialog();
        // dateRange is cut at its first dash. The first two slash-separated parts of the start are
        // the year and the month.
        this.beginDate = this.dateRange.split("-")[0];
        this.monthText.setText(this.beginDate.split("/")[0] + "-" + this.beginDate.split("/")[1]);
        this.dateRecycler.setLayoutManager(new GridLayoutManager(this.context, 4));
        this.adapter = new ChoiceWeekAdapter(this.context);
        this.dateRecycler.setAdapter(this.adapter);
        this.cancelLayout.setOnClickListener(view -> onCancelClick(view));
        this.nextMonthLayout.setOnClickListener(view -> onNextClick(view));
        this.prevMonthLayout.setOnClickListener(view -> onPrevClick(view));
        this.adapter.setListener((view, i) -> onDayClick(view, i));
        // The grid stays empty until the first response arrives.
        loadData();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
        attributes.width = -1;
        attributes.height = -2;
        // 2 is FLAG_DIM_BEHIND. Assigning it replaces any other window flags, and a dimAmount of
        // 0.5 dims the content behind to half.
        attributes.flags = 2;
        attributes.dimAmount = 0.5f;
        window.setAttributes(attributes);
        // Taps outside do not close the sheet, but the cancel button does.
        setCanceledOnTouchOutside(false);
    }
}
