/*
 * Serves the consume-money gift screen. loadExplain fetches the rules, loadRecords fetches the
 * gifts made and received, and checkUser looks up the person to give to and passes the result on
 * to open the gift step. Every request carries the signed-in user's id and token. The host is held
 * as a plain Object and each reply casts it to GiftCheckActivity, so all three methods need a host
 * of that type.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.GiftBean;
import com.wang.taking.entity.TransferExplainBean;
import com.wang.taking.entity.VerifyBean;
import com.wang.taking.ui.enterprise.view.mine.GiftCheckActivity;

import java.util.List;

/**
 * Gift of consume money: the rules, the gifts made and received, and the check of whom to give to.
 */
public class GiftViewModel extends BaseViewModel {
    private final Object host;

    public GiftViewModel(Context context, Object host) {
        super(context);
        this.host = host;
    }

    public void loadExplain() {
        requestHandler(API_INSTANCE.transferExplain(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<TransferExplainBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<TransferExplainBean> entity) {
                        // The TransferExplainBean payload comes as an Object and is cast back
                        // before showExplain gets it.
                        parserData6(entity, object -> ((GiftCheckActivity) host).showExplain((TransferExplainBean) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void loadRecords() {
        // turnXfList returns the records as one list of GiftBean, which showGifts receives in a
        // single piece.
        requestHandler(API_INSTANCE.turnXfList(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver<List<GiftBean>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<GiftBean>> entity) {
                        parserData6(entity, object -> ((GiftCheckActivity) host).showGifts((List<GiftBean>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    public void checkUser(String target) {
        requestHandler(API_INSTANCE.userVerify(user.getId(), user.getToken(), target), false)
                .subscribe(new BaseObserver<VerifyBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<VerifyBean> entity) {
                        // The VerifyBean payload is handed to openGiftActivity, and nothing else
                        // about the found user is checked here.
                        parserData6(entity, object -> ((GiftCheckActivity) host).openGiftActivity((VerifyBean) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // The only failure handler in this file with a visible effect: a short,
                        // fixed toast.
                        showToast("网络错误");
                    }
                });
    }
}
