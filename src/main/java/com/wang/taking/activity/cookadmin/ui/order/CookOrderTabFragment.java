/*
 * Shows one tab of cook orders and turns row actions into status changes. initView wires the list
 * and asks the presenter for orders of tabIndex. showOrders keeps the whole response, whose
 * waiters list feeds the picker, and fills the list. A chosen waiter is stored only on the local
 * order row and reaches the presenter with the next right-hand action through updateOrderStatus.
 * Cancelling goes through a remark dialog and sends status 2 with waiter id 0.
 */
package com.wang.taking.activity.cookadmin.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.wang.taking.R;
import com.wang.taking.activity.cookadmin.CookOrderDetailActivity;
import com.wang.taking.adapter.cook.CookOrderAdapter;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.LayoutRecyclerViewBinding;
import com.wang.taking.dialog.InputRemarkDialog;
import com.wang.taking.entity.cook.CookOrder;
import com.wang.taking.entity.cook.CookOrderEntity;
import com.wang.taking.entity.cook.CookWaiter;
import com.wang.taking.utils.RecyclerViewUtils;

public class CookOrderTabFragment extends BaseFragment<CookOrderTabPresenter> {

    private static final String ARG_INDEX_KEY = "arg_param_index";

    private CookOrderTabPresenter presenter;
    private CookOrderAdapter orderAdapter;
    private int tabIndex = 1;
    /**
     * Null until the first showOrders call; the waiter picker reads its waiters list.
     */
    private CookOrderEntity orderEntity;

    public static CookOrderTabFragment newInstance(Integer index) {
        CookOrderTabFragment fragment = new CookOrderTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX_KEY, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(ARG_INDEX_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    protected void initView(View layout) {
        LayoutRecyclerViewBinding binding = (LayoutRecyclerViewBinding) getBinding();

        presenter = createPresenter();
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.initLayout(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView);

        orderAdapter = new CookOrderAdapter();
        // Only these four child views report taps to the listener below.
        orderAdapter.addChildClickViewIds(R.id.tv_option_left, R.id.tv_option_right, R.id.tv_waiter, R.id.tv_call);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CookOrder order = orderAdapter.getItem(position);

            if (view.getId() == R.id.tv_option_left) {
                // 取消订单，需填写备注
                if (order.getStatus() == 1 || order.getStatus() == 2 || order.getStatus() == 3) {
                    showRemarkDialog(order.getOrderTableId(), 2);
                }
            } else if (view.getId() == R.id.tv_option_right) {
                // Target status by current status: 1 maps to 1, 2 maps to 3, and any other status
                // maps to 0.
                int moveTo;
                if (order.getStatus() == 1) {
                    moveTo = 1;
                } else if (order.getStatus() == 2) {
                    moveTo = 3;
                } else {
                    moveTo = 0;
                }
                // Every right-button action needs a waiter, so no request is sent until one has
                // been picked for this row.
                if (StringUtils.isEmpty(order.getWaiterName())) {
                    ToastUtils.showShort("请选择服务员");
                    return;
                }
                // Forward moves always send an empty remark.
                presenter.updateOrderStatus(order.getOrderTableId(), moveTo, order.getWaiterId(), "");
            } else if (view.getId() == R.id.tv_waiter) {
                // The row position is carried into the picker so the chosen waiter is written back
                // to the same order.
                showWaiterPicker(position);
            } else if (view.getId() == R.id.tv_call) {
                PhoneUtils.dial(order.getPhone());
            }
        });
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            onOrderClick(adapter, view, position);
        });
        recyclerView.setAdapter(orderAdapter);

        // Loads the list once per view creation; reloadOrders sends the same request again.
        presenter.loadOrders(tabIndex);
    }

    /**
     * Replaces the whole list and keeps the response for the waiter picker.
     */
    public void showOrders(CookOrderEntity orderEntity) {
        this.orderEntity = orderEntity;
        orderAdapter.setList(orderEntity.getOrders());
    }

        protected CookOrderTabPresenter createPresenter() {
        presenter = new CookOrderTabPresenter(this, getContext());
        return presenter;
    }

    /**
     * index is unused; the cast to CookWaiter holds because the picker's data is the waiters list.
     */
    private void onWaiterSelected(int adapterPosition, int index, Object o) {
        CookWaiter waiter = (CookWaiter) o;
        CookOrder order = orderAdapter.getItem(adapterPosition);
        order.setWaiterName(waiter.getName());
        order.setWaiterId(waiter.getId());
        // setData redraws the row so the new waiter name appears.
        orderAdapter.setData(adapterPosition, order);
    }

    private void onOrderClick(BaseQuickAdapter adapter, View view, int position) {
        CookOrder entity = orderAdapter.getItem(position);
        CookOrderDetailActivity.start(getContext(), entity.getOrderTableId());
    }

    private void showWaiterPicker(int position) {
        // Rows exist only after showOrders, so orderEntity is already set by the time a waiter tap
        // reaches here.
        OptionPicker picker = new OptionPicker(requireActivity());
        picker.setTitle("选择服务员");
        picker.setBodyWidth(140);
        picker.setData(orderEntity.getWaiters());
        picker.setDefaultPosition(2);
        picker.setOnOptionPickedListener((index, item) -> {
            onWaiterSelected(position, index, item);
        });
        picker.show();
    }

    private void showRemarkDialog(Integer orderId, int status) {
        new InputRemarkDialog(requireContext(), remark -> {
            submitOrderAction(orderId, status, remark);
        }).show();
    }

    private void submitOrderAction(Integer orderId, int status, String remark) {
        // Remark-based actions always send waiter id 0; the status comes from showRemarkDialog,
        // which the left button calls with 2.
        presenter.updateOrderStatus(orderId, status, 0, remark);
    }

    /**
     * Reloads this tab's orders; the host activity stays open.
     */
    public void reloadOrders() {
        presenter.loadOrders(tabIndex);
    }
}
