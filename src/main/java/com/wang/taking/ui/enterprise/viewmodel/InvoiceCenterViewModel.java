/*
 * Lists the signed-in user's invoice titles and edits one, for InvoiceCenterActivity, and both
 * requests carry the user's id and token. loadInvoices hands the list to showInvoices.
 * updateInvoice sends title, number, mailbox, action and invoiceId in one call, then has the
 * activity refresh.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.Invoice;
import com.wang.taking.ui.enterprise.view.mine.InvoiceCenterActivity;

import java.util.List;

/**
 * Loads the user's invoice titles and marks one the default.
 */
public class InvoiceCenterViewModel extends BaseViewModel {
    private final InvoiceCenterActivity activity;

    public InvoiceCenterViewModel(Context context, InvoiceCenterActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * Unchecked because the Object payload is cast to List<Invoice>, which erasure stops from
     * being checked at run time.
     */
    @SuppressWarnings("unchecked")
    public void loadInvoices() {
        requestHandler(API_INSTANCE.getInvoices(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<List<Invoice>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Invoice>> entity) {
                        parserData6(entity, object -> activity.showInvoices((List<Invoice>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Sends the title with the action ("default" marks it the default) and reloads the list.
     */
    public void updateInvoice(String title, String number, String mailbox, String action, String invoiceId) {
        // All five values go to editInvoice unchanged; none of them is checked or parsed here.
        requestHandler(API_INSTANCE.editInvoice(user.getId(), user.getToken(), title, number, mailbox, action, invoiceId), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // The reply body is not read; the activity's refresh is called with no
                        // argument.
                        parserData6(entity, object -> activity.refresh());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
