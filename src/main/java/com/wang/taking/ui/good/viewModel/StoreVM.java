/*
 * Serves the store detail screen: onClick turns tap ids into actions on the StoreDetailActivity it
 * was built with. Its two requests send their replies to the listener as 0 for the store detail
 * and 1 for a follow change. The user and mContext it reads are inherited from BaseViewModel, and
 * request failures are dropped.
 */
package com.wang.taking.ui.good.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.CollectGiveNumInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.StoreDetail;
import com.wang.taking.ui.good.view.StoreDetailActivity;

public class StoreVM extends BaseViewModel {

    private final onNetListener5 listener;

    public StoreVM(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
    }

    public void onClick(int id) {
        switch (id) {
            case 0:
                // Id 0 reads the activity's selection state and store id; any id other than 0 or 1
                // does nothing.
                setFocusStore(((StoreDetailActivity) mContext).isSelected(), ((StoreDetailActivity) mContext).getStoreId());
                break;
            case 1:
                ((StoreDetailActivity) mContext).checkDetail();
                break;
        }
    }

    public void getData(String storeId) {

        requestHandler(this.API_INSTANCE.getStoreDetailData(user.getId(), user.getToken(), storeId), true).subscribe(
                new BaseObserver<StoreDetail>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<StoreDetail> t) {
                        parserData5(t, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }

                }
        );
    }

    public void setFocusStore(boolean isFocus, String storeId1) {
        // Sends the fixed value "2" before the store id; the result goes out as reply 1.
        requestHandler(API_INSTANCE.saveGoodsOrStore(user.getId(), user.getToken(), "2", storeId1), true).subscribe(new BaseObserver<CollectGiveNumInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CollectGiveNumInfo> t) {
                parserData5(t,listener,1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }
}
