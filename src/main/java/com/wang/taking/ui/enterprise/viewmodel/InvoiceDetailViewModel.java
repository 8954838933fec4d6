/*
 * Fetches one order's invoice for the invoice detail screen and asks the server to mail that
 * invoice again. Both methods send the signed-in user's id and token with the order id, run the
 * call through requestHandler and pass the answer to parserData6 with a callback. Only that
 * callback touches the activity, so the screen changes when the answer arrives, not when the
 * method returns.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.InvoiceInfo;
import com.wang.taking.ui.enterprise.view.mine.InvoiceDetailActivity;

/**
 * Loads the invoice of a dining order and sends it to the invoice mailbox again.
 */
public class InvoiceDetailViewModel extends BaseViewModel {
    private final InvoiceDetailActivity activity;

    public InvoiceDetailViewModel(Context context, InvoiceDetailActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void loadInvoice(String orderId) {
        requestHandler(API_INSTANCE.getInvoiceDetail(user.getId(), user.getToken(), orderId), false)
                .subscribe(new BaseObserver<InvoiceInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<InvoiceInfo> entity) {
                        // The callback's object is cast to InvoiceInfo; a body of another type
                        // would throw ClassCastException here.
                        parserData6(entity, object -> activity.showInvoiceInfo((InvoiceInfo) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void sendInvoice(String orderId) {
        requestHandler(API_INSTANCE.sendInvoice(user.getId(), user.getToken(), orderId), false)
                .subscribe(new BaseObserver<Void>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Void> entity) {
                        // The reply carries no data, so the callback ignores its object and passes
                        // null to the screen.
                        parserData6(entity, object -> activity.onSendSuccess(null));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
