/*
 * Each method sends one request for a table's settlement through api with the user's id and token
 * and the caller's orderTableId. The CookConfirmDishActivity is called back only on success. Count
 * changes use one request with a signed delta, +1 or -1. The view updates its row only after the
 * server accepts the change, so the local count follows the server's.
 */
package com.wang.taking.ui.cook.viewmodel;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.activity.cookadmin.CookConfirmDishActivity;
import com.wang.taking.entity.cook.CookDishConfirmEntity;
import com.wang.taking.entity.enterprise.Dishes;

/**
 * Settlement of a table: its pending and ordered dishes, a pending dish's count up or down, and the pending dishes put on the order.
 */
public class CookConfirmDishViewModel extends BasePresenter {

    private final CookConfirmDishActivity view;

    public CookConfirmDishViewModel(CookConfirmDishActivity view, Context context) {
        super(context);
        this.view = view;
    }

    public void loadDishes(Integer orderTableId) {
        applySchedulers(api.getCookConfirmDishes(user.getId(), user.getToken(), orderTableId), false).subscribe(new BaseObserver<CookDishConfirmEntity>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookDishConfirmEntity> response) {
                view.showDishes(response.getData());
            }
        });
    }

    public void addDish(Dishes dish, Integer orderTableId, int position) {
        // A delta of 1 raises the pending count of this product by one. position is captured at
        // call time, so it must still refer to the same row when the response arrives.
        applySchedulers(api.changeCookStayDish(user.getId(), user.getToken(), orderTableId, dish.getProductId(), 1), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                // The row changes only here, after success. A failed request leaves the shown
                // count as it was.
                view.addDish(position);
            }
        });
    }

    public void subtractDish(Dishes dish, Integer orderTableId, int position) {
        // The same request with a delta of -1 lowers the count. Whether a count can go below zero
        // is left to the server.
        applySchedulers(api.changeCookStayDish(user.getId(), user.getToken(), orderTableId, dish.getProductId(), -1), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                view.subtractDish(position);
            }
        });
    }

    public void submit(Integer orderTableId, String remark) {
        // remark is sent as given. On success the info text is toasted before the view is told the
        // submit succeeded.
        applySchedulers(api.submitCookDishes(user.getId(), user.getToken(), orderTableId, remark), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                showToast(response.getInfo());
                view.submitSuccess();
            }
        });
    }
}
