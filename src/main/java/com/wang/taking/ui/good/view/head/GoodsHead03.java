/*
 * Shows the goods detail web page in a WebView and sizes that view to fit the rendered content.
 * setData inflates the layout, and loadWebContent configures the WebView with the user taken from
 * GoodsActivity and loads the URL from the bean. While the page loads, progress callbacks report
 * the content height to GoodsActivity. release detaches the clients, turns off JavaScript and
 * clears the cache and history.
 */
package com.wang.taking.ui.good.view.head;

import app.webview.WebViewSetup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.wang.taking.R;
import com.wang.taking.databinding.ItemGoodsPart3Binding;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.good.view.GoodsActivity;

public class GoodsHead03 extends ConstraintLayout {
  private final Context context;
  private ItemGoodsPart3Binding binding;
  /**
   * The first time progress reaches 100 is skipped; only later completions resize the WebView.
   */
  private boolean isFirstLoad = true;

  public GoodsHead03(Context context) {
    super(context);
    this.context = context;
  }

  private void initView(Context context,GoodsDtailBean goodsDtailBean) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_goods_part_3, this, false);
    binding = DataBindingUtil.bind(view);

    addView(view);
    loadWebContent(goodsDtailBean);
  }

  private void loadWebContent(GoodsDtailBean goodsDtailBean){
    if (goodsDtailBean == null) return;

    WebViewSetup.setup(binding.cornersWebView,
            ((GoodsActivity)context).getUser2(),
            null, "register_js");

    binding.cornersWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        // Before progress reaches 100, the current content height is still sent to the host.
        if (progress == 100) {
          if (isFirstLoad) {
            isFirstLoad = false;
          } else {
            ((GoodsActivity)context).setSection2Height((int) (view.getContentHeight()*view.getScale()));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)view.getLayoutParams();
            // The width is set to the full screen width and the height to the scaled content
            // height, so the page can extend the section without scrolling inside it.
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            params.height = (int) (view.getContentHeight()*view.getScale());
            view.setLayoutParams(params);
            view.requestLayout();
            view.clearFocus();
          }
        } else {
          ((GoodsActivity)context).setSection2Height((int) (view.getContentHeight()*view.getScale()));
        }
      }
    });

    binding.cornersWebView.loadUrl(goodsDtailBean.getGoodsWebUrl());
  }

  /**
   * Meant to be called after setData, because it uses binding, which exists only once the layout
   * has been inflated.
   */
  public void release(){
    binding.cornersWebView.setWebChromeClient(null);
    binding.cornersWebView.setWebViewClient(null);
    binding.cornersWebView.getSettings().setJavaScriptEnabled(false);
    binding.cornersWebView.clearCache(true);
    binding.cornersWebView.clearHistory();
  }

  public void setData(GoodsDtailBean goodsDtailBean) {
    initView(context, goodsDtailBean);
  }
}
