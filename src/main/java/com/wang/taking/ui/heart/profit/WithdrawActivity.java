/*
 * Withdraws part of the balance to one of the user's bank cards. onCreate loads the cards: an
 * empty list leads to a prompt to add a card, and otherwise the spinner fills with "bank（last four
 * digits）" labels while selectedIndex follows the choice. onWithdrawClick validates the amount
 * against the balance and, for 50000 or more, requires a real name, bank name and card number
 * before opening PayPasswordDialog. The confirmed password goes to submitWithdraw, which sends the
 * selected card's id, the password, the extra bank details and the sign pair. onResume and each
 * rejected withdrawal regenerate sign and nonce.
 */
package com.wang.taking.ui.heart.profit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.BankListBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.bankcard.AddBankCardActivity;
import app.dialog3.MessageDialog;
import app.dialog3.MessageDialog;

import app.dialog3.PayPasswordDialog;

import java.util.List;
import java.util.Locale;

import app.util.DateUtils;
import app.util.PriceUtil;

import retrofit2.Call;

public class WithdrawActivity extends BaseActivity {

    Spinner bankSpinner;
    EditText amountEdit;
    LinearLayout limitWarningLayout;
    EditText realNameEdit;
    EditText bankNameEdit;
    EditText cardNoEdit;
    TextView feeHintView;
    TextView explainText;
    TextView limitHintText;
    TextView withdrawAllView;

    /**
     * -1 means no cards have loaded yet; it becomes 0 when the spinner is filled and then follows
     * the selection.
     */
    private int selectedIndex = -1;
    /**
     * Null until a load returns a non-empty list; onWithdrawClick opens the password dialog only
     * once it is set.
     */
    private List<BankCard> cardList;
    private AlertDialog loadingDialog;
    private PayPasswordDialog passwordDialog;
    /**
     * Signature paired with nonce; refreshSign rebuilds both together.
     */
    private String sign;
    private String nonce;

    /**
     * Runs from onCreate and again from onActivityResult; each response or failure dismisses the
     * loading dialog.
     */
    private void loadBankCards() {
        InterfaceManager.getInstance()
                .getApiInterface()
                .getBankCardList(user.getId(), user.getToken())
                .enqueue(new CommApiCallback<ResponseEntity<BankListBean>>(this) {
                    @Override
                    public void onResponse(ResponseEntity<BankListBean> responseEntity) {
                        loadingDialog.dismiss();
                        if ("200".equals(responseEntity.getStatus())) {
                            if (responseEntity.getData().getCards().isEmpty()) {
                                showAddCardDialog();
                            } else {
                                cardList = responseEntity.getData().getCards();
                                String[] bankCardArray = new String[cardList.size()];
                                for (int i = 0; i < cardList.size(); i++) {
                                    BankCard card = cardList.get(i);
                                    // The label keeps only the last four characters of the card
                                    // number, e.g. a card ending in 1234 shows "SomeBank（1234）".
                                    bankCardArray[i] = String.format(
                                            Locale.getDefault(),
                                            "%s（%s）",
                                            card.getBankName(),
                                            card.getCardNumber().substring(card.getCardNumber().length() - 4)
                                    );
                                }

                                // Posted to the spinner so the adapter is set on the spinner's UI
                                // queue.
                                bankSpinner.post(() -> setSpinnerItems(bankCardArray));
                            }
                        } else {
                            DateUtils.dispatchAction(
                                    WithdrawActivity.this,
                                    responseEntity.getStatus(),
                                    responseEntity.getInfo()
                            );
                        }
                    }

                    private void setSpinnerItems(String[] bankCardArray) {
                        // Preselects the first card, which matches the spinner's initial
                        // selection.
                        selectedIndex = 0;
                        ArrayAdapter adapter = new ArrayAdapter(WithdrawActivity.this, R.layout.item_spinner, bankCardArray);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        bankSpinner.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        loadingDialog.dismiss();
                        Toast.makeText(WithdrawActivity.this, "网络错误！", Toast.LENGTH_SHORT).show();
                        // On a network failure the screen closes, since no card can be chosen.
                        finish();
                    }
                });
    }

    private void refreshSign() {
        nonce = PriceUtil.createNonce();
        sign = PriceUtil.createSign(nonce, user.getId());
    }

    private void onPasswordConfirmed(float amount, String realName, String bankName, String cardNo, PayPasswordDialog dialog, String password) {
        // Bank details are sent only for amounts of 50000 or more, joined as "name-bank-card";
        // smaller amounts send an empty string.
        String bankInfo = amount >= 50000 ? realName + "-" + bankName + "-" + cardNo : "";
        submitWithdraw(password, amount, bankInfo);
    }

    /**
     * Raises the keyboard for the password dialog; it runs 100 ms after the dialog is shown.
     */
    private void dismissPasswordDialog() {
        passwordDialog.showKeyboard();
    }

    /**
     * Checks in order: a card is selected, an amount is entered, the balance is above 1, the
     * amount is positive, and the amount is within the balance. For example, a balance of 20 with
     * an amount of 25 stops at text_money_error.
     */
    private void onWithdrawClick(View v) {
        if (selectedIndex == -1) {
            Toast.makeText(this, R.string.hint_select_bank_card_text, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(amountEdit.getText())) {
            Toast.makeText(WithdrawActivity.this, R.string.text_hint_amount, Toast.LENGTH_SHORT).show();
            return;
        }

        if (Float.parseFloat(user.getBalance()) <= 1) {
            Toast.makeText(WithdrawActivity.this, "余额大于1元才能提现", Toast.LENGTH_SHORT).show();
            return;
        }
        float amount = Float.parseFloat(amountEdit.getText().toString());
        if (amount <= 0) {
            Toast.makeText(WithdrawActivity.this, R.string.text_get_money_error, Toast.LENGTH_SHORT).show();
            return;
        }

        if (amount > Float.parseFloat(user.getBalance())) {
            Toast.makeText(WithdrawActivity.this, R.string.text_money_error, Toast.LENGTH_SHORT).show();
            return;
        }

        String realName = realNameEdit.getText().toString().trim();
        String bankName = bankNameEdit.getText().toString().trim();
        String cardNo = cardNoEdit.getText().toString().trim();
        // Same 50000 threshold as the warning layout in initViews and the bank details in
        // onPasswordConfirmed.
        if (amount >= 50000) {
            if (realName.isEmpty()) {
                Toast.makeText(WithdrawActivity.this, getResources().getString(R.string.hint_withdraw_realname), Toast.LENGTH_SHORT).show();
                return;
            } else if (bankName.isEmpty()) {
                Toast.makeText(WithdrawActivity.this, getResources().getString(R.string.hint_withdraw_bank_name), Toast.LENGTH_SHORT).show();
                return;
            } else if (cardNo.isEmpty()) {
                Toast.makeText(WithdrawActivity.this, getResources().getString(R.string.hint_withdraw_card_num), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (cardList != null) {
            passwordDialog = new PayPasswordDialog(this,
                    amount,
                    (dialog, password) -> onPasswordConfirmed(amount, realName, bankName, cardNo, dialog, password));
            passwordDialog.show();
            // Delays the keyboard request until the dialog has been shown.
            new Handler().postDelayed(() -> dismissPasswordDialog(), 100);
        }
    }

    private void onWithdrawAllClick(View v) {
        // Copies the whole balance string into the amount field, which triggers the watcher's
        // checks.
        amountEdit.setText(user.getBalance());
    }

    /**
     * Opens the add-card screen and closes this one.
     */
    private void onAddCardConfirm(DialogInterface dialog, int which) {
        startActivityForResult(
                new Intent(WithdrawActivity.this, AddBankCardActivity.class),
                0
        );
        dialog.dismiss();
        finish();
    }

    private void onAddCardCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Not cancelable, so the user must pick a button; the positive button carries the cancel label
     * and the negative one the confirm label, and each is routed to the handler matching its
     * label.
     */
    private void showAddCardDialog() {
        new MessageDialog.Builder(this)
                .setTitle4(R.string.text_no_card_hint)
                .setCancelable(false)
                .setPositiveButton(R.string.cancel, (dialog, id) -> onAddCardCancel(dialog, id))
                .setNegativeButton(R.string.confirm, (dialog, id) -> onAddCardConfirm(dialog, id))
                .show();
    }

    /**
     * Withdraws to the card at selectedIndex. On "200" the cached balance is reduced locally, e.g.
     * "100.0" minus 30 gives "70.0", and a success dialog is shown whose button closes the screen.
     * Any other status regenerates the sign pair and shows the server's message.
     */
    private void submitWithdraw(String password, float amount, String bankInfo) {
        InterfaceManager.getInstance()
                .getApiInterface()
                .withdrawCash(user.getId(),
                        user.getToken(),
                        amount,
                        cardList.get(selectedIndex).getCardId(),
                        password,
                        bankInfo,
                        sign,
                        nonce)
                .enqueue(new CommApiCallback<ResponseEntity<List<BankCard>>>(WithdrawActivity.this) {
                    @Override
                    public void onResponse(ResponseEntity responseEntity) {
                        if ("200".equals(responseEntity.getStatus())) {
                            user.setBalance((Float.parseFloat(user.getBalance()) - amount) + "");
                            new MessageDialog.Builder(content.get())
                                    .setTitle4(R.string.text_hint_withdraw_success)
                                    .setPositiveButton(R.string.text_confirm, (dialog, id) -> onDialogDismiss(dialog, id))
                                    .show();
                        } else {
                            refreshSign();
                            Toast.makeText(WithdrawActivity.this, responseEntity.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    private void onDialogDismiss(DialogInterface dialog, int which) {
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Transport failure: only the error's message is shown, and the sign pair
                        // is kept.
                        Toast.makeText(WithdrawActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Keeps selectedIndex equal to the spinner position so submitWithdraw picks the matching
        // card.
        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.btn_withdraw).setOnClickListener(v -> onWithdrawClick(v));
    }

    /**
     * Registers the amount watcher and the "withdraw all" action.
     */
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("提现");
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amountStr = s.toString().trim();
                // Shows the large-amount warning, which asks for the extra bank fields, for
                // amounts of 50000 or more; empty input and input starting with "." are excluded
                // before parsing.
                if (amountStr.isEmpty() || amountStr.startsWith(".") || Double.parseDouble(amountStr) < 50000) {
                    limitWarningLayout.setVisibility(View.GONE);
                } else {
                    limitWarningLayout.setVisibility(View.VISIBLE);
                }

                String str = String.valueOf(s);
                // 以"."开头的金额小于1，且单独的"."无法解析
                if (str.isEmpty() || str.startsWith(".")) {
                    findViewById(R.id.btn_withdraw).setEnabled(false);
                } else {
                    // The button is enabled only above 1, so "1" stays disabled while "1.5"
                    // enables it.
                    findViewById(R.id.btn_withdraw).setEnabled(Float.parseFloat(str) > 1);
                }
            }
        });

        withdrawAllView.setOnClickListener(v -> onWithdrawAllClick(v));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the cards for any request or result code.
        loadBankCards();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        bankSpinner = (Spinner) findViewById(R.id.spinner);
        amountEdit = (EditText) findViewById(R.id.withdraw_amount_edit);
        limitWarningLayout = (LinearLayout) findViewById(R.id.warning_layout);
        realNameEdit = (EditText) findViewById(R.id.real_name_edit);
        bankNameEdit = (EditText) findViewById(R.id.bank_name_edit);
        cardNoEdit = (EditText) findViewById(R.id.card_no_edit);
        feeHintView = (TextView) findViewById(R.id.fee_text);
        explainText = (TextView) findViewById(R.id.explain_text);
        limitHintText = (TextView) findViewById(R.id.limit_text);
        withdrawAllView = (TextView) findViewById(R.id.all_text);

        // The hint shows the cached balance as the withdrawal limit.
        amountEdit.setHint(String.format("最大可提现金额：￥%s", user.getBalance()));
        loadingDialog = getLoadingDialog();
        // Shown before loadBankCards, whose callback dismisses it.
        loadingDialog.show();
        loadBankCards();
        initViews();
        setBackClickListener();

        // Explanation text passed in by the caller under "tx_explain".
        String tx_explain = getIntent().getStringExtra("tx_explain");
        explainText.setText(tx_explain);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new sign pair on every resume, so each visit signs with a fresh nonce.
        refreshSign();
    }
}
