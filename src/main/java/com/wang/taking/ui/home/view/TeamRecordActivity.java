/*
 * Shows the team participation record as a list under a summary header, on a two-colour gradient
 * background. init builds the list and header before calling loadTeamRecord("5"). The single
 * success callback then fills the header and rows from the returned TeamRecordData.
 */
package com.wang.taking.ui.home.view;

import app.scanpay.SignRequestViewModel;

import app.contract.BasePresenter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.home.model.TeamRecordData;
import com.wang.taking.ui.home.view.adapter.TeamRecordAdapter;
import com.wang.taking.ui.home.view.head.TeamRecordHead;

import java.util.Objects;

import com.wang.taking.utils.ResourceUtil;

public class TeamRecordActivity extends BaseActivity<SignRequestViewModel> implements BasePresenter.ResultCallback {

    private TeamRecordAdapter adapter;
    private TeamRecordHead headView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public SignRequestViewModel getPresenter() {
        // Builds a new view model on every call; init calls it once and keeps that instance for
        // both binding and loading.
        return new SignRequestViewModel(activity, this);
    }

    @Override
    public void init() {
        ActivityListBinding binding = (ActivityListBinding) getBinding();
        SignRequestViewModel viewModel = getPresenter();
        binding.setViewModel(viewModel);
        viewModel.text.set("参队记录");

        int[] colors = {Color.parseColor("#FF9303"), Color.parseColor("#F54A24")};
        // Mutating gives this screen its own copy of the shared tab shape. Its colours are then
        // replaced, and radius 0 squares the corners.
        GradientDrawable gradientDrawable = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(activity, R.drawable.shape_tab_bg)).mutate();
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(0);
        binding.rootLayout.setBackground(gradientDrawable);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamRecordAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        headView = new TeamRecordHead(activity);
        // The header is added before data arrives, so onSuccess2 only has to bind it.
        adapter.addHeaderView(headView);

        viewModel.loadTeamRecord("5");
    }

    /**
     * Ignores the method code and treats every result as TeamRecordData; a null result leaves the
     * screen unchanged.
     */
    @Override
    public void onSuccess2(Object data, int method) {
        TeamRecordData teamRecordData = (TeamRecordData) data;
        if (teamRecordData != null) {
            if (headView != null) {
                headView.bindData(teamRecordData, 1);
            }
            adapter.setList(teamRecordData.getList());
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
