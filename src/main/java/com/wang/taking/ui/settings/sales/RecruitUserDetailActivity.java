/*
 * Shows the details of one recruited user. onCreate inflates the layout and binds the six text
 * views, then init reads the user bean passed under the "data" extra and fills them.
 */
package com.wang.taking.ui.settings.sales;

import android.os.Bundle;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CrcuitUserInfo;

import util.date.TimeUtil;

/**
 * 招募的用户详情
 */
public class RecruitUserDetailActivity extends BaseActivity {
    TextView userIdText;
    TextView nameText;
    TextView phoneText;
    TextView addTimeText;
    TextView statusText;
    TextView levelText;
    private RecruitUserDetailActivity activity;

    private void init() {
        super.initViews();
        setTitleText("用户详情");
        // The bean arrives as a Serializable extra under the key "data", which
        // RecruitUserListActivity.onUserClick puts on the intent.
        CrcuitUserInfo.CrcuitUserBean bean = (CrcuitUserInfo.CrcuitUserBean) getIntent().getSerializableExtra("data");
        userIdText.setText(String.valueOf(bean.getUser_id()));
        // When the status text marks the user as not real-name verified, a placeholder is shown
        // instead of the bean's name.
        if ("未实名".equals(bean.getStatustext())) {
            nameText.setText("暂无信息");
        } else {
            nameText.setText(bean.getName());
        }
        phoneText.setText(bean.getPhone());
        // add_time is parsed with Long.valueOf before it is formatted as year.month.day, so a
        // non-numeric value throws NumberFormatException.
        addTimeText.setText(TimeUtil.formatTimestamp("yyyy.MM.dd", Long.valueOf(bean.getAdd_time())));
        statusText.setText(bean.getStatustext());
        levelText.setText(bean.getLeveltext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recruit_user_detail);
        super.onCreate(savedInstanceState);
        userIdText = (TextView) findViewById(R.id.tv_user_id);
        nameText = (TextView) findViewById(R.id.tv_user_name);
        phoneText = (TextView) findViewById(R.id.tv_phone_number);
        addTimeText = (TextView) findViewById(R.id.tv_add_time);
        statusText = (TextView) findViewById(R.id.tv_real_name_status);
        levelText = (TextView) findViewById(R.id.tv_leve);
        activity = this;
        // init writes into the view fields, so it must run after they are bound above.
        init();
        setBackClickListener();
    }
}
