/*
 * Shows a shop ranking for one month, picked from a drop-down of recent months, inside a host
 * ShopDataActivity. initView sets up the RecyclerView with RankAdapter, fills dateOptions from
 * CalendarUtil.getRecentMonths(6), selects the first entry and calls loadRankList. Tapping the
 * filter row opens a PopupWindow listing dateOptions. Choosing an item sets selectedDate, reloads
 * the ranking and updates the date text.
 */
package com.wang.taking.ui.heart.shopManager.fragment;

import com.wang.taking.baseInterface.MyClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.shopManager.ShopDataActivity;
import com.wang.taking.ui.heart.shopManager.adapter.RankAdapter;
import com.wang.taking.ui.login.model.User;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.date.CalendarUtil;

import cache.UserCache;

import adapter.TextListAdapter;

public class ShopRankFragment extends Fragment {
    private ShopDataActivity activity;
    private AlertDialog loadingDialog;
    TextView dateText;
    LinearLayout filterLayout;
    RecyclerView recyclerView;

    private RankAdapter rankAdapter;
    private ListView popupList;
    private PopupWindow popupWindow;
    private int popupWidth;
    /**
     * Backs both the popup's TextListAdapter and the position lookup in onDateItemSelected, so a
     * list position maps straight to an entry.
     */
    private List dateOptions = new ArrayList();
    /**
     * Sent to getShopRankList; it starts as the first entry of dateOptions.
     */
    private String selectedDate;
    private User user;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (ShopDataActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before initView, because its last step, loadRankList, sends this user's id and
        // token.
        user = UserCache.get(getActivity(), User.class);
        View view = inflater.inflate(R.layout.fragment_shop_ranking, container, false);
        dateText = view.findViewById(R.id.tv_date);
        filterLayout = view.findViewById(R.id.ll_date);
        recyclerView = view.findViewById(R.id.rv);
        initView();
        return view;
    }

    private void initView() {
        loadingDialog = activity.getLoadingDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rankAdapter = new RankAdapter(activity);
        recyclerView.setAdapter(rankAdapter);

        // The first option becomes the default month; an empty list here would make get(0) throw
        // IndexOutOfBoundsException.
        dateOptions = CalendarUtil.getRecentMonths(6);
        selectedDate = (String) dateOptions.get(0);

        // Records the filter row's width on every layout pass so the popup can match it; the
        // listener is never removed.
        filterLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                popupWidth = filterLayout.getWidth();
            }
        });

        filterLayout.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                // Built on the first tap with the width known at that moment and a fixed height of
                // 300 pixels; later taps reuse it, so later width changes are not applied.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(popupList, popupWidth, 300);
                    popupWindow.setOutsideTouchable(true);
                }
                popupWindow.showAsDropDown(filterLayout);
            }
        });

        // Created after the click listener is attached, but before any tap can happen, so the
        // popup always wraps this list.
        popupList = new ListView(activity);
        popupList.setBackgroundResource(R.drawable.bg_white);
        popupList.setDivider(null);
        TextListAdapter adapter = new TextListAdapter(activity, dateOptions);
        popupList.setAdapter(adapter);
        popupList.setOnItemClickListener((parent, view, position, id) -> onDateItemSelected(parent, view, position, id));
        loadRankList();
    }

    private void loadRankList() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Uses a raw Callback, so the body is cast to ResponseEntity and its data to List by hand
        // below.
        InterfaceManager.getInstance().getApiInterface().getShopRankList(user.getId(), user.getToken(), selectedDate).enqueue(
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Replies that arrive after the activity has begun finishing are dropped
                        // without dismissing anything.
                        if (!activity.isFinishing()) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            if (response != null && response.body() != null) {
                                String status = ((ResponseEntity) response.body()).getStatus();
                                if (status.equals("200")) {
                                    // On status "200" the adapter's rank list is replaced by the
                                    // returned data; any other status goes with its info message
                                    // to DateUtils.dispatchAction.
                                    rankAdapter.setRankList((List) ((ResponseEntity) response.body()).getData());
                                } else {
                                    DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                                }
                            } else {
                                AppDialogs.showToast(activity, "网络错误");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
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

    /**
     * popupWindow is already set, since an item can only be tapped while the popup from the filter
     * click is showing; the text changes right after the request is queued, before its reply
     * arrives.
     */
    private void onDateItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedDate = (String) dateOptions.get(position);
        loadRankList();
        popupWindow.dismiss();
        dateText.setText(selectedDate);
    }
}
