/*
 * Each load method sends one request for the current user, built from the inherited api and user,
 * through applySchedulers, and passes a successful entity to handleResponse with request code 0.
 * Because both use code 0, the callback cannot tell the two results apart by code.
 */
package college;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;

import app.contract.BasePresenter;

/**
 * 学院 presenter: the college home data and the paged college materials. Both report to the
 * callback with request code 0.
 */
public class CollegeDataPresenter extends BasePresenter {

    private final ResultCallback callback;

    public CollegeDataPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * 获取学院主页信息
     */
    public void loadCollegeData() {
        // No onFail is overridden here, so a failure never reaches callback.onError2; only
        // BaseObserver's own handling applies.
        applySchedulers(api.getCollegeData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity response) {
                        handleResponse(response, callback, 0);
                    }
                });
    }

    /**
     * 宣导素材: type is the material category, page counts from 0.
     */
    public void loadCollegeMaterial(String type, int page, int pageSize) {
        applySchedulers(api.getCollegeMaterial(user.getId(), user.getToken(), type, page, pageSize), true)
                .subscribe(new BaseObserver<ResponseEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity response) {
                        handleResponse(response, callback, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // Only the material request reports failures to the callback.
                        callback.onError2(error);
                    }
                });
    }
}
