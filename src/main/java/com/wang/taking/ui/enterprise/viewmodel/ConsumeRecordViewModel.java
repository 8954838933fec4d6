/*
 * Fetches the signed-in user's consume-money record in one request that sends the user's id and
 * token. The reply is a single ConsumeRecordEntity, passed to ConsumeRecordActivity.showRecord, so
 * balance, rules and movements all come in that one payload.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.ConsumeRecordEntity;
import com.wang.taking.ui.enterprise.view.mine.ConsumeRecordActivity;

/**
 * Loads the consume-money balance, its rules and its movements.
 */
public class ConsumeRecordViewModel extends BaseViewModel {
    private final ConsumeRecordActivity activity;

    public ConsumeRecordViewModel(Context context, ConsumeRecordActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void loadRecord() {
        requestHandler(API_INSTANCE.getEnterpriseConsumeRecord(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<ConsumeRecordEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<ConsumeRecordEntity> entity) {
                        // parserData6 passes the payload as an Object, so it is cast back to
                        // ConsumeRecordEntity before it reaches the screen.
                        parserData6(entity, object -> activity.showRecord((ConsumeRecordEntity) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
