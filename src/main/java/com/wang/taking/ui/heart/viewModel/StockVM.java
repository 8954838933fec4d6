/*
 * Supports StockBuyActivity, StockBuyingActivity and the purchase record screen. Click positions
 * are routed to whichever activity is the context, and stock data, record and buy requests are
 * sent to the API. Each success goes to parserData5 with the constructor's listener. The data and
 * record queries use tag 0 and a buy uses tag 1, which lets a screen that both loads and buys tell
 * the replies apart.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;
import com.wang.taking.ui.heart.model.StockGetInfo;
import com.wang.taking.ui.heart.model.StockInfo;
import com.wang.taking.ui.heart.view.StockBuyActivity;
import com.wang.taking.ui.heart.view.StockBuyRecordActivity;
import com.wang.taking.ui.heart.view.StockBuyingActivity;

import java.util.List;

public class StockVM extends BaseViewModel {

    private final onNetListener5 listener;

    public StockVM(Context c, onNetListener5 listener) {
        super(c);
        this.listener = listener;
    }

    /**
     * Positions 0, 1 and 10 to 12 need a StockBuyingActivity context, and 2, 4 and 5 need a
     * StockBuyActivity context, or the cast throws ClassCastException. Position 3 opens
     * StockBuyRecordActivity from either, and other positions are ignored.
     */
    public void onClick(int position) {
        switch (position) {
            case 0:
                ((StockBuyingActivity) mContext).agreeClick();
                break;
            case 1:
                ((StockBuyingActivity) mContext).gotoAgreement();
                break;
            case 2:
                ((StockBuyActivity) mContext).gotoGetDetail();
                break;
            case 3:
                goToActivity(StockBuyRecordActivity.class);
                break;
            case 4:
                ((StockBuyActivity)mContext).Buy();
                break;
            case 5:
                ((StockBuyActivity)mContext).gotoRuler();
                break;
            case 10://点击购买
                ((StockBuyingActivity) mContext).buy();
                break;
            case 11://加
                ((StockBuyingActivity) mContext).add();
                break;
            case 12://减
                ((StockBuyingActivity) mContext).minus();
                break;
            default:
                break;
        }
    }

    public void getData() {
        requestHandler(API_INSTANCE.getStockData2(user.getId(), user.getToken()), true).subscribe(new BaseObserver<StockInfo>(StockVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<StockInfo> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    /**
     * startTime, endTime and keyword are forwarded unchanged, and no page argument is sent, so the
     * matching records come back in a single list.
     */
    public void getRecord(String startTime, String endTime, String keyword) {
        requestHandler(API_INSTANCE.getStockBuyRecord(user.getId(), user.getToken(), startTime, endTime, keyword), true).subscribe(new BaseObserver<List<StockBuyRecordInfo>>(StockVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<List<StockBuyRecordInfo>> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }
    public void getRecord2() {
        // Unlike getRecord, this takes no filters, sends the fixed string "2" and returns a single
        // StockGetInfo instead of a list.
        requestHandler(API_INSTANCE.getStockBuyRecord2(user.getId(), user.getToken(), "2"), true).subscribe(new BaseObserver<StockGetInfo>(StockVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<StockGetInfo> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void buy(String moneyId, String count, String type) {
        // The reply body is read as a plain Object, so the listener should rely on tag 1 rather
        // than on the data type to recognise a finished buy; count is sent as a string exactly as
        // given.
        requestHandler(API_INSTANCE.buyStock(user.getId(), user.getToken(), moneyId, count, type), true).subscribe(new BaseObserver<Object>(StockVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> t) {
                parserData5(t, listener, 1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }
}
