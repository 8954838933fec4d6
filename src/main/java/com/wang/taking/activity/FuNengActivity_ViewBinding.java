/*
 * Uses ButterKnife to bind FuNengActivity's banner and three RecyclerView fields by id. Clicks on
 * lookMore_1 and lookMore_2 both go to the same onClick method with the clicked view. unbind nulls
 * the fields and detaches both listeners.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.FlyBanner;

public class FuNengActivity_ViewBinding implements Unbinder {
  private FuNengActivity target;

  /**
   * Neither view has a field on the activity; they are kept here only so unbind can remove their
   * listeners.
   */
  private View viewLookMore1;

  private View viewLookMore2;

  @UiThread
  public FuNengActivity_ViewBinding(FuNengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuNengActivity_ViewBinding(final FuNengActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", FlyBanner.class);
    target.modelRecyclerView = Utils.findRequiredViewAsType(source, R.id.modelRecyclerView, "field 'modelRecyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    // Only a method is bound to this id, so the view is looked up with findRequiredView and never
    // cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.lookMore_1, "method 'onClick'");
    viewLookMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookMore_2, "method 'onClick'");
    viewLookMore2 = view;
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
    FuNengActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.modelRecyclerView = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;

    // Removing both listeners drops the views' references to the activity.
    viewLookMore1.setOnClickListener(null);
    viewLookMore1 = null;
    viewLookMore2.setOnClickListener(null);
    viewLookMore2 = null;
  }
}
