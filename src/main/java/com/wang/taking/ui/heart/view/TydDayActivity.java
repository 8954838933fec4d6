/*
 * Lists store data for one day. The "day" extra is the title_str of the row tapped in
 * TydMonthActivity. It sets the title through the presenter, requests loadTydList with the day in
 * the first filter slot and "1" as the last argument, and fills DayAdapter with each non-null
 * reply. Row taps do nothing here.
 */
package com.wang.taking.ui.heart.view;

import app.income.TydPresenter;

import app.contract.BasePresenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.heart.model.TydInfo;
import com.wang.taking.ui.heart.view.adapter.DayAdapter;

import java.util.List;

import com.wang.taking.utils.ObjectUtil;

//本日体验店
public class TydDayActivity extends BaseActivity<TydPresenter> implements BasePresenter.ResultCallback {

    private DayAdapter adapter;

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
        String dayText = getIntent().getStringExtra("day");
        // The title is fixed text; the day value is used only for the request.
        getPresenter().setText2("本日数据详情");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DayAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(TydDayActivity::onItemClick);
        // The argument order is day, month, year, then "1". TydMonthActivity fills the second slot
        // instead.
        getPresenter().loadTydList(dayText, "", "", "1");
    }

    /**
     * Registered so that row taps are consumed; it has no action.
     */
    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onSuccess2(Object databean, int type) {
        // A null reply leaves the current rows as they are. Otherwise the list is replaced, and
        // the type argument is not checked.
        if (databean != null) {
            List<TydInfo> list = ObjectUtil.castList(databean, TydInfo.class);
            adapter.setList(list);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
