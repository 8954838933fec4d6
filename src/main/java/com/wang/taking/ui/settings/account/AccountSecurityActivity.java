/*
 * Shows the account security menu and sends each of its three rows to its own screen: password
 * settings, phone rebinding or account cancellation. onCreate inflates the layout, then runs
 * initViews for the title and setBackClickListener, which also wires the row clicks. Each open
 * method starts its target and then finishes this screen, so pressing back from the target does
 * not come back here.
 */
package com.wang.taking.ui.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

/**
 * 账户安全
 */

public class AccountSecurityActivity extends BaseActivity {


    /**
     * Holds the last navigation intent built; each open method overwrites it before starting the
     * activity.
     */
    Intent nextIntent;

    @Override
    public void setBackClickListener() {
        // The base back handling is set up first, then the three row listeners are added.
        super.setBackClickListener();
        //密码相关
        findViewById(R.id.rl_1).setOnClickListener((view) -> {
            openPasswordSettings(view);
        });
        //绑定手机
        findViewById(R.id.rl_2).setOnClickListener((view) -> {
            openBindPhone(view);
        });
        //注销账户
        findViewById(R.id.rl_3).setOnClickListener((view) -> {
            openCancellation(view);
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("账户安全");
    }

    // 修改密码
    private void openPasswordSettings(View view) {
        nextIntent = new Intent(this, PasswordSettingsActivity.class);
        startActivity(nextIntent);
        // Finishing takes this menu off the back stack once the password screen has been started.
        finish();
    }

    // 修改安全手机号
    private void openBindPhone(View view) {
        nextIntent = new Intent(this, BindPhoneActivity.class);
        startActivity(nextIntent);
        finish();
    }

    //注销账户
    private void openCancellation(View view) {
        nextIntent = new Intent(this, CancellationAccountActivity.class);
        startActivity(nextIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_account_security);

        initViews();
        setBackClickListener();
    }
}
