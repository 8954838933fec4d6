/*
 * Each method sends one request through api with the logged-in user's id and token and wraps it
 * with applySchedulers, passing false. On success it hands the response data to a method of the
 * CookAddDishActivity it was built with. No failure callback is overridden here, so the view is
 * only updated on success.
 */
package com.wang.taking.ui.cook.viewmodel;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.activity.cookadmin.CookAddDishActivity;
import com.wang.taking.entity.cook.CookDishTypeEntity;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.entity.enterprise.vo.DishesVo;
import java.util.List;

/**
 * Adding dishes to a table: the menu's categories with what the table has ordered, a category's dishes, and a dish put on the table as pending.
 */
public class CookAddDishViewModel extends BasePresenter {

    private final CookAddDishActivity view;

    public CookAddDishViewModel(CookAddDishActivity view, Context context) {
        super(context);
        this.view = view;
    }

    public void loadData() {
        // The table id comes from the launching Intent's key_order_table_id extra. If that extra
        // is missing, 0 is sent as the id.
        applySchedulers(api.getCookAddDishInfo(user.getId(), user.getToken(), view.getIntent().getIntExtra("key_order_table_id", 0)), false).subscribe(new BaseObserver<CookDishTypeEntity>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookDishTypeEntity> response) {
                view.showDishTypeInfo(response.getData());
            }
        });
    }

    public void loadDishes(String cateId, String keyword) {
        // cateId and keyword are passed through unchanged, so their filtering meaning is decided
        // by the request, not here.
        applySchedulers(api.getCookDishes(user.getId(), user.getToken(), cateId, keyword), false).subscribe(new BaseObserver<List<Dishes>>(this) {
            @Override
            protected void onSuccess(ResponseEntity<List<Dishes>> response) {
                view.showDishes(response.getData());
            }
        });
    }

    public void addDish(Dishes dish, Integer orderTableId) {
        // Only the dish's product id is sent along with the table id. The rest of the Dishes
        // object is not used.
        applySchedulers(api.addCookDish(user.getId(), user.getToken(), orderTableId, dish.getProductId()), false).subscribe(new BaseObserver<DishesVo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<DishesVo> response) {
                // The server's info text is shown as a toast first. The returned DishesVo is then
                // handed to the view.
                showToast(response.getInfo());
                view.addCartSuccess(response.getData());
            }
        });
    }
}
