/*
 * Fetches the meal-set coupons of the signed-in user and gives the list to
 * ClientCouponMealsActivity.showMeals. The method needs no arguments: the request sends the id and
 * token of the user held by BaseViewModel, and that user decides whose coupons are asked for.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookCouponMeals;
import com.wang.taking.ui.enterprise.view.mine.ClientCouponMealsActivity;

import java.util.List;

/**
 * Loads the meal-set coupons the user bought.
 */
public class CouponMealsViewModel extends BaseViewModel {
    private final ClientCouponMealsActivity activity;

    public CouponMealsViewModel(Context context, ClientCouponMealsActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * Casting the Object payload to List<CookCouponMeals> is unchecked because generic types are
     * erased, which the annotation silences.
     */
    @SuppressWarnings("unchecked")
    public void loadMeals() {
        requestHandler(API_INSTANCE.getMealCoupons(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<List<CookCouponMeals>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<CookCouponMeals>> entity) {
                        parserData6(entity, object -> activity.showMeals((List<CookCouponMeals>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
