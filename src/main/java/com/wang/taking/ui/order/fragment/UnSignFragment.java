/*
 * Presents the signed-in user's orders with the "waitHarvest" filter in a pull-to-refresh list.
 * onAttach records the host activity, and onCreateView binds the views and creates the loading
 * dialog. onResume loads the cached user, resets to page 0 and calls initView, which sets up the
 * refresh header and listener, attaches a new adapter and calls loadOrders. Each reply closes the
 * dialog and the indicator matching the current page, then replaces the list for page 0 or extends
 * it for later pages.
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

public class UnSignFragment extends Fragment {
    private static final String TAG = "thFragment";
    @BindView(R.id.list_view)
    ListView refreshLitview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View rootView;
    /**
     * Order rows on display. It is cleared by onResume, onRefresh and any page-0 reply, and
     * extended by later pages.
     */
    private List<OrderInfo> orders = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * Current zero-based page. Both the request and the indicator choice in callbacks depend on
     * it.
     */
    private int pageIndex = 0;
    private AlertDialog loadingDialog;
    /**
     * Turned false by the first callback, so only the first initView shows the loading dialog.
     */
    private boolean firstLoad = true;
    private MyOrderActivity activity;
    private User user;


    /**
     * Invoked on every resume, replacing the adapter and listener each time before page 0 is
     * requested again.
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
                    // Raised before loading so the callback sees a page above 0 and finishes
                    // load-more, not refresh.
                    pageIndex++;
                    loadOrders();
                }

                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    // Going back to page 0 and emptying the list lets the reply rebuild the rows.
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
                    loadingDialog.dismiss();
                    firstLoad = false;
                    // The page is read when the callback runs, which decides whether refresh or
                    // load-more is finished.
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
                    // The literal comparison sends a null status to the error branch.
                    if ("200".equals(status)) {
                        List<OrderInfo> list = entity.getData();
                        // For page 0 the reply replaces everything; for example, 4 returned orders
                        // give 4 rows. Later pages add after them.
                        if (pageIndex == 0) {
                            orders.clear();
                        }
                        orders.addAll(list);
                        adapter.setOrderList(orders);
                    } else {
                        // Non-200 replies show the server message and leave the list untouched.
                        DateUtils.handleError(activity, status, entity.getInfo());
                    }

                }
            };

        // The call is not kept, so overlapping requests are neither cancelled nor ordered, and
        // each reply is applied when it arrives.
        InterfaceManager.getInstance().getApiInterface().getOrderListData(user.getId(), user.getToken(), "waitHarvest",
                pageIndex, "", "")
                .enqueue(commApiCallback);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyOrderActivity; otherwise this cast throws ClassCastException.
        activity = (MyOrderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dfk, container, false);
        // Fills the view fields used by initView, which runs later from onResume.
        ButterKnife.bind(this, rootView);
        loadingDialog = ToastUtil.setLoading(activity);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume so the id and token sent by loadOrders match the cached user.
        user = UserCache.getObject(activity, User.class);
        orders.clear();
        pageIndex=0;
        initView();
    }
}
