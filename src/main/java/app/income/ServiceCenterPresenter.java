/*
 * Backs the service-center screens: loading service-center data, submitting service orders and
 * trial applications, and routing button indexes to the hosting activity. Results go to the shared
 * handleResponse on the one callback, with the tag chosen from the request's type string. Order
 * and trial failures reach callback.onError2, while a failed data load reports nothing.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.servicecenter.ServiceCenterActivity;
import com.wang.taking.ui.heart.view.CenterBuyActivity;

public class ServiceCenterPresenter extends BasePresenter {
    private final BasePresenter.ResultCallback callback;

    public ServiceCenterPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void loadServiceCenter(){
        // 准备数据
        applySchedulers(ApiService.getServiceCenterData(
                user.getId(), user.getToken()
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                handleResponse(data, callback, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    /**
     * Indexes 0 to 2 need a CenterBuyActivity context, and every index from 10 to 22 is passed
     * unchanged to ServiceCenterActivity.jump, which then must be the context. A context of
     * another type makes the cast throw, and other indexes are ignored.
     */
    public void navigateService(int type) {
        switch (type){
            case 0:
                ((CenterBuyActivity)context).toggleAgreement();
                break;
            case 1:
                ((CenterBuyActivity)context).openAgreement();
                break;
            case 2:
                ((CenterBuyActivity)context).onSubmitClick();
                break;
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
                ((ServiceCenterActivity)context).jump(type);
                break;
        }
    }


    public void submitServiceOrder(String num, String type){
        // 准备数据
        applySchedulers(ApiService.serviceOrder(
                user.getId(), user.getToken(), num, type
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                // Type "1" reports with tag 0 and any other type with tag 1, e.g. "2" gives tag 1;
                // a null type throws here because equals is called on it.
                if (type.equals("1")){
                    handleResponse(data, callback, 0);
                } else {
                    handleResponse(data, callback, 1);
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
                callback.onError2(e);
            }
        });
    }

    public void applyTrial(String num, String type){
        // 准备数据
        applySchedulers(ApiService.TiYanDianApply(
                user.getId(), user.getToken(), num, type
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                // Maps type to tag exactly as submitServiceOrder does, so the callback cannot tell
                // an order result from a trial result by tag alone.
                if (type.equals("1")){
                    handleResponse(data, callback, 0);
                } else {
                    handleResponse(data, callback, 1);
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
                callback.onError2(e);
            }
        });
    }
}
