package com.wang.taking.activity.cookadmin.ui.home;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookAdminEntity;

/**
 * Loads the restaurant's name, table types and floors for the kitchen home.
 */
public class CookHomePresenter extends BasePresenter {

    private final CookHomeFragment view;

    public CookHomePresenter(CookHomeFragment view, Context context) {
        super(context);
        this.view = view;
    }

    public void getAdminData(String date, int status, int tableType, int floorId) {
        applySchedulers(api.getCookTables(user.getId(), user.getToken(), date, status, tableType, floorId), false).subscribe(new BaseObserver<CookAdminEntity>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookAdminEntity> response) {
                view.setAdminData(response.getData());
            }
        });
    }
}
