/*
 * Shows one period's agent earnings as a vertical list, using an order-detail or a share-detail
 * adapter chosen by the intent's rType extra. getPresenter creates the presenter lazily, with this
 * activity as its result callback, and the same presenter is the layout's view model. init has to
 * run before onResume, because onResume reads the presenter field directly to request the list.
 * Results come back through onSuccess2, which fills whichever adapter init created.
 */
package com.wang.taking.ui.heart.view;

import app.income.AgentListPresenter;

import app.contract.BasePresenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.heart.model.AgentInfo;
import com.wang.taking.ui.heart.view.adapter.AgentOrderDetailAdapter;
import com.wang.taking.ui.heart.view.adapter.AgentShareDetailAdapter;

import java.util.List;

import com.wang.taking.utils.ObjectUtil;

public class AgentDayDetailActivity extends BaseActivity<AgentListPresenter> implements BasePresenter.ResultCallback {
    private AgentOrderDetailAdapter orderAdapter;
    private AgentShareDetailAdapter shareAdapter;
    /**
     * Copied from the intent in init. "2" selects order details and "3" selects share details; any
     * other value leaves the list without an adapter.
     */
    private String rType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    /**
     * Creates the presenter on the first call and returns the same instance on later calls.
     */
    public AgentListPresenter getPresenter() {
        if (presenter == null)
            presenter = new AgentListPresenter(activity, this);
        return presenter;
    }

    @Override
    public void init() {
        ActivityListBinding binding = (ActivityListBinding) getBinding();
        binding.setViewModel(getPresenter());
        // The header text depends on the user's agent level code, "1", "2" or "3"; any other code
        // leaves it unset.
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

        rType = getIntent().getStringExtra("rType");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        if (rType.equals("2")) {
            orderAdapter = new AgentOrderDetailAdapter(activity);
            binding.recyclerView.setAdapter(orderAdapter);
        } else if (rType.equals("3")) {
            shareAdapter = new AgentShareDetailAdapter(activity);
            binding.recyclerView.setAdapter(shareAdapter);
        }
    }

    @Override
    public void onSuccess2(Object data, int code) {
        // Only code 0 carries list data; this screen ignores other codes.
        if (code == 0) {
            List<AgentInfo> list = ObjectUtil.castList(data, AgentInfo.class);
            // Uses the same rType branches as init, so it fills the adapter that init actually
            // created.
            if (rType.equals("2")) {
                orderAdapter.setList(list);
            } else if (rType.equals("3")) {
                shareAdapter.setList(list);
            }
        }

    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When rType is "2" and a date is given, the ymd extra goes in the third argument. In
        // every other case, including share details opened from the year list, ymd goes in the
        // second argument and the third is empty. The request runs on every resume.
        if (!TextUtils.isEmpty(rType) && !TextUtils.isEmpty(getIntent().getStringExtra("ymd")) && getIntent().getStringExtra("rType").equals("2")) {
            ((AgentListPresenter) presenter).loadAgentList(getIntent().getStringExtra("rType"), "", getIntent().getStringExtra("ymd"));
        } else {
            ((AgentListPresenter) presenter).loadAgentList(getIntent().getStringExtra("rType"), getIntent().getStringExtra("ymd"), "");
        }

    }
}
