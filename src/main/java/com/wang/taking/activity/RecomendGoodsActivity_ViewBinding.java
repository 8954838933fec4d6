/*
 * Binds a RecomendGoodsActivity's animation view, back button, title, cart icon, count label, cart
 * container, tabs and pager to its fields. Both the back button and the cart container forward
 * taps to one handler, onViewClicked. The constructor assigns fields in order and attaches the two
 * listeners, and a missing view throws partway through. unbind clears the fields, detaches both
 * listeners through the view references kept here, and may run only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.utils.cartanimation.BazierAnimView;

public class RecomendGoodsActivity_ViewBinding implements Unbinder {
  private RecomendGoodsActivity target;

  /**
   * Kept so unbind can detach the back button's listener after target.ivBack is nulled.
   */
  private View viewIvBack;

  /**
   * Same role for the cart container, whose target field is also nulled before detaching.
   */
  private View viewCartView;

  @UiThread
  public RecomendGoodsActivity_ViewBinding(RecomendGoodsActivity target) {
    // The decor view is the search root, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecomendGoodsActivity_ViewBinding(final RecomendGoodsActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; each is stored in its own field before the variable is
    // reassigned.
    View view;
    // The anim field is found through R.id.record_goods_anim, whose prefix differs from the
    // recomend_goods ids used below.
    target.anim = Utils.findRequiredViewAsType(source, R.id.record_goods_anim, "field 'anim'", BazierAnimView.class);
    // The message names both the field and the handler, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.recomend_goods_ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.recomend_goods_ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.recomend_goods_tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.recomend_goods_ivCart, "field 'ivCart'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.recomend_goods_tvCount, "field 'tvCount'", TextView.class);
    // Both clickable views call the same onViewClicked, so the activity must tell them apart by
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.recomend_goods_cartView, "field 'cartView' and method 'onViewClicked'");
    target.cartView = Utils.castView(view, R.id.recomend_goods_cartView, "field 'cartView'", FrameLayout.class);
    viewCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.recomend_goods_tabTitle, "field 'tabTitle'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.recomend_goods_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomendGoodsActivity target = this.target;
    // Guards against double release; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anim = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivCart = null;
    target.tvCount = null;
    target.cartView = null;
    target.tabTitle = null;
    target.viewPager = null;

    // Each listener is removed from its kept view, dropping the anonymous classes' references to
    // the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCartView.setOnClickListener(null);
    viewCartView = null;
  }
}
