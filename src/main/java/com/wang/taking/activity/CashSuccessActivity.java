/*
 * Shows a withdrawal-success page with the amount from the "money" Intent extra, prefixed with "¥
 * ". moneyText must be found before initViews runs, because initViews writes the amount into it.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

public class CashSuccessActivity extends BaseActivity {

    TextView moneyText;

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("提现");
        moneyText.setText("¥ " + getIntent().getStringExtra("money"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_success);
        moneyText = (TextView) findViewById(R.id.moneyText);
        initViews();
        setBackClickListener();
    }
}
