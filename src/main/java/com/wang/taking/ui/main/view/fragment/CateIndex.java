/*
 * Shows one category's page: a two-column grid of goods below a CateHeadView header, with endless
 * paging. Loading starts only when the fragment is both created and visible. setUserVisibleHint
 * and onActivityCreated each check the other's flag, so whichever comes last calls getCateInfo.
 * The flag-1 reply fills the header and requests goods page 0. Every other reply is a goods page,
 * added through the load-more module, which calls loadMore for the next one. The category id comes
 * from newInstance's arguments and is read in onAttach, and the host must be a MainActivity.
 */
package com.wang.taking.ui.main.view.fragment;

import contract.ViewContract;

import viewmodel.HomeViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.baseInterface.RecyclerViewScrollListener;
import com.wang.taking.databinding.ViewRecyclerviewBinding;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.ui.main.model.HomeCateInfo;
import com.wang.taking.ui.main.model.ShouyeRecommendGoodsInfo;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.view.adapter.HomeAdapter;
import com.wang.taking.ui.main.view.head.CateHeadView;

import java.util.List;

import com.wang.taking.utils.ToastUtil;

public class CateIndex extends BaseFragment<HomeViewModel> implements ViewContract.Callback {
    private ViewRecyclerviewBinding binding;
    /**
     * Index of the next goods page to request. It is reset to 0 on a category-info reply and
     * incremented after each goods reply.
     */
    private int page = 0;
    private final int pageSize = 20;
    private HomeAdapter adapter;
    private CateHeadView headView;
    private String cateId;
    private MainActivity mainActivity;
    /**
     * Last visibility hint; onActivityCreated loads only if it is true.
     */
    private boolean userVisible;
    /**
     * Set in onCreate so that a visibility hint arriving later knows it may load.
     */
    private boolean created;

    private void setListeners() {
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::loadMore);
        // Auto load-more is disabled while the first page does not fill the screen, so a short
        // list does not trigger requests by itself.
        loadMoreModule.setAutoLoadMore(true);// 设置是否自动加载下一页
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);// 设置未满一页时是否开启自动加载

        adapter.setOnItemClickListener(this::onItemClick);

        binding.recyclerView.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onScrollDistance(RecyclerView recyclerView, int dy) {
                // The back-to-top button shows once the reported scroll distance exceeds 10000,
                // and hides otherwise.
                mainActivity.setBackTopVisibility(dy > 10000 ? View.VISIBLE : View.GONE);
            }
        });

    }


    private void loadMore() {
        // Requests the page that the last goods reply left in page.
        getPresenter().getGoodsList(cateId, page, pageSize);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions past the end of the data list before reading the goods id.
        if (position < adapter.getData().size()) {
            mainActivity.startActivity(new Intent(mainActivity, GoodActivity.class)
                    .putExtra("goodsId", ((GoodsBean) adapter.getData().get(position)).getGoods_id()));
        }
    }

    public static CateIndex newInstance(String param1) {
        Bundle args = new Bundle();
        CateIndex fragment = new CateIndex();
        // The id is passed as an argument and read back in onAttach.
        args.putString("cateId", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        binding = (ViewRecyclerviewBinding) getBinding();

        // Goods are laid out two per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new HomeAdapter();
        binding.recyclerView.setAdapter(adapter);
        /*初始化headview并绑定*/
        headView = new CateHeadView(context);

        // The header starts without data and is filled by bindInfo when category info arrives.
        headView.setData(null);
        adapter.addHeaderView(headView);

        setListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_recyclerview;
    }

    /**
     * Creates the view model lazily with this fragment as callback, so its replies reach onSuccess
     * and onFailure.
     */
    protected HomeViewModel getPresenter() {
        if (presenter == null) {
            presenter = new HomeViewModel(context, this);
        }
        return presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads here when the visibility hint came before creation.
        if (userVisible && isAdded()) {
            getPresenter().getCateInfo(cateId);
            mainActivity.refreshTheme();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws if the host is not a MainActivity; the reference is used for theme, navigation
        // and the back-to-top button.
        mainActivity = (MainActivity) context;

        if (getArguments() != null) {
            cateId = getArguments().getString("cateId");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void onSuccess(Object baseInfo, int flag) {
        // Flag 1 is the category-info reply; any other flag is handled as a goods page.
        if (flag == 1) {
            HomeCateInfo info = (HomeCateInfo) baseInfo;
            // The current theme's recommendation image, when there is one, replaces the image in
            // the reply.
            if (mainActivity.getThemeInfo() != null) {
                info.setImgRecUrl(mainActivity.getThemeInfo().getTheme_recom());
            }

            if (headView != null) {
                headView.bindInfo(info);
            }
            // Resetting to 0 makes the next goods reply replace the list instead of appending to
            // it.
            page = 0;
            getPresenter().getGoodsList(cateId, page, pageSize);
        } else {
            ShouyeRecommendGoodsInfo data = (ShouyeRecommendGoodsInfo) baseInfo;
            List<GoodsBean> list = data.getData();
            // Page 0 replaces the list and later pages append. For example, 20 items on page 0
            // then 7 on page 1 gives 27 items; the load-more module is ended, a toast is shown,
            // and page becomes 2.
            if (page == 0) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }

            // A page shorter than pageSize is taken as the last one.
            if (list.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
                ToastUtil.show(context, "没有更多数据了");
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            page++;

        }
    }

    @Override
    public void onFailure(ExceptionHandle.ERROR throwable) {
        // Re-enables load-more and marks the failure, so the footer lets the user retry. This also
        // runs when category info fails.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;

        if (isVisibleToUser) {
            // Loads here when the fragment was already created before becoming visible.
            if (created && isAdded()) {
                getPresenter().getCateInfo(cateId);
                mainActivity.refreshTheme();
            }
        }
    }

    public void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);

    }
}
