/*
 * Serves both ServiceCenterActivity and CenterBuyActivity: click positions are forwarded to
 * whichever activity is the context, and service orders, tyd applications and service center data
 * are requested from the API. Responses go to parserData5 with the constructor's listener.
 * serviceOrder and tydApply choose the tag from their type argument, while getServiceCenterData
 * always reports tag 0.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.CenterBuyInfo;
import com.wang.taking.ui.heart.model.ServiceCenterInfo;
import com.wang.taking.ui.heart.servicecenter.ServiceCenterActivity;
import com.wang.taking.ui.heart.view.CenterBuyActivity;

public class CenterVM extends BaseViewModel {

    private final onNetListener5 listener;

    public CenterVM(Context c, onNetListener5 listener) {
        super(c);
        this.listener = listener;
    }

    /**
     * Positions 10 to 22 are passed on unchanged to ServiceCenterActivity.onClick, and 0 to 2 map
     * to agreeClick, gotoAgreement and apply on CenterBuyActivity. Each branch throws
     * ClassCastException if mContext is the other activity, and positions outside these ranges are
     * ignored.
     */
    public void onClick(int position) {
        switch (position) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                ((ServiceCenterActivity) mContext).onClick(position);
                break;
            case 0:
                ((CenterBuyActivity) mContext).agreeClick();
                break;
            case 1:
                ((CenterBuyActivity) mContext).gotoAgreement();
                break;
            case 2:
                ((CenterBuyActivity) mContext).apply();
                break;
        }

    }

    /**
     * type picks the tag when the answer arrives: "1" gives tag 0, and any other value, for
     * example "2", gives tag 1. A null type throws NullPointerException inside onSuccess.
     */
    public void serviceOrder(String serviceId,String type) {
        requestHandler(API_INSTANCE.serviceOrder(user.getId(), user.getToken(), serviceId,type), true).subscribe(new BaseObserver<CenterBuyInfo>(CenterVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<CenterBuyInfo> t) {
                if (type.equals("1")){
                    parserData5(t,listener,0);
                } else {
                    parserData5(t,listener,1);
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

//    体验点申请
    public void tydApply(String tydId,String type) {
        // Follows the same type-to-tag rule as serviceOrder and returns the same CenterBuyInfo
        // type, so the listener cannot tell a tyd reply from an order reply by tag or type alone.
        requestHandler(API_INSTANCE.TiYanDianApply(user.getId(), user.getToken(), tydId,type), true).subscribe(new BaseObserver<CenterBuyInfo>(CenterVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<CenterBuyInfo> t) {
                if (type.equals("1")){
                    parserData5(t,listener,0);
                } else {
                    parserData5(t,listener,1);
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void getServiceCenterData() {
        requestHandler(API_INSTANCE.getServiceCenterData(user.getId(), user.getToken()), true).subscribe(new BaseObserver<ServiceCenterInfo>(CenterVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<ServiceCenterInfo> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }
}
