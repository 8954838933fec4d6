/*
 * Loads three kinds of coupon list for the current user, each filtered by the status string the
 * caller passes. All three return List<CouponInfo>, so the tag given to parserData5 is what
 * separates them for the shared listener: 0 for the user's coupons, 1 for the return coupons and 2
 * for the VIP coupons.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.List;

public class CouponVm extends BaseViewModel {

    private final onNetListener5 listener;

    public CouponVm(Context c, onNetListener5 listener) {
        super(c);
        this.listener = listener;
    }

//    我的优惠券
    public void getCouponList(String status) {
        requestHandler(API_INSTANCE.getCouponList(user.getId(),user.getToken(),status),
                true).subscribe(new BaseObserver<List<CouponInfo>>(CouponVm.this) {
            @Override
            protected void onSuccess(ResponseEntity<List<CouponInfo>> t) {
                parserData5(t,listener,0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

//返现券
    public void getAllReturnList(String status) {
        // Keep tags 0, 1 and 2 distinct: all three replies have the same type, so a shared tag
        // would make the listener show one list in another's place.
        requestHandler(API_INSTANCE.getAllReturnCouponList(user.getId(),user.getToken(),status),
                true).subscribe(new BaseObserver<List<CouponInfo>>(CouponVm.this) {
            @Override
            protected void onSuccess(ResponseEntity<List<CouponInfo>> t) {
                parserData5(t,listener,1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    //VIP券
    public void getVipList(String status) {
        requestHandler(API_INSTANCE.getVipCouponList(user.getId(),user.getToken(),status),
                true).subscribe(new BaseObserver<List<CouponInfo>>(CouponVm.this) {
            @Override
            protected void onSuccess(ResponseEntity<List<CouponInfo>> t) {
                parserData5(t,listener,2);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }
}
