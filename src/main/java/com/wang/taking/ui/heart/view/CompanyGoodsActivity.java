/*
 * Pages through one merchant's goods, keyed by the "fid" extra. init requests page 0, and each
 * load-more callback requests the current page. onSuccess2 replaces the list for page 0 or appends
 * later pages, then advances the page. A page shorter than 10 items ends paging with a toast, and
 * an error marks the load as failed. Tapping a row opens GoodActivity with that item's goodsId.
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
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.heart.model.FactoryGoods;
import com.wang.taking.ui.heart.view.adapter.CompanyGoodsAdapter;

import java.util.List;

import app.util.AppDialogs;
import com.wang.taking.utils.ObjectUtil;

public class CompanyGoodsActivity extends BaseActivity<FactoryPresenter> implements BasePresenter.ResultCallback {
    private CompanyGoodsAdapter adapter;
    /**
     * Zero-based index of the next page to request. Only a non-null reply advances it, so a failed
     * load asks for the same page again.
     */
    private int page = 0;
    private String factoryId;

    private void loadGoods() {
        getViewModel().loadFactoryGoods(page, factoryId);
    }

    private void onGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(activity, GoodActivity.class).putExtra("goodsId", ((FactoryGoods) adapter.getData().get(position)).getGoodsId()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public FactoryPresenter getViewModel() {
        if (presenter == null) {
            presenter = new FactoryPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        ActivityListBinding binding = (ActivityListBinding) getBinding();
        binding.setViewModel(getViewModel());
        getViewModel().setText2("商品列表");
        factoryId = getIntent().getStringExtra("fid");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CompanyGoodsAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> loadGoods());
        loadMoreModule.setAutoLoadMore(true);
        // Load-more does not trigger while the loaded items do not fill the screen.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        adapter.setOnItemClickListener((adapter, view, position) -> onGoodsClick(adapter, view, position));
        getViewModel().loadFactoryGoods(page, factoryId);
    }

    @Override
    public void onSuccess2(Object data, int type) {
        if (type == 0) {
            // A null payload is ignored, leaving page and the load state unchanged.
            if (data != null) {
                List<FactoryGoods> response = ObjectUtil.castList(data, FactoryGoods.class);
                if (page == 0) {
                    adapter.setList(response);
                } else {
                    adapter.addData(response);
                }
                // 10 is treated as the page size. With 10 items, page goes from 0 to 1 and loading
                // continues. With 7 items, paging ends and no more loads are triggered.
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
