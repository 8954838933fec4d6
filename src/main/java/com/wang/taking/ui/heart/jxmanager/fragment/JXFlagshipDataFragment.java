/*
 * Shows flagship statistics under three tabs. The all tab shows the three-entry summary from
 * getTydInfo in exDataRecycler, loaded once on creation. The month and year tabs hide that list
 * and show statsLayout, whose list comes from getFlagshipSyData. That request is filtered by a
 * month or year picked from a dropdown and sorted by order count or money. Each click handler
 * first updates the shared fields (periodType, monthValue, yearValue, orderField, orderDirection)
 * and then calls loadSyData with them. showPicker, the picker selection and the sort handlers read
 * periodType, which only the month and year tab handlers assign.
 */
package com.wang.taking.ui.heart.jxmanager.fragment;

import adapter.TextListAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.jxmanager.JXManagerActivity;
import com.wang.taking.ui.heart.jxmanager.adapter.JXExDataAdapter;
import com.wang.taking.ui.heart.jxmanager.adapter.JXFlagShipAdapter;
import com.wang.taking.ui.heart.model.JxShopInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.recyclerview.SpacesItemDecoration;
import com.wang.taking.view.CenterAlignImageSpan;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.DensityUtils;

import cache.UserCache;

public class JXFlagshipDataFragment extends Fragment {
    TextView allTab;
    TextView monthTab;
    TextView yearTab;
    TextView headerText;
    TextView pickerAnchor;
    TextView orderCountText;
    TextView profitText;
    RecyclerView flagshipRecycler;

    /**
     * Visible only on the all tab, while statsLayout is visible only on the month and year tabs;
     * the tab handlers swap the two.
     */
    RecyclerView exDataRecycler;
    LinearLayout statsLayout;

    private JXManagerActivity activity;
    private User user;
    private AlertDialog loadingDialog;
    private PopupWindow popupWindow;
    private ListView popupListView;

    private JXFlagShipAdapter flagshipAdapter;
    private JXExDataAdapter dataAdapter;
    /**
     * orderField is "order_number" or "money", and orderDirection is "", "asc" or "desc". Both
     * sort buttons share them, so the direction toggles from whatever the last tap left.
     */
    private String orderField = "";
    private String orderDirection = "";

    /**
     * Both start as the current year and month in initView and are then changed by picker
     * selections; they feed the header text.
     */
    private int selectedYear;
    private int selectedMonth;
    private List yearList = new ArrayList();
    private List monthList = new ArrayList();
    private TextListAdapter monthAdapter;
    private TextListAdapter yearAdapter;
    /**
     * monthValue has the form year-dash-two-digit-month and yearValue is a four-digit year. Every
     * handler clears one of them or both, so at most one is non-empty when sent.
     */
    private String monthValue = "";
    private String yearValue = "";
    private String periodType;
    /**
     * Copied from the anchor's width on each layout pass; it stays 0 until the first pass.
     */
    private int popupWidth;

    private List resultList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (JXManagerActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        user = UserCache.read(getActivity(), User.class);

        View view = inflater.inflate(R.layout.fragment_jx_flagship_data, container, false);
        allTab = view.findViewById(R.id.allTab);
        monthTab = view.findViewById(R.id.monthTab);
        yearTab = view.findViewById(R.id.yearTab);
        headerText = view.findViewById(R.id.headerText);
        pickerAnchor = view.findViewById(R.id.pickerAnchor);
        orderCountText = view.findViewById(R.id.orderCountText);
        profitText = view.findViewById(R.id.profitText);
        flagshipRecycler = view.findViewById(R.id.recyclerView);
        exDataRecycler = view.findViewById(R.id.exDataRecycler);
        statsLayout = view.findViewById(R.id.statsLayout);
        initView();

        // Runs after initView because the response handler needs dataAdapter and the loading
        // dialog to exist.
        loadFlagshipData("","");
        return view;
    }

    private void initView() {
        loadingDialog = activity.getLoadingDialog();

        flagshipRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        flagshipAdapter = new JXFlagShipAdapter(activity);
        flagshipRecycler.setAdapter(flagshipAdapter);
        flagshipRecycler.addItemDecoration(new SpacesItemDecoration(0,0,0, DensityUtils.dp2px(activity, 13.0F)));

        exDataRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataAdapter = new JXExDataAdapter(activity);
        exDataRecycler.setAdapter(dataAdapter);
        exDataRecycler.addItemDecoration(new SpacesItemDecoration(0,0,0, DensityUtils.dp2px(activity, 15.0F)));

        // Both sort labels start with the neutral icon, since no direction has been chosen yet.
        orderCountText.setText(createSortLabel("订单数", ""));
        profitText.setText(createSortLabel("收益", ""));

        // Called directly only to set the initial tab colours and visibility; it sends no request,
        // so the all-tab data comes from loadFlagshipData.
        onAllTabClick(allTab);

        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);

        // Years are listed newest first, from the current year down to 2019, because the loop
        // stops before reaching 2018.
        for (int i=selectedYear; i>2018; i--) yearList.add(i+"");
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        // Calendar.MONTH is zero-based, hence the +1. Only months up to the current one are
        // listed, because picks are always combined with the current year.
        for (int i=1; i<=selectedMonth; i++) monthList.add(i+"");

        popupListView = new ListView(activity);
        popupListView.setBackgroundResource(R.drawable.item_background);
        popupListView.setDivider(null);

        yearAdapter = new TextListAdapter(activity, yearList);
        monthAdapter = new TextListAdapter(activity, monthList);

        // The lambda keeps this Calendar instance, so every month pick is prefixed with the year
        // that was current when the view was built.
        popupListView.setOnItemClickListener(
                (parent, view, position, id) -> onPickerItemSelected(calendar, parent, view, position, id)
        );

        // The listener fires on every global layout, so popupWidth follows later changes to the
        // anchor's size.
        pickerAnchor.getViewTreeObserver().addOnGlobalLayoutListener(this::updatePopupWidth);
        allTab.setOnClickListener(this::onAllTabClick);
        monthTab.setOnClickListener(this::onMonthTabClick);
        yearTab.setOnClickListener(this::onYearTabClick);
        pickerAnchor.setOnClickListener(this::showPicker);
        orderCountText.setOnClickListener(this::onOrderCountClick);
        profitText.setOnClickListener(this::onProfitClick);
    }

    private void updatePopupWidth() {
        popupWidth = pickerAnchor.getWidth();
    }

    private void onAllTabClick(View view) {
        // The selected tab is drawn in red (#F23030) and the other two in grey (#999999).
        monthTab.setTextColor(Color.parseColor("#999999"));
        yearTab.setTextColor(Color.parseColor("#999999"));
        allTab.setTextColor(Color.parseColor("#F23030"));

        // The filters are cleared and the lists swapped, but periodType keeps its previous value
        // and no request is sent.
        monthValue = "";
        yearValue = "";

        exDataRecycler.setVisibility(View.VISIBLE);
        statsLayout.setVisibility(View.GONE);
    }

    private void onMonthTabClick(View view) {
        monthTab.setTextColor(Color.parseColor("#F23030"));
        yearTab.setTextColor(Color.parseColor("#999999"));
        allTab.setTextColor(Color.parseColor("#999999"));

        exDataRecycler.setVisibility(View.GONE);
        statsLayout.setVisibility(View.VISIBLE);
        headerText.setText("本月数据");
        pickerAnchor.setText("月份选择");
        // Only the labels are reset to the neutral icon. orderField and orderDirection keep their
        // values and are still sent, so a sort chosen earlier still applies.
        orderCountText.setText(createSortLabel("订单数", ""));
        profitText.setText(createSortLabel("收益", ""));

        periodType = "month";
        yearValue = "";
        monthValue = "";

        // Sends empty month and year values, so no specific period is picked yet.
        loadSyData("month", "", "", orderField, orderDirection);
    }

    private void onYearTabClick(View view) {
        yearTab.setTextColor(Color.parseColor("#F23030"));
        monthTab.setTextColor(Color.parseColor("#999999"));
        allTab.setTextColor(Color.parseColor("#999999"));

        exDataRecycler.setVisibility(View.GONE);
        statsLayout.setVisibility(View.VISIBLE);
        headerText.setText("今年数据");
        pickerAnchor.setText("年份选择");
        orderCountText.setText(createSortLabel("订单数", ""));
        profitText.setText(createSortLabel("收益", ""));

        periodType = "year";
        monthValue = "";
        yearValue = "";

        loadSyData("year", "", "", orderField, orderDirection);
    }

    private void showPicker(View view) {
        // Any periodType other than "month" gets the year list.
        if (periodType.equals("month")) popupListView.setAdapter(monthAdapter);
        else popupListView.setAdapter(yearAdapter);

        // The popup is built once, using popupWidth and a fixed height of 300 pixels at that
        // moment. Later openings reuse it, with only the list adapter swapped.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupListView, popupWidth, 300);
            popupWindow.setOutsideTouchable(true);
        }

        popupWindow.showAsDropDown(pickerAnchor);
    }

    private void onOrderCountClick(View view) {
        // Switching fields does not reset the direction. An empty or "asc" value becomes "desc",
        // and "desc" becomes "asc", so the first tap on either button sorts descending.
        orderField = "order_number";
        if (orderDirection.equals("desc")) {
            orderDirection = "asc";
        } else {
            orderDirection = "desc";
        }
        orderCountText.setText(createSortLabel("订单数", orderDirection));
        // The other button's label is reset to the neutral icon, so only the active sort shows a
        // direction.
        profitText.setText(createSortLabel("收益", ""));

        loadSyData(periodType, monthValue, yearValue, orderField, orderDirection);
    }

    private void onProfitClick(View view) {
        orderField = "money";
        if (orderDirection.equals("desc")) {
            orderDirection = "asc";
        } else {
            orderDirection = "desc";
        }
        profitText.setText(createSortLabel("收益", orderDirection));
        orderCountText.setText(createSortLabel("订单数", ""));

        loadSyData(periodType, monthValue, yearValue, orderField, orderDirection);
    }

    // Label text followed by a sort-direction icon that replaces the placeholder text
    private CharSequence createSortLabel(String text, String order) {
        // For a two-character label the string is 6 characters long, and the image span covers
        // index 3 to 6 (the second space and the placeholder), leaving one space before the icon.
        SpannableString sps = new SpannableString(text + "  " + "图标");

        Drawable image;
        // An empty order gives the neutral icon, "asc" gives the up arrow, and any other value
        // gives the down arrow.
        if (TextUtils.isEmpty(order)) {
            image = activity.getDrawable(R.drawable.flagship_sort);
        } else if (order.equals("asc")) {
            image = activity.getDrawable(R.drawable.flagship_sort_up);
        } else {
            image = activity.getDrawable(R.drawable.flagship_sort_down);
        }
        // The icon size is fixed at 20 by 26 pixels; it is not scaled for screen density.
        image.setBounds(0, 0, 20, 26);
        sps.setSpan(new CenterAlignImageSpan(image), text.length()+1,
                sps.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sps;
    }

    private void onPickerItemSelected(Calendar calendar, AdapterView<?> parent, View view,
                                      int position, long id) {
        if (periodType.equals("month")) {
            // The position indexes monthList because showPicker put the month adapter on the list;
            // the entries are the strings "1" up to the current month.
            selectedMonth = Integer.parseInt((String)monthList.get(position));
            yearValue = "";
            // Single-digit months are zero-padded, so month 3 becomes year plus "-03" while month
            // 11 becomes year plus "-11".
            if (selectedMonth < 10) {
                monthValue = calendar.get(Calendar.YEAR) + "-0" + selectedMonth;
            } else {
                monthValue = calendar.get(Calendar.YEAR) + "-" + selectedMonth;
            }
        } else {
            // The year pick clears monthValue, so only the year filter is sent.
            selectedYear = Integer.parseInt((String)yearList.get(position));
            monthValue = "";
            yearValue = String.valueOf(selectedYear);
        }
        // The request keeps the current sort field and direction along with the new period.
        loadSyData(periodType, monthValue, yearValue, orderField, orderDirection);

        popupWindow.dismiss();

        // The header shows the picked number followed by the month or year suffix.
        if (periodType.equals("month")) headerText.setText(selectedMonth + "月数据");
        else headerText.setText(selectedYear + "年数据");
    }

    /**
     * Fills the all tab's summary list in the same way as the summary screen: on a "200" reply
     * resultList is cleared and refilled with the all, month and year entries in that order.
     */
    private void loadFlagshipData(String startTime, String endTime) {
        if (loadingDialog != null) loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface()
                .getTydInfo(user.getId(), user.getToken(), "", startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<JxShopInfo>>() {
                    @Override
                    public void onNext(ResponseEntity<JxShopInfo> responseDate) {
                        if (activity.isFinishing()) return;
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();

                        String status = responseDate.getStatus();
                        if (status.equals("200")) {
                            JxShopInfo infoBean = responseDate.getData();
                            resultList.clear();
                            resultList.add(infoBean.getAll());
                            resultList.add(infoBean.getMonth());
                            resultList.add(infoBean.getYear());
                            dataAdapter.setItems(resultList);
                        } else {
                            DateUtils.dispatchAction(activity, status, responseDate.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (activity.isFinishing()) return;
                        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Uses a Retrofit callback instead of RxJava. On "200" the body's data is cast to a raw List
     * and given to flagshipAdapter as the full item set.
     */
    private void loadSyData(String type, String month, String year, String order, String direction) {
        if (loadingDialog != null) loadingDialog.show();

        InterfaceManager.getInstance().getApiInterface()
                .getFlagshipSyData(user.getId(), user.getToken(), type, month, year,
                        order, direction)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // As in the other handlers, the finishing check comes before the dismiss,
                        // so a closing activity's dialog is left alone.
                        if (activity.isFinishing()) return;
                        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (activity.isFinishing()) return;
                        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();

                        // A missing body ends the call silently after the dialog is dismissed, and
                        // the list keeps its previous items.
                        if (response == null || response.body() == null) return;
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if (status.equals("200")) {
                            List data = (List) ((ResponseEntity) response.body()).getData();
                            flagshipAdapter.setItems(data);
                        } else {
                            // Statuses other than "200" go to DateUtils.dispatchAction with the
                            // server's info text.
                            DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the current month filter at error level each time the fragment resumes.
        Log.e("tag","-------------------JXFlagshipDataFragment   onResume() cMonth:"+ monthValue);
    }
}
