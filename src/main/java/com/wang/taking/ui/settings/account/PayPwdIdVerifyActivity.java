/*
 * First step of changing the payment password: the user proves identity by typing an ID card
 * number, which is compared locally with the number stored on the logged-in user. onCreate binds
 * the views and sets the title. onResume shows the masked real name, or calls
 * DateUtils.dispatchAction with "602" when the user has no name, and attaches a watcher that
 * enables next at 17 or more characters. A match in onNext opens PayPwdVerifyCodeActivity;
 * onChangeWay switches to verification by the current payment password.
 */
package com.wang.taking.ui.settings.account;

import android.content.Intent;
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
import com.wang.taking.core.base.BaseActivity;

import app.util.DateUtils;

public class PayPwdIdVerifyActivity extends BaseActivity {

    EditText idCardInput;

    TextView nameHintText;
    Button nextButton;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("修改支付密码");
    }

    public void onChangeWay(View view) {
        startActivity(new Intent(this, PayPwdPasswordVerifyActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_pay_password_verify_id);

        idCardInput = (EditText) findViewById(R.id.id_card_input);
        nameHintText = (TextView) findViewById(R.id.name_hint);
        nextButton = (Button) findViewById(R.id.next_button);

        initViews();

        setBackClickListener();
    }

    public void onNext(View view) {
        // An empty field reuses the field's own hint text as the toast message.
        if(TextUtils.isEmpty(idCardInput.getText())){
            Toast.makeText(this, idCardInput.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }

        // The comparison ignores case, so letters in the typed number match whichever case the
        // stored value uses. A null stored number never matches.
        if (idCardInput.getText().toString().equalsIgnoreCase(user.getIdCardNumber())) {
            startActivity(new Intent(this, PayPwdVerifyCodeActivity.class));
            finish();
        } else {
            Toast.makeText(this, R.string.pay_password_verify_id_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (user.getName() != null && !TextUtils.isEmpty(user.getName())) {
            // Only the first character is hidden: a three-character name is shown as "*" followed
            // by its last two characters.
            nameHintText.setText(getString(R.string.real_name_hint, "*" + user.getName().substring(1)));
        } else {
            //            用户未实名
            DateUtils.dispatchAction(this, "602", "");
        }

        idCardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button enables at 17 or more characters; onNext still performs the full
                // comparison.
                nextButton.setEnabled(idCardInput.getText().length() >= 17);
            }
        });
    }
}
