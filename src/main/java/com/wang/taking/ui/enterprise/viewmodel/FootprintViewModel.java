/*
 * Fetches the restaurants the signed-in user viewed and gives the list to
 * MineFootprintActivity.showFootprints. The request sends the user's id and token together with
 * the given type. Each call makes exactly one request.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.ui.enterprise.view.mine.MineFootprintActivity;

import java.util.List;

/**
 * The restaurants the user looked at.
 */
public class FootprintViewModel extends BaseViewModel {
    private final MineFootprintActivity activity;

    public FootprintViewModel(Context context, MineFootprintActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * The unchecked cast is of the Object payload to List<Restaurant>, which erasure makes
     * impossible to verify at run time.
     */
    @SuppressWarnings("unchecked")
    public void getFootprintList(int type) {
        requestHandler(API_INSTANCE.getFootprints(user.getId(), user.getToken(), type), false)
                .subscribe(new BaseObserver<List<Restaurant>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Restaurant>> entity) {
                        parserData6(entity, object -> activity.showFootprints((List<Restaurant>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
