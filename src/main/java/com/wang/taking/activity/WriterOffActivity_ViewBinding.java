/*
 * Looks up seven views of the write-off screen, including a search box, search button, list and
 * return row, and stores them in the activity's fields. unbind nulls the same fields. The
 * one-argument constructor searches the window's decor view. No click listeners are attached here,
 * so unbinding only clears references.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class WriterOffActivity_ViewBinding implements Unbinder {
  private WriterOffActivity target;

  @UiThread
  public WriterOffActivity_ViewBinding(WriterOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriterOffActivity_ViewBinding(WriterOffActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class. The quoted string
    // names the field in that error.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rvWriter = Utils.findRequiredViewAsType(source, R.id.rv_writer, "field 'rvWriter'", RecyclerView.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already_writer, "field 'tvAlready'", TextView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not_writer, "field 'tvNot'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The search field is found under the id et_Content, so the layout must use that id for the
    // EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Content, "field 'etSearch'", EditText.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.layout_return, "field 'll_return'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriterOffActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.rvWriter = null;
    target.tvAlready = null;
    target.tvNot = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.ll_return = null;
  }
}
