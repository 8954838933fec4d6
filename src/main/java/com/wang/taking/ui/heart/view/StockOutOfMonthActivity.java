/*
 * Shows one month of share records as a four-column grid. init reads the title and a "time" extra
 * and formats it as a year-month, which serves both as the header text and as the month argument
 * of the record load. Tapping a cell opens StockDetailActivity in day mode for that cell's payment
 * time, with adapterType "7" for type 5 and "8" for any other type.
 */
package com.wang.taking.ui.heart.view;

import app.income.StockBuyPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStockOutOfMonthBinding;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;
import com.wang.taking.ui.heart.view.adapter.StockOutOfMonthAdapter;

import java.util.List;

import app.util.DateUtils;
import com.wang.taking.utils.ObjectUtil;

public class StockOutOfMonthActivity extends BaseActivity<StockBuyPresenter>
        implements BasePresenter.ResultCallback {

    private StockOutOfMonthAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_out_of_month;
    }

    public StockBuyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new StockBuyPresenter(activity, this);
        }
        return this.presenter;
    }

    @Override
    public void init() {
        ActivityStockOutOfMonthBinding binding = (ActivityStockOutOfMonthBinding) getBinding();
        binding.setViewModel(getPresenter());

        binding.titleText.setText(getIntent().getStringExtra("title"));
        // The same formatted value is shown and sent to the presenter, so the header always names
        // the month being queried.
        String time = DateUtils.formatYearMonth(getIntent().getStringExtra("time"));
        binding.textView.setText(time);

        setupStatusBar(false);

        int[] mColor = {Color.parseColor("#FF9602"), Color.parseColor("#F2372D")};
        GradientDrawable bg = (GradientDrawable) binding.divider.getBackground().mutate();
        bg.setCornerRadius(0);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setColors(mColor);

        String type = getIntent().getStringExtra("type");

        adapter = new StockOutOfMonthAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Four cells per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter.setOnItemClickListener((adapter, view, position) -> openDetail(type, adapter, view, position));

        // The day filter is left empty; only the month narrows the query.
        getPresenter().loadStockBuyRecord(type, time, "");
    }

    private void openDetail(String type, BaseQuickAdapter adapter, View view, int poisition) {
        StockBuyRecordInfo data = (StockBuyRecordInfo) adapter.getData().get(poisition);
        // For example, type "5" gives "7" and type "6" gives "8". Any non-empty adapterType
        // switches StockDetailActivity to its day layout.
        String adapterType = type.equals("5") ? "7" : "8";
        Intent intent = new Intent(activity, StockDetailActivity.class)
                .putExtra("title", getIntent().getStringExtra("title"))
                .putExtra("type", type)
                .putExtra("adapterType", adapterType)
                .putExtra("time", data.getPayment_time());
        startActivity(intent);
    }

    @Override
    public void onSuccess2(Object data, int type) {
        List<StockBuyRecordInfo> list = ObjectUtil.castList(data, StockBuyRecordInfo.class);
        // The list goes straight to the adapter; this screen has no separate empty state.
        adapter.setList(list);
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }
}
