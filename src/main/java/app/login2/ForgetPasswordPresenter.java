/*
 * Runs the forgot-password screen. A text watcher enables the next button only when the trimmed
 * input is 11 or 18 characters long, and a click on that button checks the same rule again. On a
 * failed check it shows a toast; otherwise it looks the user up on the server and opens
 * FindBackPwdWaysActivity with the returned phone and name. The binding given to the constructor
 * is later cast back to ActivityWjmmBinding, so it must be that type.
 */
package app.login2;

import app.contract.BaseMediaPresenter;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.databinding.ActivityWjmmBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.PhoneGetUserInfo;
import com.wang.taking.ui.login.view.FindBackPwdWaysActivity;

import app.util.AppDialogs;

/**
 * 忘记密码Presenter
 */
public class ForgetPasswordPresenter extends BaseMediaPresenter {

      public ForgetPasswordPresenter(Context context, ActivityWjmmBinding binding) {
            super(context, binding);
            this.setText2("忘记密码");

            // 设置 EditText，用于输入手机号和身份证号码，并对输入做校验
            binding.editText.addTextChangedListener(new SimpleTextWatcher() {
                  @Override
                  public void afterTextChanged(Editable s) {
                        // Accepts 11 or 18 characters; the length here is trimmed.
                        boolean isValidInput = s.toString().trim().length() == 11 || s.toString().trim().length() == 18;
                        // The view named titleText acts as the next button here, and it stays
                        // disabled until the input has a valid length.
                        setViewEnabled(binding.titleText, isValidInput);
                  }
            });

            // The listener is attached once in the constructor, and every click goes through the
            // same recheck in validateAndSubmit.
            binding.titleText.setOnClickListener(this::onNextClicked);
      }

      private void validateAndSubmit() {
            String input = ((ActivityWjmmBinding) binding).editText.getText().toString().trim();
            // Rechecked after trim. Eleven digits plus a trailing space gives 12 characters, which
            // trim accepts, as the button check does.
            if (input.length() == 11 || input.length() == 18) {
                  // The trimmed text is sent unchanged, whether it holds a phone number or an ID
                  // number.
                  this.queryUserByPhone(input);
            } else {
                  AppDialogs.showToast(this.context, "请输入注册时手机号码或身份证号码");
            }
      }

      private void onNextClicked(View view) {
            this.validateAndSubmit();
      }

      // 根据手机号码/身份证号码查询用户，成功后跳转到找回密码方式页面
      public void queryUserByPhone(String phoneOrIdcard) {
            applySchedulers(api.getUserInfoByPhone(phoneOrIdcard), true).subscribe(
                new BaseObserver(this) {
                      @Override
                      protected void onSuccess(ResponseEntity responseEntity) {
                            // This assumes the response data is a PhoneGetUserInfo; any other type
                            // would throw ClassCastException here.
                            PhoneGetUserInfo phoneGetUserInfo = (PhoneGetUserInfo) responseEntity.getData();
                            // The phone and name are passed as extras under the keys "phone" and
                            // "name".
                            startIntent(new Intent(context, FindBackPwdWaysActivity.class)
                                .putExtra("phone", phoneGetUserInfo.getPhone())
                                .putExtra("name", phoneGetUserInfo.getName()));
                      }
                });
      }
}
