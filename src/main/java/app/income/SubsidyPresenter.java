/*
 * Loads subsidy data through three subsidyData overloads and routes click actions for the subsidy
 * apply, my-data and data-detail screens. Every success goes to handleResponse with the shared
 * callback and the code noted above each method, so callers tell the results apart by that code.
 * Only the detail load reports failures, through onError2. navigate casts the context to the
 * screen that owns each action.
 */
package app.income;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.SubsidyApplyActivity;
import com.wang.taking.ui.heart.view.SubsidyDataDetailActivity;
import com.wang.taking.ui.heart.view.SubsidyMyDataActivity;

public class SubsidyPresenter extends BasePresenter {

    private final ResultCallback callback;

    public SubsidyPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    //0
    public void loadSubsidyMyData() {
        applySchedulers(
                ApiService.subsidyData(user.getId(), user.getToken(), "3"),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                handleResponse(response, callback, 0);
            }
        });
    }

    //1
    public void loadSubsidyDataDetail(String yearSel, String sharesregion, int pageIndex, int pageSize) {
        applySchedulers(
                ApiService.subsidyData(user.getId(), user.getToken(), yearSel, sharesregion, pageIndex, pageSize),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                callback.onError2(e);
            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                handleResponse(response, callback, 1);
            }
        });
    }

    //2
    public void loadSubsidyData() {
        applySchedulers(
                ApiService.subsidyData(user.getId(), user.getToken()),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                handleResponse(response, callback, 2);
            }
        });
    }

    //region Navigation Actions
    public void navigate(int action) {
        // Actions 0 to 2 need a SubsidyApplyActivity context, 4 to 6 a SubsidyMyDataActivity, and
        // 8 and 9 a SubsidyDataDetailActivity, switching to tab "2" and "1" respectively. Any
        // other context makes the cast throw; action 3 and unknown actions are ignored.
        switch (action) {
            case 0:
                ((SubsidyApplyActivity) context).onAgreementClick();
                break;
            case 1:
                ((SubsidyApplyActivity) context).openAgreement();
                break;
            case 2:
                ((SubsidyApplyActivity) context).onSubmitClick();
                break;
            case 4:
                ((SubsidyMyDataActivity) context).openRulers();
                break;
            case 5:
                ((SubsidyMyDataActivity) context).openDataDetail();
                break;
            case 6:
                ((SubsidyMyDataActivity) context).openHistory();
                break;
            case 7:
                loadSubsidyMyData();
                break;
            case 8:
                ((SubsidyDataDetailActivity) context).switchTab("2");
                break;
            case 9:
                ((SubsidyDataDetailActivity) context).switchTab("1");
                break;
        }
    }
    //endregion
    

}
