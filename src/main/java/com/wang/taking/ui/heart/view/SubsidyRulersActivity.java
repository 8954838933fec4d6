/*
 * Shows the subsidy rule entries passed in as the "list" extra, reusing the history layout with
 * its own title and a background on the list. No request is made, so the presenter is created
 * without a result callback.
 */
package com.wang.taking.ui.heart.view;

import app.income.SubsidyPresenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySubsidyHistoryBinding;
import com.wang.taking.ui.heart.view.adapter.RulersAdapter;

import java.util.List;

public class SubsidyRulersActivity extends BaseActivity<SubsidyPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_history;
    }

    public SubsidyPresenter getPresenter() {
        if (presenter == null) {
            // null is passed because this screen registers no ResultCallback.
            presenter = new SubsidyPresenter(activity, null);
        }
        return presenter;
    }

    @Override
    public void init() {
        ActivitySubsidyHistoryBinding binding = (ActivitySubsidyHistoryBinding) getBinding();
        binding.setPresenter(getPresenter());
        setupStatusBar(false);

        binding.tvTitle.setText("服务商补贴规则说明");
        //RV init
        binding.recyclerView.setBackgroundResource(R.drawable.solid_fff_5);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RulersAdapter adapter = new RulersAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Raw list as put by SubsidyMyDataActivity.openRulers; a missing extra gives null.
        List list = (List) getIntent().getSerializableExtra("list");
        adapter.setList(list);

    }

    /**
     * The only shown caller, SubsidyMyDataActivity.openRulers, uses startActivity rather than
     * startActivityForResult, so it receives no result from this screen.
     */
    @Override
    public void onBackPressed(){
        // Back always reports RESULT_OK with no data before closing.
        setResult(RESULT_OK, null);
        finish();
    }
}
