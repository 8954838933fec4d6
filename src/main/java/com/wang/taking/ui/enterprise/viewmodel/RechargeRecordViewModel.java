/*
 * Fetches the user's list of consume-money recharges in one request and hands it to the records
 * screen. No page or filter is sent, so each call loads the full answer again.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.CookRecharge;
import com.wang.taking.ui.enterprise.view.mine.RechargeRecordActivity;

import java.util.List;

/**
 * Loads the user's recharges of consume money.
 */
public class RechargeRecordViewModel extends BaseViewModel {
    private final RechargeRecordActivity activity;

    public RechargeRecordViewModel(Context context, RechargeRecordActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * Unchecked because the callback's Object is cast to List<CookRecharge>; erasure means element
     * types are not checked until the screen reads them.
     */
    @SuppressWarnings("unchecked")
    public void getRechargeRecords() {
        requestHandler(API_INSTANCE.getRechargeRecords(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<List<CookRecharge>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<CookRecharge>> entity) {
                        parserData6(entity, object -> activity.showRecords((List<CookRecharge>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
