/*
 * Binds an OnLiveActivity's web view, status image, four clickable controls, goods count text and
 * an animated image view to its fields. The close, QR, cart and imgDianzan controls forward clicks
 * to onViewClick. Their raw views are kept so unbind can detach those listeners after nulling all
 * eight fields. A missing id or a wrong view type throws during construction.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

import me.panpf.sketch.SketchImageView;

public class OnLiveActivity_ViewBinding implements Unbinder {
  private OnLiveActivity target;

  /**
   * Held only to detach the close control's listener in unbind; qrView, cartView and dianzanView
   * serve the same role.
   */
  private View closeView;

  private View qrView;

  private View cartView;

  private View dianzanView;

  @UiThread
  public OnLiveActivity_ViewBinding(OnLiveActivity target) {
    // Uses the window's decor view as the root, so all ids must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLiveActivity_ViewBinding(final OnLiveActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.onlive_imgStatus, "field 'imgStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.onlive_imgClose, "field 'imgClose' and method 'onViewClick'");
    target.imgClose = Utils.castView(view, R.id.onlive_imgClose, "field 'imgClose'", ImageView.class);
    closeView = view;
    // The handler here is onViewClick, not onViewClicked as in the other bindings. All four
    // controls share it, so it must branch on v's id, and the debouncing listener turns a rapid
    // double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlive_imgQr, "field 'imgQr' and method 'onViewClick'");
    target.imgQr = Utils.castView(view, R.id.onlive_imgQr, "field 'imgQr'", ImageView.class);
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // imgcart must be a FrameLayout, not an ImageView like the other controls; castView throws on
    // any other type.
    view = Utils.findRequiredView(source, R.id.onlive_imgcart, "field 'imgcart' and method 'onViewClick'");
    target.imgcart = Utils.castView(view, R.id.onlive_imgcart, "field 'imgcart'", FrameLayout.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlive_imgDianzan, "field 'imgDianzan' and method 'onViewClick'");
    target.imgDianzan = Utils.castView(view, R.id.onlive_imgDianzan, "field 'imgDianzan'", ImageView.class);
    dianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.onlive_tvGoodsCount, "field 'tvGoodsCount'", TextView.class);
    // SketchImageView comes from the Sketch image library; the view with this id must be of that
    // class.
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.onlive_imgGif, "field 'imgGif'", SketchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above, before the view
    // fields are used.
    this.target = null;

    target.webView = null;
    target.imgStatus = null;
    target.imgClose = null;
    target.imgQr = null;
    target.imgcart = null;
    target.imgDianzan = null;
    target.tvGoodsCount = null;
    target.imgGif = null;

    closeView.setOnClickListener(null);
    closeView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    dianzanView.setOnClickListener(null);
    dianzanView = null;
  }
}
