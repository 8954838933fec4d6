/*
 * Holds the bound state of the login screen and sends its network requests. Each request passes a
 * success to handleResponse with its own code: 0 for the platform phone, 1 for password login, 2
 * for HX login, 4 for the SMS code and 5 for registration. This lets the ResultCallback tell the
 * replies apart. Except for loadPlatformPhone, every request also forwards failures to
 * onRequestError. onMenuAction maps integer action codes to navigation or to LoginActivity
 * methods, so the context must be a LoginActivity for actions 3 and 6 to 10.
 */
package app.login2;

import app.contract.BasePresenter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.wang.taking.AppApplication;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.view.EnrollActivity;
import com.wang.taking.ui.login.view.FindBackPwdActivity;
import com.wang.taking.ui.login.view.LoginActivity;
import com.wang.taking.ui.settings.view.NotifyActivity;

import java.util.Objects;

/**
 * Login界面ViewModel,处理Login界面数据逻辑
 */
public class LoginViewModel extends BasePresenter {

      /**
       * This text also serves as the mode flag. "登录" means password mode, and onMenuAction case 3
       * reads it to decide every other field.
       */
      public ObservableField primaryActionText;
      public ObservableField switchActionText;
      /**
       * The visibility fields hold Android View constants: 0 is visible, 4 is invisible and 8 is
       * gone. The screen starts in password mode, with the SMS form invisible rather than gone.
       */
      public ObservableInt passwordFormVisibility;
      public ObservableInt smsFormVisibility;
      public ObservableInt forgotPasswordVisibility;
      public ObservableInt registerVisibility;
      private final ResultCallback view;

      public LoginViewModel(Context context, ResultCallback view) {
            super(context);
            this.primaryActionText = new ObservableField("登录");
            this.switchActionText = new ObservableField("短信验证码登录");
            this.passwordFormVisibility = new ObservableInt(0);
            this.smsFormVisibility = new ObservableInt(4);
            this.forgotPasswordVisibility = new ObservableInt(0);
            this.registerVisibility = new ObservableInt(0);
            this.view = view;
      }

      public void sendSmsCode(String phone, String type) {
            // The request sends the current user's id and token together with the phone and type.
            applySchedulers(api.getPhoneVerificationNO(user.getId(), user.getToken(), phone, type), false).subscribe(new BaseObserver(this) {

                  @Override
                  protected void onFail(ExceptionHandle.ERROR errorEntity) {
                        view.onRequestError(errorEntity);
                  }

                  @Override
                  protected void onSuccess(ResponseEntity responseEntity) {
                        handleResponse(responseEntity, view, 4);
                  }
            });
      }

      public void loadPlatformPhone() {
            applySchedulers(api.getPlatformPhone(), false).subscribe(new BaseObserver(this) {
                  @Override
                  protected void onSuccess(ResponseEntity responseEntity) {
                        // Failures are dropped here, so the view hears only about successful
                        // platform-phone replies.
                        handleResponse(responseEntity, view, 0);
                  }

                  @Override
                  protected void onFail(ExceptionHandle.ERROR errorEntity) {
                  }
            });
      }

      public void hxLogin(String userName, String password) {
            applySchedulers(api.getHXLoginData(userName, password), false)
                .subscribe(new BaseObserver(this) {
                      @Override
                      protected void onSuccess(ResponseEntity responseEntity) {
                            handleResponse(responseEntity, view, 2);
                      }

                      @Override
                      protected void onFail(ExceptionHandle.ERROR errorEntity) {
                            view.onRequestError(errorEntity);
                      }
                });
      }

      public void passwordLogin(String userName, String password, String clientid, String registration_id,
                                String type, String click_message_type) {
            String appId = AppApplication.appId;
            // AppApplication.appId is passed as both the first and the last argument of userLogin.
            applySchedulers(api.userLogin(appId, userName, password, clientid, registration_id, type,
                click_message_type, appId), true).subscribe(new BaseObserver(this) {
                  @Override
                  protected void onSuccess(ResponseEntity responseEntity) {
                        handleResponse(responseEntity, view, 1);
                  }

                  @Override
                  protected void onFail(ExceptionHandle.ERROR errorEntity) {
                        view.onRequestError(errorEntity);
                  }
            });
      }

      public void onMenuAction(int actionType) {
            switch (actionType){
                  case 1:
                        ((AppCompatActivity) context).onBackPressed();
                        break;
                  case 2:
                        // Reads the service phone from the current user and hands it to the call
                        // dialog.
                        String phoneNumber = user.getAllServicePhone();
                        showCallDialog(phoneNumber);
                        break;
                  case 3:
                        // This line must run first, because every line after it reads the new
                        // primaryActionText. Starting from "登录", it becomes "获取验证码". The switch
                        // text then becomes "账号密码登录", the password form, forgot-password and
                        // register views are set to 8, and the SMS form is set to 0.
                        primaryActionText.set(Objects.equals(primaryActionText.get(), "登录") ? "获取验证码" : "登录");
                        switchActionText.set(Objects.equals(primaryActionText.get(), "登录") ? "短信验证码登录" : "账号密码登录");
                        passwordFormVisibility.set(Objects.equals(primaryActionText.get(), "登录") ? 0 : 8);
                        smsFormVisibility.set(Objects.equals(primaryActionText.get(), "登录") ? 4 : 0);
                        forgotPasswordVisibility.set(Objects.equals(primaryActionText.get(), "登录") ? 0 : 8);
                        registerVisibility.set(Objects.equals(primaryActionText.get(), "登录") ? 0 : 8);
                        ((LoginActivity) context).switchLoginType();
                        break;
                  case 4:
                        startActivity(EnrollActivity.class);
                        break;
                  case 5:
                        startActivity(FindBackPwdActivity.class);
                        break;
                  case 6:
                        ((LoginActivity) context).togglePasswordVisibility();
                        break;
                  case 7:
                        ((LoginActivity) context).clearPhone();
                        break;
                  case 8:
                        ((LoginActivity) context).clearInput();
                        break;
                  case 9:
                        ((LoginActivity) context).submit();
                        break;
                  case 10:
                        ((LoginActivity) context).toggleAgreement();
                        break;
                  case 11:
                        startActivity(NotifyActivity.class);
                        break;
                  }
      }

      public void register(String phoneNumber, String password, String idcardNo) {
            applySchedulers(api.userRegister(phoneNumber, password, idcardNo), true)
                .subscribe(new BaseObserver(this) {
                      @Override
                      protected void onSuccess(ResponseEntity responseEntity) {
                            // The info message is copied into the data slot, so the callback
                            // receives it as the result.
                            responseEntity.setData(responseEntity.getInfo());
                            handleResponse(responseEntity, view, 5);
                      }

                      @Override
                      protected void onFail(ExceptionHandle.ERROR errorEntity) {
                            view.onRequestError(errorEntity);
                      }
                });
      }
}
