/*
 * Shows the signed-in user's refund orders in a pull-to-refresh list, fetched page by page from
 * the order API. onAttach keeps the host activity, onCreateView binds the views and creates the
 * loading dialog, and each onResume re-reads the cached user, resets paging and calls initView,
 * which installs the refresh header, listener and adapter and sends the first request. Each new
 * request cancels the previous one through orderCall, so a superseded call's failure callback
 * leaves the dialog and indicator to the newer call.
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

public class RefundFragment extends Fragment {

    private static final String TAG = "dfhFragment";
    @BindView(R.id.list_view)
    ListView refreshLitview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private MyOrderActivity activity;
    private View contentView;
    /**
     * Built in onCreateView; shown only while isFirstLoad is true and dismissed when a reply or an
     * uncanceled failure arrives.
     */
    private AlertDialog loadingDialog;
    private List<OrderInfo> orderList = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * Page index sent with each request; 0 also makes the reply end a pull-to-refresh rather than
     * a load-more.
     */
    private int page = 0;
    private User user;
    private boolean isFirstLoad = true;
    /**
     * The request most recently sent; loadOrders cancels it before sending the next.
     */
    private Call<ResponseEntity<List<OrderInfo>>> orderCall;

    private void initView() {
        if (isFirstLoad) {
            loadingDialog.show();
        }
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh);
        refresh.setHeaderView(headerView);
        //不允许加载更多
        refresh.setEnableLoadmore(false);

        // Refreshing resets to page 0 and empties the list so the reply replaces the old rows.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout tkPreferences) {
                page++;
                loadOrders();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                orderList.clear();
                loadOrders();
            }
        });

        // A fresh adapter is attached on every resume.
        adapter = new OrderListAdapter(activity);
        refreshLitview.setAdapter(adapter);
        loadOrders();
    }

    private void loadOrders() {
        // Needs the user read in onResume to be non-null; "refund" is the order kind sent for this
        // tab.
        Call<ResponseEntity<List<OrderInfo>>> call = InterfaceManager.getInstance().getApiInterface().getOrderListData(user.getId(), user.getToken(), "refund", page, "", "");
        // Example: a refresh while the first page is pending cancels that call; its onFailure then
        // sees isCanceled and returns, and the new call's reply dismisses the dialog and stops the
        // indicator.
        if (orderCall != null) {
            orderCall.cancel();
        }
        orderCall = call;
        call.enqueue(new CommApiCallback<ResponseEntity<List<OrderInfo>>>(getActivity()) {
            @Override
            public void onFailure(Call<ResponseEntity<List<OrderInfo>>> call, Throwable t) {
                // A canceled call reports through onFailure; returning here keeps it from ending
                // the indicator that belongs to the newer request.
                if (call.isCanceled()) {
                    return;
                }
                loadingDialog.dismiss();
                isFirstLoad = false;
                if (page == 0) {
                    refresh.finishRefreshing();
                } else {
                    refresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(ResponseEntity<List<OrderInfo>> orderEntity) {
                loadingDialog.dismiss();
                isFirstLoad = false;
                // Page 0 ends the refresh animation, any later page ends load-more.
                if (page == 0) {
                    refresh.finishRefreshing();
                } else {
                    refresh.finishLoadmore();
                }
                String code = orderEntity.getStatus();
                if ("200".equals(code)) {
                    List<OrderInfo> newDatas = orderEntity.getData();
                    // Appends to the shared list, which onResume or onRefresh cleared before a
                    // page-0 request, so the first page replaces older rows.
                    orderList.addAll(newDatas);
                    adapter.setOrderList(orderList);

                } else {
                    // Any status other than "200" is passed with the server's info text to the
                    // shared error handler.
                    DateUtils.handleError(activity, code, orderEntity.getInfo());
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is MyOrderActivity.
        activity = (MyOrderActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_dfk, container, false);
        // Uses the same layout as the all-orders tab, so both bind the same ids.
        ButterKnife.bind(this, contentView);
        loadingDialog = ToastUtil.setLoading(activity);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        user = UserCache.getObject(activity, User.class);
        // Each resume clears the rows and restarts at page 0 for the currently cached user.
        orderList.clear();
        page = 0;
        initView();
    }


}
