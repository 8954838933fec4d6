/*
 * Shows share holdings of one of two kinds, chosen by the "type" extra. init sets the label for
 * type "1" or "2", builds the list with a divider and applies gradient backgrounds, and onResume
 * asks StockHandler to load data for that type each time the screen is shown. onSuccess2 with code
 * 1 or 2 stores the StockData and fills the name, share count and list. openAgreement later reads
 * that stored data to open StockDisplayActivity.
 */
package com.wang.taking.ui.settings.view;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStockBinding;
import com.wang.taking.ui.settings.model.StockData;
import com.wang.taking.ui.settings.view.adapter.StockAdapter;

import java.util.List;
import java.util.Objects;

import presenter.StockHandler;

import com.wang.taking.utils.ResourceUtil;

/**
 * 股权展示
 */
public class LYStockActivity extends BaseActivity<StockHandler>
        implements BasePresenter.ResultCallback {

    // 股权类型："1" 或 "2"
    private String type;

    /**
     * Last loaded data; null until the first success, so openAgreement does nothing before then.
     */
    private StockData stockData;

    private ActivityStockBinding binding;

    private StockAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock;
    }

    public StockHandler getPresenter() {
        if (presenter == null) {
            presenter = new StockHandler(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityStockBinding) getBinding();
        binding.setHandler(getPresenter());

        setupStatusBar(false);

        type = getIntent().getStringExtra("type");
        // Only "1" and "2" set a label; any other value keeps the layout's own text.
        if (type.equals("1")) {
            binding.labelText.setText("星海科技股权");
        } else if (type.equals("2")) {
            binding.labelText.setText("云帆科技股权");
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(
                ResourceUtil.getDrawableRes(this, R.drawable.shape_stock_divider)));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new StockAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        // mutate gives each view its own background state, so setting colors, orientation and
        // radius here does not change other views that share the drawable.
        GradientDrawable gradientDrawable = (GradientDrawable)binding.countText.getBackground().mutate();
        int []colors = new int[2];
        colors[0] = Color.parseColor("#FF5B15");
        colors[1] = Color.parseColor("#E83228");
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setCornerRadius(90);

        colors = new int[2];
        colors[0] = Color.parseColor("#FF9505");
        colors[1] = Color.parseColor("#F43B37");
        // The same variable is reused for the divider, whose gradient runs top to bottom instead
        // of left to right.
        gradientDrawable = (GradientDrawable)binding.divider.getBackground().mutate();
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取股东的数据
        if (getPresenter() != null && !TextUtils.isEmpty(type)) getPresenter().loadStock(type);
    }

    @Override
    public void onSuccess2(Object result, int next) {
        if (next == 1 || next == 2) {
            stockData = (StockData) result;
            StockData.AllSharesBean allSharesBean = stockData.getShares_count();
            binding.textView.setText(allSharesBean.getName());
            // Appends the share unit to the value, so "100" is shown as "100股".
            binding.priceText.setText(String.format("%s股", allSharesBean.getValue()));
            // countText shows only when is_show is "1" and the label holds the text set for type
            // "1", so its visibility follows the label chosen in init.
            binding.countText.setVisibility(stockData.getIs_show().equals("1") && binding.labelText.getText().equals("星海科技股权") ? View.VISIBLE : View.GONE);
            List<StockData.SharesList> sharesLists = stockData.getList();
            // A null or empty list leaves the adapter's earlier rows in place.
            if (sharesLists != null && sharesLists.size() >= 1) {
                adapter.setList(sharesLists);
            }

        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
    }

    /**
     * Sends the total share value as "all" and the agreement url as "url"; a tap before any data
     * has loaded is ignored.
     */
    public void openAgreement() {

        if (stockData != null) {
            startActivity(new Intent(activity, StockDisplayActivity.class)
                    .putExtra("all", stockData.getShares_count().getValue())
                    .putExtra("url", stockData.getAgreement_url()));
        }

    }
}
