/*
 * Lists the consumption output rules passed in by the caller. The AwardsRule list from the "rules"
 * intent extra becomes one bold title view and one body text view per rule, appended in order to a
 * container. onCreate must find that container before calling initViews, because initViews adds
 * views to it.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AwardsRule;

import java.util.ArrayList;

/**
 * 消费产出规则
 */
public class IncomingRulesActivity extends BaseActivity {
    LinearLayout rulesContainer;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("消费产出规则");

        Intent intent = getIntent();
        // The extra must be present, since the loop below iterates it directly.
        ArrayList<AwardsRule> rules = (ArrayList<AwardsRule>) intent.getSerializableExtra("rules");

        for (AwardsRule awardsRule : rules) {
            TextView titleView = new TextView(this);
            TextView textView = new TextView(this);
            textView.setPadding(0, 50, 0, 50);
            titleView.getPaint().setFakeBoldText(true);
            titleView.setTextSize(14f);
            titleView.setPadding(0, 10, 0, 10);
            textView.setTextSize(12f);
            titleView.setText(awardsRule.getTitle());
            String content = awardsRule.getContent();
            // "||" in the content separates lines
            if (content.contains("||")) {
                StringBuffer stringBuffer = new StringBuffer();
                // The pipes are escaped because split takes a regex; each piece gets its own
                // newline, e.g. "a||b" becomes "a\nb\n" with a trailing break.
                String[] strings = content.split("\\|\\|");
                for (int i = 0; i < strings.length; i++) {
                    stringBuffer.append(strings[i]).append("\n");
                }
                textView.setText(stringBuffer.toString());
            } else {
                textView.setText(content);
            }
            // Title and body are added as a pair per rule, so the container holds twice as many
            // views as there are rules.
            rulesContainer.addView(titleView);
            rulesContainer.addView(textView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_rules);
        rulesContainer = (LinearLayout) findViewById(R.id.ll_incoming_rules_act_container);
        initViews();
        setBackClickListener();
    }
}
