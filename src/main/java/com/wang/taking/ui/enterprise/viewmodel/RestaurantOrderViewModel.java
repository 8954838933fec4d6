/*
 * Backs the dining-order detail screen. loadOrderDetail fetches the order for a merchant and order
 * id and binds it. cancelOrder cancels the booking, shows the response's info as a toast and asks
 * the screen to refresh. settleOrder sends the coupon and credit choice and passes the returned
 * string on to payment.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.ui.enterprise.view.RestaurantOrderDetailActivity;

/**
 * A dining order's detail: loads it, cancels the booking, and settles it for payment.
 */
public class RestaurantOrderViewModel extends BaseViewModel {
    private final RestaurantOrderDetailActivity activity;

    public RestaurantOrderViewModel(Context context, RestaurantOrderDetailActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * Needs the merchant id as well as the order id; both are Integer and sent as given.
     */
    public void loadOrderDetail(Integer merId, Integer orderId) {
        requestHandler(API_INSTANCE.getRestaurantOrderDetail(user.getId(), user.getToken(), merId, orderId), false)
                .subscribe(new BaseObserver<RestaurantOrder>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<RestaurantOrder> entity) {
                        parserData6(entity, object -> activity.bindOrder((RestaurantOrder) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void cancelOrder(Integer orderId) {
        requestHandler(API_INSTANCE.cancelRestaurantOrder(user.getId(), user.getToken(), orderId), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> {
                            // The toast uses the response's info field and is shown before
                            // refreshOrder is called.
                            showToast(entity.getInfo());
                            activity.refreshOrder();
                        });
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Sends the chosen coupon and red-packet credit; the answer is the order number to pay.
     */
    public void settleOrder(Integer merId, Integer orderId, String couponUserId, String redFee) {
        // couponUserId and redFee are strings passed as chosen, with no check here, so empty
        // values go through unchanged.
        requestHandler(API_INSTANCE.settleRestaurantOrder(user.getId(), user.getToken(), merId, orderId, couponUserId, redFee), false)
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<String> entity) {
                        // The data object is cast to String, and the detail is not reloaded: the
                        // screen goes straight to goToPayment.
                        parserData6(entity, object -> activity.goToPayment((String) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
