/*
 * Manages who may dine on the enterprise's account, for EnterpriseEmpowerActivity, and every
 * request carries the signed-in user's id and token. loadEmpowers gives the list to showEmpowers.
 * searchUser looks a person up and returns the result to the caller's own listener rather than to
 * the activity. changeEmpower adds or removes one user, then has the activity reload its list.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.VerifyBean;
import com.wang.taking.entity.enterprise.EnterpriseEmpower;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseEmpowerActivity;

import java.util.List;

/**
 * The users the enterprise has empowered to dine on its account: the list, adding and deleting.
 */
public class EnterpriseEmpowerViewModel extends BaseViewModel {
    private final EnterpriseEmpowerActivity activity;

    public EnterpriseEmpowerViewModel(Context context, EnterpriseEmpowerActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * Unchecked because the Object payload is cast to List<EnterpriseEmpower>, which erasure
     * prevents checking at run time.
     */
    @SuppressWarnings("unchecked")
    public void loadEmpowers() {
        requestHandler(API_INSTANCE.getEmpowerList(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<List<EnterpriseEmpower>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<EnterpriseEmpower>> entity) {
                        parserData6(entity, object -> activity.showEmpowers((List<EnterpriseEmpower>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /** The user to empower, by user id or phone (the lookup the gift screen uses); listener gets the VerifyBean. */
    public void searchUser(String target, onNetListener6 listener) {
        requestHandler(API_INSTANCE.userVerify(user.getId(), user.getToken(), target), false)
                .subscribe(new BaseObserver<VerifyBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<VerifyBean> entity) {
                        // The listener goes straight to parserData6, so it receives the raw
                        // payload as an Object and must cast it to VerifyBean itself.
                        parserData6(entity, listener);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /** action "add" or "del"; the list is loaded again when the server took it. */
    public void changeEmpower(String empowerUserId, String action) {
        // empowerUserId is a String here and action goes unchanged, so any value other than add or
        // del reaches the server as it is.
        requestHandler(API_INSTANCE.changeEmpower(user.getId(), user.getToken(), empowerUserId, action), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        // The reply body is not read; the activity reloads so its list matches the
                        // server after the change.
                        parserData6(entity, object -> activity.reloadEmpowers());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
