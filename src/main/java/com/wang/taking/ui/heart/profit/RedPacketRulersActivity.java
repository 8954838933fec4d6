/*
 * Shows red-packet rules passed in by the calling screen as a Serializable "list" extra. initViews
 * whitens the parent, sets 10/40/10 dp margins and a 10 dp white divider, and hands the list to
 * RulersAdapter in a vertical RecyclerView.
 */
package com.wang.taking.ui.heart.profit;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.home.view.adapter.RulersAdapter;
import com.wang.taking.utils.RecyclerViewDivider;

import java.util.List;

public class RedPacketRulersActivity extends BaseActivity {

    RecyclerView rulesList;
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("红包规则");
        ((LinearLayout)rulesList.getParent()).setBackgroundColor(Color.parseColor("#ffffff"));
        LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) rulesList.getLayoutParams();
        // dip2px converts the dp margins to pixels; the bottom margin is 0.
        layoutParams.setMargins(DensityUtil.dip2px(this,10),DensityUtil.dip2px(this,40),DensityUtil.dip2px(this,10),0);
        rulesList.setLayoutParams(layoutParams);
        rulesList.addItemDecoration(new  RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(this,10), Color.parseColor("#ffffff")));
        // The list is null if the sender had not loaded any rules yet, and it is passed to the
        // adapter unchanged.
        List list = (List) getIntent().getSerializableExtra("list");
        rulesList.setLayoutManager(new LinearLayoutManager(this));
        RulersAdapter adapter = new RulersAdapter(list, true);
        rulesList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_rulers);
        // Bound before initViews, which configures this view.
        rulesList = findViewById(R.id.rules_list);
        initViews();
        setBackClickListener();
    }
}
