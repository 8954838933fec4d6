/*
 * Binds twenty views of FlcpActivity's layout into the activity's fields and hooks eight of them
 * to the activity's onViewClicked. The views are a title bar, numbered title texts and images, a
 * refresh layout with its list, an animation view and cart views. Each clickable view is held in
 * one of eight private fields here, so unbind can detach its listener after the activity's own
 * fields are nulled. The bindings must be created on the UI thread after the content view is set,
 * and unbind may run only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.wang.taking.utils.cartanimation.BazierAnimView;

public class FlcpActivity_ViewBinding implements Unbinder {
  private FlcpActivity target;

  /**
   * One field per clickable view; each is the same view object as the activity field it was cast
   * into, though the cart's is named cartClickView while the activity field is cartView.
   */
  private View ivBackView;
  private View tvTitleView;
  private View ivRangeView;
  private View rl01View;
  private View titleTv02View;
  private View rl03View;
  private View rl04View;
  private View cartClickView;

  @UiThread
  public FlcpActivity_ViewBinding(FlcpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlcpActivity_ViewBinding(final FlcpActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped and then cast, so the same reference can be stored both in
    // the activity and here; the description string is what the exception reports when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.classfy_ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.classfy_ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards to the one onViewClicked, so that method must dispatch on the
    // clicked view, for example by its id; the debouncing base class drops taps that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfy_tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.classfy_tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfy_ivRange, "field 'ivRange' and method 'onViewClicked'");
    target.ivRange = Utils.castView(view, R.id.classfy_ivRange, "field 'ivRange'", ImageView.class);
    ivRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For 01, 03 and 04 the listener sits on an rl RelativeLayout, while for 02 it sits on
    // titleTv02 itself, so onViewClicked sees different kinds of view ids across these cases.
    view = Utils.findRequiredView(source, R.id.classfy_rl01, "field 'rl01' and method 'onViewClicked'");
    target.rl01 = Utils.castView(view, R.id.classfy_rl01, "field 'rl01'", RelativeLayout.class);
    rl01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These title text and image views get no listener; a tap on one reaches onViewClicked only if
    // a clickable parent handles it.
    target.titleTv01 = Utils.findRequiredViewAsType(source, R.id.classfy_titleTv01, "field 'titleTv01'", TextView.class);
    target.titleImg01 = Utils.findRequiredViewAsType(source, R.id.classfy_titleImg01, "field 'titleImg01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.classfy_titleTv02, "field 'titleTv02' and method 'onViewClicked'");
    target.titleTv02 = Utils.castView(view, R.id.classfy_titleTv02, "field 'titleTv02'", TextView.class);
    titleTv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfy_rl03, "field 'rl03' and method 'onViewClicked'");
    target.rl03 = Utils.castView(view, R.id.classfy_rl03, "field 'rl03'", RelativeLayout.class);
    rl03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv03 = Utils.findRequiredViewAsType(source, R.id.classfy_titleTv03, "field 'titleTv03'", TextView.class);
    target.titleImg03 = Utils.findRequiredViewAsType(source, R.id.classfy_titleImg03, "field 'titleImg03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.classfy_rl04, "field 'rl04' and method 'onViewClicked'");
    target.rl04 = Utils.castView(view, R.id.classfy_rl04, "field 'rl04'", RelativeLayout.class);
    rl04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv04 = Utils.findRequiredViewAsType(source, R.id.classfy_titleTv04, "field 'titleTv04'", TextView.class);
    target.titleImg04 = Utils.findRequiredViewAsType(source, R.id.classfy_titleImg04, "field 'titleImg04'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.classfy_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mrecyviewview = Utils.findRequiredViewAsType(source, R.id.classfy_recyviewview, "field 'mrecyviewview'", RecyclerView.class);
    // animView is typed as BazierAnimView, so the element at classfy_animView must be that class
    // or a subclass for the cast to pass.
    target.animView = Utils.findRequiredViewAsType(source, R.id.classfy_animView, "field 'animView'", BazierAnimView.class);
    // The view stored as cartClickView is this FrameLayout; unbind removes its listener through
    // that field.
    view = Utils.findRequiredView(source, R.id.classfy_cartView, "field 'cartView' and method 'onViewClicked'");
    target.cartView = Utils.castView(view, R.id.classfy_cartView, "field 'cartView'", FrameLayout.class);
    cartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.classfy_ivCart, "field 'ivCart'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.classfy_tvCount, "field 'tvCount'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.classfy_tvNotice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlcpActivity target = this.target;
    // A repeated unbind throws here, before it can dereference any of the listener fields below,
    // which the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRange = null;
    target.rl01 = null;
    target.titleTv01 = null;
    target.titleImg01 = null;
    target.titleTv02 = null;
    target.rl03 = null;
    target.titleTv03 = null;
    target.titleImg03 = null;
    target.rl04 = null;
    target.titleTv04 = null;
    target.titleImg04 = null;
    target.refreshLayout = null;
    target.mrecyviewview = null;
    target.animView = null;
    target.cartView = null;
    target.ivCart = null;
    target.tvCount = null;
    target.tvNotice = null;

    // Listeners are removed last, through this binding's own view references, because the activity
    // fields above are already null by this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivRangeView.setOnClickListener(null);
    ivRangeView = null;
    rl01View.setOnClickListener(null);
    rl01View = null;
    titleTv02View.setOnClickListener(null);
    titleTv02View = null;
    rl03View.setOnClickListener(null);
    rl03View = null;
    rl04View.setOnClickListener(null);
    rl04View = null;
    cartClickView.setOnClickListener(null);
    cartClickView = null;
  }
}
