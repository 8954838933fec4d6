/*
 * Shows the signed-in user's full order list in a pull-to-refresh list, fetched page by page from
 * the order API. onAttach keeps the host activity, onCreateView binds the views and builds the
 * loading dialog, and each onResume reloads the cached user, resets paging and runs initView,
 * which installs the refresh header, listener and adapter and starts the first request. The
 * refresh listener and the network callback share page, orderList and requestSeq, so only the
 * reply to the latest request updates the list.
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

public class AllOrderFragment extends Fragment {

    private static final String TAG = "dfkFragment";
    @BindView(R.id.list_view)
    ListView refreshLitview;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private MyOrderActivity activity;
    private View contentView;

    /**
     * Built in onCreateView; shown while isFirstLoad is true and dismissed by any reply or
     * failure.
     */
    private AlertDialog loadingDialog;
    private List<OrderInfo> orderList = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * Page index sent with each request; 0 also means the reply ends a pull-to-refresh rather than
     * a load-more.
     */
    private int page = 0;
    private User user;
    private boolean isFirstLoad = true;
    /**
     * Incremented for each request; a reply is applied only if its number is still the latest.
     */
    private int requestSeq = 0;

    private void initView() {

        if (isFirstLoad) {
            // isFirstLoad stays true until a reply or failure arrives, so resuming before then
            // shows the dialog again.
            loadingDialog.show();
        }
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.refresh);
        refresh.setHeaderView(headerView);
        //不允许加载更多
        refresh.setEnableLoadmore(false);

        // Refreshing resets to page 0 and empties the list so the reply replaces the old rows
        // instead of adding to them.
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

        // A new adapter is created and attached on every resume.
        adapter = new OrderListAdapter(activity);
        refreshLitview.setAdapter(adapter);

        loadOrders();
    }

    private void loadOrders() {
        // Uses the user read in onResume, which must be non-null here; "all" is the order kind
        // sent, where the refund tab sends "refund".
        Call<ResponseEntity<List<OrderInfo>>> call = InterfaceManager.getInstance().getApiInterface().getOrderListData(user.getId(), user.getToken(), "all", page, "", "");
        // Example: the first load gets seq 1; a pull-to-refresh before it returns gets seq 2, so
        // when reply 1 arrives 1 != 2 and it is dropped, leaving reply 2 to fill the list.
        final int seq = ++requestSeq;
        call.enqueue(new CommApiCallback<ResponseEntity<List<OrderInfo>>>(getActivity()) {
            @Override
            public void onFailure(Call<ResponseEntity<List<OrderInfo>>> call, Throwable t) {
                loadingDialog.dismiss();
                isFirstLoad = false;
                // The page decides which indicator to stop: 0 ends the refresh animation, any
                // later page ends load-more.
                if (page == 0) {
                    refresh.finishRefreshing();
                } else {
                    refresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(ResponseEntity<List<OrderInfo>> orderEntity) {
                if (seq != requestSeq) {
                    return;
                }
                loadingDialog.dismiss();
                isFirstLoad = false;
                if (page == 0) {
                    refresh.finishRefreshing();
                } else {
                    refresh.finishLoadmore();
                }
                String code = orderEntity.getStatus();
                if ("200".equals(code)) {
                    List<OrderInfo> newDatas = orderEntity.getData();
                    // Appends to the shared list; for page 0 the list was just cleared in onResume
                    // or onRefresh, so the first page replaces older content.
                    orderList.addAll(newDatas);
                    // The adapter receives the same list instance on every reply.
                    adapter.setOrderList(orderList);

                } else {
                    // Any status other than "200" goes to the shared error handler together with
                    // the server's info text.
                    DateUtils.handleError(activity, code, orderEntity.getInfo());
                }
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (MyOrderActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_dfk, container, false);
        // Fills the @BindView fields from the inflated layout, which the refund tab uses as well.
        ButterKnife.bind(this, contentView);
        loadingDialog = ToastUtil.setLoading(activity);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        user = UserCache.getObject(activity, User.class);
        // Each resume starts again from page 0 so the list matches the current cached user.
        orderList.clear();
        page = 0;
        initView();
    }

}
