/*
 * Shows a shop's detail table for either goods or orders over a day, week or month range, inside a
 * host ShopDataActivity. Tab clicks and date-picker callbacks set the type, dateType, startDate
 * and endDate fields, then call loadData. loadData sends those fields with the cached user's id
 * and token through the Retrofit API. A successful non-empty reply refills dataList and titles and
 * feeds MXAdapter, which draws a PanelListLayout with one row per ShopMXInfo and five fixed
 * columns. The request dates are parsed from the displayed date text, so that text's format must
 * match each parser.
 */
package com.wang.taking.ui.heart.shopManager.fragment;

import com.wang.taking.ui.heart.shopManager.dialog.ChoiceDateDialog;
import com.wang.taking.ui.heart.shopManager.dialog.ChoiceMonthDialog;
import app.weekpicker.WeekPickerDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.ShopMXInfo;
import com.wang.taking.ui.heart.shopManager.ShopDataActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.view.panellistlibrary.PanelListLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.TextHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.date.CalendarUtil;
import util.date.DateFormatUtil;

import cache.UserCache;

import com.wang.taking.ui.heart.shopManager.adapter.MXAdapter;

public class ShopMXFragment extends Fragment {
    private ShopDataActivity activity;
    private AlertDialog loadingDialog;
    TextView goodsTab;
    TextView orderTab;
    TextView dayTab;
    TextView weekTab;
    TextView monthTab;
    TextView dateText;
    ListView listView;
    PanelListLayout panelList;
    LinearLayout emptyLayout;

    /**
     * 1 means day, 2 means week, and any other value means month; only showDatePicker reads it, to
     * choose which dialog opens.
     */
    private int dateType = 1;
    /**
     * Sent as the type parameter, either "goods" or "order"; it also decides the corner title of
     * the table.
     */
    private String type = "goods";
    /**
     * Both range ends are sent unchanged to getShopMxData; a single day uses the same string for
     * both.
     */
    private String startDate;
    private String endDate;

    /**
     * Row titles for the panel; collectTitles appends to this one list and returns it, so it must
     * be emptied before each refill or the old titles would stay ahead of the new ones.
     */
    private List titles = new ArrayList<>();
    /**
     * The same list object is handed to MXAdapter on first build; later loads clear and refill it
     * instead of replacing it.
     */
    List dataList = new ArrayList();
    private MXAdapter adapter;
    private User user;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a ShopDataActivity; the cast value supplies
        // the loading dialog and is the context for dialogs, toasts and the adapter.
        activity = (ShopDataActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be read before initView, since initView ends in loadData, which sends this user's
        // id and token.
        user = UserCache.get(getActivity(), User.class);
        View view = inflater.inflate(R.layout.fragment_shop_mx, container, false);
        goodsTab = view.findViewById(R.id.tv_goods);
        orderTab = view.findViewById(R.id.tv_order);
        dayTab = view.findViewById(R.id.tv_day);
        weekTab = view.findViewById(R.id.tv_week);
        monthTab = view.findViewById(R.id.tv_month);
        dateText = view.findViewById(R.id.tv_date);
        listView = view.findViewById(R.id.listview);
        panelList = view.findViewById(R.id.panel_list);
        emptyLayout = view.findViewById(R.id.ll_empty_view);
        // Runs after every view lookup above, because it writes to the tabs and dateText and
        // starts the first request.
        initView();
        view.findViewById(R.id.tv_goods).setOnClickListener(v -> onGoodsClick(v));
        view.findViewById(R.id.tv_order).setOnClickListener(v -> onOrderClick(v));
        view.findViewById(R.id.tv_day).setOnClickListener(v -> onDayClick(v));
        view.findViewById(R.id.tv_week).setOnClickListener(v -> onWeekClick(v));
        view.findViewById(R.id.tv_month).setOnClickListener(v -> onMonthClick(v));
        view.findViewById(R.id.tv_date).setOnClickListener(v -> showDatePicker(v));
        return view;
    }

    private void initView() {
        loadingDialog = activity.getLoadingDialog();
        // The default state is the goods tab with a day range; the selected tab is passed first
        // and its siblings after it.
        TextHelper.setSelectedTab(goodsTab, orderTab, null, null);
        TextHelper.setSelectedTab(dayTab, weekTab, monthTab, null);
        // The default day is the date CalendarUtil.subtractDays derives from now and 1; the text
        // is copied into both range ends, so the formatDay output is both the display format and
        // the request format.
        dateText.setText(DateFormatUtil.formatDay(CalendarUtil.subtractDays(new Date(), 1)));
        startDate = dateText.getText().toString();
        endDate = dateText.getText().toString();
        loadData();
    }

    /**
     * Returns the shared titles field, not a new list; loadData only calls it after clearData has
     * emptied titles, so the row titles match this response one for one, in order.
     */
    private List collectTitles(List<ShopMXInfo> list) {
        for (ShopMXInfo info : list) {
            titles.add(info.getTitle());
        }
        return titles;
    }

    /**
     * Five column headers, built into a new list on each call, in the order the adapter's columns
     * are drawn.
     */
    private List buildColumnTitles() {
        List list = new ArrayList();
        list.add("数量");
        list.add("金额");
        list.add("直推收益");
        list.add("间推收益");
        list.add("佣金");
        return list;
    }

    /**
     * Shows the loading dialog, then queries asynchronously with the current type and range; every
     * tab or picker change comes back here.
     */
    private void loadData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().getShopMxData(user.getId(), user.getToken(), type, startDate, endDate).enqueue(
                new Callback<ResponseEntity<List<ShopMXInfo>>>() {
                    @Override
                    public void onResponse(Call<ResponseEntity<List<ShopMXInfo>>> call, Response<ResponseEntity<List<ShopMXInfo>>> response) {
                        // Replies that arrive after the activity has begun finishing are ignored,
                        // including the dialog dismissal.
                        if (!activity.isFinishing()) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            if (response != null && response.body() != null) {
                                String status = response.body().getStatus();
                                // Only status "200" counts as success; any other status goes with
                                // its info message to DateUtils.dispatchAction.
                                if (status.equals("200")) {
                                    if (response.body().getData().size() > 0) {
                                        emptyLayout.setVisibility(View.GONE);
                                        panelList.setVisibility(View.VISIBLE);
                                        // Empties dataList and titles before the new rows are
                                        // added, so both hold only this response.
                                        clearData();
                                        dataList.addAll(response.body().getData());

                                        // The adapter and its styling are set up once, on the
                                        // first non-empty result; later results only swap the
                                        // corner title and row titles and ask the adapter to
                                        // redraw.
                                        if (adapter == null) {
                                            adapter = new MXAdapter(activity, panelList, listView, dataList, R.layout.item_row);
                                            adapter.setTitleWidth(200);
                                            adapter.setTitleHeight(40);
                                            adapter.setInitPosition(1);
                                            adapter.setColumnTitles(buildColumnTitles());
                                            adapter.setRowTitles(collectTitles(response.body().getData()));
                                            // The corner header follows type: an order-number
                                            // label for "order", a product-name label for anything
                                            // else.
                                            if (type.equals("order")) {
                                                adapter.setTitle("订单号");
                                            } else {
                                                adapter.setTitle("商品名称");
                                            }
                                            adapter.setTitleColor("#ffffff");
                                            adapter.setTitleBackgroundResource(R.drawable.item_title_bg);
                                            adapter.setColumnColor("#ffffff");
                                            adapter.setRowColor("#ffffff");
                                            panelList.setAdapter(adapter);
                                        } else {
                                            if (type.equals("order")) {
                                                adapter.setTitle("订单号");
                                            } else {
                                                adapter.setTitle("商品名称");
                                            }
                                            adapter.setRowTitles(collectTitles(response.body().getData()));
                                            adapter.notifyDataChanged();
                                        }
                                    } else {
                                        // With no rows, the old data stays in dataList and titles
                                        // but the panel is hidden; INVISIBLE keeps the panel's
                                        // layout space while the empty view shows.
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        panelList.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    DateUtils.dispatchAction(activity, status, response.body().getInfo());
                                }
                            } else {
                                // Reached when there is no response or no body.
                                AppDialogs.showToast(activity, "网络错误");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<List<ShopMXInfo>>> call, Throwable t) {
                        if (!activity.isFinishing()) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            AppDialogs.showToast(activity, "网络错误");
                        }
                    }
                }
        );
    }

    private void onGoodsClick(View v) {
        // Switching between goods and order keeps the current date range and reloads.
        TextHelper.setSelectedTab(goodsTab, orderTab, null, null);
        type = "goods";
        loadData();
    }

    private void onOrderClick(View v) {
        TextHelper.setSelectedTab(orderTab, goodsTab, null, null);
        type = "order";
        loadData();
    }

    private void onDayClick(View v) {
        TextHelper.setSelectedTab(dayTab, weekTab, monthTab, null);
        dateType = 1;
        // The day tab resets to the same default day as initView rather than keeping a picked
        // date.
        dateText.setText(DateFormatUtil.formatDay(CalendarUtil.subtractDays(new Date(), 1)));
        startDate = dateText.getText().toString();
        endDate = dateText.getText().toString();
        loadData();
    }

    private void onWeekClick(View v) {
        TextHelper.setSelectedTab(weekTab, dayTab, monthTab, null);
        dateType = 2;
        // Monday to Sunday of the current week
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // With Monday as the first day, setting SUNDAY lands on the end of the week that contains
        // today, not its start; on a Wednesday, for example, the range runs from two days back to
        // four days ahead.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String monday = dateFormat.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String sunday = dateFormat.format(calendar.getTime());
        // Each date uses '/' inside and the two dates are joined by '-', so onWeekSelected can
        // split on '-' into exactly two parts; the request form swaps '/' for '-'.
        dateText.setText(monday + "-" + sunday);
        startDate = monday.replace("/", "-");
        endDate = sunday.replace("/", "-");
        loadData();
    }

    private void onMonthClick(View v) {
        TextHelper.setSelectedTab(monthTab, dayTab, weekTab, null);
        dateType = 3;
        // The month text is year-month; startDate appends day 01, and endDate comes from
        // CalendarUtil.getMonthEnd, using index 0 as the year and index 1 as the month of the text
        // split on '-'.
        dateText.setText(DateFormatUtil.format2(new Date(), "yyyy-MM"));
        startDate = dateText.getText().toString() + "-01";
        endDate = DateFormatUtil.formatDay(CalendarUtil.getMonthEnd(Integer.parseInt(dateText.getText().toString().split("-")[0]), Integer.parseInt(dateText.getText().toString().split("-")[1])));
        loadData();
    }

    /**
     * Callback from ChoiceDateDialog; the chosen string becomes the displayed text and both range
     * ends unchanged, so it must already be in request format.
     */
    private void onDaySelected(String date) {
        dateText.setText(date);
        startDate = date;
        endDate = date;
        loadData();
    }

    /**
     * Callback from WeekPickerDialog; expects the form onWeekClick writes, with '/' inside each
     * date and one '-' between them, otherwise indices 0 and 1 pick the wrong pieces or index 1 is
     * missing.
     */
    private void onWeekSelected(String week) {
        dateText.setText(week);
        startDate = week.split("-")[0].replace("/", "-");
        endDate = week.split("-")[1].replace("/", "-");
        loadData();
    }

    /**
     * Callback from ChoiceMonthDialog; expects year-month text, parsed as in onMonthClick, and a
     * non-numeric part makes Integer.parseInt throw NumberFormatException.
     */
    private void onMonthSelected(String month) {
        dateText.setText(month);
        startDate = month + "-01";
        endDate = DateFormatUtil.formatDay(CalendarUtil.getMonthEnd(Integer.parseInt(month.split("-")[0]), Integer.parseInt(month.split("-")[1])));
        loadData();
    }

    private void showDatePicker(View v) {
        // dateType picks the dialog, and the current text is its starting value, so each dialog
        // receives the format its matching tab wrote.
        if (dateType == 1) {
            new ChoiceDateDialog(activity, dateText.getText().toString(), s -> onDaySelected(s)).show();
        } else if (dateType == 2) {
            new WeekPickerDialog(activity, dateText.getText().toString(), s -> onWeekSelected(s)).show();
        } else {
            new ChoiceMonthDialog(activity, dateText.getText().toString(), s -> onMonthSelected(s)).show();
        }
    }

    /**
     * After both lists are emptied, the content adapter and the panel adapter are both notified,
     * so neither rows nor titles keep drawing removed items; before the first adapter exists,
     * nothing is notified.
     */
    private void clearData() {
        dataList.clear();
        titles.clear();
        if (adapter != null) {
            adapter.getContentAdapter().notifyDataSetChanged();
            adapter.notifyDataChanged();
        }
    }
}
