/*
 * Drives a refund detail screen: it loads the refund for refundID and turns button clicks into
 * follow-up calls to the same endpoint. Agreeing shows a confirmation with the last loaded refund
 * amount and then sends iscenter "5". The two reason dialogs send the entered text, with iscenter
 * "2" or with detail "1". Each response refreshes price and reaches the listener with code 1 after
 * an agreement and code 0 otherwise.
 */
package com.wang.taking.ui.order.viewModel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;

import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.dialog.CustomerDialog;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.order.model.RefundInfo;
import com.wang.taking.ui.order.view.dialog.ReasonDialog;
import com.wang.taking.utils.ResourceUtil;

public class RefundVM extends BaseViewModel {
    private final onNetListener5 listener;
    /**
     * Stays 0 until setRefundID is called; every request made from onClick uses it, so it must be
     * set before the buttons are used.
     */
    private int refundID;
    /**
     * Stays empty until a response with data arrives, so a confirmation shown before the first
     * load reads "¥" with no amount.
     */
    private String price = "";

    public RefundVM(Context context, onNetListener5 listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }


    public void onClick(int type) {
        switch (type) {
            case 0:
                GradientDrawable confirmBackground = (GradientDrawable) ResourceUtil.getDrawableRes(mContext, R.drawable.background_round_b_and_r_5dp_green);
                confirmBackground.setColor(Color.parseColor("#EB6100"));

                new CustomerDialog.Builder(mContext)
                        .setTitle("确定同意这个退款方案吗？")
                        .setMessage("总退款金额：¥" + price + "\n选择同意后该退款方案生效则不能再次修改！")
                        .setNegativeButton("拒绝", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("同意", (dialog, which) -> {
                            dialog.dismiss();
                            getRefundData(refundID, "", "5", "");
                        }).setPositiveBg(confirmBackground).show();
                break;
            case 1:
                // Type 2 prompts for an application reason, and the text is sent with iscenter
                // "2".
                new ReasonDialog(mContext, 2,
                                value -> getRefundData(refundID, value, "2", ""))
                        .show();
                break;

            case 2:
                // Type 3 prompts for an appeal, and the text is sent with an empty iscenter and
                // detail "1".
                new ReasonDialog(mContext, 3,
                                value -> getRefundData(refundID, value, "", "1"))
                        .show();
                break;
            default:
                break;
        }
    }

    public void getRefundData(int id, String content, String iscenter, String detail) {
        Log.e("tag", "refundId==" + id);
        requestHandler(API_INSTANCE.getRefundDetailData(user.getId(), user.getToken(), id, content, iscenter, detail), true)
                .subscribe(new BaseObserver<RefundInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<RefundInfo> data) {
                        // price changes only when the response carries data, so it keeps its last
                        // value otherwise.
                        if (data.getData() != null) {
                            price = data.getData().getRefund().getRefund_money();
                        }

                        // iscenter must be non-null here; "5", sent only by the agreement path,
                        // maps to code 1, and every other call maps to 0.
                        if (iscenter.equals("5")) {
                            parserData5(data, listener, 1);
                        } else {
                            parserData5(data, listener, 0);
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }

    public void setRefundID(int refundID) {
        this.refundID = refundID;
    }
}
