/*
 * Displays a titled body of content sent through the Intent and picks the view by the "type"
 * extra. Types "1" and "3" show the text view, as parsed HTML or as plain text. Any other value
 * hides the text view and renders the content as HTML in the WebView.
 */
package com.wang.taking.ui.home.view;

import android.view.View;
import android.webkit.WebViewClient;

import viewmodel.HdDetailData;

import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRuleDescriptionBinding;

import app.util.TextHelper;

/**
 * 活动，常见问题，规则头部
 */
public class RuleActivity extends BaseActivity<HdDetailData> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_description;
    }

    /**
     * Returns a new HdDetailData on every call; init calls it once and then reads the model back
     * through the binding.
     */
    public HdDetailData getPresenter() {
        return new HdDetailData(activity);
    }

    @Override
    public void init() {
        ActivityRuleDescriptionBinding binding = (ActivityRuleDescriptionBinding) getBinding();
        binding.setModel(getPresenter());
        binding.getModel().setText2(getIntent().getStringExtra("title"));

        switch (getIntent().getStringExtra("type")) {
            case "1":
                binding.textTitle.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
                TextHelper.setHtmlText(binding.textTitle,getIntent().getStringExtra("content"));
                break;
            case "3":
                binding.textTitle.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
                binding.textTitle.setText(getIntent().getStringExtra("content"));
                break;
            default:
                binding.textTitle.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
                // Setting a plain WebViewClient makes links load inside this WebView instead of
                // being handed to another app.
                binding.webView.setWebViewClient(new WebViewClient());
                // A null base URL loads the content as inline HTML, decoded as UTF-8.
                binding.webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
                break;
        }
    }
}
