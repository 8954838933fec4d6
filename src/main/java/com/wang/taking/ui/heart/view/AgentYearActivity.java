/*
 * Lists agent earnings grouped by period, for the kind given by the intent's rType extra, and
 * opens a finer view when an entry is tapped. On every resume, onResume requests the list with
 * that rType and two empty date arguments. onSuccess2 either fills the adapter or, when nothing
 * comes back, replaces the list with headerLayout. A tap with rType "2" opens the month grid, and
 * a tap with rType "3" goes straight to share details.
 */
package com.wang.taking.ui.heart.view;

import app.income.AgentListPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.heart.model.AgentInfo;
import com.wang.taking.ui.heart.view.adapter.AgentYearAdapter;

import java.util.List;

import app.util.DateUtils;
import com.wang.taking.utils.ObjectUtil;

public class AgentYearActivity extends BaseActivity<AgentListPresenter> implements BasePresenter.ResultCallback {

    /**
     * Kept as a field because onSuccess2 toggles its views after init has finished.
     */
    private ActivityListBinding binding;
    private AgentYearAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public AgentListPresenter getPresenter() {
        if (presenter == null)
            presenter = new AgentListPresenter(activity, this);
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityListBinding) getBinding();
        binding.setViewModel(getPresenter());
        // The header text depends on the user's agent level code; any code other than "1", "2" or
        // "3" leaves it unset.
        switch (user.getIs_agent()) {
            case "1":
                getPresenter().setText2("省级收益");
                break;
            case "2":
                getPresenter().setText2("市级收益");
                break;
            case "3":
                getPresenter().setText2("县级收益");
                break;
            default:
                break;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AgentYearAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    @Override
    public void onSuccess2(Object data, int code) {
        if (code == 0) {
            List<AgentInfo> list = ObjectUtil.castList(data, AgentInfo.class);
            // A null or empty result hides the list and shows headerLayout in its place. Any
            // non-empty result reverses both, so a later reload that has data brings the list
            // back.
            if (list == null || list.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
                adapter.setList(list);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap does nothing when rType is empty or is neither "2" nor "3".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("rType"))) {
            if (getIntent().getStringExtra("rType").equals("2")) {
                // For rType "2", the payment_time is reduced to a year-month and becomes the month
                // grid's ym extra.
                String date = DateUtils.formatYearMonth(((AgentInfo) adapter.getData().get(position)).getPayment_time());
                startActivity(new Intent(activity, AgentMonthActivity.class).putExtra("ym", date));
            } else if (getIntent().getStringExtra("rType").equals("3")) {
                String date = DateUtils.formatYearMonth(((AgentInfo) adapter.getData().get(position)).getPayment_time());
                // For rType "3", the year-month travels in the ymd extra. AgentDayDetailActivity
                // then sends it as its second request argument, not the third.
                startActivity(new Intent(activity, AgentDayDetailActivity.class).putExtra("rType", "3").putExtra("ymd", date));
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no rType extra nothing is requested.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("rType"))) {
            ((AgentListPresenter) presenter).loadAgentList(getIntent().getStringExtra("rType"), "", "");
        }
    }
}
