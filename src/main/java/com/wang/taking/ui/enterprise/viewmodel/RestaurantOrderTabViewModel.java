/*
 * Backs one tab of the dining-order list, chosen by a status value. loadOrders fetches that tab's
 * orders, and handleOrder cancels one and has the fragment refresh. loadInvoices fetches the
 * user's saved invoice titles; one of them is then sent with an order id by applyInvoice. After an
 * invoice is applied, the response's info text is shown and the orders reload.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.Invoice;
import com.wang.taking.entity.enterprise.RestaurantOrderEntity;
import com.wang.taking.ui.enterprise.fragment.RestaurantOrderTabFragment;

import java.util.List;

/**
 * One order tab: loads its orders, cancels a booking, and applies an invoice title to an order.
 */
public class RestaurantOrderTabViewModel extends BaseViewModel {
    private final RestaurantOrderTabFragment fragment;

    public RestaurantOrderTabViewModel(RestaurantOrderTabFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * status is sent as the caller gives it; nothing here checks it.
     */
    public void loadOrders(Integer status) {
        requestHandler(API_INSTANCE.getRestaurantOrders(user.getId(), user.getToken(), status), false)
                .subscribe(new BaseObserver<RestaurantOrderEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<RestaurantOrderEntity> entity) {
                        parserData6(entity, object -> fragment.showOrders((RestaurantOrderEntity) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * 取消预订, then reloads the tab.
     */
    public void handleOrder(Integer orderId) {
        // Uses the same cancel endpoint as the order detail screen, but shows no toast: the
        // fragment only refreshes.
        requestHandler(API_INSTANCE.cancelRestaurantOrder(user.getId(), user.getToken(), orderId), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> fragment.refreshOrders());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Unchecked because the callback's Object is cast to List<Invoice>; erasure leaves the element
     * type unverified.
     */
    @SuppressWarnings("unchecked")
    public void loadInvoices() {
        requestHandler(API_INSTANCE.getInvoices(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<List<Invoice>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Invoice>> entity) {
                        parserData6(entity, object -> fragment.onInvoicesLoaded((List<Invoice>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void applyInvoice(String orderId, String invoiceId) {
        // Both ids are Strings here, while loadOrders and handleOrder take Integer values.
        requestHandler(API_INSTANCE.applyRestaurantInvoice(user.getId(), user.getToken(), orderId, invoiceId), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> {
                            // The toast text comes from the outer response's info field, not from
                            // the callback's data object.
                            showToast(entity.getInfo());
                            // Calls reloadOrders here, where a cancel calls refreshOrders.
                            fragment.reloadOrders();
                        });
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
