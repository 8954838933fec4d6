/*
 * Loads one page of a product's reviews for the given user and hands the result to the listener as
 * reply 0, or the error to onField on failure.
 */
package com.wang.taking.ui.good.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.GoodsJudgeBean;
import com.wang.taking.ui.login.model.User;

public class CommentViewModel extends BaseViewModel {

    private final onNetListener5 listener;

    public CommentViewModel(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
    }

    public void getData(User user, String goodsId, String type, int page, int size) {
        // user must be non-null, since its id and token are read before the request; type, page
        // and size go to the API unchanged.
        requestHandler(API_INSTANCE.getGoodsJudgementList(user.getId(), user.getToken(), goodsId, type, page, size), true).subscribe(
                new BaseObserver<GoodsJudgeBean>(this) {

                    @Override
                    protected void onSuccess(ResponseEntity<GoodsJudgeBean> t) {
                        parserData5(t, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);
                    }
                }
        );
    }
}
