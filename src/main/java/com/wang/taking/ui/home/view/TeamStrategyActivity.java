/*
 * Lists the strategy images whose URLs SignTeamActivity.openStrategy passes in the "list" extra,
 * reusing the shared list layout.
 */
package com.wang.taking.ui.home.view;

import app.contract.BasePresenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.home.view.adapter.StrategyAdapter;

import java.util.ArrayList;

import app.goods.CommentPresenter;

public class TeamStrategyActivity extends BaseActivity<CommentPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public CommentPresenter getPresenter() {
        // The presenter gets no callback; here it only backs the title text in the binding.
        return new CommentPresenter(activity, null);
    }


    @Override
    public void init() {
        ActivityListBinding binding = (ActivityListBinding) getBinding();
        BasePresenter presenter = getPresenter();
        binding.setViewModel(presenter);
        presenter.text.set("组队瓜分蚁分新手攻略");

        // Null when the screen is started without the extra; the adapter receives whatever is
        // there.
        ArrayList<String> urls = getIntent().getStringArrayListExtra("list");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        StrategyAdapter adapter = new StrategyAdapter(activity, urls);
        binding.recyclerView.setAdapter(adapter);
    }
}
