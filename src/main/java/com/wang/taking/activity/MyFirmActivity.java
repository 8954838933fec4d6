/*
 * Shows a company screen with two entries: one opens CompanyListActivity and the other opens
 * FirmQuarterActivity. The quarter entry is hidden depending on a user flag. Click listeners for
 * both entries are attached inside the overridden setBackClickListener, which onCreate calls after
 * initViews.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.heart.view.CompanyListActivity;

public class MyFirmActivity extends BaseActivity {


    TextView companyButton;
    TextView quarterButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_firm);
        super.onCreate(savedInstanceState);
        companyButton = (TextView) findViewById(R.id.company_button);
        quarterButton = (TextView) findViewById(R.id.quarter_button);
        initViews();
        setBackClickListener();
    }

    private void onCompanyClick(View v){
        Intent intent=new Intent(this, CompanyListActivity.class);
        startActivity(intent);
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // The entry clicks are set up here along with the back button, so they respond only after
        // setBackClickListener has run.
        findViewById(R.id.company_button).setOnClickListener(this::onCompanyClick);
        findViewById(R.id.quarter_button).setOnClickListener(this::onQuarterClick);
    }

    private void onQuarterClick(View v){
        Intent intent=new Intent(this, FirmQuarterActivity.class);
        startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("我的企业");
        // A value of 2 hides the quarter entry and any other value shows it. INVISIBLE keeps the
        // entry's space in the layout.
        if (2 == user.getYsQuarterVisible()){
            quarterButton.setVisibility(View.INVISIBLE);
        }else {
            quarterButton.setVisibility(View.VISIBLE);
        }
    }

}
