/*
 * Loads a refund plan and sends the user's answer to it, all through one detail request.
 * loadRefund stores the id and fetches with empty arguments, and each dialog action from
 * showActionDialog calls fetchRefundDetail again with the same id and a different combination of
 * remark, agree and reason. Every successful response with data updates refundMoney, which the
 * agree dialog shows, and is passed on to handleResponse.
 */
package app.order;

import app.contract.BasePresenter;

import app.dialog2.InputReasonDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;

import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.order.model.RefundInfo;

import app.dialog3.MessageDialog;

import com.wang.taking.utils.ResourceUtil;

/**
 * 退款方案处理器
 */
public class RefundPlanPresenter extends BasePresenter {
    
    private final ResultCallback callback;
    /**
     * Set by loadRefund or setRefundId. The confirm, reject and reason actions all reuse it, so
     * one of those must run before showActionDialog.
     */
    private int refundId;
    /**
     * Stays empty until a detail response with data arrives, so the agree dialog shows a blank
     * amount before that.
     */
    private String refundMoney = "";
    
    public RefundPlanPresenter(Context context, ResultCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }
    
    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    /**
     * Keeps refundId for the later actions and loads the refund's details.
     */
    public void loadRefund(int refundId) {
        setRefundId(refundId);
        fetchRefundDetail(refundId, "", "", "");
    }
    
    /**
     * The agree argument picks the code passed to handleResponse: "5", sent only by confirmRefund,
     * gives 1, and any other value gives 0.
     */
    public void fetchRefundDetail(int refundId, String remark, String agree, String reason) {
        Log.e("tag", "refundId==" + refundId);
        applySchedulers(BasePresenter.apiService.getRefundDetailData(user.getId(), user.getToken(), refundId, remark, agree, reason), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // failures are ignored here
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        if (entity.getData() != null) {
                            refundMoney = ((RefundInfo) entity.getData()).getRefund().getRefund_money();
                        }
                        if (agree.equals("5")) {
                            handleResponse(entity, callback, 1);
                        } else {
                            handleResponse(entity, callback, 0);
                        }
                    }
                });
    }
    
    /**
     * 显示操作对话框
     */
    public void showActionDialog(int actionType) {
        // Action 0 opens the agree-or-reject message dialog. Action 1 asks for a reason and sends
        // it as the remark with agree "2"; action 2 asks for a reason and sends it as the remark
        // with reason "1". Any other value does nothing.
        switch (actionType) {
            case 0:
                GradientDrawable gradientDrawable = (GradientDrawable) ResourceUtil.getDrawableRes(context, R.drawable.button2);
                gradientDrawable.setColor(Color.parseColor("#EB6100"));
                
                new MessageDialog.Builder(context)
                        .setTitle2("确定同意这个退款方案吗？")
                        .setMessage("总退款金额：¥" + refundMoney + "\n选择同意后该退款方案生效则不能再次修改！")
                        .setNegativeButton("拒绝", (dialog, which) -> RefundPlanPresenter.this.dismissDialog(dialog, which))
                        .setPositiveButton("同意", (dialog, which) -> RefundPlanPresenter.this.confirmRefund(dialog, which))
                        .setIconBackground(gradientDrawable)
                        .show();
                break;
            case 1:
                new InputReasonDialog(context, 2, reason -> RefundPlanPresenter.this.rejectRefund(reason)).show();
                break;
            case 2:
                new InputReasonDialog(context, 3, reason -> RefundPlanPresenter.this.submitRefundReason(reason)).show();
                break;
        }
    }
    
    private void confirmRefund(DialogInterface dialog, int which) {
        dialog.dismiss();
        fetchRefundDetail(refundId, "", "5", "");
    }
    
    private void rejectRefund(String reason) {
        fetchRefundDetail(refundId, reason, "2", "");
    }
    
    private void submitRefundReason(String reason) {
        fetchRefundDetail(refundId, reason, "", "1");
    }
    
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
