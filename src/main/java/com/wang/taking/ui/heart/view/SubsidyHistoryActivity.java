/*
 * Lists past subsidy cycles that the launching screen passes in as the "list" extra; no request is
 * made here. Tapping a row opens SubsidyDataDetailActivity for that row's cycle, passing the cycle
 * and its already-received amount. The result callbacks are empty because this screen loads
 * nothing itself.
 */
package com.wang.taking.ui.heart.view;

import app.contract.BasePresenter;

import app.income.SubsidyPresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySubsidyHistoryBinding;
import com.wang.taking.ui.heart.model.SubsidyHistoryBean;
import com.wang.taking.ui.heart.view.adapter.SubsidyHistoryAdapter;

import java.util.List;

public class SubsidyHistoryActivity extends BaseActivity<SubsidyPresenter> implements BasePresenter.ResultCallback {

    private ActivitySubsidyHistoryBinding binding;
    private SubsidyHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_history;
    }

    public SubsidyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SubsidyPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivitySubsidyHistoryBinding) getBinding();
        binding.setPresenter(getPresenter());
        setupStatusBar(false);
        // The layout is shared with SubsidyRulersActivity, which sets its own title.
        binding.tvTitle.setText("历史补贴明细");
        //RV init
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SubsidyHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);

        // The list is put as a Serializable by SubsidyMyDataActivity.openHistory; a missing extra
        // gives null here.
        List<SubsidyHistoryBean> list = (List<SubsidyHistoryBean>) getIntent().getSerializableExtra("list");
        adapter.setList(list);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped bean from the adapter's current data at the given position.
        SubsidyHistoryBean bean = (SubsidyHistoryBean) adapter.getData().get(position);
        // These two extras are what SubsidyDataDetailActivity.init reads for its request and its
        // header amount.
        startActivity(new Intent(activity, SubsidyDataDetailActivity.class)
                .putExtra("cycle", bean.getCycle())
                .putExtra("money", bean.getAlready_money()));
    }

    /**
     * No request is issued from this screen, so there is nothing to handle.
     */
    @Override
    public void onSuccess2(Object databean, int type) {

    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
