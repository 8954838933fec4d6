/*
 * Shows the signed-in user's orders with the "waitComment" filter as a pull-to-refresh list.
 * onAttach keeps the host activity, and onCreateView binds the views and builds the loading
 * dialog. onResume reloads the cached user, resets paging and calls initView, which wires the
 * refresh header and listener, attaches a new adapter and calls loadOrders. loadOrders keeps one
 * live request at a time. Its callback closes the loading and refresh indicators and appends the
 * returned orders to the shared list given to the adapter.
 */
package com.wang.taking.ui.order.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.R;
import com.wang.taking.adapter.OrderListAdapter;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.order.MyOrderActivity;
import app.util.DateUtils;
import com.wang.taking.utils.ToastUtil;
import cache.UserCache;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class UnJudgeFragment extends Fragment {
    private static final String TAG = "dpjFragment";
    @BindView(R.id.list_view)
    ListView refreshLitview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View rootView;
    /**
     * Collects every page received since the last reset. onResume and onRefresh empty it, and
     * onResponse only appends to it.
     */
    private List<OrderInfo> orders = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * Zero-based page sent with each request. Callbacks also read it to choose which refresh
     * indicator to close.
     */
    private int pageIndex = 0;
    private AlertDialog loadingDialog;
    /**
     * Stays true until a callback from the first request arrives, so the blocking dialog only
     * appears on the first initView.
     */
    private boolean firstLoad = true;
    private MyOrderActivity activity;
    private User user;
    /**
     * The latest enqueued request, kept so that the next loadOrders can cancel it before sending
     * its own.
     */
    private Call<ResponseEntity<List<OrderInfo>>> pendingCall;

    /**
     * Runs on every onResume, so the header, listener and adapter are rebuilt each time before
     * page 0 is requested.
     */
    private void initView() {
        if (firstLoad) {
            loadingDialog.show();
        }

        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request so the callback sees a non-zero page and closes
                // the load-more footer; for example, page 0 becomes 1.
                pageIndex++;
                loadOrders();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 0 and clearing first makes the reloaded first page replace the rows
                // instead of being added after them.
                pageIndex = 0;
                orders.clear();
                loadOrders();
            }
        });


        adapter = new OrderListAdapter(activity);
        refreshLitview.setAdapter(adapter);
        loadOrders();
    }


    private void loadOrders() {

        CommApiCallback<ResponseEntity<List<OrderInfo>>> commApiCallback = new CommApiCallback<ResponseEntity<List<OrderInfo>>>(getActivity()) {
            @Override
            public void onFailure(Call<ResponseEntity<List<OrderInfo>>> call, Throwable t) {
                // A request cancelled by a newer loadOrders ends here. Returning early leaves the
                // dialog and indicators for the newer request's callback to close.
                if (call.isCanceled()) {
                    return;
                }
                loadingDialog.dismiss();
                firstLoad = false;
                if (pageIndex == 0) {
                    refresh.finishRefreshing();
                } else {
                    refresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(ResponseEntity<List<OrderInfo>> entity) {
                loadingDialog.dismiss();
                firstLoad = false;
                if (pageIndex == 0) {
                    refresh.finishRefreshing();
                } else {
                    refresh.finishLoadmore();
                }
                String status = entity.getStatus();
                // The status is compared as a string, so a null status goes to the error branch.
                if ("200".equals(status)) {
                    List<OrderInfo> list = entity.getData();
                    // Pages are appended in arrival order, so page 1 rows follow page 0 rows.
                    // Clearing is done only by onRefresh and onResume.
                    orders.addAll(list);
                    adapter.setOrderList(orders);
                } else {
                    // A non-200 status is passed on with the server message and leaves the list
                    // unchanged.
                    DateUtils.handleError(activity, status, entity.getInfo());
                }

            }
        };

        // Cancelling first keeps one live request, so an older page cannot be appended after a
        // reset.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        pendingCall = InterfaceManager.getInstance().getApiInterface().getOrderListData(user.getId(), user.getToken(), "waitComment",
                pageIndex, "", "");
        pendingCall.enqueue(commApiCallback);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyOrderActivity; any other host throws ClassCastException here.
        activity = (MyOrderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here, before onResume calls initView, is what makes refresh and refreshLitview
        // non-null when they are used.
        rootView = inflater.inflate(R.layout.fragment_dfk, container, false);
        ButterKnife.bind(this, rootView);
        loadingDialog = ToastUtil.setLoading(activity);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, before loadOrders uses its id and token.
        user = UserCache.getObject(activity, User.class);
        orders.clear();
        pageIndex = 0;
        initView();
    }
}
