/*
 * Lists per-day rows for one month. The "month" extra comes from TydActivity in "yyyy-MM" form; it
 * is used in the title through setText2 and sent as the second filter of loadTydList. Tapping a
 * row opens TydDayActivity with that row's title_str as the "day" extra, so the day screen repeats
 * this flow one level down. Each non-null reply replaces the whole list.
 */
package com.wang.taking.ui.heart.view;

import app.income.TydPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.heart.model.TydInfo;
import com.wang.taking.ui.heart.view.adapter.YearMonthAdapter;

import java.util.List;

import com.wang.taking.utils.ObjectUtil;

//本月体验店
public class TydMonthActivity extends BaseActivity<TydPresenter> implements BasePresenter.ResultCallback {

    private YearMonthAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public TydPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TydPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        ActivityListBinding binding = (ActivityListBinding) getBinding();
        binding.setViewModel(getPresenter());
        String monthText = getIntent().getStringExtra("month");
        getPresenter().setText2(String.format("%s月数据详情", monthText));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new YearMonthAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
        // Only the month slot is filled; day and year are empty, and the final argument matches
        // the one TydDayActivity sends.
        getPresenter().loadTydList("", monthText, "", "1");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's title_str becomes the day screen's first filter.
        startActivity(new Intent(activity, TydDayActivity.class)
                .putExtra("day", ((TydInfo)adapter.getData().get(position)).getTitle_str()));
    }

    @Override
    public void onSuccess2(Object databean, int type) {
        // A null reply leaves the current rows in place. The type argument is not checked.
        if (databean != null) {
            List<TydInfo> list = ObjectUtil.castList(databean, TydInfo.class);
            adapter.setList(list);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
