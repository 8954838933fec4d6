/*
 * Runs the two invitation requests for one table order and sends the replies back to
 * InviteActivity. Both requests carry the signed-in user's id and token, taken from BaseViewModel,
 * along with an id for the table. loadInviteInfo casts its payload to InviteInfo and hands it to
 * bindInviteInfo. submitInvite sends the name and phone the user entered.
 */
package com.wang.taking.ui.enterprise.view.order;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.InviteInfo;
import com.wang.taking.entity.ResponseEntity;

/**
 * Inviting someone to a table: loads the invitation and saves the greeting's name and signature.
 */
public class InviteViewModel extends BaseViewModel {
    /**
     * The screen that receives bindInviteInfo; being final, it stays the same for the life of this
     * view model.
     */
    private final InviteActivity activity;

    public InviteViewModel(Context context, InviteActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void loadInviteInfo(int orderTableId) {
        requestHandler(API_INSTANCE.getRestaurantInviteInfo(user.getId(), user.getToken(), orderTableId), false)
                .subscribe(new BaseObserver<InviteInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<InviteInfo> entity) {
                        // parserData6 hands the payload over as an Object, so it is cast back to
                        // the InviteInfo type the observer was built for.
                        parserData6(entity, object -> activity.bindInviteInfo((InviteInfo) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void submitInvite(int id, String name, String phone) {
        requestHandler(API_INSTANCE.submitRestaurantInvite(user.getId(), user.getToken(), id, name, phone), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> {
                        });
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
