/*
 * Shows the signed-in user's orders with the "waitPayment" filter in a pull-to-refresh list.
 * onAttach stores the host activity, and onCreateView binds the views and creates the loading
 * dialog. Each onResume reloads the cached user, resets to page 0 and calls initView, which sets
 * up the header, refresh listener and a new adapter, then calls loadOrders. Each request's
 * callback closes the dialog and the matching refresh indicator, then replaces or extends the
 * shared order list held by the adapter.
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

public class UnPayFragment extends Fragment {
    private static final String TAG = "dfhFragment";
    @BindView(R.id.list_view)
    ListView refreshLitview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View rootView;
    /**
     * Orders shown so far. onResume, onRefresh and a page-0 reply empty it, and later pages are
     * appended to it.
     */
    private List<OrderInfo> orders = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * Zero-based page for the next request, also read by callbacks to pick the indicator to close.
     */
    private int pageIndex = 0;
    private AlertDialog loadingDialog;
    /**
     * Cleared by the first callback, so the loading dialog is shown only on the first initView.
     */
    private boolean firstLoad = true;
    private MyOrderActivity activity;
    private User user;

    /**
     * Called from every onResume, so the listener and adapter are recreated and the previous
     * adapter is replaced each time.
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
                // Raised before the request so the callback sees a page above 0 and closes the
                // load-more footer.
                pageIndex++;
                loadOrders();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Going back to page 0 makes the reply replace the list.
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
                    // The page is read when the callback runs, so it reflects the current paging
                    // state rather than the page that was sent.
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
                    // Comparing from the literal sends a null status to the error branch instead
                    // of throwing.
                    if ("200".equals(status)) {
                        List<OrderInfo> list = entity.getData();
                        // Page 0 replaces the list instead of extending it; for example, a reply
                        // with 5 orders leaves exactly 5 rows. Later pages are added after the
                        // existing rows.
                        if (pageIndex == 0) {
                            orders.clear();
                        }
                        orders.addAll(list);
                        adapter.setOrderList(orders);
                    } else {
                        // Any other status shows the server's message through
                        // DateUtils.handleError and leaves the rows as they were.
                        DateUtils.handleError(activity, status, entity.getInfo());
                    }

                }
            };

        // No handle to the call is kept, so overlapping requests from resume and refresh each
        // deliver their own callback.
        InterfaceManager.getInstance().getApiInterface().getOrderListData(user.getId(), user.getToken(), "waitPayment",
                pageIndex, "", "")
                .enqueue(commApiCallback);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires a MyOrderActivity host; any other host throws ClassCastException on this cast.
        activity = (MyOrderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dfk, container, false);
        // Must run before onResume so initView finds the bound views; loadingDialog relies on
        // activity from onAttach.
        ButterKnife.bind(this, rootView);
        loadingDialog = ToastUtil.setLoading(activity);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume so loadOrders sends the current id and token.
        user = UserCache.getObject(activity, User.class);
        orders.clear();
        pageIndex=0;
        initView();
    }
}
