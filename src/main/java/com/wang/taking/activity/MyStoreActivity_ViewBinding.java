/*
 * Binds the store screen's views to fields of a MyStoreActivity, routes nine clickable views to
 * its onViewClicked handler, and undoes both in unbind. The constructor looks up each id under a
 * root view and casts the result wherever a field is assigned. It keeps every clickable view in
 * its own private field so unbind can later detach that view's listener. Binding happens once in a
 * constructor, and unbind may run only once afterwards; a second call throws.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MyStoreActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other eight View fields below serve the
   * same purpose.
   */
  private View tvTitle1View;

  private View tvTitle2View;

  private View tvTitle3View;

  private View tvTitle4View;

  private View shareTextView;

  private View shareImageView;

  private View settingBgTextView;

  private View settingBgImageView;

  private View backView;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view is not an ImageView, so a layout change shows up at bind time rather than as a
    // later null.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.tutor_store_ivtopBg, "field 'ivBg'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.tutor_store_ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tutor_store_tvStoreName, "field 'tvStoreName'", TextView.class);
    // Lookup and cast are split here because the same view is needed both as the typed field and
    // as the raw view that receives the listener.
    view = Utils.findRequiredView(source, R.id.tutor_store_tvTitle1, "field 'tvTitle1' and method 'onViewClicked'");
    target.tvTitle1 = Utils.castView(view, R.id.tutor_store_tvTitle1, "field 'tvTitle1'", TextView.class);
    tvTitle1View = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap calls onViewClicked once. All nine views share that
    // handler, so it must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutor_store_tvTitle2, "field 'tvTitle2' and method 'onViewClicked'");
    target.tvTitle2 = Utils.castView(view, R.id.tutor_store_tvTitle2, "field 'tvTitle2'", TextView.class);
    tvTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutor_store_tvTitle3, "field 'tvTitle3' and method 'onViewClicked'");
    target.tvTitle3 = Utils.castView(view, R.id.tutor_store_tvTitle3, "field 'tvTitle3'", TextView.class);
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutor_store_tvTitle4, "field 'tvTitle4' and method 'onViewClicked'");
    target.tvTitle4 = Utils.castView(view, R.id.tutor_store_tvTitle4, "field 'tvTitle4'", TextView.class);
    tvTitle4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tutor_store_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.my_store_parent, "field 'parentView'", NestedScrollView.class);
    // The share, background-setting and back views get click handling only, with no activity
    // field, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tutor_store_tvShare, "method 'onViewClicked'");
    shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutor_store_imgShare, "method 'onViewClicked'");
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutor_store_tvSettingBg, "method 'onViewClicked'");
    settingBgTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutor_store_imgSettingBg, "method 'onViewClicked'");
    settingBgImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutor_store_ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    // Clearing this.target before the rest means a second unbind fails at this check instead of
    // calling setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the view hierarchy; code in the activity that runs
    // after unbind sees null here.
    target.ivBg = null;
    target.ivHeader = null;
    target.tvStoreName = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.recyclerView = null;
    target.parentView = null;

    // Removing each listener drops the anonymous class that holds the activity, so a view that
    // outlives the activity does not keep it reachable.
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
    tvTitle4View.setOnClickListener(null);
    tvTitle4View = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
    settingBgTextView.setOnClickListener(null);
    settingBgTextView = null;
    settingBgImageView.setOnClickListener(null);
    settingBgImageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
