/*
 * Lists the restaurants in the user's footprint and opens a restaurant's detail page when its row
 * is tapped. init reuses the recharge-record layout, sets the title and builds the list. It then
 * asks FootprintViewModel for data with the argument 3, and the results are shown through
 * showFootprints.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRechargeRecordBinding;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.ui.enterprise.adapter.RestaurantAdapter;
import com.wang.taking.ui.enterprise.view.RestaurantDetailActivity;
import com.wang.taking.ui.enterprise.viewmodel.FootprintViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class MineFootprintActivity extends BaseActivity<FootprintViewModel> {
    private FootprintViewModel viewModel;
    private RestaurantAdapter adapter;

        /**
         * Creates a fresh view model on each call; init calls it once, before the request at the
         * end.
         */
        public FootprintViewModel getViewModel() {
        viewModel = new FootprintViewModel(this, this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        // Shares the recharge-record layout, which supplies the recycler view and the title bar
        // used in init.
        return R.layout.activity_recharge_record;
    }

    @Override
    public void init() {
        ActivityRechargeRecordBinding mBinding = (ActivityRechargeRecordBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener(view -> {
            onBackPressed();
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("足迹");
        RecyclerView rv = mBinding.recyclerView;
        RecyclerViewUtils.initLayoutManager(rv);
        RecyclerViewUtils.initItemDecoration(rv);
        adapter = new RestaurantAdapter();
        adapter.setOnItemClickListener(MineFootprintActivity.this::onItemClick);
        rv.setAdapter(adapter);

        viewModel.getFootprintList(3);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The merchant id is turned into a string because that is the form the detail screen's
        // start method takes.
        RestaurantDetailActivity.start(this, String.valueOf(this.adapter.getItem(position).getMerId()));

    }

    public void showFootprints(List<Restaurant> stores) {
        // Replaces the whole list on each call.
        adapter.setList(stores);
    }
}
