/*
 * Sends the two requests of the password-reset flow: an identity check and a password change. Each
 * copies the response info into its data and passes a success to handleResponse, with code 0 for
 * verifyUserId and code 1 for changePassword. Both failure handlers are empty, so on a failure the
 * view gets no callback from this class.
 */
package app.login2;

import app.contract.BasePresenter;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;

public class ResetPasswordViewModel extends BasePresenter {

      private final ResultCallback view;

      public ResetPasswordViewModel(Context context, ResultCallback view) {
            super(context);
            this.view = view;
      }

      public void changePassword(String phoneNumber, String newPassword, String code) {
            applySchedulers(api.changePasswordByPhone(phoneNumber, newPassword, code), true).subscribe(
                new BaseObserver(this) {
                      @Override
                      protected void onSuccess(ResponseEntity responseEntity) {
                            // The server's info message becomes the data that the view receives
                            // with code 1.
                            responseEntity.setData(responseEntity.getInfo());
                            handleResponse(responseEntity, view, 1);
                      }

                      @Override
                      protected void onFail(ExceptionHandle.ERROR errorEntity) {
                      }
                });
      }

      public void verifyUserId(String phoneNumber, String name, String idcard) {
            applySchedulers(api.verifyUserID(phoneNumber, name, idcard), true).subscribe(
                new BaseObserver(this) {

                      @Override
                      protected void onSuccess(ResponseEntity responseEntity) {
                            // As in changePassword, the info is passed on as data, here with code
                            // 0.
                            responseEntity.setData(responseEntity.getInfo());
                            handleResponse(responseEntity, view, 0);
                      }

                      @Override
                      protected void onFail(ExceptionHandle.ERROR errorEntity) {
                      }
                });
      }
}
