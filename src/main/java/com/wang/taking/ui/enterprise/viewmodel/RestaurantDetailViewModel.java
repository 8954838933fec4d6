/*
 * Serves the restaurant detail screen. loadDetail fetches the restaurant, and toggleCollect and
 * receiveCoupon change the user's state for it; a collect change makes the activity load the
 * detail again. The tables picked for a reservation are kept through server calls: addToCart,
 * loadCart and deleteCartTable add, read and remove them, while the activity's count is raised by
 * one locally on each add. submitOrder turns a Restaurant holding the merchant, time span and
 * tables into an order. It then copies two values from the answer into that same Restaurant and
 * passes it on to the menu step.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import com.google.gson.Gson;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.CartEntity;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.entity.enterprise.RestaurantDetailEntity;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.ui.enterprise.view.RestaurantDetailActivity;

/**
 * Loads a restaurant's detail, keeps the user's list of tables to reserve (add, list, delete),
 * collects the restaurant, draws its coupons and turns the picked tables into a reservation order,
 * after which the screen goes on to the menu of the order's first table.
 */
public class RestaurantDetailViewModel extends BaseViewModel {
    private final RestaurantDetailActivity activity;

    /**
     * The activity is also the Context given to the base class, so no separate context is needed.
     */
    public RestaurantDetailViewModel(RestaurantDetailActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * merId is a String here, while the other methods take it as Integer.
     */
    public void loadDetail(String merId) {
        requestHandler(API_INSTANCE.getRestaurantDetail(user.getId(), user.getToken(), merId), false)
                .subscribe(new BaseObserver<RestaurantDetailEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<RestaurantDetailEntity> entity) {
                        parserData6(entity, object -> activity.bindDetail((RestaurantDetailEntity) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * @param type      what is collected (2 a restaurant)
     * @param isCollect 1 to collect, 0 to take out
     */
    public void toggleCollect(Integer productId, int type, Integer merId, int isCollect) {
        requestHandler(API_INSTANCE.changeRestaurantCollect(user.getId(), user.getToken(), productId, type, merId, isCollect), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // Calls the activity's loadDetail instead of editing the shown state here.
                        parserData6(entity, object -> activity.loadDetail());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void addToCart(Integer tableId, Integer merId) {
        requestHandler(API_INSTANCE.addRestaurantTable(user.getId(), user.getToken(), tableId, merId), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // The shown count is raised by exactly 1 for each success and is not read
                        // back from the server; loadCart is what returns the server's list.
                        parserData6(entity, object -> activity.addReserveCount(1));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void loadCart(Integer merId) {
        requestHandler(API_INSTANCE.getRestaurantTableCart(user.getId(), user.getToken(), merId), false)
                .subscribe(new BaseObserver<CartEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<CartEntity> entity) {
                        parserData6(entity, object -> activity.onCartLoaded((CartEntity) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Takes a primitive int, unlike the Integer ids elsewhere, so passing a null Integer would
     * throw NullPointerException on unboxing before any request is made.
     */
    public void deleteCartTable(int tableId) {
        requestHandler(API_INSTANCE.deleteRestaurantTable(user.getId(), user.getToken(), tableId), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> activity.onTableRemoved());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void receiveCoupon(Integer couponId) {
        requestHandler(API_INSTANCE.drawRestaurantCoupon(user.getId(), user.getToken(), couponId), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // The answer body is ignored; onClaimSuccess gets no coupon data.
                        parserData6(entity, object -> activity.onClaimSuccess());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * The restaurant carries the merchant, the eating span and the picked tables; the order that
     * comes back names the table the menu opens for.
     */
    public void submitOrder(Restaurant restaurant) {
        // The tables go as one JSON string built by Gson from getTables(), alongside the merchant
        // id and the start and end times.
        requestHandler(API_INSTANCE.reserveRestaurant(user.getId(), user.getToken(), restaurant.getMerId(),
                restaurant.getEatStartTime(), restaurant.getEatEndTime(), new Gson().toJson(restaurant.getTables())), false)
                .subscribe(new BaseObserver<RestaurantOrder>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<RestaurantOrder> entity) {
                        parserData6(entity, object -> {
                            RestaurantOrder order = (RestaurantOrder) object;
                            // The Restaurant passed in is changed in place, so the caller's object
                            // also gets the merchant name and the table id.
                            restaurant.setMerName(order.getMerName());
                            // Only the first entry of getTableDishes is read, and its orderTableId
                            // becomes the table the menu opens for; the answer must hold at least
                            // one entry for get(0) to succeed.
                            restaurant.setOrderTableId(order.getTableDishes().get(0).getOrderTableId());
                            // The order id goes alongside the updated restaurant rather than into
                            // it.
                            activity.goToPickMenu(restaurant, order.getOrderId());
                        });
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
