/*
 * Shows a summary of shares earned. A header shows the "number" extra as a share count, and a list
 * has four totals loaded from the presenter's second-level record call. onSuccess2 builds the rows
 * from a StockGetInfo in a fixed order, and onItemClick maps each position to a
 * StockDetailActivity type. The row order and the switch positions must stay aligned.
 */
package com.wang.taking.ui.heart.view;

import app.income.StockBuyPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStockTotalGetBinding;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;
import com.wang.taking.ui.heart.model.StockGetInfo;
import com.wang.taking.ui.heart.view.adapter.StockGetAdapter;

import java.util.ArrayList;
import java.util.List;

public class StockGetInformationActivity extends BaseActivity<StockBuyPresenter>
        implements BasePresenter.ResultCallback {

    private StockGetAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_total_get;
    }

    /**
     * Created lazily so that init and the binding share one presenter.
     */
    public StockBuyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new StockBuyPresenter(activity, this);
        }
        return this.presenter;
    }

    @Override
    public void init() {
        ActivityStockTotalGetBinding binding = (ActivityStockTotalGetBinding) getBinding();
        binding.setViewModel(getPresenter());

        setupStatusBar(false);

        binding.linearLayout.setVisibility(View.VISIBLE);
        // For example, a number extra of "12" is shown as "12股".
        binding.countText.setText(String.format("%s股", getIntent().getStringExtra("number")));

        int[] mColor = {Color.parseColor("#FF9602"), Color.parseColor("#F2372D")};
        GradientDrawable bg = (GradientDrawable) binding.contentView.getBackground().mutate();
        // Radius 0 keeps the gradient header square-cornered.
        bg.setCornerRadius(0);
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        bg.setColors(mColor);

        adapter = new StockGetAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // The result arrives in onSuccess2 as a StockGetInfo.
        getPresenter().loadStockBuyRecordSecond();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position to type: 0 → 5, 1 → 6, 2 → 3, 3 → 4. Types 5 and 6 open the monthly layout, and
        // 3 and 4 open the buy-record layout in StockDetailActivity.
        switch (position) {
            case 0:
                startActivity(new Intent(activity, StockDetailActivity.class)
                        .putExtra("title", "消费明细")
                        .putExtra("type", "5"));
                break;
            case 1:
                startActivity(new Intent(activity, StockDetailActivity.class)
                        .putExtra("title", "团队消费明细")
                        .putExtra("type", "6"));
                break;
            case 2:
                startActivity(new Intent(activity, StockDetailActivity.class)
                        .putExtra("title", "服务费消费明细")
                        .putExtra("type", "3"));
                break;
            case 3:
                startActivity(new Intent(activity, StockDetailActivity.class)
                        .putExtra("title", "服务费推广明细")
                        .putExtra("type", "4"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess2(Object data, int type) {
        // A null result leaves the list as it was.
        StockGetInfo info = (StockGetInfo) data;
        if (info != null) {
            // Each row holds a label, a total and a share count, in the order onItemClick expects.
            List<StockBuyRecordInfo> list = new ArrayList<>();
            list.add(new StockBuyRecordInfo(
                    "消费总额",
                    info.getOneself_buy_goods_total(),
                    info.getOneself_buy_goods_share()));
            list.add(new StockBuyRecordInfo(
                    "团队消费总额",
                    info.getGroup_buy_goods_total(),
                    info.getGroup_buy_goods_share()));
            list.add(new StockBuyRecordInfo(
                    "服务费消费总额",
                    info.getOneself_buy_vip_total(),
                    info.getOneself_buy_vip_share()));
            list.add(new StockBuyRecordInfo(
                    "服务费推广总额",
                    info.getGroup_buy_vip_total(),
                    info.getGroup_buy_vip_share()));

            adapter.setList(list);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }
}
