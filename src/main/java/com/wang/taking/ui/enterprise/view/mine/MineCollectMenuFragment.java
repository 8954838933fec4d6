/*
 * Shows the user's favourite dishes in a three-column grid and lets each one be removed from the
 * favourites. newInstance stores an index argument that onCreate reads back. initView builds the
 * grid, registers the tv_view child click and triggers the first load. Results arrive through
 * showMenus, and refresh reloads the list on demand.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.LayoutRecyclerViewBinding;
import com.wang.taking.entity.enterprise.RecommendMenu;
import com.wang.taking.ui.enterprise.adapter.EnterpriseRecommendMenuAdapter;
import com.wang.taking.ui.enterprise.viewmodel.MineCollectMenuViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class MineCollectMenuFragment extends BaseFragment<MineCollectMenuViewModel> {
    private static final String argParamKey = "arg_param_index";
    /**
     * Keeps 1 when the fragment was created without arguments.
     */
    private int index = 1;
    private EnterpriseRecommendMenuAdapter adapter;
    private MineCollectMenuViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    /**
     * The item is read before the id check, but only a tv_view click sends the update, which
     * carries the row's product and merchant ids.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendMenu item = this.adapter.getItem(position);
        if (view.getId() == R.id.tv_view) {
            viewModel.updateCollect(item.getProductId(),1,item.getMerId(),0);
        }
    }

    public static MineCollectMenuFragment newInstance(Integer index) {
        MineCollectMenuFragment fragment = new MineCollectMenuFragment();
        Bundle args = new Bundle();
        args.putInt(argParamKey, index);
        // Arguments survive fragment recreation by the system, which constructor parameters would
        // not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(argParamKey);
        }
    }

    @Override
    protected void initView(View view) {
        LayoutRecyclerViewBinding binding = (LayoutRecyclerViewBinding) getBinding();
        getViewModel();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        RecyclerViewUtils.applyStyle(recyclerView);
        this.adapter = new EnterpriseRecommendMenuAdapter();
        // Puts the adapter in its collected display mode for every row.
        this.adapter.setCollected(true);
        this.adapter.addChildClickViewIds(R.id.tv_view);
        this.adapter.setOnItemChildClickListener((adapter, view1, position) -> onChildClick(adapter, view1, position));
        recyclerView.setAdapter(this.adapter);
        viewModel.loadMenus();
    }

    protected MineCollectMenuViewModel getViewModel() {
        // Called from initView, after the fragment is attached, so getContext() has a value.
        return viewModel = new MineCollectMenuViewModel(this, getContext());
    }

    /**
     * Reloads through the view model; showMenus then replaces the whole list.
     */
    public void refresh() {
        viewModel.loadMenus();
    }

    public void showMenus(List<RecommendMenu> menus) {
        adapter.setList(menus);
    }
}
