/*
 * Shows the stores the user has collected in a RecyclerView and lets the user toggle collection
 * from each row. initView creates the view model and sets up the list with a RestaurantAdapter
 * whose collect button is shown. It then asks the view model for the list, and the results are put
 * on screen through showStores. A tap on the collect button passes that row's merchant id and
 * position to changeCollect. reload sends the same list request again so the page can be
 * refreshed.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.LayoutRecyclerViewBinding;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.ui.enterprise.adapter.RestaurantAdapter;
import com.wang.taking.ui.enterprise.viewmodel.CollectStoreViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class MineCollectStoreFragment extends BaseFragment<CollectStoreViewModel> {
    /**
     * Set by createViewModel, which initView calls, so methods that use it must run after
     * initView.
     */
    private CollectStoreViewModel viewModel;
    private RestaurantAdapter adapter;
    private static final String ARG_PARAM_INDEX = "arg_param_index";
    /**
     * Read from the arguments in onCreate; it stays 1 when no arguments were set.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    protected CollectStoreViewModel createViewModel() {
        viewModel = new CollectStoreViewModel(this, getContext());
        return viewModel;
    }

    public static MineCollectStoreFragment newInstance(Integer pageIndex) {
        MineCollectStoreFragment fragment = new MineCollectStoreFragment();
        Bundle args = new Bundle();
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
        // Must come before the list request below, because getCollectList is called on the field
        // this sets.
        createViewModel();
        RecyclerView rv = binding.recyclerView;
        RecyclerViewUtils.initLayoutManager(rv);
        RecyclerViewUtils.initItemDecoration(rv);
        adapter = new RestaurantAdapter();
        adapter.setShowCollect(true);
        adapter.addChildClickViewIds(R.id.tv_collect);
        // Clicks on every registered child view arrive here, and only tv_collect was registered
        // above.
        adapter.setOnItemChildClickListener(MineCollectStoreFragment.this::onCollectClick);
        rv.setAdapter(adapter);

        viewModel.getCollectList(2);
    }

    private void onCollectClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the row up through the field adapter, not through the listener parameter of the
        // same name.
        Restaurant store = this.adapter.getItem(position);
        if (view.getId() == R.id.tv_collect) {
            // Sends the merchant id twice, each paired with 2, and the row position so the view
            // model can update this row.
            viewModel.changeCollect(store.getMerId(), 2, store.getMerId(), 2, position);
        }
    }

    /**
     * Sends the same request as initView, with the fixed argument 2; the pageIndex parameter is
     * not read.
     */
    public void reload(Integer pageIndex) {
        viewModel.getCollectList(2);
    }

    public void showStores(List<Restaurant> stores) {
        // setList replaces the whole list, so an empty list clears the page.
        adapter.setList(stores);
    }
}
