/*
 * Shows one page of the enterprise tabs as a list of enterprises for the page index given to
 * newInstance. onCreate reads that index from the arguments. initView then creates the view model,
 * builds the list and requests the enterprises for that index, and showEnterprises fills the list
 * when results come back. Tapping a row opens EnterpriseDetailActivity with that row's item.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.LayoutRecyclerViewBinding;
import com.wang.taking.entity.enterprise.Enterprise;
import com.wang.taking.ui.enterprise.adapter.EnterpriseTitleAdapter;
import com.wang.taking.ui.enterprise.viewmodel.EnterpriseViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class MineEnterpriseTabFragment extends BaseFragment<EnterpriseViewModel> {
    private EnterpriseViewModel viewModel;
    private EnterpriseTitleAdapter adapter;
    private static final String ARG_PARAM_INDEX = "arg_param_index";
    /**
     * Stays 1 when the fragment is created without arguments.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    protected EnterpriseViewModel createViewModel() {
        viewModel = new EnterpriseViewModel(this, getContext());
        return viewModel;
    }

    /**
     * Puts the index in the arguments Bundle rather than a field, so the value survives when the
     * system re-creates the fragment.
     */
    public static MineEnterpriseTabFragment newInstance(Integer pageIndex) {
        MineEnterpriseTabFragment fragment = new MineEnterpriseTabFragment();
        Bundle args = new Bundle();
        // Unboxing the Integer here throws NullPointerException if null is passed.
        args.putInt(ARG_PARAM_INDEX, pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageIndex = getArguments().getInt(ARG_PARAM_INDEX);
        }
    }

    @Override
    protected void initView(View view) {
        LayoutRecyclerViewBinding binding = (LayoutRecyclerViewBinding) getBinding();
        // Must come before getEnterpriseList, which is called on the field this sets.
        createViewModel();
        RecyclerView rv = binding.recyclerView;
        RecyclerViewUtils.initLayoutManager(rv);
        RecyclerViewUtils.initItemDecoration(rv);
        adapter = new EnterpriseTitleAdapter();
        adapter.setOnItemClickListener(MineEnterpriseTabFragment.this::onItemClick);
        rv.setAdapter(adapter);

        // Passes the index from newInstance, so each tab's fragment requests its own list.
        viewModel.getEnterpriseList(pageIndex);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item through the field adapter, not through the listener parameter of the same
        // name.
        EnterpriseDetailActivity.start(getContext(), this.adapter.getItem(position));
    }

    public void showEnterprises(List<Enterprise> enterprises) {
        adapter.setList(enterprises);
    }
}
