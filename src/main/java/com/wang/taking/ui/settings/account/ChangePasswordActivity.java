/*
 * Sets a new login password: it shows the phone number partly masked, enables confirm once more
 * than five characters are typed, and sends the password with the user's id and token to
 * changePassword. Status "603" opens a dialog whose button closes it and finishes this screen; any
 * other status shows the server's info as a toast.
 */
package com.wang.taking.ui.settings.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import app.dialog3.MessageDialog;

import retrofit2.Call;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity {


    EditText passwordInput;

    TextView phoneHint;

    Button confirmButton;

    /**
     * Only the base back handling is set up; confirm is handled by onConfirm.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("设置登录密码");
    }

    public void onConfirm(View view) {
        // An empty field shows its own hint text as the toast instead of a fixed message.
        if (TextUtils.isEmpty(passwordInput.getText())) {
            Toast.makeText(this, passwordInput.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The request goes through InterfaceManager.getInstance() with a CommApiCallback, whose
        // onResponse receives the ResponseEntity directly.
        InterfaceManager.getInstance().getApiInterface().changePassword(user.getId(), user.getToken(), passwordInput.getText().toString()).enqueue(new CommApiCallback(this) {
            @Override
            public void onFailure(Call call, Throwable t) {
                Toast.makeText(ChangePasswordActivity.this, "网络异常!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                // A null entity ends handling without any message.
                if (responseEntity == null) {
                    return;
                }
                // The constant is compared first, so a null status takes the toast branch instead
                // of throwing.
                if ("603".equals(responseEntity.getStatus())) {
                    new MessageDialog.Builder(getBaseActivity()).setTitle4(R.string.trade_pwd_exist_hint).setPositiveButton(R.string.access_i_see, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
                } else {
                    Toast.makeText(ChangePasswordActivity.this, responseEntity.getInfo(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_password);
        passwordInput = (EditText) findViewById(R.id.edit_password);
        phoneHint = (TextView) findViewById(R.id.tv_hint);
        confirmButton = (Button) findViewById(R.id.btn_confirm);

        initViews();
        setBackClickListener();
        // Characters 4 to 7 are masked, so "13912345678" shows "1391****678". The phone needs at
        // least 8 characters.
        phoneHint.setText(getString(R.string.change_password_phone, user.getPhone().substring(0, 4) + "****" + user.getPhone().substring(8)));

        // The watcher is added after initViews and the phone hint, and it controls confirm from
        // then on.
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than five characters enables confirm: five keep it disabled, six enable it.
                // The raw length is used, so spaces count.
                confirmButton.setEnabled(passwordInput.getText().length() > 5);
            }
        });
    }

}
