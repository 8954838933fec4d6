/*
 * Loads three kinds of coupon list for the current user, each filtered by a type string, and
 * passes every successful response to the shared handleResponse on the one callback given at
 * construction. The tag tells the lists apart: 0 for ordinary coupons, 1 for return coupons and 2
 * for VIP coupons. A failed request reaches no callback.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;

public class CouponPresenter extends BasePresenter {
    /**
     * One callback is shared by all three loaders, so responses that arrive in any order are told
     * apart only by their tag.
     */
    private final BasePresenter.ResultCallback callback;

    public CouponPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void loadReturnCoupons(String type){
        // 准备数据
        applySchedulers(ApiService.getAllReturnCouponList(
                user.getId(), user.getToken(), type
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                handleResponse(data, callback, 1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }

    public void loadCoupons(String type){
        // 准备数据
        applySchedulers(ApiService.getCouponList(
                user.getId(), user.getToken(), type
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
     * Tag 2 keeps VIP results distinct from those of loadCoupons, which can be in flight at the
     * same time with the same type string.
     */
    public void loadVipCoupons(String type){
        // 准备数据
        applySchedulers(ApiService.getVipCouponList(
                user.getId(), user.getToken(), type
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                handleResponse(data, callback, 2);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }
}
