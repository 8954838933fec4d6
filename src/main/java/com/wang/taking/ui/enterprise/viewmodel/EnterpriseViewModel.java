/*
 * Loads the signed-in user's enterprises for one tab and exposes that user to the screen. The host
 * is kept as a plain Object and is cast to MineEnterpriseTabFragment only when a list arrives. For
 * that reason getEnterpriseList needs a host of that type, or the cast fails on reply.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.Enterprise;
import com.wang.taking.ui.enterprise.view.mine.MineEnterpriseTabFragment;
import com.wang.taking.ui.login.model.User;

import java.util.List;

/**
 * The user's enterprises by tab (1 applied, 2 valid, 3 invalid, 4 agreement), and the user the screen reads.
 */
public class EnterpriseViewModel extends BaseViewModel {
    private final Object host;

    public EnterpriseViewModel(Object host, Context context) {
        super(context);
        this.host = host;
    }

    /**
     * This initializer runs after super(context), so it holds the user reference BaseViewModel had
     * at construction, and a later reassignment of that field is not seen here.
     */
    public final User userInfo = user;

    @SuppressWarnings("unchecked")
    public void getEnterpriseList(int type) {
        requestHandler(API_INSTANCE.getEnterpriseList(user.getId(), user.getToken(), type), false)
                .subscribe(new BaseObserver<List<Enterprise>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Enterprise>> entity) {
                        // The type argument picks the tab, e.g. 2 asks for the valid enterprises,
                        // and the reply list is cast to List<Enterprise> unchecked.
                        parserData6(entity, object -> ((MineEnterpriseTabFragment) host).showEnterprises((List<Enterprise>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
