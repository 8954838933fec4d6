package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.activity.DishDetailActivity;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;

/**
 * Collects a dish or takes it out of the collects; once the server agrees the screen flips its icon.
 */
public class DishDetailViewModel extends BaseViewModel {
    private final DishDetailActivity activity;

    public DishDetailViewModel(DishDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * @param type      what is collected (1 a dish)
     * @param isCollect 1 to collect, 0 to take out
     */
    public void changeCollect(Integer productId, int type, Integer merId, int isCollect) {
        requestHandler(API_INSTANCE.changeRestaurantCollect(user.getId(), user.getToken(), productId, type, merId, isCollect), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> activity.updateCollectState());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
