/*
 * Acts as a thin presenter for the plain recharge screen: it signs and sends the order and info
 * requests and hands the results back to RechargeActivity. Each response is checked with
 * isSuccessCode. On success the data goes to the activity's callback; any other status goes with
 * its info message to DateUtils.dispatchAction. A failed request shows its error message in a
 * toast.
 */
package app.income;

import app.contract.BasePresenter;
import app.util.DateUtils;
import app.util.PriceUtil;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.CookRecharge;
import com.wang.taking.entity.RechargeInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.RechargeActivity;

public class RechargePresenter extends BasePresenter {

    /**
     * Target of the onOrderCreated and showRechargeInfo callbacks; the Context given to the base
     * class comes in as a separate argument.
     */
    private final RechargeActivity rechargeActivity;

    public RechargePresenter(RechargeActivity context, Context presenterContext) {
        super(presenterContext);
        this.rechargeActivity = context;
    }

    /**
     * A new nonce is signed with the user id on each call; amount and bt are sent as given, with
     * no check in this method.
     */
    public void submitRecharge(String amount, String bt) {
        String nonce = PriceUtil.generateNonce();
        String sign = PriceUtil.sign(nonce, this.user.getId());
        applySchedulers(
                        this.api.recharge(this.user.getId(), this.user.getToken(), amount, bt, sign, nonce),
                        true
                )
                .subscribe(new BaseObserver<CookRecharge>(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        ToastUtils.showShort(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(ResponseEntity<CookRecharge> responseEntity) {
                        String status = responseEntity.getStatus();
                        if (isSuccessCode(status)) {
                            // Only the order number from the response is passed to the activity.
                            RechargePresenter.this.rechargeActivity.onOrderCreated(((CookRecharge) responseEntity.getData()).getOrderSn());
                        } else {
                            DateUtils.dispatchAction(context, status, responseEntity.getInfo());
                        }
                    }
                });
    }

    /**
     * Type "0" selects the plain recharge info, where RechargeAwardPresenter sends "1"; the whole
     * RechargeInfo goes to showRechargeInfo.
     */
    public void loadRechargeInfo() {
        String nonce = PriceUtil.generateNonce();
        String sign = PriceUtil.sign(nonce, this.user.getId());
        applySchedulers(
                        this.api.rechargeinfo(this.user.getId(), this.user.getToken(), "0", sign, nonce),
                        true
                )
                .subscribe(new BaseObserver<RechargeInfo>(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        ToastUtils.showShort(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(ResponseEntity<RechargeInfo> responseEntity) {
                        String status = responseEntity.getStatus();
                        if (isSuccessCode(status)) {
                            RechargePresenter.this.rechargeActivity.showRechargeInfo((RechargeInfo) responseEntity.getData());
                        } else {
                            DateUtils.dispatchAction(context, status, responseEntity.getInfo());
                        }
                    }
                });
    }
}
