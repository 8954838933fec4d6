/*
 * Requests user data through getUserAntData with the caller's filters and paging, and passes both
 * success and failure to the ResultCallback given at construction. openDataPage routes three
 * positions either to a tutor screen or to a tab of the hosting activity.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.MyDataActivity;
import com.wang.taking.ui.heart.view.MyDataSearchActivity;
import com.wang.taking.ui.heart.view.MyTutorActivity;

public class MyDataViewModel extends BasePresenter {
    /**
     * Receives every outcome of loadUserAnt: onError2 for failures and the handleResponse result
     * for successes.
     */
    private final BasePresenter.ResultCallback listener;

    public MyDataViewModel(Context context, BasePresenter.ResultCallback listener) {
        super(context);
        this.listener = listener;
    }

    public void loadUserAnt(String phone, int status, String start_date, int page, int lines, String is_tutor) {
        // Every filter and paging argument is forwarded unchanged after the user's id and token.
        applySchedulers(api.getUserAntData(user.getId(), user.getToken(), phone, status, start_date, page, lines, is_tutor), true)
                .subscribe(new BaseObserver(this) {

                    // Failures go to the listener too, which marks the page it asked for as failed.
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        listener.onError2(error);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // Passes the reply on with code 0, the only code this class uses.
                        handleResponse(entity, listener, 0);
                    }
                });
    }

    public void openDataPage(int position) {
        // Position 0 opens MyTutorActivity, and 1 and 2 select that tab on the host. Any other
        // position does nothing.
        switch (position) {
            case 0:
                startActivity(MyTutorActivity.class);
                break;
            case 1:
                // Precondition: context is a MyDataActivity or a MyDataSearchActivity, because the
                // else branch casts without a check.
                if (context instanceof MyDataActivity) {
                    ((MyDataActivity) context).setTabSelected(1);
                } else {
                    ((MyDataSearchActivity) context).setTabSelected(1);
                }
                break;
            case 2:
                if (context instanceof MyDataActivity) {
                    ((MyDataActivity) context).setTabSelected(2);
                } else {
                    ((MyDataSearchActivity) context).setTabSelected(2);
                }
                break;
        }
    }
}
