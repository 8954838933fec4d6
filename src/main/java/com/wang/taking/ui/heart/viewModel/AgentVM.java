/*
 * Drives an agent screen: it turns click positions into launches of AgentYearActivity and fetches
 * agent summary and list data over the shared API. Each request sends the inherited user's id and
 * token through requestHandler. A successful response goes to parserData5 with tag 0 and the
 * listener given at construction, so the listener is where results reach the view.
 */
package com.wang.taking.ui.heart.viewModel;

import android.content.Context;
import android.content.Intent;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.AgentInfo;
import com.wang.taking.ui.heart.view.AgentYearActivity;

import java.util.List;

public class AgentVM extends BaseViewModel {

    private final onNetListener5 listener;

    public AgentVM(Context c, onNetListener5 listener) {
        super(c);
        this.listener = listener;
    }

    /**
     * Position 0 opens AgentYearActivity with the string extra rType "3" and position 1 with rType
     * "2"; any other position is ignored.
     */
    public void onClick(int position) {
        switch (position) {
            case 0:
                mContext.startActivity(new Intent(mContext, AgentYearActivity.class)
                        .putExtra("rType", "3"));
                break;
            case 1:
                mContext.startActivity(new Intent(mContext, AgentYearActivity.class)
                        .putExtra("rType", "2"));
                break;
            default:
                break;
        }
    }

    /**
     * Both requests in this class report with tag 0, so the tag alone does not tell the listener
     * which one answered.
     */
    public void getIndexData() {
        requestHandler(API_INSTANCE.getAgentData(user.getId(), user.getToken(), "1"), true).subscribe(new BaseObserver<AgentInfo>(AgentVM.this) {
            @Override
            protected void onSuccess(ResponseEntity<AgentInfo> t) {
                parserData5(t, listener, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void getListData(String startData, String endDate, String type) {
        requestHandler(API_INSTANCE.getAgentListData(user.getId(), user.getToken(),
                startData, endDate, type), true)
                .subscribe(new BaseObserver<List<AgentInfo>>(AgentVM.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<AgentInfo>> t) {
                        parserData5(t, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });

    }
}
