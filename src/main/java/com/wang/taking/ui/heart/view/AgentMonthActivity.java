/*
 * Shows one month of agent earnings in a four-column grid; the month comes from the intent's ym
 * extra. Each time the screen resumes, onResume requests that month's entries with type "2".
 * onSuccess2 fills the adapter, and tapping an entry opens AgentDayDetailActivity for that entry's
 * day.
 */
package com.wang.taking.ui.heart.view;

import app.income.AgentListPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityAgentMonthBinding;
import com.wang.taking.ui.heart.model.AgentInfo;
import com.wang.taking.ui.heart.view.adapter.AgentMonthAdapter;

import java.util.List;

import app.util.DateUtils;
import com.wang.taking.utils.ObjectUtil;

public class AgentMonthActivity extends BaseActivity<AgentListPresenter> implements BasePresenter.ResultCallback {

    private AgentMonthAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_month;
    }

    public AgentListPresenter getPresenter() {
        if (presenter == null)
            presenter = new AgentListPresenter(activity, this);
        return presenter;
    }

    @Override
    public void init() {
        ActivityAgentMonthBinding binding = (ActivityAgentMonthBinding) getBinding();
        binding.setViewModel(getPresenter());
        setupStatusBar(false);

        // Picks the title from the user's agent level code "1", "2" or "3"; any other code keeps
        // the layout's own title.
        switch (user.getIs_agent()) {
            case "1":
                binding.tvTitle.setText("省级收益");
                break;
            case "2":
                binding.tvTitle.setText("市级收益");
                break;
            case "3":
                binding.tvTitle.setText("县级收益");
                break;
            default:
                break;
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new AgentMonthAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        // Shows the same ym value that onResume uses for the request.
        binding.tvDate.setText(getIntent().getStringExtra("ym"));

        // The lambda parameter shadows the adapter field, but both refer to the same
        // AgentMonthAdapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    @Override
    public void onSuccess2(Object data, int code) {
        if (code == 0) {
            List<AgentInfo> list = ObjectUtil.castList(data, AgentInfo.class);
            adapter.setList(list);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Formats the tapped entry's payment_time with DateUtils.formatDate and passes it as ymd
        // with rType "2". AgentDayDetailActivity then sends that date as its third request
        // argument.
        String ymd = DateUtils.formatDate(((AgentInfo) adapter.getData().get(position)).getPayment_time());
        startActivity(new Intent(activity, AgentDayDetailActivity.class).putExtra("rType", "2").putExtra("ymd", ymd));
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a ym extra nothing is requested, and the grid stays empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ym"))) {
            ((AgentListPresenter) presenter).loadAgentList("2", getIntent().getStringExtra("ym"), "");
        }

    }
}
