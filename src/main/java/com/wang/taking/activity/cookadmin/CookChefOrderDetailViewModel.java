package com.wang.taking.activity.cookadmin;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookOrderDetailEntity;

/**
 * The chef's order: loads it, confirms it, answers add/subtract requests and subtracts dishes; each change reloads the order.
 */
public class CookChefOrderDetailViewModel extends BasePresenter {

    private final CookChefOrderDetailActivity view;

    public CookChefOrderDetailViewModel(CookChefOrderDetailActivity view, Context context) {
        super(context);
        this.view = view;
    }

    public void getOrderDetail(Integer orderTableId) {
        applySchedulers(api.getCookOrderDetail(user.getId(), user.getToken(), orderTableId), false).subscribe(new BaseObserver<CookOrderDetailEntity>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookOrderDetailEntity> response) {
                view.showOrderDetail(response.getData());
            }
        });
    }

    public void confirmOrder(Integer orderTableId) {
        applySchedulers(api.confirmCookOrder(user.getId(), user.getToken(), orderTableId), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                showToast(response.getInfo());
                view.refresh();
            }
        });
    }

    public void updateDishStatus(int status, Integer rebateId, String reason) {
        applySchedulers(api.setCookRebateStatus(user.getId(), user.getToken(), status, rebateId, reason), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                showToast(response.getInfo());
                view.refresh();
            }
        });
    }

    public void subtractDish(Integer dishesId) {
        applySchedulers(api.subtractCookDish(user.getId(), user.getToken(), dishesId), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                showToast(response.getInfo());
                view.refresh();
            }
        });
    }
}
