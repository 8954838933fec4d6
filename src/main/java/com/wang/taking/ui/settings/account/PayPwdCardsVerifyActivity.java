/*
 * Checks that the user knows the full number of the bank card picked on the previous screen, then
 * moves on to SMS code verification. onCreate reads the card from the "data" extra and shows it in
 * the hint. It also attaches one watcher to both inputs, so the next button is enabled only while
 * the card number is non-empty and the phone text has exactly 11 characters. onNext compares the
 * typed number with the card's number; on a match it opens PayPwdVerifyCodeActivity and closes
 * itself.
 */
package com.wang.taking.ui.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BankCard;

public class PayPwdCardsVerifyActivity extends BaseActivity {

    EditText cardNumberInput;

    EditText phoneInput;

    TextView hintText;

    Button nextButton;

    /**
     * Card received as the "data" extra. It stays null if the extra is missing, and then onNext
     * shows the error toast on every press.
     */
    BankCard bankCard;

    public void onChangeWay(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_pay_password_verify_cards);

        cardNumberInput = (EditText) findViewById(R.id.card_number_input);
        phoneInput = (EditText) findViewById(R.id.phone_input);
        hintText = (TextView) findViewById(R.id.hint_text);
        nextButton = (Button) findViewById(R.id.next_button);

        bankCard = (BankCard) getIntent().getSerializableExtra("data");
        if (bankCard != null) {
            hintText.setText(getString(R.string.pay_password_verify_cards, bankCard.toString()));
        }

        // A single watcher instance serves both fields, so an edit to either one re-evaluates both
        // conditions. The phone text is only length-checked here and is not compared with
        // anything.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nextButton.setEnabled(cardNumberInput.getText().length() > 0 &&
                        phoneInput.getText().length() == 11);
            }
        };

        cardNumberInput.addTextChangedListener(textWatcher);
        phoneInput.addTextChangedListener(textWatcher);
    }

    public void onNext(View view) {
        // Exact, case-sensitive string match with no trimming, so a number typed with a trailing
        // space does not match.
        if (bankCard == null || !bankCard.getCardNumber().equals(cardNumberInput.getText().toString())) {
            Toast.makeText(this, R.string.pay_password_verify_cards_error, Toast.LENGTH_SHORT).show();
            return;
        }

        startActivity(new Intent(this, PayPwdVerifyCodeActivity.class));
        finish();
    }
}
