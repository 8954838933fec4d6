/*
 * Binds ten views of the AntHDDetailActivity layout to its fields by id; no click listeners are
 * attached. Each lookup checks the view type and throws at construction if the id is missing or
 * the view is of another class. unbind works only once, nulling all ten fields and then throwing
 * on any later call.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

/**
 * Provides unbinding from instances of {@link AntHDDetailActivity}
 */
public class AntHDDetailActivity_ViewBinding implements Unbinder {
  private AntHDDetailActivity target;

  @UiThread
  public AntHDDetailActivity_ViewBinding(AntHDDetailActivity target) {
    // The decor view is the search root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntHDDetailActivity_ViewBinding(AntHDDetailActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvZt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tvZt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    // The WebView field is found under the id tv_ld; a view of another class there makes this
    // lookup throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_ld, "field 'webView'", WebView.class);
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    // ivScan and ivWriter come from ids iv_sign_in and iv_write_off; field and id names differ.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'ivScan'", ImageView.class);
    target.ivWriter = Utils.findRequiredViewAsType(source, R.id.iv_write_off, "field 'ivWriter'", ImageView.class);
    // The scroll container must be a NestedScrollView for the cast to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntHDDetailActivity target = this.target;
    if (target == null) {
      // Throws on a second call because the first set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img = null;
    target.tvZt = null;
    target.tvTime = null;
    target.tvPeople = null;
    target.webView = null;
    target.tvFl = null;
    target.tvJoin = null;
    target.ivScan = null;
    target.ivWriter = null;
    target.scrollView = null;
  }
}
