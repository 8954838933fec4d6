/*
 * Lists the dishes the user has collected and sends a change to one collection. loadMenus fills
 * the fragment's list through showMenus. updateCollect sends the change and, on success, calls the
 * fragment's refresh instead of editing the list here.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.RecommendMenu;
import com.wang.taking.ui.enterprise.view.mine.MineCollectMenuFragment;

import java.util.List;

/**
 * The dishes the user collected, and taking one out.
 */
public class MineCollectMenuViewModel extends BaseViewModel {
    private final MineCollectMenuFragment fragment;

    public MineCollectMenuViewModel(MineCollectMenuFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Unchecked because the callback receives a plain Object that is cast to List<RecommendMenu>;
     * the element type is erased at run time, so a list of other items would only fail when an
     * element is read.
     */
    @SuppressWarnings("unchecked")
    public void loadMenus() {
        requestHandler(API_INSTANCE.getCollectMenus(user.getId(), user.getToken(), 1), false)
                .subscribe(new BaseObserver<List<RecommendMenu>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<RecommendMenu>> entity) {
                        parserData6(entity, object -> fragment.showMenus((List<RecommendMenu>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Uses the same collect endpoint as the menu and restaurant screens. The shown list is not
     * changed here, so a removed dish stays on screen until the fragment's refresh runs.
     */
    public void updateCollect(Integer productId, int type, Integer merId, int isCollect) {
        requestHandler(API_INSTANCE.changeRestaurantCollect(user.getId(), user.getToken(), productId, type, merId, isCollect), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> fragment.refresh());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
