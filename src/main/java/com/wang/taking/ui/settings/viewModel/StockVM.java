/*
 * Backs the member stock screens: onClick routes to actions on the current activity, and two
 * requests report StockData to one onNetListener5. getData uses the numeric type string as its
 * callback code, and edit always reports code 1. This means edit results share a code with
 * getData("1"). Network failures are ignored.
 */
package com.wang.taking.ui.settings.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.model.StockData;
import com.wang.taking.ui.settings.view.LYStockActivity;
import com.wang.taking.ui.settings.view.StockDisplayActivity;

public class StockVM extends BaseViewModel {

    private final onNetListener5 listener;

    public StockVM(Context context, onNetListener5 listener) {
        super(context);
        this.listener = listener;
    }

    public void onClick(int index) {
        // Case 0 needs LYStockActivity as the context, and cases 1 to 3 need StockDisplayActivity;
        // a mismatch throws ClassCastException.
        switch (index) {
            case 0:
                ((LYStockActivity) mContext).gotoDisplay();
                break;
            case 1:
                ((StockDisplayActivity) mContext).agreeClick();
                break;
            case 2:
                ((StockDisplayActivity) mContext).gotoAgreement();
                break;
            case 3:
                ((StockDisplayActivity) mContext).apply();
                break;
        }
    }

    /**
     * 获取立盈会员数据
     *
     * @param type 请求类型，同时作为回调码
     */
    public void getData(final String type) {
        requestHandler(API_INSTANCE.getStockData(user.getId(), user.getToken(), type), true)
                .subscribe(new BaseObserver<StockData>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<StockData> entity) {
                        // The type must parse as an integer; for example, "2" gives callback code
                        // 2, and a non-numeric type throws NumberFormatException here.
                        parserData5(entity, listener, Integer.parseInt(type));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Submits the source value and reports the returned StockData with code 1.
     */
    public void edit(String source) {
        requestHandler(API_INSTANCE.sharesEdit(user.getId(), user.getToken(), source), true)
                .subscribe(new BaseObserver<StockData>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<StockData> entity) {
                        parserData5(entity, listener, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
