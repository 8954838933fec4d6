/*
 * Shows one year's data as a list of TydInfo rows, using the "year" intent extra both in the
 * heading and in the load request to TydPresenter. Tapping a row opens TydMonthActivity with that
 * row's title_str as the "month" extra. Results arrive through onSuccess2, which replaces the
 * adapter's list.
 */
package com.wang.taking.ui.heart.view;

import app.contract.BasePresenter;

import app.income.TydPresenter;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.heart.model.TydInfo;
import com.wang.taking.ui.heart.view.adapter.YearMonthAdapter;

import java.util.List;

import com.wang.taking.utils.ObjectUtil;

public class TydYearActivity extends BaseActivity<TydPresenter> implements BasePresenter.ResultCallback {

    private YearMonthAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public TydPresenter createPresenter() {
        return new TydPresenter(activity, this);
    }

    @Override
    public void init() {

        ActivityListBinding binding = (ActivityListBinding) getBinding();
        TydPresenter presenter = createPresenter();
        binding.setViewModel(presenter);
        // A missing extra leaves year null, which String.format renders as the text "null"; the
        // null is also passed to loadTydList.
        String year = getIntent().getStringExtra("year");
        presenter.setText2(String.format("%s年数据详情", year));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new YearMonthAdapter();
        binding.recyclerView.setAdapter(adapter);

        // The lambda's adapter parameter is the clicked adapter and shadows the field; position
        // indexes that adapter's current data.
        adapter.setOnItemClickListener((adapter, v, position) -> {
            Log.e("tag", "setOnItemClickListener");
            startActivity(new Intent(activity, TydMonthActivity.class).putExtra("month", ((TydInfo) adapter.getData().get(position)).getTitle_str()));
        });

        presenter.loadTydList("", "", year, "1");
    }

    @Override
    public void onSuccess2(Object obj, int type) {
        // Null results are skipped, so the previous rows stay on screen.
        if (obj != null) {
            List<TydInfo> list = ObjectUtil.castList(obj, TydInfo.class);
            adapter.setList(list);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
