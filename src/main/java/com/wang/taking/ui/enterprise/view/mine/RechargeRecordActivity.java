/*
 * Shows the user's recharge history as a list. init sets the title, prepares the recycler view and
 * asks RechargeRecordViewModel for the records, and showRecords puts them in the adapter. start
 * opens the screen from any Context; RechargeActivity calls it from its title-bar button.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRechargeRecordBinding;
import com.wang.taking.entity.enterprise.CookRecharge;
import com.wang.taking.ui.enterprise.adapter.RechargeRecordAdapter;
import com.wang.taking.ui.enterprise.viewmodel.RechargeRecordViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class RechargeRecordActivity extends BaseActivity<RechargeRecordViewModel> {
    private RechargeRecordViewModel viewModel;
    private RechargeRecordAdapter adapter;

        /**
         * Creates a fresh view model on each call; init calls it once, before the request.
         */
        public RechargeRecordViewModel getViewModel() {
        viewModel = new RechargeRecordViewModel(this, this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void init() {
        // The binding type follows from activity_recharge_record, a layout that
        // MineFootprintActivity also uses.
        ActivityRechargeRecordBinding mBinding = (ActivityRechargeRecordBinding) getBinding();
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener(view -> {
            onBackPressed();
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("充值记录");
        RecyclerView rv = mBinding.recyclerView;
        RecyclerViewUtils.initLayoutManager(rv);
        RecyclerViewUtils.initItemDecoration(rv);

        adapter = new RechargeRecordAdapter();
        rv.setAdapter(adapter);

        // Sent after the adapter is attached, so showRecords finds the adapter ready.
        viewModel.getRechargeRecords();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeRecordActivity.class);
        // The context is used only to build the Intent; the launch itself goes through
        // ActivityUtils.
        ActivityUtils.startActivity(intent);
    }

    public void showRecords(List<CookRecharge> records) {
        // Replaces the whole list, so an empty result clears the page.
        adapter.setList(records);
    }
}
