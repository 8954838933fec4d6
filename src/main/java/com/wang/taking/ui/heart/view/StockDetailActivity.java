/*
 * Lists share records for the "type" extra. Types 3 and 4 use the buy-record row layout. Types 5
 * and 6 show monthly rows that open StockOutOfMonthActivity, unless an "adapterType" extra is
 * present, in which case day rows are shown, filtered to the formatted "time" extra. The
 * presenter's records come back to onSuccess2, which shows either the list or the header layout.
 */
package com.wang.taking.ui.heart.view;

import app.income.StockBuyPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;
import com.wang.taking.ui.heart.view.adapter.StockDetailAdapter;

import java.util.List;

import app.util.DateUtils;
import com.wang.taking.utils.ObjectUtil;

public class StockDetailActivity extends BaseActivity<StockBuyPresenter>
        implements BasePresenter.ResultCallback {

    private ActivityListBinding binding;
    private StockDetailAdapter adapter;
    /**
     * Stays empty except in day mode, and goes to the presenter as the third load argument.
     */
    private String dayFilter = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    /**
     * Returns a new instance on every call; init calls it once and keeps that instance local.
     */
    public StockBuyPresenter createPresenter() {
        return new StockBuyPresenter(activity, this);
    }

    @Override
    public void init() {
        binding = (ActivityListBinding) getBinding();

        StockBuyPresenter presenter = createPresenter();
        binding.setViewModel(presenter);
        presenter.setText2(getIntent().getStringExtra("title"));

        String type = getIntent().getStringExtra("type");
        // The intent must carry "type"; only the values 3 to 6 create an adapter.
        if (type.equals("3") || type.equals("4")) {
            adapter = new StockDetailAdapter(R.layout.item_stock_buy_record, type);
        } else if (type.equals("5") || type.equals("6")) {
            String adapterType = getIntent().getStringExtra("adapterType");
            // StockOutOfMonthActivity sends a non-empty adapterType ("7" or "8"), which selects
            // the day layout. Launches from StockGetInformationActivity send none and get the
            // monthly layout.
            if (TextUtils.isEmpty(adapterType)) { //月度
                adapter = new StockDetailAdapter(R.layout.item_stock_detail_1, type);
                adapter.setOnItemClickListener((adapter, view, position) -> openMonthDetail(type, adapter, view, position));
            } else { //日期
                // In day mode the adapter is keyed by adapterType rather than type.
                adapter = new StockDetailAdapter(R.layout.item_stock_detail_2, adapterType);
                dayFilter = DateUtils.formatDate(getIntent().getStringExtra("time"));
                Log.e("tag", "day==" + dayFilter);
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        // The month argument is always empty here; the day filter is set only in day mode.
        presenter.loadStockBuyRecord(type, "", dayFilter);
    }

    private void openMonthDetail(String type, BaseQuickAdapter adapter, View view, int position) {
        // The row's payment_time becomes the month passed to the next screen.
        StockBuyRecordInfo data = (StockBuyRecordInfo) adapter.getData().get(position);
        Intent intent = new Intent(activity, StockOutOfMonthActivity.class)
                .putExtra("title", getIntent().getStringExtra("title"))
                .putExtra("type", type)
                .putExtra("time", data.getPayment_time());
        startActivity(intent);
    }

    @Override
    public void onSuccess2(Object data, int type) {
        List<StockBuyRecordInfo> list = ObjectUtil.castList(data, StockBuyRecordInfo.class);
        // A null or empty list hides the RecyclerView and shows headerLayout instead.
        if (list != null && list.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
            adapter.setList(list);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }
}
