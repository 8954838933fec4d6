package com.wang.taking.activity.cookadmin.ui.home;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookAdminEntity;

/**
 * Loads one status tab of the kitchen's tables and switches a table's reservation.
 */
public class CookHomeTabPresenter extends BasePresenter {

    private final CookHomeTabFragment view;

    public CookHomeTabPresenter(CookHomeTabFragment view, Context context) {
        super(context);
        this.view = view;
    }

    public void getTableList(String date, int status, int tableType, int floorId) {
        applySchedulers(api.getCookTables(user.getId(), user.getToken(), date == null ? "" : date, status, tableType, floorId), false).subscribe(new BaseObserver<CookAdminEntity>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CookAdminEntity> response) {
                view.setOrders(response.getData());
            }
        });
    }

    public void tableSetting(Integer tableId) {
        applySchedulers(api.setCookTable(user.getId(), user.getToken(), tableId), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                view.refreshAll();
            }
        });
    }
}
