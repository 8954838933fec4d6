/*
 * Shows the details of one factory, received as the serializable "data" extra that
 * RecruitListActivity.openFactoryDetail sends. init sets the title and fills the five text views.
 * If the extra is missing, the views keep their layout defaults.
 */
package com.wang.taking.ui.settings.sales;

import android.os.Bundle;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CrcuitFactoryInfo;

import util.date.TimeUtil;

public class RecruitFactoryDetailActivity extends BaseActivity {

    TextView factoryNameText, contactNameText, phoneText, addTimeText, statusText;

    private RecruitFactoryDetailActivity self;

    private void init() {
        super.initViews();
        setTitleText("企业详情");

        CrcuitFactoryInfo.CrcuitFactoryBean data = (CrcuitFactoryInfo.CrcuitFactoryBean)
                getIntent().getSerializableExtra("data");
        // Without the extra, nothing is filled in.
        if (data != null ) {
            factoryNameText.setText(data.getFactory_name());
            contactNameText.setText(data.getName());
            phoneText.setText(data.getPhone());
            // add_time is parsed with Long.valueOf, so a non-numeric value throws. The result is
            // shown as yyyy.MM.dd.
            addTimeText.setText(TimeUtil.formatTimestamp("yyyy.MM.dd", Long.valueOf(data.getAdd_time())));
            statusText.setText(data.getStatustext());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.recruit_factory_layout);
        super.onCreate(savedInstanceState);

        factoryNameText = findViewById(R.id.factory_name);
        contactNameText = findViewById(R.id.contact_name);
        phoneText = findViewById(R.id.factory_phone);
        addTimeText = findViewById(R.id.factory_add_time);
        statusText = findViewById(R.id.factory_status);

        self = this;
        init();
        setBackClickListener();
    }
}
