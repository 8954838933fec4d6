/*
 * Sends one invoice-title change (add, edit or delete) to the server in a single request and
 * closes the edit screen through onSaved once parserData6 hands on the answer.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.enterprise.view.mine.InvoiceEditActivity;

/**
 * Adds, edits or deletes an invoice title; the screen closes once the server took it.
 */
public class InvoiceEditViewModel extends BaseViewModel {
    private final InvoiceEditActivity activity;

    public InvoiceEditViewModel(Context context, InvoiceEditActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * @param action "add", "edit" or "del"
     */
    public void submitInvoice(String title, String number, String mailbox, String action, String invoiceId) {
        // The form values and the action go unchecked, in this order, to editInvoice, so blank or
        // null values are not caught here.
        requestHandler(API_INSTANCE.editInvoice(user.getId(), user.getToken(), title, number, mailbox, action, invoiceId), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // The returned body is not read; success alone triggers onSaved.
                        parserData6(entity, object -> activity.onSaved());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
