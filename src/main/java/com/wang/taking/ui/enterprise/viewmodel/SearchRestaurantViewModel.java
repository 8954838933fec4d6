/*
 * Runs one restaurant search per call. Nine string filters, including the position as lat and lng,
 * go straight to searchRestaurants, and the resulting list goes to setRestaurants.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.ui.enterprise.adapter.SearchRestaurantActivity;

import java.util.List;

/**
 * Searches restaurants by keyword and the picked filters and hands the list to the search screen.
 */
public class SearchRestaurantViewModel extends BaseViewModel {
    private final SearchRestaurantActivity activity;

    public SearchRestaurantViewModel(Context context, SearchRestaurantActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * An empty string leaves that filter out.
     */
    @SuppressWarnings("unchecked")
    public void searchRestaurants(String types, String flavor, String keyword, String lat, String lng,
                                  String addressId, String distanceId, String date, String time) {
        // All nine parameters are Strings in the same order as the API call, so swapping two still
        // compiles and sends the wrong filter. lat and lng travel as text with no parsing here.
        requestHandler(API_INSTANCE.searchRestaurants(user.getId(), user.getToken(), types, flavor, keyword,
                lat, lng, addressId, distanceId, date, time), false)
                .subscribe(new BaseObserver<List<Restaurant>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Restaurant>> entity) {
                        // The cast to List<Restaurant> is unchecked, which is why the method
                        // carries @SuppressWarnings.
                        parserData6(entity, object -> activity.setRestaurants((List<Restaurant>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
