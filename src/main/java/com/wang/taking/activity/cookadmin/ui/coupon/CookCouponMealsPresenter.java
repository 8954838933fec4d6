package com.wang.taking.activity.cookadmin.ui.coupon;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookCouponMeals;
import java.util.List;

/**
 * Loads the meal-set coupons sold by the restaurant, used or not.
 */
public class CookCouponMealsPresenter extends BasePresenter {

    private final CookCouponMealsFragment view;

    public CookCouponMealsPresenter(CookCouponMealsFragment view, Context context) {
        super(context);
        this.view = view;
    }

    public void getMealsList(int type) {
        applySchedulers(api.getCookMeals(user.getId(), user.getToken(), type), false).subscribe(new BaseObserver<List<CookCouponMeals>>(this) {
            @Override
            protected void onSuccess(ResponseEntity<List<CookCouponMeals>> response) {
                view.setMeals(response.getData());
            }
        });
    }
}
