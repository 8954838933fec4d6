/*
 * Backs the recharge screen in two steps: getRechargeInfo loads the amounts to offer, then
 * submitRecharge creates an order for the amount chosen. Both send the user's id and token and
 * reach the activity only from their parserData6 callback.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.RechargeInfo;
import com.wang.taking.entity.enterprise.CookRecharge;
import com.wang.taking.ui.enterprise.view.mine.RechargeActivity;

/**
 * Recharge of consume money: the amounts offered, and an unpaid recharge order for the amount picked.
 */
public class RechargeViewModel extends BaseViewModel {
    private final RechargeActivity activity;

    public RechargeViewModel(Context context, RechargeActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void getRechargeInfo() {
        requestHandler(API_INSTANCE.getEnterpriseRechargeInfo(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<RechargeInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<RechargeInfo> entity) {
                        parserData6(entity, object -> activity.showRechargeInfo((RechargeInfo) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * money is sent as the string the screen supplies, with no parsing or range check here, so an
     * empty or non-numeric amount reaches the server unchanged.
     */
    public void submitRecharge(String money) {
        requestHandler(API_INSTANCE.submitEnterpriseRecharge(user.getId(), user.getToken(), money), false)
                .subscribe(new BaseObserver<CookRecharge>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<CookRecharge> entity) {
                        // Only getOrderSn of the returned CookRecharge is used; the rest of the
                        // record is dropped.
                        parserData6(entity, object -> activity.onOrderCreated(((CookRecharge) object).getOrderSn()));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
