package com.wang.taking.activity.cookadmin.ui.coupon;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookCoupon;
import java.util.List;

/**
 * Loads the restaurant's coupons of one kind and turns a coupon on or off.
 */
public class CookCouponTabPresenter extends BasePresenter {

    private final CookCouponTabFragment view;


    public CookCouponTabPresenter(CookCouponTabFragment view, Context context) {
        super(context);
        this.view = view;
    }

    public void getCouponList(int type) {
        applySchedulers(api.getCookCoupons(user.getId(), user.getToken(), type), false).subscribe(new BaseObserver<List<CookCoupon>>(this) {
            @Override
            protected void onSuccess(ResponseEntity<List<CookCoupon>> response) {
                view.setCoupons(response.getData());
            }
        });
    }

    public void updateCouponStatus(Integer couponId) {
        applySchedulers(api.switchCookCoupon(user.getId(), user.getToken(), couponId), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                showToast(response.getInfo());
            }
        });
    }
}
