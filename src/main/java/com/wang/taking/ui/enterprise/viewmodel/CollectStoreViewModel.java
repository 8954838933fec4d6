/*
 * Lists the restaurants the user collected and changes one collect, for MineCollectStoreFragment.
 * Both requests carry the signed-in user's id and token. getCollectList passes the restaurants of
 * the given type to showStores. changeCollect sends the collect change and then asks the fragment
 * to reload the row it came from.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.ui.enterprise.view.mine.MineCollectStoreFragment;

import java.util.List;

/**
 * The restaurants the user collected, and taking one out.
 */
public class CollectStoreViewModel extends BaseViewModel {
    private final MineCollectStoreFragment fragment;

    public CollectStoreViewModel(MineCollectStoreFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * The cast from Object to List<Restaurant> cannot be checked at run time because of erasure,
     * hence the suppression.
     */
    @SuppressWarnings("unchecked")
    public void getCollectList(int type) {
        requestHandler(API_INSTANCE.getCollectStores(user.getId(), user.getToken(), type), false)
                .subscribe(new BaseObserver<List<Restaurant>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Restaurant>> entity) {
                        parserData6(entity, object -> fragment.showStores((List<Restaurant>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void changeCollect(Integer productId, int type, Integer merId, int isCollect, int position) {
        requestHandler(API_INSTANCE.changeRestaurantCollect(user.getId(), user.getToken(), productId, type, merId, isCollect), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // position is the row tapped when the call was made, e.g.
                        // changeCollect(..., 0, 4) ends with fragment.reload(4); type and
                        // isCollect go to the server exactly as given.
                        parserData6(entity, object -> fragment.reload(position));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
