/*
 * Lists the bookings for one table on one date and lets staff act on each one. start packs the
 * table id and date into the intent. init reads them, falls back to today's date, wires the list
 * and asks the presenter for orders, which return through setOrderEntity together with the waiter
 * choices. Row buttons cancel with a remark, advance the status once a waiter is picked for that
 * row, choose a waiter, or dial the customer; tapping a row opens the order detail.
 */
package com.wang.taking.activity.cookadmin.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.wang.taking.R;
import com.wang.taking.activity.cookadmin.CookOrderDetailActivity;
import com.wang.taking.adapter.cook.CookOrderAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCookOrderListBinding;
import com.wang.taking.dialog.InputRemarkDialog;
import com.wang.taking.entity.cook.CookOrder;
import com.wang.taking.entity.cook.CookOrderEntity;
import com.wang.taking.entity.cook.CookWaiter;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 预订列表
 */
public class CookOrderListActivity extends BaseActivity<CookOrderListPresenter> {

    private ActivityCookOrderListBinding binding;
    private CookOrderListPresenter presenter;

    private static final String EXTRA_TABLE_ID = "key_table_id";
    private static final String EXTRA_DATE = "key_date";

    private CookOrderAdapter adapter;
    private CookOrderEntity orderEntity;
    /**
     * Waiter names picked on this screen, keyed by adapter position. The advance button stays
     * blocked for a row until that row has an entry here.
     */
    private Map<Integer, String> waiterNames = new HashMap<>();

    public static void start(Context context, Integer tableId, String date) {
        Intent starter = new Intent(context, CookOrderListActivity.class);
        starter.putExtra(EXTRA_TABLE_ID, tableId);
        starter.putExtra(EXTRA_DATE, date);
        ActivityUtils.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_order_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

    @Override
    public void init() {
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("预订列表");

        binding = (ActivityCookOrderListBinding) getBinding();
        // Called for its side effect of setting presenter, which the load below and the click
        // handlers use.
        getViewModel();

        // A missing table id becomes 0.
        Integer tableId = getIntent().getIntExtra(EXTRA_TABLE_ID, 0);
        String date = getIntent().getStringExtra(EXTRA_DATE);
        // A null or empty date, such as one passed from a home tab that has not yet received a
        // filter event, becomes today's date in yyyy-MM-dd form.
        if (StringUtils.isEmpty(date)) {
            date = TimeUtils.date2String(new Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        }

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.initLayoutManager(recyclerView);
        RecyclerViewUtils.initItemDecoration(recyclerView);
        adapter = new CookOrderAdapter();
        adapter.addChildClickViewIds(R.id.tv_option_left, R.id.tv_option_right, R.id.tv_waiter, R.id.tv_call);
        adapter.setOnItemChildClickListener(this::onOrderChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);

        presenter.getOrderList(date, tableId);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        //详情
        CookOrder data = adapter.getItem(position);
        CookOrderDetailActivity.start(this, data.getOrderTableId());
    }

    private void onOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        CookOrder data = this.adapter.getItem(position);
        // Left button: orders in status 1, 2 or 3 open the remark dialog and then request status 2
        // with that remark; orders in any other status do nothing.
        if (view.getId() == R.id.tv_option_left) {
            //判断状态
            if (data.getStatus() == 1 || data.getStatus() == 2 || data.getStatus() == 3) {
                showCancelDialog(data.getOrderTableId(), 2);
            }
        } else if (view.getId() == R.id.tv_option_right) {
            // The right button sends status 1 for status 1 and status 3 for status 2; any other
            // status sends 0.
            int status = 0;
            if (data.getStatus() == 1) {
                status = 1;
            } else if (data.getStatus() == 2) {
                status = 3;
            }
            // The check reads waiterNames, not the order's own waiterId, so a waiter must be
            // picked on this screen even when the order already carries one.
            if (StringUtils.isEmpty(waiterNames.getOrDefault(position, ""))) {
                ToastUtils.showShort("请选择服务员");
                return;
            }
            //状态
            presenter.updateOrderStatus(data.getOrderTableId(), status, data.getWaiterId(), "");
        } else if (view.getId() == R.id.tv_waiter) {
            //选择服务员
            showWaiterPicker(position);
        } else if (view.getId() == R.id.tv_call) {
            //打电话
            PhoneUtils.dial(data.getPhone());
        }
    }

    /**
     * 显示输入备注的对话框
     */
    private void showCancelDialog(Integer orderTableId, int status) {
        // The update is sent only from the dialog's callback, with waiter id 0 and the remark the
        // user entered.
        InputRemarkDialog dialog = new InputRemarkDialog(this, remark -> {
            updateStatus(orderTableId, status, remark);
        });
        dialog.show();
    }

    private void updateStatus(Integer orderTableId, int status, String remark) {
        presenter.updateOrderStatus(orderTableId, status, 0, remark);
    }


    /**
     * Keeps the entity so showWaiterPicker can read its waiters. For a null or empty order list,
     * the empty view is set before setList runs.
     */
    public void setOrderEntity(CookOrderEntity entity) {
        this.orderEntity = entity;
        if (CollectionUtils.isEmpty(entity.getOrders())) {
            adapter.setEmptyView(R.layout.layout_recycler_view_empty);
        }
        adapter.setList(entity.getOrders());
    }

        public CookOrderListPresenter getViewModel() {
        presenter = new CookOrderListPresenter(this, this);
        return presenter;
    }


    private void showWaiterPicker(int itemPosition) {
        OptionPicker picker = new OptionPicker(this);
        picker.setTitle("选择服务员");
        picker.setBodyWidth(140);
        // Requires setOrderEntity to have run first, because the waiter choices come from
        // orderEntity.
        picker.setData(orderEntity.getWaiters());
        picker.setDefaultPosition(2);
        picker.setOnOptionPickedListener((index, item) -> {
            CookWaiter cw = (CookWaiter) item;
            // Records the name for the right-button check and writes the name and id into the
            // row's order, so the later status update sends this waiter's id. It then rebinds that
            // row.
            waiterNames.put(itemPosition, cw.getName());
            CookOrder data = adapter.getItem(itemPosition);
            data.setWaiterName(cw.getName());
            data.setWaiterId(cw.getId());
            adapter.setData(itemPosition, data);
        });
        picker.show();
    }

    /**
     * Closes the screen the same way the back button does.
     */
    public void goBack() {
        onBackPressed();
    }

}
