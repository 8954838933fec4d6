/*
 * Bottom sheet that shows one month as a seven-column day grid, lets the user page between months,
 * and reports a picked day as a yyyy-MM-dd string through DateSelectListener. currentDate holds
 * the month being viewed. changeMonth moves it, recomputes the month's length and the padding
 * cells from the neighbouring months, fills dateList and hands it to the adapter. The adapter's
 * click callback, onDayClick, indexes the same dateList, so the list and the adapter must stay in
 * step. Only cells of the shown month that are not flagged bigger-than-today can be chosen.
 */
package com.wang.taking.ui.heart.shopManager.dialog;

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
import com.wang.taking.entity.DateInfo;
import com.wang.taking.ui.heart.shopManager.adapter.ChoiceDateAdapter;
import util.date.CalendarUtil;
import util.date.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.wang.taking.baseInterface.DateSelectListener;

public class ChoiceDateDialog extends Dialog {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_lastMonth)
    LinearLayout layoutLastMonth;
    @BindView(R.id.tv_currentMonth)
    TextView tvCurrentMonth;
    @BindView(R.id.layout_nextMonth)
    LinearLayout layoutNextMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    /**
     * Any day inside the month on display; the arrows move it by whole months, and only its year
     * and month shape the grid.
     */
    private Date currentDate;
    //当前年月
    private int year_c;
    private int month_c;
    //本月有多少天
    private int monthDay;
    //获取当月一号是周几
    private int dayWeek;

    private List<DateInfo> dateList = new ArrayList<>();
    private ChoiceDateAdapter mAdapter;

    /**
     * Boundary for selectable days, formatted once from CalendarUtil.subtractDays(new Date(), 1)
     * in the constructor and not refreshed while the dialog lives.
     */
    private String todayDate;

    private DateSelectListener mSelectListener;

    public ChoiceDateDialog(@NonNull Context context, String currentDate, DateSelectListener selectListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        mSelectListener = selectListener;
        //转化成date
        this.currentDate = DateFormatUtil.parseDate(currentDate, "yyyy-MM-dd");
        this.todayDate = DateFormatUtil.format2(CalendarUtil.subtractDays(new Date(), 1), "yyyy-MM-dd");
    }

    //type==1 上月  type==2 下月  其他值:当前月份
    private void changeMonth(int type) {
        // Rebuilds the whole grid; it uses tvCurrentMonth and mAdapter, so it can run only after
        // onCreate has bound the views and created the adapter.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        if (type == 1) {
            calendar.add(Calendar.MONTH, -1);
            currentDate = calendar.getTime();
        } else if (type == 2) {
            calendar.add(Calendar.MONTH, 1);
            currentDate = calendar.getTime();
        }
        year_c = calendar.get(Calendar.YEAR);
        month_c = calendar.get(Calendar.MONTH) + 1;
        tvCurrentMonth.setText(year_c + "年" + month_c + "月");


        //获取当前这个月有多少天
        calendar.set(Calendar.DATE, 1);
        // Rolling the day-of-month back from 1 wraps to the month's last day without changing the
        // month, e.g. February 2024: 1 rolls to 29, so monthDay is 29.
        calendar.roll(Calendar.DATE, -1);
        monthDay = calendar.get(Calendar.DATE);

        //获取当月一号是周几
        calendar.set(year_c, month_c - 1, 0);
        dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        dateList.clear();
        // Saturday (7) means the month starts on Sunday, so no leading cells are added.
        if (dayWeek > 6) {
            dayWeek = 0;
        }
        //上月日期
        Date dateLast = CalendarUtil.getMonthStart(year_c, month_c);
        for (int i = 0; i < dayWeek; i++) {
            DateInfo dateInfo = new DateInfo();
            dateInfo.setMoney("¥0.0");
            // The offset from dateLast shrinks from dayWeek to 1 across the loop, so the leading
            // cells are added in calendar order.
            Date date = CalendarUtil.subtractDays(dateLast, dayWeek - i);
            dateInfo.setDay(DateFormatUtil.format2(date, "dd"));
            dateInfo.setDate(DateFormatUtil.format2(date, "yyyy-MM-dd"));
            dateInfo.setCurrentMonth(false);
            dateList.add(dateInfo);
        }

        //本月日期
        for (int i = 0; i < monthDay; i++) {
            DateInfo dateInfo = new DateInfo();
            dateInfo.setDay("" + (i + 1));
            // Day and month are zero-padded to fit yyyy-MM-dd, e.g. index 4 of month 3 in 2024
            // gives 2024-03-05.
            String day = i < 9 ? "0" + (i + 1) : (i + 1) + "";
            String month = month_c < 10 ? "0" + month_c : month_c + "";
            dateInfo.setDate(year_c + "-" + month + "-" + day);
            dateInfo.setCurrentMonth(true);
            // Only current-month cells receive this flag; leading and trailing cells are excluded
            // by isCurrentMonth instead.
            if (!DateFormatUtil.isInRange(dateInfo.getDate(), todayDate)) {
                dateInfo.setBiggerThanToday(true);
            }
            dateList.add(dateInfo);
        }
        //下月日期
        Date dateNext = CalendarUtil.getMonthEnd(year_c, month_c);
        calendar.setTime(dateNext);
        // The weekday of the month's last day sets the trailing count to 7 - dayWeek, e.g. a
        // Wednesday (4) end adds three cells numbered 1 to 3, while a Saturday end is mapped to 0
        // and adds none.
        dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayWeek > 6) {
            dayWeek = 0;
        }
        if (dayWeek != 0) {
            for (int i = 0; i <= 6 - dayWeek; i++) {
                DateInfo dateInfo = new DateInfo();
                dateInfo.setMoney("¥0.0");
                Date date = CalendarUtil.addDays(dateNext, i + 1);
                dateInfo.setDay("" + (i + 1));
                dateInfo.setDate(DateFormatUtil.format2(date, "yyyy-MM-dd"));
                dateInfo.setCurrentMonth(false);
                dateList.add(dateInfo);
            }
        }
        // The adapter receives the same list instance that onDayClick indexes into.
        mAdapter.setDateList(dateList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_day);
        ButterKnife.bind(this);

        // Seven columns make each row one week, matching the Sunday-first padding built in
        // changeMonth.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        // The adapter gets the starting date string only here; paging months does not update it.
        mAdapter = new ChoiceDateAdapter(context, DateFormatUtil.format2(currentDate, "yyyy-MM-dd"));
        recyclerView.setAdapter(mAdapter);

        // Placeholder title; changeMonth(0) below replaces it with the year and month of
        // currentDate.
        tvCurrentMonth.setText(CalendarUtil.currentMonth());

        layoutBack.setOnClickListener(this::onCancelClick);
        layoutLastMonth.setOnClickListener(this::onLastMonthClick);
        layoutNextMonth.setOnClickListener(this::onNextMonthClick);
        mAdapter.setListener(this::onDayClick);
        // Type 0 leaves currentDate unchanged and builds the grid for its month.
        changeMonth(0);
    }

    @Override
    public void show() {
        super.show();
        // Same bottom-sheet set-up as the data-type dialog: because flags are assigned,
        // FLAG_DIM_BEHIND is the only window flag left.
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

    private void onCancelClick(View view) {
        cancel();
    }

    private void onLastMonthClick(View view) {
        changeMonth(1);
    }

    private void onNextMonthClick(View view) {
        changeMonth(2);
    }

    private void onDayClick(View v, int position) {
        // Taps on neighbouring-month cells or flagged days are ignored, and the dialog stays open.
        if (!dateList.get(position).isCurrentMonth() || dateList.get(position).isBiggerThanToday()) {
            return;
        }
        mSelectListener.onDateSelected(dateList.get(position).getDate());
        cancel();
    }

}
