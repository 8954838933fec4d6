package com.wang.taking.activity.cookadmin;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.BasePresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookOrderDetailAdapter;
import com.wang.taking.adapter.cook.CookOrderDetailFooterAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookOrderDetailEntity;
import com.wang.taking.utils.RecyclerViewUtils;

/**
 * The kitchen's view of one table's order: the table and waiter, the dishes with how far each
 * serving is (a served one is marked done here), and the add/subtract requests below.
 */
public class CookOrderDetailActivity extends BaseActivity<BasePresenter> {

    private static final String ORDER_TABLE_ID_KEY = "key_order_table_id";

    private Integer tableId;
    private TextView tableView, waiterView;
    private View footerView;
    private CookOrderDetailAdapter dishAdapter;
    private CookOrderDetailFooterAdapter footerAdapter;

    public static void start(Context context, Integer orderTableId) {
        Intent intent = new Intent(context, CookOrderDetailActivity.class);
        intent.putExtra(ORDER_TABLE_ID_KEY, orderTableId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_order_detail;
    }

    @Override
    public void init() {
        presenter = new BasePresenter(this) {
        };
        tableId = getIntent().getIntExtra(ORDER_TABLE_ID_KEY, 0);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");

        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_cook_chef_order_detail_header, null, false);
        tableView = headerView.findViewById(R.id.tv_table);
        waiterView = headerView.findViewById(R.id.tv_waiter);

        footerView = LayoutInflater.from(this).inflate(R.layout.layout_cook_order_detail_footer, null, false);
        RecyclerView footerList = footerView.findViewById(R.id.recycler_view);
        RecyclerViewUtils.setVertical(footerList);
        footerAdapter = new CookOrderDetailFooterAdapter(this);
        footerList.setAdapter(footerAdapter);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        RecyclerViewUtils.setVertical(recyclerView);
        dishAdapter = new CookOrderDetailAdapter();
        dishAdapter.setHandleListener(this::dishDone);
        dishAdapter.setHeaderView(headerView);
        recyclerView.setAdapter(dishAdapter);

        loadDetail();
    }

    private void loadDetail() {
        presenter.applySchedulers(api().getCookOrderDetail(presenter.user.getId(), presenter.user.getToken(), tableId), false)
                .subscribe(new BaseObserver<CookOrderDetailEntity>(presenter) {
                    @Override
                    protected void onSuccess(ResponseEntity<CookOrderDetailEntity> response) {
                        showDetail(response.getData());
                    }
                });
    }

    /**
     * A serving waiting to be served (handle status 2) is marked done; the order then reloads.
     */
    private void dishDone(Integer id) {
        presenter.applySchedulers(api().setCookDishDone(presenter.user.getId(), presenter.user.getToken(), id), false)
                .subscribe(new BaseObserver<Object>(presenter) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) {
                        presenter.showToast(response.getInfo());
                        loadDetail();
                    }
                });
    }

    private void showDetail(CookOrderDetailEntity entity) {
        tableView.setText(entity.getOrderDetail().getTableNumber());
        waiterView.setText(entity.getOrderDetail().getWaiterName());
        dishAdapter.setList(entity.getOrderDetail().getDishesList());
        if (CollectionUtils.isNotEmpty(entity.getOrderDetail().getRebateList())) {
            dishAdapter.setFooterView(footerView);
            footerAdapter.setList(entity.getOrderDetail().getRebateList());
        } else {
            dishAdapter.removeFooterView(footerView);
        }
    }

    private static com.wang.taking.api.ApiInterface api() {
        return com.wang.taking.api.InterfaceManager.getInstance().getApiInterface();
    }
}
