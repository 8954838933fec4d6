/*
 * Lists the user's bank cards so one can be picked for card-based verification. onCreate fills two
 * hints with the masked real name and wires an item click that passes the chosen BankCard as the
 * "data" extra to PayPwdCardsVerifyActivity. onResume fetches the list each time the screen
 * returns to the foreground, so a card added through addBankCard shows up after coming back. It
 * skips the request when there is no user or no name. Status "200" fills the ListView with an
 * ArrayAdapter, whose rows display each card's toString(); any other status shows the server's
 * info message.
 */
package com.wang.taking.ui.settings.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BankCard;
import com.wang.taking.entity.BankListBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.settings.bankcard.AddBankCardActivity;

import app.util.AppDialogs;

import retrofit2.Call;

public class PayPwdVerifyChoseBankActivity extends BaseActivity {

    ListView bankListView;

    TextView nameHintText;
    TextView hintText;
    private AlertDialog loadingDialog;

    public void addBankCard(View view) {
        startActivity(new Intent(this, AddBankCardActivity.class));
    }

    public void onChangeWay(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_pay_password_verify_bank);
        loadingDialog = getLoadingDialog();
        bankListView = (ListView) findViewById(R.id.bank_list);
        nameHintText = (TextView) findViewById(R.id.name_hint);
        hintText = (TextView) findViewById(R.id.hint_text2);

        // Uses the same condition as onResume, so a user without a name sees neither the hints nor
        // a loaded list.
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            nameHintText.setText(getString(2131887071, "*" + user.getName().substring(1)));
            hintText.setText(getString(R.string.account_text, "*" + user.getName().substring(1)));
        }

        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the adapter holding the BankCard objects that onResume gets
                // from getCards().
                startActivity(new Intent(getBaseActivity(), PayPwdCardsVerifyActivity.class)
                        .putExtra("data", (BankCard) parent.getItemAtPosition(position)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (user == null || TextUtils.isEmpty(user.getName())) {
            return;
        }

        // The dialog is shown before the request is enqueued and is dismissed in both the failure
        // and the response callbacks.
        loadingDialog.show();
        apiInterface.getBankCardList(user.getId(), user.getToken())
                .enqueue(new CommApiCallback(this) {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(ResponseEntity dataBean) {
                        loadingDialog.dismiss();

                        if ("200".equals(dataBean.getStatus())) {
                            BankListBean bankListBean = (BankListBean) dataBean.getData();

                            // A new adapter replaces the old one on every successful load, so the
                            // list always reflects the latest response.
                            bankListView.setAdapter(new ArrayAdapter<BankCard>(getBaseActivity(),
                                    2131493452, bankListBean.getCards()));
                        } else {
                            AppDialogs.showToast(PayPwdVerifyChoseBankActivity.this, dataBean.getInfo());
                        }
                    }
                });
    }
}
