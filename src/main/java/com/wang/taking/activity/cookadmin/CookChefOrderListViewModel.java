package com.wang.taking.activity.cookadmin;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookChefOrderEntity;

/**
 * Loads one table's orders of a day for the chef.
 */
public class CookChefOrderListViewModel extends BasePresenter {

    private final CookChefOrderListActivity view;

    public CookChefOrderListViewModel(CookChefOrderListActivity view, Context context) {
        super(context);
        this.view = view;
    }

    public void loadOrders(Integer tableId, String date, Integer type) {
        applySchedulers(api.getCookChefOrders(user.getId(), user.getToken(), tableId, date, type), false).subscribe(new BaseObserver<CookChefOrderEntity>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookChefOrderEntity> response) {
                view.showOrders(response.getData());
            }
        });
    }
}
