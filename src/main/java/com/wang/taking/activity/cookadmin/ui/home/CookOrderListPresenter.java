package com.wang.taking.activity.cookadmin.ui.home;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookOrderEntity;

/**
 * Loads a table's reservations of a day and moves their status.
 */
public class CookOrderListPresenter extends BasePresenter {

    private final CookOrderListActivity view;

    public CookOrderListPresenter(CookOrderListActivity view, Context context) {
        super(context);
        this.view = view;
    }

    public void getOrderList(String date, Integer tableId) {
        applySchedulers(api.getCookOrders(user.getId(), user.getToken(), 1, date, tableId), false).subscribe(new BaseObserver<CookOrderEntity>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookOrderEntity> response) {
                view.setOrderEntity(response.getData());
            }
        });
    }

    public void updateOrderStatus(Integer orderTableId, int status, Integer waiterId, String remark) {
        applySchedulers(api.setCookOrderStatus(user.getId(), user.getToken(), orderTableId, status, waiterId, remark), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                showToast(response.getInfo());
                view.goBack();
            }
        });
    }
}
