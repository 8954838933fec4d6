/*
 * Shows one of the signed-in user's enterprises and changes the amount kept with it, for
 * EnterpriseDetailActivity. Both requests carry the user's id and token and the enterprise's
 * merId. loadDetail casts the payload to Enterprise and hands it to showEnterprise. Once its reply
 * is handled, submitMoney shows the server's message and then has the screen load the enterprise
 * again, so the new amount appears.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.enterprise.Enterprise;
import com.wang.taking.ui.enterprise.view.mine.EnterpriseDetailActivity;

/**
 * Loads one of the user's enterprises and sets or clears the amount the user keeps with it.
 */
public class EnterpriseDetailViewModel extends BaseViewModel {
    private final EnterpriseDetailActivity activity;

    public EnterpriseDetailViewModel(Context context, EnterpriseDetailActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void loadDetail(Integer merId) {
        requestHandler(API_INSTANCE.getEnterpriseDetail(user.getId(), user.getToken(), merId), false)
                .subscribe(new BaseObserver<Enterprise>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Enterprise> entity) {
                        // The payload comes from parserData6 as an Object and is cast to
                        // Enterprise for the screen.
                        parserData6(entity, object -> activity.showEnterprise((Enterprise) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * An empty amount clears it. The screen reloads the enterprise afterwards.
     */
    public void submitMoney(Integer merId, String money) {
        // money goes as a String exactly as typed; it is not parsed or checked here.
        requestHandler(API_INSTANCE.setEnterpriseMoney(user.getId(), user.getToken(), merId, money), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> {
                            // The toast text is the reply's own info message, not a fixed string.
                            ToastUtils.showShort(entity.getInfo());
                            // Asks the activity to fetch the enterprise again, so the amount shown
                            // follows the change just made.
                            activity.loadEnterprise();
                        });
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
