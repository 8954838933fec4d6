/*
 * Shows the incentive-share rules: the title is set through the HdDetailData view model, and the
 * HTML body comes from the "content" extra.
 */
package com.wang.taking.ui.heart.view;

import viewmodel.HdDetailData;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStockRulerBinding;

import app.util.TextHelper;

public class StockRulersActivity extends BaseActivity<HdDetailData> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_ruler;
    }

    public HdDetailData createPresenter() {
        return new HdDetailData(activity);
    }

    @Override
    public void init() {
        ActivityStockRulerBinding binding = (ActivityStockRulerBinding) getBinding();

        HdDetailData presenter = createPresenter();
        binding.setViewModel(presenter);
        presenter.setText2("激励股活动说明");

        // The "content" extra is rendered as HTML, not plain text.
        TextHelper.setHtmlText(binding.textView, getIntent().getStringExtra("content"));
    }
}
