/*
 * Binds the ContactServiceActivity layout: a title image, phone, time and tip texts, three tv_kf
 * labels, four phone views, a problem entry, and four copy buttons. Clicks on nine views go to the
 * activity's onClick(View), which receives the clicked view. Five of those nine views have no
 * activity field and are kept only here so their listeners can be removed. unbind nulls the ten
 * activity fields and detaches all nine listeners. A second call to unbind throws.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
  private ContactServiceActivity target;

  /**
   * Nine listener-bearing views are tracked here, one per click target. That is more than the four
   * that also appear among the activity fields.
   */
  private View tvPhoneView;

  private View tvPhone1View;

  private View tvPhone2View;

  private View tvPhone3View;

  private View layoutProblemView;

  private View tvCopyPhoneView;

  private View tvCopyOrderServiceView;

  private View tvCopyMemberServiceView;

  private View tvCopySupplierServiceView;

  @UiThread
  public ContactServiceActivity_ViewBinding(ContactServiceActivity target) {
    // With the decor view as root, each id is found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactServiceActivity_ViewBinding(final ContactServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when img_title is missing or is not an
    // ImageView. Binding stops at the first failure, so the fields after it stay unset.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    // tv_phone is both stored in a field and made clickable, so the view is fetched once, cast,
    // and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // The debouncing listener skips a click that arrives before the main thread re-enables clicks
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The three tv_kf labels are bound for display only and get no listener.
    target.tv_kf1 = Utils.findRequiredViewAsType(source, R.id.tv_kf1, "field 'tv_kf1'", TextView.class);
    target.tv_kf2 = Utils.findRequiredViewAsType(source, R.id.tv_kf2, "field 'tv_kf2'", TextView.class);
    target.tv_kf3 = Utils.findRequiredViewAsType(source, R.id.tv_kf3, "field 'tv_kf3'", TextView.class);
    // tv_phone1 to tv_phone3 repeat the same pattern as tv_phone: fetch, cast to TextView,
    // remember the view, and forward the click to onClick.
    view = Utils.findRequiredView(source, R.id.tv_phone1, "field 'tv_phone1' and method 'onClick'");
    target.tv_phone1 = Utils.castView(view, R.id.tv_phone1, "field 'tv_phone1'", TextView.class);
    tvPhone1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone2, "field 'tv_phone2' and method 'onClick'");
    target.tv_phone2 = Utils.castView(view, R.id.tv_phone2, "field 'tv_phone2'", TextView.class);
    tvPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone3, "field 'tv_phone3' and method 'onClick'");
    target.tv_phone3 = Utils.castView(view, R.id.tv_phone3, "field 'tv_phone3'", TextView.class);
    tvPhone3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_problem gets a listener but no activity field, so its view type is never checked.
    view = Utils.findRequiredView(source, R.id.layout_problem, "method 'onClick'");
    layoutProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four copy buttons, tvCopyPhone through tvCopySupplierService, are click-only. The
    // activity tells them apart only by the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.tvCopyPhone, "method 'onClick'");
    tvCopyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyOrderService, "method 'onClick'");
    tvCopyOrderServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyMemberService, "method 'onClick'");
    tvCopyMemberServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopySupplierService, "method 'onClick'");
    tvCopySupplierServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactServiceActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references when it is torn down.
    target.imgTitle = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvTip = null;
    target.tv_kf1 = null;
    target.tv_kf2 = null;
    target.tv_kf3 = null;
    target.tv_phone1 = null;
    target.tv_phone2 = null;
    target.tv_phone3 = null;

    // Every anonymous listener holds the final target, so each of the nine must be removed to
    // break the link from view to activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvPhone1View.setOnClickListener(null);
    tvPhone1View = null;
    tvPhone2View.setOnClickListener(null);
    tvPhone2View = null;
    tvPhone3View.setOnClickListener(null);
    tvPhone3View = null;
    layoutProblemView.setOnClickListener(null);
    layoutProblemView = null;
    tvCopyPhoneView.setOnClickListener(null);
    tvCopyPhoneView = null;
    tvCopyOrderServiceView.setOnClickListener(null);
    tvCopyOrderServiceView = null;
    tvCopyMemberServiceView.setOnClickListener(null);
    tvCopyMemberServiceView = null;
    tvCopySupplierServiceView.setOnClickListener(null);
    tvCopySupplierServiceView = null;
  }
}
