package com.wang.taking.activity.cookadmin.ui.coupon;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookCouponMealDetail;

/**
 * Loads one meal-set coupon with its dishes and rules.
 */
public class CookCouponDetailViewModel extends BasePresenter {

    private final com.wang.taking.activity.cookadmin.CookCouponDetailActivity view;

    public CookCouponDetailViewModel(com.wang.taking.activity.cookadmin.CookCouponDetailActivity view, Context context) {
        super(context);
        this.view = view;
    }

    public void loadDetail(Integer tcId) {
        applySchedulers(api.getCookMealDetail(user.getId(), user.getToken(), tcId), false).subscribe(new BaseObserver<CookCouponMealDetail>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookCouponMealDetail> response) {
                view.showDetail(response.getData());
            }
        });
    }
}
