package com.wang.taking.activity.cookadmin.ui.order;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookOrderEntity;

/**
 * Loads one tab of the kitchen's orders and moves an order's status, then reloads the tab.
 */
public class CookOrderTabPresenter extends BasePresenter {

    private final CookOrderTabFragment view;

    private int type;

    public CookOrderTabPresenter(CookOrderTabFragment view, Context context) {
        super(context);
        this.view = view;
    }

    public void loadOrders(int type) {
        this.type = type;
        applySchedulers(api.getCookOrders(user.getId(), user.getToken(), type, "", 0), false).subscribe(new BaseObserver<CookOrderEntity>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookOrderEntity> response) {
                view.showOrders(response.getData());
            }
        });
    }

    public void updateOrderStatus(Integer orderTableId, int status, Integer waiterId, String remark) {
        applySchedulers(api.setCookOrderStatus(user.getId(), user.getToken(), orderTableId, status, waiterId, remark), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                showToast(response.getInfo());
                loadOrders(type);
            }
        });
    }
}
