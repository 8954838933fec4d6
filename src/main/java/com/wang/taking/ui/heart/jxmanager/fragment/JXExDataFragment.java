/*
 * Shows a shop's summary figures as three list entries (all time, this month, this year) and opens
 * the cash-out or record screens. onAttach keeps the host activity, and onCreateView reads the
 * cached user, wires both buttons and runs initView. initView builds the list and makes the first
 * getTydInfo request. On a "200" reply, loadData fills dataList, which the list shows and
 * openCashActivity reads for the balance figures. The host must be a JXManagerActivity, since its
 * loading dialog is reused and it starts the other screens.
 */
package com.wang.taking.ui.heart.jxmanager.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.jxmanager.JXCashActivity;
import com.wang.taking.ui.heart.jxmanager.JXManagerActivity;
import com.wang.taking.ui.heart.jxmanager.JXRecordActivity;
import com.wang.taking.ui.heart.jxmanager.adapter.JXExDataAdapter;
import com.wang.taking.ui.heart.model.JxInformationBean;
import com.wang.taking.ui.heart.model.JxShopInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.recyclerview.SpacesItemDecoration;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.wang.taking.utils.DensityUtils;

import cache.UserCache;

public class JXExDataFragment extends Fragment {
    RecyclerView recyclerView;

    private JXManagerActivity activity;
    private User user;
    private AlertDialog loadingDialog;
    private JXExDataAdapter adapter;
    /**
     * Filled in a fixed order (all-time entry, month entry, year entry), so index 0 is always the
     * all-time figures that openCashActivity reads.
     */
    private List dataList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means attaching to any other activity type throws ClassCastException; every
        // later step relies on this reference.
        activity = (JXManagerActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user has to be read before initView, because loadData sends its id and token with
        // the request.
        user = UserCache.read(getActivity(), User.class);

        View view = inflater.inflate(R.layout.fragment_jx_ex_data, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);

        view.findViewById(R.id.btnCash).setOnClickListener(v -> openCashActivity(v));
        view.findViewById(R.id.btnRecord).setOnClickListener(v -> openRecordActivity(v));

        initView();

        return view;
    }

    private void initView() {
        // The dialog is owned by the host activity and may be null, so every show and dismiss
        // below checks it first.
        loadingDialog = activity.getLoadingDialog();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new JXExDataAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Only the fourth spacing argument is non-zero: 15dp converted to pixels for the current
        // screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(0,0,0, DensityUtils.dp2px(activity, 15.0F)));
        // The RecyclerView takes no part in nested scrolling with its parents.
        recyclerView.setNestedScrollingEnabled(false);

        // Empty start and end times are passed through unchanged as the request's time range.
        loadData("", "");
    }

    /**
     * The request runs on the IO scheduler and its result is delivered on the main thread, so
     * onNext can update the adapter directly.
     */
    private void loadData(String startTime, String endTime) {
        if (loadingDialog != null) loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface()
                .getTydInfo(user.getId(), user.getToken(), "", startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<JxShopInfo>>() {
                    @Override
                    public void onNext(ResponseEntity<JxShopInfo> data) {
                        // Nothing is done once the activity is finishing, so no dialog or view of
                        // a closing screen is touched.
                        if (activity.isFinishing()) return;
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();

                        String status = data.getStatus();
                        if (status.equals("200")) {
                            JxShopInfo informationBean = data.getData();
                            // Clearing first makes a repeated load replace the three entries
                            // instead of adding three more.
                            dataList.clear();
                            dataList.add(informationBean.getAll());
                            dataList.add(informationBean.getMonth());
                            dataList.add(informationBean.getYear());
                            adapter.setItems(dataList);
                        } else {
                            // Any status other than "200" is passed with the server's info text to
                            // DateUtils.dispatchAction, and the list keeps its previous contents.
                            DateUtils.dispatchAction(activity, status, data.getInfo());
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

    private void openCashActivity(View view) {
        // Until a load has succeeded, dataList is empty and the tap is ignored, so get(0) below
        // never runs on an empty list.
        if (dataList.isEmpty()) return;
        // The all-time entry is cast to JxInformationBean; its balance goes out as "maxMoney" and
        // its in-way money as "cashed".
        activity.startActivity(new Intent(activity, JXCashActivity.class)
                .putExtra("maxMoney", ((JxInformationBean)dataList.get(0)).getBalance())
                .putExtra("cashed", ((JxInformationBean)dataList.get(0)).getInway_money()));
    }

    private void openRecordActivity(View view) {
        activity.startActivity(new Intent(activity, JXRecordActivity.class));
    }
}
