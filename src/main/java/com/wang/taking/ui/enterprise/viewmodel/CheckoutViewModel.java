/*
 * Drives the checkout screen of one table order and calls back into RestaurantCheckoutActivity
 * after each reply. Every request carries the signed-in user's id and token plus the table id.
 * loadDishes fills the two dish lists. addDish and subtractDish change one waiting dish by a
 * portion and tell the screen which row to update. submitOrder sends the waiting dishes with the
 * remark.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookDishConfirmEntity;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.entity.enterprise.vo.DishesVo;
import com.wang.taking.ui.enterprise.view.RestaurantCheckoutActivity;

/**
 * Checkout of one table: its waiting and ordered dishes, one portion more or less of a waiting
 * dish, and ordering the waiting dishes.
 */
public class CheckoutViewModel extends BaseViewModel {
    /**
     * The one receiver of every reply in this view model.
     */
    private final RestaurantCheckoutActivity activity;

    public CheckoutViewModel(Context context, RestaurantCheckoutActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void loadDishes(Integer orderTableId) {
        requestHandler(API_INSTANCE.getTableDishes(user.getId(), user.getToken(), orderTableId), false)
                .subscribe(new BaseObserver<CookDishConfirmEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<CookDishConfirmEntity> entity) {
                        // One payload carries both lists, so it is cast twice: getStayList goes to
                        // setData as the first argument and getHasList as the second.
                        parserData6(entity, object -> activity.setData(((CookDishConfirmEntity) object).getStayList(),
                                ((CookDishConfirmEntity) object).getHasList()));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void addDish(Dishes dish, Integer orderTableId, int position) {
        // Only the dish's product id goes to the server, not the whole Dishes object, together
        // with the table it belongs to.
        requestHandler(API_INSTANCE.addTableDish(user.getId(), user.getToken(), orderTableId, dish.getProductId()), false)
                .subscribe(new BaseObserver<DishesVo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<DishesVo> entity) {
                        // The row index is the one captured when the call was made, e.g.
                        // addDish(dish, 7, 2) ends in activity.addDish(2), so the list must not be
                        // reordered before the reply arrives.
                        parserData6(entity, object -> activity.addDish(position));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void subtractDish(Dishes dish, Integer orderTableId, int position) {
        requestHandler(API_INSTANCE.subtractTableDish(user.getId(), user.getToken(), orderTableId, dish.getProductId()), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // Same index rule as addDish: the row at position when the call was made
                        // is the one the screen updates.
                        parserData6(entity, object -> activity.subtractDish(position));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void submitOrder(Integer orderTableId, String remark) {
        requestHandler(API_INSTANCE.submitTableDishes(user.getId(), user.getToken(), orderTableId, remark), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // The reply's payload is not read; submitSuccess takes no argument.
                        parserData6(entity, object -> activity.submitSuccess());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
