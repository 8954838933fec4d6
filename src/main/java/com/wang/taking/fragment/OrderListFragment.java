/*
 * Shows the orders of one status in a ListView inside a TwinklingRefreshLayout, which drives
 * pull-to-refresh and load-more. onAttach keeps the MyOrderActivity host. onCreateView reads the
 * user from UserCache and the status from the arguments, shows a loading dialog, binds the views
 * and runs initView, which wires the refresh callbacks and the adapter and fetches page 0.
 * loadOrders asks for the page in pageIndex; its callback merges rows into orders, shows the empty
 * view or end footer and stops the refresh animations. onActivityResult drops orders named by
 * certain results, and onDestroy nulls the dialog so late replies are ignored.
 */
package com.wang.taking.fragment;

import adapter.OrderListAdapter2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.order.MyOrderActivity;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;

import cache.UserCache;

public class OrderListFragment extends Fragment {

    private User user;
    /**
     * A single list shared with the adapter through setOrders; refresh and a non-empty page 0 both
     * clear it before refilling.
     */
    private List<OrderInfo> orders = new ArrayList<>();
    private OrderListAdapter2 adapter;
    ListView listView;
    TwinklingRefreshLayout refreshLayout;
    View emptyView;//空视图
    private String status;
    /**
     * Zero-based page sent to getOrderListData; load-more raises it before the request, refresh
     * resets it to 0, and failures on later pages lower it.
     */
    private int pageIndex = 0;

    private AlertDialog loadingDialog;
    /**
     * Stays null until an empty later page adds an end-of-list row; refresh removes the row and
     * nulls the field so the next end adds a new one.
     */
    private TextView footerView;
    /**
     * The order that onActivityResult removes for request 10 when the result reports a goods
     * status change.
     */
    private OrderInfo selectedOrder;
    private MyOrderActivity activity;

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.arrow_down);
        refreshLayout.setHeaderView(headerView);
        LoadingView footView = new LoadingView(getActivity());
        refreshLayout.setBottomView(footView);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageIndex += 1;
                loadOrders();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh also turns load-more back on, since an empty page turned it off, and
                // drops the end footer before fetching page 0 again.
                pageIndex = 0;
                orders.clear();
                OrderListFragment.this.refreshLayout.setEnableLoadmore(true);
                if (footerView != null) {
                    listView.removeFooterView(footerView);
                    footerView = null;
                }
                loadOrders();
            }
        });
        // The adapter gets the host activity and this list view; order rows reach it only through
        // setOrders.
        adapter = new OrderListAdapter2((MyOrderActivity) getActivity(), listView, "");
        listView.setAdapter(adapter);

        loadOrders();
    }

    public static OrderListFragment newInstance(String status) {
        OrderListFragment f = new OrderListFragment();
        f.status = status;
        Bundle args = new Bundle();
        args.putString("status", status);
        f.setArguments(args);
        return f;
    }

    private void loadOrders() {
        InterfaceManager.getInstance().getApiInterface().getOrderListData(user.getId(), user.getToken(), status, pageIndex, "", "")
                .enqueue(new CommApiCallback(getActivity()) {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        // A failed first page shows the empty view; a failed later page lowers
                        // pageIndex so the next load-more asks for it again.
                        if (pageIndex == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            pageIndex -= 1;
                        }
                    }

                    @Override
                    public void onResponse(ResponseEntity responseEntity) {
                        // Once onDestroy has nulled the dialog, the response is dropped without
                        // touching the views.
                        if (loadingDialog == null || activity == null) {
                            return;
                        }
                        loadingDialog.dismiss();

                        // This local holds the server's reply code and hides the status field,
                        // which is the order filter.
                        String status = responseEntity.getStatus();

                        if ("200".equals(status)) {
                            List<OrderInfo> childs = (List<OrderInfo>) (responseEntity.getData());
                            if (childs != null) {
                                // Four cases follow: an empty page 0 shows the empty view, an
                                // empty later page adds the end footer, a non-empty page 0
                                // replaces orders and a later page appends. Both empty cases turn
                                // load-more off, so an empty later page keeps its pageIndex;
                                // nothing can raise it again until refresh resets it to 0.
                                if (childs.size() == 0 && pageIndex == 0) {
                                    refreshLayout.setEnableLoadmore(false);
                                    emptyView.setVisibility(View.VISIBLE);
                                    refreshLayout.finishRefreshing();
                                } else if (childs.size() == 0 && pageIndex > 0) {
                                    refreshLayout.setEnableLoadmore(false);
                                    footerView = new TextView(activity);
                                    footerView.setText("已经到底了");
                                    footerView.setPadding(0, 10, 0, 10);
                                    footerView.setGravity(Gravity.CENTER);
                                    footerView.setTextSize(16.0F);
                                    listView.addFooterView(footerView);
                                    refreshLayout.finishLoadmore();
                                } else if (pageIndex == 0 && childs.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                    orders.clear();
                                    orders.addAll(childs);

                                    adapter.setOrders(orders);
                                    refreshLayout.finishLoadmore();
                                    refreshLayout.finishRefreshing();
                                } else {
                                    // Example: page 1 with 10 orders grows the list from 10 to 20,
                                    // and the whole list is handed to the adapter again.
                                    orders.addAll(childs);
                                    adapter.setOrders(orders);
                                    refreshLayout.finishLoadmore();
                                    refreshLayout.finishRefreshing();
                                }
                            } else {
                                // A success with no data list rolls back a later page and ends
                                // both animations, leaving the shown list as it was.
                                if (pageIndex > 0) {
                                    pageIndex -= 1;
                                }
                                refreshLayout.finishRefreshing();
                                refreshLayout.finishLoadmore();
                            }

                        } else {
                            if (pageIndex > 0) {
                                pageIndex -= 1;
                            }
                            refreshLayout.finishRefreshing();
                            refreshLayout.finishLoadmore();
                            DateUtils.dispatchAction(getContext(), status, responseEntity.getInfo());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 with result 1 removes selectedOrder when the reply says the goods status
        // changed; List.remove(Object) does nothing if the order is absent. Both branches need a
        // non-null data Intent.
        if (requestCode == 10 && resultCode == 1) {
            if (data.getBooleanExtra("isGoodStatusChanged", false)) {
                orders.remove(selectedOrder);
                adapter.setOrders(orders);
            }

        }


        if (requestCode == 10006 && resultCode == 33) {

            // The index extra defaults to 0 and must lie within orders, or remove(int) throws.
            int pos = data.getIntExtra("index", 0);
            orders.remove(pos);
            adapter.setOrders(orders);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws if the host is not a MyOrderActivity.
        activity = (MyOrderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        user = (User) UserCache.get(getActivity(), User.class);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // Each view creation makes and shows a new dialog, which the callbacks dismiss once the
        // first reply arrives.
        loadingDialog = AppDialogs.createLoadingDialog(activity);
        loadingDialog.show();


        View contentView = inflater.inflate(R.layout.fragment_order_list, container, false);
        listView = (ListView) contentView.findViewById(R.id.listView);
        refreshLayout = (TwinklingRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        emptyView = contentView.findViewById(R.id.empty_view);

        initView();
        return contentView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The dialog is dismissed and the field is nulled, which makes late responses return
        // early.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }


    }

}
