package com.wang.taking.activity.cookadmin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.BasePresenter;

import com.wang.taking.R;
import com.wang.taking.activity.cookadmin.CookChefOrderListActivity;
import com.wang.taking.adapter.cook.CookChefTableAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.LayoutRecyclerViewBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookChefReqVo;
import com.wang.taking.entity.cook.CookChefTable;
import com.wang.taking.entity.cook.CookChefTableEntity;
import com.wang.taking.utils.RecyclerViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * One tab of the chef page: the tables whose orders have not started (0), are under way (1) or are
 * done (2) on the picked date; a table opens its orders.
 */
public class CookChefTabFragment extends BaseFragment<BasePresenter> {

    private static final String ARG_INDEX = "arg_param_index";

    private int index = 0;
    private String date = "";
    private String status = "";
    private CookChefTableAdapter adapter;

    public static CookChefTabFragment newInstance(int index) {
        CookChefTabFragment fragment = new CookChefTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    protected void initView(View view) {
        index = getArguments() == null ? 0 : getArguments().getInt(ARG_INDEX);
        presenter = new BasePresenter(context) {
        };
        RecyclerView recyclerView = ((LayoutRecyclerViewBinding) getBinding()).recyclerView;
        RecyclerViewUtils.setVertical(recyclerView);
        adapter = new CookChefTableAdapter(index);
        adapter.setOnItemClickListener((a, v, position) ->
                CookChefOrderListActivity.start(context, adapter.getItem(position).getTableId(), index));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTables(date, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilter(CookChefReqVo vo) {
        date = vo.getDate();
        status = vo.getStatus();
        loadTables(vo.getDate(), vo.getStatus());
    }

    private void loadTables(String date, String status) {
        presenter.applySchedulers(api.getCookChefTables(presenter.user.getId(), presenter.user.getToken(), date, status), false)
                .subscribe(new BaseObserver<CookChefTableEntity>(presenter) {
                    @Override
                    protected void onSuccess(ResponseEntity<CookChefTableEntity> response) {
                        CookChefTableEntity entity = response.getData();
                        List<CookChefTable> tables = index == 0 ? entity.getChefTablePre()
                                : index == 1 ? entity.getChefTableNow() : entity.getChefTablePass();
                        adapter.setList(tables);
                    }
                });
    }
}
