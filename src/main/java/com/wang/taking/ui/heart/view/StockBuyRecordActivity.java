/*
 * Shows the share purchase record list. init creates a presenter with this activity as the
 * callback, sets the text on f, hides d, styles one gradient, attaches a StockBuyRecordAdapter to
 * the RecyclerView and requests the records. onSuccess2 casts whatever arrives into a
 * StockBuyRecordInfo list and hands it to the adapter.
 */
package com.wang.taking.ui.heart.view;

import app.income.StockBuyPresenter;

import app.contract.BasePresenter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStockTotalGetBinding;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;
import com.wang.taking.ui.heart.view.adapter.StockBuyRecordAdapter;

import java.util.List;

import com.wang.taking.utils.ObjectUtil;

public class StockBuyRecordActivity extends BaseActivity<StockBuyPresenter> implements BasePresenter.ResultCallback {
    private StockBuyRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_total_get;
    }

    public StockBuyPresenter createPresenter() {
        return new StockBuyPresenter(activity, this);
    }

    @Override
    public void init() {
        ActivityStockTotalGetBinding binding = (ActivityStockTotalGetBinding) getBinding();
        // Each call to createPresenter builds a new instance; this local one serves both the
        // binding and the load request.
        StockBuyPresenter presenter = createPresenter();
        binding.setViewModel(presenter);
        binding.f.setText("激励股申购记录");
        binding.d.setVisibility(View.GONE);
        setupStatusBar(false);

        int[] colors = {Color.parseColor("#FF9602"), Color.parseColor("#F2372D")};
        GradientDrawable shape = (GradientDrawable) binding.b.getBackground().mutate();
        shape.setCornerRadius(0);
        shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shape.setColors(colors);
        // The adapter is assigned before the load call, so a result delivered through onSuccess2
        // finds it already set.
        adapter = new StockBuyRecordAdapter();
        binding.e.setLayoutManager(new LinearLayoutManager(activity));
        binding.e.setAdapter(adapter);
        presenter.loadStockBuyRecord("1", "", "");
    }

    @Override
    public void onSuccess2(Object o, int flag) {
        // The flag is not checked, so every success is treated as a record list.
        List<StockBuyRecordInfo> list = ObjectUtil.castList(o, StockBuyRecordInfo.class);
        adapter.setList(list);
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }
}
