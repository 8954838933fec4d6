/*
 * Backs two screens, AntScoreIncomeActivity and PrizeActivity, by routing click positions to
 * methods on whichever of them is the context and by sending score, exchange and prize requests.
 * Every request sends the inherited user's id and token through requestHandler. A success goes to
 * parserData5 with the constructor's listener and a tag: 0 for the score list and prize data, 1
 * for the exchange list and 3 for an exchange. These tags let one listener tell the results apart.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;

import com.wang.taking.activity.PrizeRecorderActivity;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.PrizeInfo;
import com.wang.taking.ui.heart.model.YiFenBean;
import com.wang.taking.ui.heart.view.AntScoreIncomeActivity;
import com.wang.taking.ui.heart.view.PrizeActivity;

public class AntScoreVm extends BaseViewModel {

    private final onNetListener5 listener;

    public AntScoreVm(Context c, onNetListener5 listener) {
        super(c);
        this.listener = listener;
    }

    /**
     * Positions 0 to 2 require mContext to be an AntScoreIncomeActivity and 10 to 12 a
     * PrizeActivity, otherwise the cast throws ClassCastException; 13 opens PrizeRecorderActivity,
     * and any other position does nothing.
     */
    public void onClick(int position) {
        switch (position) {
            case 0:
                ((AntScoreIncomeActivity) mContext).showExchangeDialog();
                break;
            case 1:
                ((AntScoreIncomeActivity) mContext).setStyle(true);
                break;
            case 2:
                ((AntScoreIncomeActivity) mContext).setStyle(false);
                break;
            case 10:
                ((PrizeActivity) mContext).antScoreExplain();
                break;
            case 11:
                ((PrizeActivity) mContext).showExchangeDialog();
                break;
            case 12:
                ((PrizeActivity) mContext).onJoinPrize();
                break;
            case 13:
                goToActivity(PrizeRecorderActivity.class);
                break;
        }
    }

    //蚂蚁币记录
    public void getScoreList(int page, int pageSize, String type) {
        // page and pageSize are passed as given and no paging state is kept here, so the caller
        // tracks which page comes next.
        requestHandler(API_INSTANCE.getYiFenData(user.getId(), user.getToken(), type, page, pageSize), true).subscribe(new BaseObserver<YiFenBean>(AntScoreVm.this) {
            @Override
            protected void onSuccess(ResponseEntity<YiFenBean> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    /**
     * cardId is forwarded unchanged; its tag 3 separates this reply from the list refresh in
     * getExChangeList, which uses tag 1 with the same YiFenBean type.
     */
    public void exchange(String cardId) {
        requestHandler(API_INSTANCE.scoreExchange(user.getId(), user.getToken(), cardId), true).subscribe(new BaseObserver<YiFenBean>(AntScoreVm.this) {
            @Override
            protected void onSuccess(ResponseEntity<YiFenBean> t) {
                parserData5(t, listener, 3);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void getExChangeList() {
        requestHandler(API_INSTANCE.getExchangeList(user.getId(), user.getToken()), true).subscribe(new BaseObserver<YiFenBean>(AntScoreVm.this) {
            @Override
            protected void onSuccess(ResponseEntity<YiFenBean> t) {
                parserData5(t, listener, 1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    //获取奖项
    public void getPrizeData() {
        // Uses tag 0 like getScoreList; the two replies differ only in their data type, PrizeInfo
        // instead of YiFenBean.
        requestHandler(API_INSTANCE.getPrize(user.getId(), user.getToken()), true).subscribe(new BaseObserver<PrizeInfo>(AntScoreVm.this) {
            @Override
            protected void onSuccess(ResponseEntity<PrizeInfo> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

}
