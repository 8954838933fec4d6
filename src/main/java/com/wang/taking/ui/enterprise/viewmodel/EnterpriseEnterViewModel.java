/*
 * Runs the three steps of enterprise sign-up for EnterpriseEnterActivity. loadExplain fetches the
 * rules and share link, sendCode asks for an SMS code for the contact phone, and submitApply sends
 * the application with that code. Each reply calls one show method on the activity. loadExplain
 * and submitApply carry the signed-in user's id and token, while sendCode sends only the phone.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.ExplainEntity;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseEnterActivity;

/**
 * Enterprise sign-up: the rules and share link, the SMS code to the contact phone, the application.
 */
public class EnterpriseEnterViewModel extends BaseViewModel {
    private final EnterpriseEnterActivity activity;

    public EnterpriseEnterViewModel(Context context, EnterpriseEnterActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void loadExplain() {
        requestHandler(API_INSTANCE.getEnterpriseExplain(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<ExplainEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<ExplainEntity> entity) {
                        // The ExplainEntity payload arrives as an Object and is cast back before
                        // showExplain gets it.
                        parserData6(entity, object -> activity.showExplain((ExplainEntity) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void sendCode(String phone) {
        // Uses the shared getCode endpoint with a fixed first argument of 0 and no user
        // credentials.
        requestHandler(API_INSTANCE.getCode(0, phone), false)
                .subscribe(new BaseObserver<Void>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Void> entity) {
                        // The observer is typed Void, so there is no payload to read; showSmsSent
                        // takes no argument.
                        parserData6(entity, object -> activity.showSmsSent());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void submitApply(String code, String merId, String phone, String firmName, String realName) {
        // code is the SMS code obtained through sendCode; merId is sent as a String here, while
        // other view models pass it as an Integer.
        requestHandler(API_INSTANCE.applyEnterprise(user.getId(), user.getToken(), code, merId, phone, firmName, realName), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> activity.showApplySuccess());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
