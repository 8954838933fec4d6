/*
 * Menu screen titled "my business" with three entries, each of which opens another activity:
 * becoming a salesman, leaving the job, or viewing one's superior. The public toX methods take a
 * View, which is the signature Android requires for onClick handlers named in layout XML.
 */
package com.wang.taking.ui.settings.sales;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

/**
 * 我是业务员界面
 */
public class SalesmanActivity extends BaseActivity {
    /**
     * Both overrides only delegate to BaseActivity; initViews additionally sets the title.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("我的业务");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_business);
        initViews();
        setBackClickListener();
    }

    public void toBeSalesman(View view) {
//        成为业务员
        startActivity(new Intent(this, ToBeSalesmanActivity.class));
    }

    public void toLayoff(View view) {
//        离职
        startActivity(new Intent(this, LayoffActivity.class));
    }

    public void toMyBoss(View view) {
//        查看我的上级
        startActivity(new Intent(this, MyBossActivity.class));
    }
}
