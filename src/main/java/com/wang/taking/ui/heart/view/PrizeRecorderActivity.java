/*
 * Lists the raffle records. init binds a lazily created PrizePresenter, sets the title text, gives
 * the RecyclerView a linear layout with a divider decoration and passes the binding to
 * loadRaffleList.
 */
package com.wang.taking.ui.heart.view;

import app.income.PrizePresenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.utils.RecyclerViewDivider;

public class PrizeRecorderActivity extends BaseActivity<PrizePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public PrizePresenter getPresenter() {
        // The presenter is built with a null result callback, since this class does not implement
        // ResultCallback.
        if (presenter == null) presenter = new PrizePresenter(activity, null);
        return presenter;
    }

    @Override
    public void init() {
        final ActivityListBinding binding = (ActivityListBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("开奖记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.HORIZONTAL));
        getPresenter().loadRaffleList(binding);
    }
}
