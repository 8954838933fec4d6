/*
 * Lists the signed-in user's orders with the "waitShipping" filter behind a pull-to-refresh
 * layout. onAttach saves the host activity, and onCreateView binds the views and prepares the
 * loading dialog. Every onResume re-reads the cached user, returns to page 0 and runs initView,
 * which installs the header and refresh listener, sets a new adapter and starts loadOrders. The
 * request callback dismisses the dialog, closes the refresh or load-more indicator by the current
 * page, and rebuilds or extends the order list passed to the adapter.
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

public class UnSendFragment extends Fragment {
    private static final String TAG = "dshFragment";
    @BindView(R.id.list_view)
    ListView refreshLitview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View rootView;
    /**
     * Holds the orders fetched since the last reset. It is emptied by onResume, onRefresh and any
     * page-0 reply.
     */
    private List<OrderInfo> orders = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * Page number sent to the server, starting at 0. A value above 0 makes callbacks finish
     * load-more instead of refresh.
     */
    private int pageIndex = 0;
    private AlertDialog loadingDialog;
    /**
     * Once any callback has run, later resumes skip the blocking dialog.
     */
    private boolean firstLoad = true;
    private MyOrderActivity activity;
    private User user;


    /**
     * Repeated on every resume, so each visit sets a fresh adapter and listener and asks for page
     * 0 again.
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
                    // Incremented first so the request and callback both see the next page; for
                    // example, 0 becomes 1.
                    pageIndex++;
                    loadOrders();
                }

                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    // Restarting at page 0 with an empty list makes the reply fill the view from
                    // scratch.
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
                    // pageIndex is read at callback time and chooses the indicator for the current
                    // paging state.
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
                    // A null or non-"200" status falls to the error branch.
                    if ("200".equals(status)) {
                        List<OrderInfo> list = entity.getData();
                        // A page-0 reply replaces the list, so 3 returned orders show exactly 3
                        // rows. Higher pages append after them.
                        if (pageIndex == 0) {
                            orders.clear();
                        }
                        orders.addAll(list);
                        adapter.setOrderList(orders);
                    } else {
                        // Other statuses are reported with the server's message, and the current
                        // rows stay as they are.
                        DateUtils.handleError(activity, status, entity.getInfo());
                    }

                }
            };

        // The call is not stored, so requests started close together all run and each one's
        // callback updates the list.
        InterfaceManager.getInstance().getApiInterface().getOrderListData(user.getId(), user.getToken(), "waitShipping",
                pageIndex, "", "")
                .enqueue(commApiCallback);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MyOrderActivity host works; any other context makes this cast throw
        // ClassCastException.
        activity = (MyOrderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dfk, container, false);
        // Binding here fills the view fields before onResume reaches initView.
        ButterKnife.bind(this, rootView);
        loadingDialog = ToastUtil.setLoading(activity);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on each resume so the request always carries the current cached id and token.
        user = UserCache.getObject(activity, User.class);
        orders.clear();
        pageIndex=0;
        initView();
    }
}
