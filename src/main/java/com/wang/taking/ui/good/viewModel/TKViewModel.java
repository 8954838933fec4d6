/*
 * Sends three server requests for a goods selection dialog and reports results to one listener,
 * tagged by a request code: 0 for the goods spec, 1 for confirm-order data, 2 for add-to-cart.
 * Each request is signed with the id and token of the user held by the base view model. A spec
 * result first updates the optional dialog and then goes through the shared parser, while order
 * data uses a second parser. Add-to-cart reads the response status itself. Every failure callback
 * is empty, so on a network error the listener hears nothing.
 */
package com.wang.taking.ui.good.viewModel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.TkDialog;
import com.wang.taking.ui.main.model.GoodsRuleInfo;
import com.wang.taking.ui.order.model.ConfirmOrderInfo;
import com.wang.taking.utils.CodeUtil;
import com.wang.taking.utils.ToastUtil;

public class TKViewModel extends BaseViewModel {
    /**
     * Observable so bound views follow changes; starts at a quantity of 1.
     */
    public ObservableInt buyCount = new ObservableInt(1);

    private final onNetListener5 listener;
    private final TkDialog dialog;

    public TKViewModel(Context mContext, onNetListener5 listener, TkDialog dialog) {
        super(mContext);
        this.listener = listener;
        this.dialog = dialog;
    }

    public void getData(String goodsId, String rule, String userId, View view, String name, int buycount, String ruleName, String price) {
        // Only goodsId, rule and userId are sent; view, name, buycount, ruleName and price are
        // held for the success callback, where the dialog uses them to draw the chosen state.
        requestHandler(API_INSTANCE.getGoodsSpec(user.getId(), user.getToken(), goodsId, rule, userId), false)
                .subscribe(new BaseObserver<GoodsRuleInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<GoodsRuleInfo> data) {
                // The dialog may be null, in which case only the listener is told.
                if (dialog!=null){
                    dialog.setSelectRuleStr(rule);
                    dialog.setSuccessView(view,name,buycount,ruleName,price);
                }
                parserData5(data,listener,0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }
    public void getConfirmOrderData(String goodsId, String sendMethod, String couponId) {
        // The two empty strings fill request fields this call leaves blank.
        requestHandler(API_INSTANCE.getConfirmOrderData(user.getId(), user.getToken(), goodsId, "","", sendMethod, couponId), false)
                .subscribe(new BaseObserver<ConfirmOrderInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<ConfirmOrderInfo> data) {
                parserData5_2(data,listener,1);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {

            }
        });
    }

    public void addToCart(String token, String userId, String count, String goodsId, String ruleId, String version) {
        requestHandler(API_INSTANCE.addToShopCart(user.getId(), user.getToken(), token,userId,count,goodsId, ruleId, version), false)
                .subscribe(new BaseObserver<CartCountBean>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CartCountBean> data) {
                String status = data.getStatus();
                // The constant is compared first, so a null status goes to CodeUtil instead of
                // throwing.
                if ("200".equals(status)) {
                    ToastUtil.show(TKViewModel.this.mContext, data.getInfo());
                    // Code 2 tells the shared listener this result came from add-to-cart.
                    listener.onSuccess(data.getData(),2);
                } else {
                    CodeUtil.dealCode(TKViewModel.this.mContext, status, data.getInfo());
                }
            }
            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
            }
        });

    }
}
