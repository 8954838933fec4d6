/*
 * Lists the merchants in one category, chosen by the integer "type" extra (1 to 4 set the title),
 * and pages through them with an optional keyword. init loads page 0 with an empty keyword.
 * Tapping the title runs KeyboardUtil.clearText on the search input, then restarts from page 0
 * with the input's text. Load-more requests the current page with the saved keyword. Results
 * replace or append under the same 10-item rule as the goods list. Row children open either the
 * detail screen or the goods screen for that merchant.
 */
package com.wang.taking.ui.heart.view;

import app.income.FactoryPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCompanyListBinding;
import com.wang.taking.ui.heart.model.CompanyInfo;
import com.wang.taking.ui.heart.view.adapter.CompanyAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import com.wang.taking.utils.KeyboardUtil;
import com.wang.taking.utils.ObjectUtil;

public class CompanyListActivity extends BaseActivity<FactoryPresenter> implements BasePresenter.ResultCallback {
    private ActivityCompanyListBinding binding;
    private CompanyAdapter adapter;
    /**
     * page is the next page to request. type is the category from the intent and is sent to the
     * presenter as a string.
     */
    private int page = 0, type;
    /**
     * Stays null until search runs. loadNextPage passes it unchanged, while init passes "".
     */
    private String keyword;

    /**
     * Resetting page to 0 makes the reply replace the list instead of being appended to it.
     */
    private void search(String key) {
        page = 0;
        keyword = key;
        getViewModel().loadCompanyList(type + "", page, this.keyword);
    }

    private void onResetClick(List<View> list, View view) {
        KeyboardUtil.clearText(activity, list);
        // The text is read after clearText runs on the same input.
        search(binding.searchInput.getText().toString());
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The status text opens the details screen; any other registered child opens the goods list.
        // Both pass factory_id as "fid".
        CompanyInfo info = (CompanyInfo) adapter.getData().get(position);
        if (view.getId() == R.id.tvStatusShow) {
            startActivity(new Intent(activity, CompanyDetailActivity.class).putExtra("fid", info.getFactory_id()));
        } else {
            startActivity(new Intent(activity, CompanyGoodsActivity.class).putExtra("fid", info.getFactory_id()));
        }
    }

    private void loadNextPage() {
        getViewModel().loadCompanyList(type + "", page, keyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_list;
    }

    public FactoryPresenter getViewModel() {
        if (presenter == null) {
            presenter = new FactoryPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityCompanyListBinding) getBinding();
        binding.setViewModel(getViewModel());

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            getViewModel().setText2("申请商家");
        } else if (type == 2) {
            getViewModel().setText2("有效商家");
        } else if (type == 3) {
            getViewModel().setText2("无效商家");
        } else if (type == 4) {
            getViewModel().setText2("考核商家");
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CompanyAdapter();
        binding.recyclerView.setAdapter(adapter);
        List<View> list = new ArrayList<>();
        list.add(binding.searchInput);
        binding.titleText.setOnClickListener(view -> onResetClick(list, view));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        getViewModel().loadCompanyList(type + "", page, "");
    }

    @Override
    public void onSuccess2(Object data, int type) {
        // Only the callback parameter is checked here. It hides the category field of the same
        // name.
        if (type == 0) {
            if (data != null) {
                List<CompanyInfo> response = ObjectUtil.castList(data, CompanyInfo.class);
                if (page == 0) {
                    adapter.setList(response);
                } else {
                    adapter.addData(response);
                }
                // Fewer than 10 results ends paging. Any non-null reply advances page, so the next
                // load-more asks for the following page.
                if (response.size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    AppDialogs.showToast(activity, "没有更多数据了");
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
