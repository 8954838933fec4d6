/*
 * Each public method starts one request through API_INSTANCE with the user's id and token and runs
 * it through requestHandler, passing false. In onSuccess it passes the response to parserData6
 * with a callback that hands the unpacked object to EnterpriseHomeFragment. Every onFail is empty,
 * so a failed request leaves the fragment unchanged and produces no message from this class.
 */
package com.wang.taking.ui.enterprise.view.home;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseDialog;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.MenuType;
import com.wang.taking.entity.enterprise.OpenAddressEntity;
import com.wang.taking.entity.enterprise.RestaurantEntity;

import java.util.List;

/**
 * The dining home: restaurants near the location, the type and flavor filters, and the open cities.
 */
public class EnterpriseHomePresenter extends BaseViewModel {
    private final EnterpriseHomeFragment fragment;

    public EnterpriseHomePresenter(EnterpriseHomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public void getHomeData(double lat, double lon) {
        // lat and lon are turned into Strings with String.valueOf. For example, 31.23 becomes
        // "31.23" and the full double digits are kept.
        requestHandler(API_INSTANCE.getRestaurantHome(user.getId(), user.getToken(), String.valueOf(lat), String.valueOf(lon)), false)
                .subscribe(new BaseObserver<RestaurantEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<RestaurantEntity> entity) {
                        // parserData6 passes a plain Object, which is cast to RestaurantEntity.
                        // Any other payload type would throw ClassCastException here.
                        parserData6(entity, object -> fragment.bindData((RestaurantEntity) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * type 1 fills the type filter, type 3 the flavor filter.
     */
    @SuppressWarnings("unchecked")
    public void getMenuTypes(int type) {
        // type goes to the request unchanged and also picks the target list in the callback.
        requestHandler(API_INSTANCE.getRestaurantServiceTypes(user.getId(), user.getToken(), type), false)
                .subscribe(new BaseObserver<List<MenuType>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<MenuType>> entity) {
                        parserData6(entity, object -> {
                            // Any type other than 1 fills the flavor filter, not only 3. For
                            // example, a call with type 2 would end up in setFlavorList.
                            if (type == 1) {
                                // The cast to List<MenuType> is unchecked. The element type is not
                                // verified, so a wrong element only fails when it is read.
                                fragment.setTypeList((List<MenuType>) object);
                            } else {
                                fragment.setFlavorList((List<MenuType>) object);
                            }
                        });
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void getOpenAddresses() {
        requestHandler(API_INSTANCE.getOpenAddresses(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<OpenAddressEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<OpenAddressEntity> entity) {
                        // Only the getKtCtiyMsg part of the response reaches the fragment. The
                        // rest of OpenAddressEntity is dropped.
                        parserData6(entity, object -> fragment.setOpenAddresses(((OpenAddressEntity) object).getKtCtiyMsg()));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void saveOpenAddress(String cityId, String cityName, String areaId, String areaName, BaseDialog dialog) {
        // The city and area ids and names are sent as given, with no check that they belong
        // together.
        requestHandler(API_INSTANCE.saveOpenAddress(user.getId(), user.getToken(), cityId, cityName, areaId, areaName), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // The dialog is passed back to onLocateClickDialog only after the save
                        // succeeds. On failure it is left as it was.
                        parserData6(entity, object -> fragment.onLocateClickDialog(dialog));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
