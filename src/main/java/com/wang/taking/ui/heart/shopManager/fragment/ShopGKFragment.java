/*
 * Shows a shop's summary counts and a line chart of one metric's recent history, both fetched with
 * Retrofit using the cached user's id and token. The period tabs set periodType and refetch counts
 * through loadCount. The metric selector and range buttons set metricKey and dayRange and refetch
 * history through loadHistory, whose string array feeds renderChart. On startup the requests are
 * chained: the first successful count response starts the first history load. Both requests share
 * the activity's loading dialog and report failure by toast or through DateUtils.dispatchAction.
 */
package com.wang.taking.ui.heart.shopManager.fragment;

import com.wang.taking.ui.heart.shopManager.dialog.ChoiceDateDialog;
import com.wang.taking.ui.heart.shopManager.dialog.ChoiceMonthDialog;
import com.wang.taking.ui.heart.shopManager.dialog.ChoiceDataTypeDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.TextHelper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.ShopDataCount;
import com.wang.taking.ui.heart.shopManager.ShopDataActivity;
import com.wang.taking.ui.heart.shopManager.dialog.MyMarkerView;
import com.wang.taking.ui.login.model.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.github.mikephil.charting.components.Description;

import com.github.mikephil.charting.data.LineData;

import util.date.CalendarUtil;
import util.date.DateFormatUtil;

import com.github.mikephil.charting.formatter.ValueFormatter;

import cache.UserCache;

public class ShopGKFragment  extends Fragment {

    /**
     * The period sent with every count request: "now", "day" or "month", as set by the tabs.
     * onDateClick opens a picker only for "day" and "month".
     */
    private String periodType="now";
    /**
     * The metric sent with every history request and handed to the marker. onMetricSelected sets
     * it to pay_money, buy_users, visit_users or orders.
     */
    private String metricKey="pay_money";
    /**
     * The number of days of history requested. It starts at 7, and the range buttons set it to 7,
     * 30, 60 or 90.
     */
    private int dayRange=7;
    /**
     * Cleared by the first successful count response, which then starts the first history load.
     * Later count responses leave the chart alone.
     */
    private boolean firstLoad=true;
    /**
     * Set in onAttach by casting the context, so this fragment only works inside a
     * ShopDataActivity.
     */
    private ShopDataActivity activity;
    private User user;
    /**
     * Both requests show and dismiss this same dialog, so whichever call finishes first dismisses
     * it.
     */
    private AlertDialog loadingDialog;

    /****************************************view**************************************/
    TextView tabNow;
    TextView tabDay;
    TextView tabMonth;
    TextView updateTimeText;
    TextView payMoneyText;
    TextView yesterdayPayText;
    TextView onwayMoneyText;
    TextView yesterdayOnwayText;
    TextView buyUsersText;
    TextView yesterdayBuyUsersText;
    TextView visitUsersText;
    TextView yesterdayVisitUsersText;
    TextView ordersText;
    TextView yesterdayOrdersText;
    TextView metricSelector;
    TextView range7Button;
    TextView range30Button;
    TextView range60Button;
    TextView range90Button;
    LineChart chart;
    TextView titleText;
    LinearLayout datePickerLayout;
    TextView dateText;
    /****************************************view**************************************/
    //绘制图表需要
    private LineData chartData;
    /**
     * One date label per x index, read by the axis formatter and the marker. renderChart replaces
     * this list each time. The formatter reads the field on every call, so it always sees the
     * current list.
     */
    private List xLabels  = new ArrayList();
    /**
     * True until the first render finishes. Styling is applied only on that render, and later
     * renders clear the chart first.
     */
    private boolean firstDraw =true;
    /**
     * The point list is reused across renders; it is cleared and refilled each time.
     */
    private List entries = new ArrayList();

    /**
     * Fetches dayRange days of the current metric as strings. Status "200" hands the data to
     * renderChart; any other status goes to DateUtils.dispatchAction with the server's info text.
     */
    private void loadHistory(){
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().getShopDataHistory(user.getId(),user.getToken(),metricKey,String.valueOf(dayRange)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Once the activity is finishing, the callback does nothing: no dismiss and no
                // toast.
                if(!activity.isFinishing()){
                    if(loadingDialog!=null&&loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(activity,"网络错误");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if(!activity.isFinishing()){
                    if(loadingDialog!=null&&loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    if(response!=null&&response.body()!=null){
                        // The callback is a raw type, so the body is cast to ResponseEntity at
                        // each use.
                        String status= ((ResponseEntity<String[]>) response.body()).getStatus();
                        if(status.equals("200")){
                            renderChart(((ResponseEntity<String[]>) response.body()).getData());
                        }else{
                            DateUtils.dispatchAction(activity,status,((ResponseEntity<String[]>) response.body()).getInfo());
                        }
                    }else {
                        // A missing response or body gets the same network-error toast as a
                        // transport failure.
                        AppDialogs.showToast(activity,"网络错误");
                    }
                }
            }
        });
    }

    /**
     * The date is empty for the "now" period. For "day" and "month" it is the day or month text
     * shown in dateText.
     */
    private void loadCount(String date){
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().getShopDataCount(user.getId(),user.getToken(),periodType,date).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if(!activity.isFinishing()){
                    if(loadingDialog!=null&&loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(activity,"网络错误");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if(!activity.isFinishing()){
                    if(loadingDialog!=null&&loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    if(response!=null&&response.body()!=null){
                        String status= ((ResponseEntity<ShopDataCount>) response.body()).getStatus();
                        if(status.equals("200")){
                            ShopDataCount data=((ResponseEntity<ShopDataCount>) response.body()).getData();
                            // All five headline values are text taken straight from
                            // top_count_data, without formatting.
                            updateTimeText.setText(data.getUpdate_time());
                            payMoneyText.setText(data.getTop_count_data().getPay_money());
                            onwayMoneyText.setText(data.getTop_count_data().getOnway_money());
                            buyUsersText.setText(data.getTop_count_data().getBuy_user_count());
                            visitUsersText.setText(data.getTop_count_data().getUser_visit_count());
                            ordersText.setText(data.getTop_count_data().getOrder_count());
                            // The yesterday block is optional. When it is absent, the change texts
                            // keep whatever they showed before.
                            if(data.getYesterday()!=null){
                                yesterdayPayText.setText(activity.getString(R.string.txt_count_daychange,data.getYesterday().getPay_money()));
                                yesterdayOnwayText.setText(activity.getString(R.string.txt_count_daychange,data.getYesterday().getOnway_money()));
                                yesterdayBuyUsersText.setText(activity.getString(R.string.txt_count_daychange,data.getYesterday().getBuy_user_count()));
                                yesterdayVisitUsersText.setText(activity.getString(R.string.txt_count_daychange,data.getYesterday().getUser_visit_count()));
                                yesterdayOrdersText.setText(activity.getString(R.string.txt_count_daychange,data.getYesterday().getOrder_count()));
                            }
                            // The history request runs after counts arrive, so the two do not
                            // compete for the dialog at startup. Errors or failures leave
                            // firstLoad set, so a later successful count still triggers the first
                            // chart load.
                            if(firstLoad){
                                firstLoad=false;
                                loadHistory();
                            }

                        }else{
                            DateUtils.dispatchAction(activity,status,((ResponseEntity<ShopDataCount>) response.body()).getInfo());
                        }
                    }else {
                        AppDialogs.showToast(activity,"网络错误");
                    }
                }
            }
        });
    }


    /**
     * Must run after onCreateView has bound every view. It marks the "now" tab and the 7-day range
     * to match the field defaults, presets yesterday's date, and requests the current counts.
     */
    private void initView(){
        loadingDialog=activity.getLoadingDialog();
        TextHelper.setSelectedTab(tabNow,tabDay,tabMonth,null);
        TextHelper.setSelectedTab(range7Button,range30Button,range60Button,range90Button);
        dateText.setText(DateFormatUtil.formatDay(CalendarUtil.subtractDays(new Date(),1)));
        loadCount("");

    }

    /**
     * Restores the update-time header and the yesterday-change texts that the day and month tabs
     * hide. It then reloads counts with an empty date.
     */
    private void onTabNowClick(View v){
        TextHelper.setSelectedTab(tabNow,tabDay,tabMonth,null);
        titleText.setText("更新时间");
        updateTimeText.setVisibility(View.VISIBLE);
        datePickerLayout.setVisibility(View.GONE);
        periodType="now";
        yesterdayPayText.setVisibility(View.VISIBLE);
        yesterdayOnwayText.setVisibility(View.VISIBLE);
        yesterdayBuyUsersText.setVisibility(View.VISIBLE);
        yesterdayVisitUsersText.setVisibility(View.VISIBLE);
        yesterdayOrdersText.setVisibility(View.VISIBLE);
        loadCount("");
    }
    /**
     * Resets the date to yesterday each time the tab is chosen and hides the yesterday-change
     * texts. It then loads counts for that day.
     */
    private void onTabDayClick(View v){
        TextHelper.setSelectedTab(tabDay,tabNow,tabMonth,null);
        titleText.setText("日期选择");
        updateTimeText.setVisibility(View.INVISIBLE);
        datePickerLayout.setVisibility(View.VISIBLE);
        dateText.setText(DateFormatUtil.formatDay(CalendarUtil.subtractDays(new Date(),1)));
        periodType="day";
        yesterdayPayText.setVisibility(View.INVISIBLE);
        yesterdayOnwayText.setVisibility(View.INVISIBLE);
        yesterdayBuyUsersText.setVisibility(View.INVISIBLE);
        yesterdayVisitUsersText.setVisibility(View.INVISIBLE);
        yesterdayOrdersText.setVisibility(View.INVISIBLE);
        loadCount(dateText.getText().toString());
    }
    /**
     * The day and month pickers both report a formatted string; it is shown and sent unchanged as
     * the count date.
     */
    private void onDaySelected(String date){
        dateText.setText(date);
        loadCount(date);
    }
    private void onMonthSelected(String date){
        dateText.setText(date);
        loadCount(date);
    }
    /**
     * In the "now" period a click does nothing. The current text is passed to the picker as its
     * initial value.
     */
    private void onDateClick(View view){
        if(periodType.equals("day")){
            new ChoiceDateDialog(activity,dateText.getText().toString(),this::onDaySelected).show();
        }else if(periodType.equals("month")){
            new ChoiceMonthDialog(activity,dateText.getText().toString(),this::onMonthSelected).show();
        }

    }

    /**
     * Starts at CalendarUtil.currentMonth, unlike the day tab, which starts at yesterday.
     */
    private void onTabMonthClick(View v){
        TextHelper.setSelectedTab(tabMonth,tabDay,tabNow,null);
        titleText.setText("日期选择");
        updateTimeText.setVisibility(View.INVISIBLE);
        datePickerLayout.setVisibility(View.VISIBLE);
        dateText.setText(CalendarUtil.currentMonth());
        periodType="month";
        yesterdayPayText.setVisibility(View.INVISIBLE);
        yesterdayOnwayText.setVisibility(View.INVISIBLE);
        yesterdayBuyUsersText.setVisibility(View.INVISIBLE);
        yesterdayVisitUsersText.setVisibility(View.INVISIBLE);
        yesterdayOrdersText.setVisibility(View.INVISIBLE);
        loadCount(dateText.getText().toString());
    }
    private void onBackClick(View view){
        activity.shareShop();
    }
    /**
     * Maps the picker's label back to a request key. Any unmatched text becomes "orders", the same
     * fallback the marker uses for its label. Only history is refetched; the counts do not depend
     * on the metric.
     */
    private void onMetricSelected(String text){
        metricSelector.setText(text);
        if(text.equals("支付金额")){
            metricKey="pay_money";
        }else if(text.equals("买家数")){
            metricKey="buy_users";
        }else if(text.equals("访客数")){
            metricKey="visit_users";
        }else {
            metricKey="orders";
        }
        loadHistory();
    }
    private void onMetricClick(View view){
        new ChoiceDataTypeDialog(activity,metricSelector.getText().toString(),this::onMetricSelected).show();
    }

    /**
     * The clicked button is passed first and the others after it, the same order initView uses to
     * mark the 7-day default.
     */
    private void onRange7Click(View view){
        TextHelper.setSelectedTab(range7Button,range30Button,range60Button,range90Button);
        dayRange=7;
        loadHistory();
    }
    private void onRange30Click(View view){
        TextHelper.setSelectedTab(range30Button,range7Button,range60Button,range90Button);
        dayRange=30;
        loadHistory();
    }
    private void onRange60Click(View view){
        TextHelper.setSelectedTab(range60Button,range30Button,range7Button,range90Button);
        dayRange=60;
        loadHistory();
    }
    private void onRange90Click(View view){
        TextHelper.setSelectedTab(range90Button,range30Button,range60Button,range7Button);
        dayRange=90;
        loadHistory();
    }

    //请求成功的回调函数
    public void renderChart(String[] response) {
        // Clearing drops the previous data before the new set is attached; on the first draw there
        // is nothing to clear.
        if(!firstDraw){
            chart.clear();
        }
        //1.数据初始化
        xLabels.clear();
        // One label is requested per value, so every x the marker or formatter sees has a label.
        xLabels= CalendarUtil.getRecentDays(response.length);
        //2.添加配置
        if(firstDraw){
            chart.setBackgroundColor(Color.WHITE);
            Description description = new Description();
            description.setText("");
            chart.setDescription(description);
            chart.setNoDataText("暂无数据");
            chart.setDrawGridBackground(true);
            chart.setGridBackgroundColor(Color.WHITE);
            chart.setTouchEnabled(true);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
            chart.setScaleXEnabled(false);
            chart.setScaleYEnabled(false);
            chart.setPinchZoom(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setDragDecelerationEnabled(false);

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setLabelCount(4, false);
            xAxis.setTextSize(7);
            xAxis.setTextColor(Color.parseColor("#cccccc"));
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Axis values past the last label show as blank text.
                    if (value < xLabels.size()){
                        return (String)xLabels.get((int) value);
                    }
                    return  "";
                }
            });


            YAxis axisLeft = chart.getAxisLeft();
            axisLeft.setLabelCount(5, false);
            axisLeft.setDrawGridLines(false);
            // The axis starts at zero with a step of 1, so counts are not labelled with fractional
            // steps.
            axisLeft.setAxisMinimum(0f);
            axisLeft.setGranularity(1f);
            axisLeft.setTextColor(Color.parseColor("#cccccc"));
            axisLeft.resetAxisMaximum();
            axisLeft.setTextSize(8);
            axisLeft.setAxisMinimum(0f);

            YAxis axisRight = chart.getAxisRight();
            axisRight.setEnabled(false);
           chart.getLegend().setEnabled(false);
        }

        // A new marker is built on every render, because metricKey and the label list may have
        // changed since the last one.
        MyMarkerView mv = new MyMarkerView(activity, R.layout.custom_marker_view_layout, xLabels,metricKey);//set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);


        entries.clear();
        for (int i=0; i<response.length;i++){
           // Every string must parse as a float; a non-numeric value throws NumberFormatException
           // and stops the render.
           entries.add(new com.github.mikephil.charting.data.Entry(i,Float.parseFloat(response[i])));
        }

        LineDataSet dataSet = new LineDataSet(entries,"");
        dataSet.setColor(Color.parseColor("#FF9702"));
        // Only the line is drawn: no point circles and no value text, so the marker is the only
        // readout.
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        chartData = new LineData(dataSet);

        // invalidate makes the chart redraw with the new data.
        chart.setData(chartData);
        chart.invalidate();
        firstDraw=false;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a ShopDataActivity.
        activity=(ShopDataActivity) context;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The user is loaded before initView, because both requests send its id and token.
        user= UserCache.load(getActivity(),User.class);
        View view =inflater.inflate(R.layout.fragment_shop_data_gk, container, false);
        tabNow=view.findViewById(R.id.tab_now);
        tabDay=view.findViewById(R.id.tab_day);
        tabMonth=view.findViewById(R.id.tab_month);
        updateTimeText=view.findViewById(R.id.update_time);
        payMoneyText=view.findViewById(R.id.pay_money);
        yesterdayPayText=view.findViewById(R.id.y_pay_money);
        onwayMoneyText=view.findViewById(R.id.onway_money);
        yesterdayOnwayText=view.findViewById(R.id.y_onway_money);
        buyUsersText=view.findViewById(R.id.buy_users);
        yesterdayBuyUsersText=view.findViewById(R.id.y_buy_users);
        visitUsersText=view.findViewById(R.id.visit_users);
        yesterdayVisitUsersText=view.findViewById(R.id.y_visit_users);
        ordersText=view.findViewById(R.id.orders);
        yesterdayOrdersText=view.findViewById(R.id.y_orders);
        metricSelector=view.findViewById(R.id.metric_selector);
        range7Button=view.findViewById(R.id.range7_button);
        range30Button=view.findViewById(R.id.range30_button);
        range60Button=view.findViewById(R.id.range60_button);
        range90Button=view.findViewById(R.id.range90_button);
        chart=view.findViewById(R.id.chart);
        titleText=view.findViewById(R.id.title);
        datePickerLayout=view.findViewById(R.id.date_picker_layout);
        dateText=view.findViewById(R.id.date);
        tabNow.setOnClickListener(this::onTabNowClick);
        tabDay.setOnClickListener(this::onTabDayClick);
        tabMonth.setOnClickListener(this::onTabMonthClick);
        view.findViewById(R.id.txt_back).setOnClickListener(this::onBackClick);
        metricSelector.setOnClickListener(this::onMetricClick);
        range7Button.setOnClickListener(this::onRange7Click);
        range30Button.setOnClickListener(this::onRange30Click);
        range60Button.setOnClickListener(this::onRange60Click);
        range90Button.setOnClickListener(this::onRange90Click);
        // The whole date row is the click target; onDateClick decides whether a picker opens.
        view.findViewById(R.id.date_picker_layout).setOnClickListener(this::onDateClick);


        // Runs last, after every view and listener is set, because it starts the first count
        // request.
        initView();
        return view;
    }
}
