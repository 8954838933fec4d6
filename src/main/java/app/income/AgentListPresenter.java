/*
 * Requests the agent list for the current user with the given mode, search text and sort, and
 * passes a successful response to the shared handleResponse with tag 0 on the callback supplied at
 * construction.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;

public class AgentListPresenter extends BasePresenter {
    private final BasePresenter.ResultCallback callback;

    public AgentListPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * mode, search and sort go into the request unchanged after the user's id and token, and the
     * onFail handler leaves the callback untouched.
     */
    public void loadAgentList(String mode, String search, String sort){
        // 准备数据
        applySchedulers(ApiService.getAgentListData(
                user.getId(), user.getToken(), mode, search,
                sort
        ), true).subscribe(new BaseObserver(this) {
            @Override
            protected void onSuccess(ResponseEntity data) {
                handleResponse(data, callback, 0);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
            }
        });
    }
}
