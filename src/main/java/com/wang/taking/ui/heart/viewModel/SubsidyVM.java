/*
 * Connects the subsidy screens to the network layer. onClick maps a position code to an action on
 * whichever subsidy activity hosts this view model. The three request methods fetch subsidy data
 * and pass each successful response to the shared listener through parserData5. Each request tags
 * its result with its own code (0 for the fixed order query, 1 for the paged list, 2 for the
 * summary bean), so one listener can tell the responses apart.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.SubsidyBean;
import com.wang.taking.ui.heart.model.SubsidyData;
import com.wang.taking.ui.heart.view.SubsidyApplyActivity;
import com.wang.taking.ui.heart.view.SubsidyDataDetailActivity;
import com.wang.taking.ui.heart.view.SubsidyMyDataActivity;

import java.util.List;

public class SubsidyVM extends BaseViewModel {

    /**
     * Receives the parsed response of every request made here. It is set once in the constructor
     * and shared by all three requests.
     */
    private final onNetListener5 listener;

    public SubsidyVM(Context context, onNetListener5 listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The host activity must match the position. Positions 0 to 2 cast mContext to
     * SubsidyApplyActivity, 4 to 6 to SubsidyMyDataActivity, and 8 and 9 to
     * SubsidyDataDetailActivity, so a mismatched host throws ClassCastException. Position 7 needs
     * no cast, and any unlisted value does nothing.
     */
    public void onClick(int position) {
        switch (position) {
            case 0:
                ((SubsidyApplyActivity) mContext).agreeClick();
                break;
            case 1:
                ((SubsidyApplyActivity) mContext).gotoExplain();
                break;
            case 2:
                ((SubsidyApplyActivity) mContext).apply();
                break;
            case 4:
                ((SubsidyMyDataActivity) mContext).gotoExplain();
                break;
            case 5:
                ((SubsidyMyDataActivity) mContext).gotoDetail();
                break;
            case 6:
                ((SubsidyMyDataActivity) mContext).gotoHistory();
                break;
            case 7:
                getSubsidyOrder();
                break;
            case 8:
                ((SubsidyDataDetailActivity) mContext).change("2");
                break;
            case 9:
                ((SubsidyDataDetailActivity) mContext).change("1");
                break;
        }
    }

    /**
     * Uses the subsidyData overload that takes an extra "3" argument and expects a plain string
     * body. The result reaches the listener with request code 0.
     */
    public void getSubsidyOrder() {
        requestHandler(API_INSTANCE.subsidyData(user.getId(), user.getToken(),"3"), true)
                .subscribe(new BaseObserver<String>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<String> t) {
                        parserData5(t, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Fetches the summary as a SubsidyBean and delivers it with request code 2.
     */
    public void getSubsidyData() {
        requestHandler(API_INSTANCE.subsidyData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<SubsidyBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<SubsidyBean> t) {
                        parserData5(t, listener, 2);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Pages through records filtered by pay and money, using pageNum and pageSize. The list result
     * reaches the listener with request code 1.
     */
    public void getSubsidyOrder(String pay, String money, int pageNum, int pageSize) {
        requestHandler(API_INSTANCE.subsidyData(user.getId(), user.getToken(), pay, money, pageNum, pageSize), true)
                .subscribe(new BaseObserver<List<SubsidyData>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SubsidyData>> t) {
                        parserData5(t, listener, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
