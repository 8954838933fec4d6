/*
 * Shows one table's order to the chef: the dishes in a list, the table and waiter in a header, and
 * a footer list of rebate dishes that is attached only when the order has some. init builds both
 * adapters, reads the table id from the intent and asks the view model for the detail.
 * showOrderDetail is the public callback that fills the views and keeps the entity, and refresh
 * reloads the same table. Confirming the order, changing a dish's status and subtracting a dish
 * all go through the view model.
 */
package com.wang.taking.activity.cookadmin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookChefOrderDetailFooterAdapter;
import com.wang.taking.adapter.cook.CookOrderDetailAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCookChefOrderDetailBinding;
import com.wang.taking.dialog.CookDishStatusDialog;
import com.wang.taking.dialog.DishSubtractDialog;
import com.wang.taking.entity.cook.CookDish;
import com.wang.taking.entity.cook.CookOrderDetailEntity;
import com.wang.taking.utils.RecyclerViewUtils;

public class CookChefOrderDetailActivity extends BaseActivity<CookChefOrderDetailViewModel> {

    /**
     * Extra key shared by start and init; both must use it for the table id to arrive.
     */
    private static final String ORDER_TABLE_ID_KEY = "key_order_table_id";

    private ActivityCookChefOrderDetailBinding binding;
    private CookChefOrderDetailViewModel viewModel;

    private CookOrderDetailAdapter dishAdapter;
    private CookChefOrderDetailFooterAdapter footerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_chef_order_detail;
    }

        /**
         * Creates a view model bound to this activity, stores it in the field and returns it.
         */
        public CookChefOrderDetailViewModel getViewModel() {
        return viewModel = new CookChefOrderDetailViewModel(this, this);
    }

    private TextView tableView, waiterView;
    private View footerView;

    private Integer tableId;

    @Override
    public void init() {
        binding = (ActivityCookChefOrderDetailBinding) getBinding();
        viewModel = getViewModel();

        // A missing extra yields 0, which is then passed to the view model as the table id.
        tableId = getIntent().getIntExtra(ORDER_TABLE_ID_KEY, 0);

        findViewById(R.id.img_back).setOnClickListener(c -> onBackPressed());
        ((TextView)findViewById(R.id.tv_title)).setText("订单详情");
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        // The header and footer are inflated without a parent so the adapter can hold them; their
        // text views are kept in fields for showOrderDetail to fill.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_cook_chef_order_detail_header, null, false);
        tableView = headerView.findViewById(R.id.tv_table);
        waiterView = headerView.findViewById(R.id.tv_waiter);

        footerView = LayoutInflater.from(this).inflate(R.layout.layout_cook_order_detail_footer, null, false);
        RecyclerView footerRecyclerView = footerView.findViewById(R.id.recycler_view);
        RecyclerViewUtils.setVertical(footerRecyclerView);
        footerAdapter = new CookChefOrderDetailFooterAdapter(this);
        // Only the question icon and the status label of a footer row are clickable;
        // onDishChildClick tells them apart by view id.
        footerAdapter.addChildClickViewIds(R.id.img_question, R.id.tv_status);
        footerAdapter.setOnItemChildClickListener((adapter, view, position) -> onDishChildClick(adapter, view, position));
        footerRecyclerView.setAdapter(footerAdapter);

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setVertical(recyclerView);
        dishAdapter = new CookOrderDetailAdapter(false);
        dishAdapter.addChildClickViewIds(R.id.img_subtract);
        dishAdapter.setOnItemChildClickListener((adapter, view, position) -> onSubtractClick(adapter, view, position));
        dishAdapter.setHeaderView(headerView);
        recyclerView.setAdapter(dishAdapter);

        loadOrderDetail();
    }

    public void refresh() {
        loadOrderDetail();
    }

    /**
     * Null until the first detail arrives, so a confirm tap before then does nothing.
     */
    private CookOrderDetailEntity entity;
    private void onConfirmClick(View view) {
        // Confirm is sent only while the cook status is 1; at 2 or above the button carries its
        // confirmed label and taps are ignored.
        if(entity != null && entity.getCookStatus() == 1) {
            viewModel.confirmOrder(tableId);

        }
    }

    /**
     * Maps the dish's current status and the dialog's type to the code sent: a dish at status 1
     * gets 1 for type 1 and 2 otherwise, any other dish gets 3 for type 1 and 4 otherwise; e.g.
     * status 2 with type 1 sends 3.
     */
    private void updateDishStatus(CookDish dish, int type, String reason) {
        int status;
        if(dish.getStatus() == 1) {
            status = type == 1 ? 1 : 2;
        } else {
            status = type == 1 ? 3 : 4;
        }

        viewModel.updateDishStatus(status, dish.getRebateId(), reason);
    }

    private void onDishChildClick(BaseQuickAdapter adapter, View view, int position) {
        CookDish item = footerAdapter.getItem(position);
        if(view.getId() == R.id.img_question) {
            ToastUtils.showShort(item.getRemark());
        } else if(view.getId() == R.id.tv_status) {
            // Rows whose handle status is not 1 open no dialog.
            if(item.getHandleStatus() != 1) return;
            showStatusDialog((type, reason) -> updateDishStatus(item, type, reason));
        }
    }

    private void subtractDish(CookDish explain, String reason) {
        // Only the dish id is handed to the view model.
        viewModel.subtractDish(explain.getDishesId());
    }

    private void onSubtractClick(BaseQuickAdapter adapter, View view, int position) {
        CookDish explain = dishAdapter.getItem(position);

        if(view.getId() == R.id.img_subtract) {
            showSubtractDialog(name -> subtractDish(explain, name));
        }
    }

    private void showSubtractDialog(DishSubtractDialog.DishSubtractListener listener) {
        DishSubtractDialog dialog = new DishSubtractDialog(this, listener);
        dialog.show();
    }

    private void showStatusDialog(CookDishStatusDialog.CookDishStatusListener listener) {
        CookDishStatusDialog dialog = new CookDishStatusDialog(this, listener);
        dialog.show();
    }

    /**
     * Keeps the entity for the confirm check. The footer is attached and refilled only when the
     * check passes, and removed otherwise.
     */
    public void showOrderDetail(CookOrderDetailEntity entity) {
        this.entity = entity;

        tableView.setText(entity.getOrderDetail().getTableNumber());
        waiterView.setText(entity.getOrderDetail().getWaiterName());

        dishAdapter.setList(entity.getOrderDetail().getDishesList());

        // Removing the footer when there are no rebate dishes keeps one attached by an earlier
        // load out of view.
        if(CollectionUtils.isNotEmpty(entity.getOrderDetail().getRebateList())) {
            dishAdapter.setFooterView(footerView);
            footerAdapter.setList(entity.getOrderDetail().getRebateList());
        } else {
            dishAdapter.removeFooterView(footerView);
        }

        // A cook status above 1 gets the confirmed label, matching the check in onConfirmClick.
        binding.btnConfirm.setText(entity.getCookStatus() > 1 ? "已确认" : "确认订单");
    }

    private void loadOrderDetail() {
        viewModel.getOrderDetail(tableId);
    }

    public static void start(Context context, Integer tableId) {
        Intent intent = new Intent(context, CookChefOrderDetailActivity.class);
        // Uses the same key that init reads.
        intent.putExtra(ORDER_TABLE_ID_KEY, tableId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }
}
