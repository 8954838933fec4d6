/*
 * Tells the user that the account cancellation was refused and, when an order number arrives as
 * the "order_sn" extra, appends it to an explanation text in messageView. finishActivity simply
 * closes the screen.
 */
package com.wang.taking.ui.settings.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.view.MultiColorTextView;

/**
 * 申请注销失败
 */

public class CancellAccountFailActivity extends BaseActivity {

    MultiColorTextView messageView;

    /**
     * Calls the base initViews directly to set up the shared views before setting the title.
     */
    private void init() {
        super.initViews();
        setTitleText("账号注销");
        String orderSn = getIntent().getStringExtra("order_sn");
        // With a missing or empty extra, the message view keeps the text from its layout.
        if (!TextUtils.isEmpty(orderSn)) {
            // The #999999 and #333333 markers stay in the string handed to MultiColorTextView, and
            // the order number is appended after the second marker.
            String baseText = "#999999您的账户在15天内有过交易记录，为保证交易信息的安全和完整性，请交易结束(交易成功/交易关闭)15天后再申请注销，订单号:#333333";
            baseText = baseText + orderSn;
            messageView.setText(baseText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cancell_account_fail);
        messageView = (MultiColorTextView) findViewById(R.id.tv_message);

        init();
        setBackClickListener();
    }

    public void finishActivity(View view) {
        finish();
    }
}
