/*
 * Fetches the current user's consumption record and shows it through the owning
 * ConsumeRecordActivity. A non-success status is handed to DateUtils.handleStatus with the
 * server's info text, and a network failure shows its message as a short toast.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ConsumeRecordEntity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.ConsumeRecordActivity;

import app.util.DateUtils;

public class ConsumeRecordPresenter extends BasePresenter {
    /**
     * Activity that receives the record; it is held for the presenter's whole lifetime.
     */
    private ConsumeRecordActivity recordActivity;

    public ConsumeRecordPresenter(ConsumeRecordActivity activity, Context context) {
        super(context);
        this.recordActivity = activity;
    }

    public void loadConsumeRecord(){
        //用户消费记录
        applySchedulers(ApiService.getConsumeRecord(
                user.getId(), user.getToken()
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                String status = data.getStatus();
                // The payload is cast to ConsumeRecordEntity only when isSuccessCode accepts the
                // status, so other statuses never reach showRecord.
                if (isSuccessCode(status)) {
                    recordActivity.showRecord(((ConsumeRecordEntity) data.getData()));
                } else {
                    DateUtils.handleStatus(context, status, data.getInfo());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
                ToastUtils.showShort((e).getMessage());
            }
        });
    }
}
