/*
 * Runs three authenticated requests for a gift check screen and passes each successful result to
 * the activity given to the constructor. All three share one shape. A transport failure shows its
 * message as a short toast. A status accepted by isSuccessCode has its data cast and forwarded to
 * one activity method. Any other status goes with the server's info text to
 * DateUtils.dispatchAction. verifyUser also sends a password; the other two send only the user id
 * and token.
 */
package app.income;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TransferExplainBean;
import com.wang.taking.entity.VerifyBean;
import com.wang.taking.ui.heart.GiftCheckActivity;

import java.util.List;

import app.contract.BasePresenter;
import app.util.DateUtils;

public class GiftCheckViewModel extends BasePresenter {

    /**
     * Declared as Activity but cast to GiftCheckActivity in every success path, so the constructor
     * must be given that class or the first successful response throws ClassCastException.
     */
    private Activity giftCheckActivity;

    public GiftCheckViewModel(Context context, Activity activity) {
        super(context);
        this.giftCheckActivity = activity;
    }

    /**
     * The password is passed to userVerify as given; success opens the gift page with the returned
     * VerifyBean.
     */
    public void verifyUser(String pwd) {
        applySchedulers(api.userVerify(
                this.user.getId(), this.user.getToken(), pwd), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                String status = response.getStatus();
                if (isSuccessCode(status)) {
                    ((GiftCheckActivity) giftCheckActivity).openGiftPage((VerifyBean) response.getData());
                } else {
                    DateUtils.dispatchAction(context, status, response.getInfo());
                }
            }
        });
    }

    public void loadTransferExplain() {
        applySchedulers(api.transferExplain(
                this.user.getId(), this.user.getToken()), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                String status = response.getStatus();
                if (isSuccessCode(status)) {
                    ((GiftCheckActivity) giftCheckActivity).showExplanation((TransferExplainBean) response.getData());
                } else {
                    DateUtils.dispatchAction(context, status, response.getInfo());
                }
            }
        });
    }

    /**
     * On success the response data is handed to updateRecords as a raw List without conversion.
     */
    public void loadTurnList() {
        applySchedulers(api.turnXfList(
                this.user.getId(), this.user.getToken()), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                String status = response.getStatus();
                if (isSuccessCode(status)) {
                    ((GiftCheckActivity) giftCheckActivity).updateRecords((List) response.getData());
                } else {
                    DateUtils.dispatchAction(context, status, response.getInfo());
                }
            }
        });
    }

}
