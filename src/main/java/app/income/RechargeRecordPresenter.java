/*
 * Loads paged recharge history for RechargeRecordActivity from one of two endpoints: the plain
 * recharge record or the award top-up list. Both feed the same onRecordsLoaded callback, so the
 * activity receives either kind of list the same way. Statuses that fail isSuccessCode go to
 * DateUtils.dispatchAction with the response's info message.
 */
package app.income;

import app.contract.BasePresenter;
import app.util.DateUtils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ChargeRecordInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.RechargeRecordActivity;

import java.util.List;

public class RechargeRecordPresenter extends BasePresenter {

    /**
     * Receives every loaded page through onRecordsLoaded.
     */
    private final RechargeRecordActivity recordActivity;

    public RechargeRecordPresenter(RechargeRecordActivity context, Context presenterContext) {
        super(presenterContext);
        this.recordActivity = context;
    }

    /**
     * page and pageSize go to the server unchanged, and the response data is already the record
     * list; a failed request shows its message in a toast.
     */
    public void loadRechargeRecord(int page, int pageSize) {
        applySchedulers(
                        this.api.getRechargeRecord(this.user.getId(), this.user.getToken(), page, pageSize),
                        true
                )
                .subscribe(new BaseObserver<List>(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        ToastUtils.showShort(error.getMessage());
                    }

                    @Override
                    protected void onSuccess(ResponseEntity<List> responseEntity) {
                        String status = responseEntity.getStatus();
                        if (isSuccessCode(status)) {
                            RechargeRecordPresenter.this.recordActivity.onRecordsLoaded((List) responseEntity.getData());
                        } else {
                            DateUtils.dispatchAction(context, status, responseEntity.getInfo());
                        }
                    }
                });
    }

    /**
     * As in loadRechargeRecord, the status is checked here, but failures are silent; the page
     * list goes straight to onRecordsLoaded.
     */
    public void loadAwardTopUpList(int page, int pageSize) {
        // Unlike loadRechargeRecord, this response wraps the records, so getList unpacks them and
        // the callback gets the inner list, not the ChargeRecordInfo.
        applySchedulers(
                        this.api.awardTopUpList(this.user.getId(), this.user.getToken(), page, pageSize),
                        true
                )
                .subscribe(new BaseObserver<ChargeRecordInfo>(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                    }
                    @Override
                    protected void onSuccess(ResponseEntity<ChargeRecordInfo> responseEntity) {
                        String status = responseEntity.getStatus();
                        if (isSuccessCode(status)) {
                            RechargeRecordPresenter.this.recordActivity.onRecordsLoaded(((ChargeRecordInfo) responseEntity.getData()).getList());
                        } else {
                            DateUtils.dispatchAction(context, status, responseEntity.getInfo());
                        }
                    }
                });
    }
}
