/*
 * Binds five views of AntHDActivity and routes clicks on the join and end layouts to its onClick.
 * viewJoin and viewEnd are plain View fields found without a type cast. The two clickable layouts
 * have no field in the activity; this class keeps their references only so unbind can detach their
 * listeners after clearing the five fields.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

/**
 * Provides unbinding from instances of {@link AntHDActivity}
 */
public class AntHDActivity_ViewBinding implements Unbinder {
  private AntHDActivity target;

  /**
   * The join layout is held here because the activity has no field for it; unbind needs it to
   * remove the listener.
   */
  private View layoutJoinView;

  private View layoutEndView;

  @UiThread
  public AntHDActivity_ViewBinding(AntHDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntHDActivity_ViewBinding(final AntHDActivity target, View view) {
    this.target = target;

    // Looked up without a cast, so any view type is accepted for viewJoin and viewEnd.
    target.viewJoin = Utils.findRequiredView(view, R.id.view_join, "field 'viewJoin'");
    target.tvJoinHD = Utils.findRequiredViewAsType(view, R.id.tv_joinHD, "field 'tvJoinHD'", TextView.class);
    target.viewEnd = Utils.findRequiredView(view, R.id.view_end, "field 'viewEnd'");
    target.tvEndHD = Utils.findRequiredViewAsType(view, R.id.tv_endHD, "field 'tvEndHD'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Found only for its click, so the lookup description names just the method.
    View joinView = Utils.findRequiredView(view, R.id.layout_join, "method 'onClick'");
    layoutJoinView = joinView;
    joinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View endView = Utils.findRequiredView(view, R.id.layout_end, "method 'onClick'");
    layoutEndView = endView;
    // Both layouts share one onClick, which tells them apart by the view passed in.
    endView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AntHDActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewJoin = null;
    target.tvJoinHD = null;
    target.viewEnd = null;
    target.tvEndHD = null;
    target.recyclerView = null;

    // After unbind, taps on either layout no longer reach the activity.
    layoutJoinView.setOnClickListener(null);
    layoutJoinView = null;
    layoutEndView.setOnClickListener(null);
    layoutEndView = null;
  }
}
