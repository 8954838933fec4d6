/*
 * Runs as a dialog-styled activity where the user picks a date range with three presets or a wheel
 * picker, and returns one formatted date string to the caller. onCreate builds the wheel first and
 * then applies the recent-days preset, which fills startDate and endDate before any tab click can
 * read them. The start and end tabs set selectedTab, restyle the two rows and move the wheel to
 * that field's date. Each preset rewrites both dates and moves the wheel to the active one. The
 * value returned on confirm is selectedDate, which only initPicker and the wheel's change listener
 * write, not the range fields.
 */
package com.wang.taking.dialog;

import com.wang.taking.view.date.TimePickerView;

import com.wang.taking.view.date.TimePickerBuilder;

import com.wang.taking.view.date.OnTimeSelectChangeListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.taking.R;
import com.wang.taking.view.date.wheelView.WheelView;

import java.util.Calendar;
import java.util.Date;

import util.date.DateFormatUtil;
import util.date.TimeUtil;

public class DatePickerDialog extends AppCompatActivity {

    /**
     * Bound in onCreate by findViewById; selectStartDate and selectEndDate restyle the indicator,
     * label and date-text pairs together.
     */
    View startIndicator;
    TextView startDateText;
    View endIndicator;
    TextView endDateText;
    LinearLayout wheelContainer;
    TextView recentDaysButton;
    TextView startLabel;
    TextView endLabel;

    /**
     * Built once in initPicker and embedded in wheelContainer; every later handler calls setDate
     * on it, so initPicker must run before any of them.
     */
    private TimePickerView pickerView;

    /**
     * Both start null and are first set by the selectRecentDays call in onCreate; selectStartDate
     * and selectEndDate pass them to Calendar.setTime, which throws on null, so that call must
     * precede any tab click.
     */
    private Date startDate;
    private Date endDate;

    // 标识当前选择的是起始日期还是结束日期
    private int selectedTab = 1; // 1-起始日期，2-结束日期

    private boolean dateSelectedFlag = false;

    /**
     * Starts empty, is set from the current time in initPicker and then follows the wheel;
     * confirmDate will not finish while it is empty.
     */
    private String selectedDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.activity_date_picker_dialog);

        // 初始化视图
        startIndicator = findViewById(R.id.divider_start);
        startDateText = findViewById(R.id.tv_start_date);
        endIndicator = findViewById(R.id.divider_end);
        endDateText = findViewById(R.id.tv_end_date);
        wheelContainer = findViewById(R.id.layout_wheel_time);
        recentDaysButton = findViewById(R.id.tv_recent_3_days);
        startLabel = findViewById(R.id.tv_start);
        endLabel = findViewById(R.id.tv_end);

        // 初始化日期选择器
        initPicker();

        // Runs after initPicker because it moves the wheel with setDate, and before the listeners
        // so the range texts show this preset on first display; the button is passed only to fit
        // the click-handler signature.
        selectRecentDays(recentDaysButton);

        // 设置按钮点击事件
        findViewById(R.id.layout_start_date).setOnClickListener(this::selectStartDate);
        findViewById(R.id.layout_end_date).setOnClickListener(this::selectEndDate);
        findViewById(R.id.tv_recent_3_days).setOnClickListener(this::selectRecentDays);
        findViewById(R.id.tv_week).setOnClickListener(this::selectThisWeek);
        findViewById(R.id.tv_month).setOnClickListener(this::selectThisMonth);
        // Confirm sends back selectedDate alone; startDate and endDate never leave this activity.
        findViewById(R.id.tv_confirm).setOnClickListener(this::confirmDate);
        findViewById(R.id.iv_close).setOnClickListener(this::close);
    }

    /**
     * 初始化日期选择器
     */
    private void initPicker() {
        // 获取当前时间
        Calendar cal = Calendar.getInstance();
        // Seeded from now so that confirming without touching the wheel still returns the current
        // period.
        selectedDate = DateFormatUtil.formatMonth(cal.getTime());

        // 设置日期选择器的起始范围
        Calendar startDate = Calendar.getInstance();
        // Hour, minute and second keep the current time. This is the lower bound of the wheel;
        // the upper bound is cal, i.e. now.
        startDate.set(2013, Calendar.JANUARY, 23);

        // 创建日期选择器
        pickerView = new TimePickerBuilder(this, null)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Each wheel change overwrites selectedDate; apart from the seed above, this
                    // is the only place that updates the returned value.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // 当选择日期改变时的回调
                        selectedDate = DateFormatUtil.formatMonth(date);
                    }
                })
                .setLayoutRes(R.layout.layout_custom_pickerview, null)
                .isDialog(true)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTextColorCenter(0xffffffff)
                .setDividerType(WheelView.DividerType.FILL)
                .setContentTextSize(18)
                .setDate(cal).setRangDate(startDate, cal).setDecorView(wheelContainer).setOutSideColor(Color.TRANSPARENT)
                .setDividerColor(getResources().getColor(R.color.color_stc5))
                .setBgColor(getResources().getColor(R.color.color_bg_main))
                .setTitleColor(getResources().getColor(R.color.color_bool_gray))
                .setOutSideCancelable(false)
                .build();
        // Back-key cancel is off here and outside-touch cancel is off in the builder, so neither
        // dismisses the embedded wheel.
        pickerView.setKeyBackCancelable(false);
        pickerView.setWheelBackground(getResources().getDrawable(R.drawable.bg_wheel_month));
        pickerView.setContentBackground(getResources().getDrawable(R.drawable.bg_wheel_conTime));
        // show() is called only here; the tab and preset handlers just reposition the visible
        // wheel through setDate.
        pickerView.show();
    }

    /**
     * 选择起始日期
     */
    private void selectStartDate(View view) {
        // Remembered so the preset handlers know which of the two dates to scroll the wheel to.
        selectedTab = 1;
        startIndicator.setVisibility(View.VISIBLE);
        endIndicator.setVisibility(View.INVISIBLE);
        // The active row uses color_txt_1 at 16sp and the inactive row color_txt_4 at 14sp;
        // selectEndDate applies the mirror image.
        startLabel.setTextColor(getResources().getColor(R.color.color_txt_1));
        startDateText.setTextColor(getResources().getColor(R.color.color_txt_1));
        startDateText.setTextSize(16);
        endLabel.setTextColor(getResources().getColor(R.color.color_txt_4));
        endDateText.setTextColor(getResources().getColor(R.color.color_txt_4));
        endDateText.setTextSize(14);

        // 将滚轮设置为当前选中的起始日期
        Calendar startTimeCal = Calendar.getInstance();
        // startDate must already be non-null here, which the preset applied in onCreate ensures.
        startTimeCal.setTime(startDate);
        pickerView.setDate(startTimeCal);
    }

    /**
     * 选择结束日期
     */
    private void selectEndDate(View view) {
        // Tab 2 makes the presets scroll the wheel to endDate instead of startDate.
        selectedTab = 2;
        startIndicator.setVisibility(View.INVISIBLE);
        endIndicator.setVisibility(View.VISIBLE);
        startLabel.setTextColor(getResources().getColor(R.color.color_txt_4));
        startDateText.setTextColor(getResources().getColor(R.color.color_txt_4));
        startDateText.setTextSize(14);
        endLabel.setTextColor(getResources().getColor(R.color.color_txt_1));
        endDateText.setTextColor(getResources().getColor(R.color.color_txt_1));
        endDateText.setTextSize(16);

        // 将滚轮设置为当前选中的结束日期
        Calendar endTimeCal = Calendar.getInstance();
        // Same precondition as in selectStartDate: endDate is set by the preset applied in
        // onCreate.
        endTimeCal.setTime(endDate);
        pickerView.setDate(endTimeCal);
    }

    /**
     * 选择最近3天
     */
    private void selectRecentDays(View view) {
        startDate = TimeUtil.getOffsetDate(-2);
        endDate = Calendar.getInstance().getTime();

        // Both texts are refreshed together so the two rows never show dates from different
        // presets.
        startDateText.setText(DateFormatUtil.formatMonth(startDate));
        endDateText.setText(DateFormatUtil.formatMonth(endDate));


        Calendar startTimeCal = Calendar.getInstance();
        // Example: after selectEndDate the tab is 2, so the wheel jumps to endDate, the current
        // instant, rather than the start.
        if (selectedTab == 1) {
            startTimeCal.setTime(startDate);
        } else {
            startTimeCal.setTime(endDate);
        }
        // setDate only moves the wheel; startDate and endDate are never read back from it, and
        // confirm uses selectedDate.
        pickerView.setDate(startTimeCal);
    }

    /**
     * 选择本周
     */
    private void selectThisWeek(View view) {
        // Same three steps as selectRecentDays: replace both dates, refresh both texts, scroll the
        // wheel to the active tab's date.
        startDate = DateFormatUtil.firstWeekdayOfThisWeek();
        endDate = Calendar.getInstance().getTime();

        startDateText.setText(DateFormatUtil.formatMonth(startDate));
        endDateText.setText(DateFormatUtil.formatMonth(endDate));


        Calendar startTimeCal = Calendar.getInstance();
        if (selectedTab == 1) {
            startTimeCal.setTime(startDate);
        } else {
            startTimeCal.setTime(endDate);
        }
        pickerView.setDate(startTimeCal);
    }

    /**
     * 选择本月
     */
    private void selectThisMonth(View view) {
        //本月第一天
        startDate = DateFormatUtil.currentMonthStart();
        //本月最一天
        endDate = DateFormatUtil.getMonthLastDay();

        // Unlike the other two presets, the end here comes from DateFormatUtil.getMonthLastDay
        // rather than the current instant.
        startDateText.setText(DateFormatUtil.formatMonth(startDate));
        endDateText.setText(DateFormatUtil.formatMonth(endDate));

        Calendar startTimeCal = Calendar.getInstance();
        if (selectedTab == 1) {
            startTimeCal.setTime(startDate);
        } else {
            startTimeCal.setTime(endDate);
        }
        pickerView.setDate(startTimeCal);
    }

    /**
     * 确认日期选择
     */
    private void confirmDate(View view) {
        // An empty selectedDate keeps the dialog open with a toast; otherwise result code 102 and
        // the extra key "date" must match what the caller reads.
        if (!TextUtils.isEmpty(selectedDate)) {
            Intent intent = new Intent();
            intent.putExtra("date", selectedDate);
            setResult(102, intent);
            finish();
        } else {
            Toast.makeText(this, "请选择要查询日期", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 关闭对话框
     */
    private void close(View view) {
        // No result is set, so the caller gets the default canceled code and no extra.
        finish();
    }
}
