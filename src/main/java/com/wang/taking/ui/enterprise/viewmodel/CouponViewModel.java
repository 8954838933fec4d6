/*
 * Fetches the signed-in user's restaurant coupons in one request carrying that user's id and
 * token. It hands the list of MyCookCouponEntity to ClientCouponActivity.showCoupons. The whole
 * list arrives at once, and nothing here pages or filters it.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.MyCookCouponEntity;
import com.wang.taking.ui.enterprise.view.mine.ClientCouponActivity;

import java.util.List;

/**
 * The restaurant coupons the user received.
 */
public class CouponViewModel extends BaseViewModel {
    private final ClientCouponActivity activity;

    public CouponViewModel(Context context, ClientCouponActivity activity) {
        super(context);
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public void loadCoupons() {
        requestHandler(API_INSTANCE.getMyRestaurantCoupons(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<List<MyCookCouponEntity>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<MyCookCouponEntity>> entity) {
                        // The Object payload is cast to List<MyCookCouponEntity>; erasure keeps
                        // that cast unchecked, hence the annotation above the method.
                        parserData6(entity, object -> activity.showCoupons((List<MyCookCouponEntity>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
