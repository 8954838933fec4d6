/*
 * Binds the fame page's views into its activity: two RecyclerViews, an image, a name text, a read
 * text, a director layout and a nested scroll view. Every view is required, and a missing or
 * mistyped one throws during construction. No click handling is set up, so unbind only has to null
 * the seven fields.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CollegeAntFameActivity_ViewBinding implements Unbinder {
  private CollegeAntFameActivity target;

  @UiThread
  public CollegeAntFameActivity_ViewBinding(CollegeAntFameActivity target) {
    // Uses the decor view, so the activity must call setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeAntFameActivity_ViewBinding(CollegeAntFameActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type; the string names the field in the failure
    // message.
    target.rvDirector = Utils.findRequiredViewAsType(source, R.id.rv_director, "field 'rvDirector'", RecyclerView.class);
    target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.layoutDirector = Utils.findRequiredViewAsType(source, R.id.layout_director, "field 'layoutDirector'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeAntFameActivity target = this.target;
    // A repeat unbind throws here because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the fields is all unbind needs to do.
    target.rvDirector = null;
    target.rvFamily = null;
    target.img = null;
    target.tvName = null;
    target.tvRead = null;
    target.layoutDirector = null;
    target.scrollView = null;
  }
}
