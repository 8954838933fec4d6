/*
 * Entry screen for sharing: it sets its layout and title, then onClick routes the invite view to
 * ShareQRActivity and the register view to EnrollActivity.
 */
package com.wang.taking.ui.heart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.login.view.EnrollActivity;

public class ShareActivity extends BaseActivity {


    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("\u661f\u8d2d\u5206\u4eab");

    }

    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.invite:
                intent = new Intent(ShareActivity.this, ShareQRActivity.class);
                startActivity(intent);
                break;
            case R.id.register:
                intent = new Intent(ShareActivity.this, EnrollActivity.class);
                // EnrollActivity receives "Share" under the "flag" key; any other view id falls to
                // the default branch and does nothing.
                intent.putExtra("flag", "Share");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews and setBackClickListener run, so any views they look
        // up already exist.
        setContentView(R.layout.activity_share);
        initViews();
        setBackClickListener();
    }


}
