/*
 * Binds a WarehouseManegerActivity layout: three TextViews (tvunUpload, tvOut, tvdelete) that
 * forward clicks to onViewClicked, and a RecyclerView with no listener. The clickable views are
 * also kept privately, so unbind can remove their listeners after nulling the four target fields.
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

public class WarehouseManegerActivity_ViewBinding implements Unbinder {
  private WarehouseManegerActivity target;

  /**
   * These are kept so unbind can still reach the views after target.tvunUpload and the others have
   * been set to null.
   */
  private View viewTvunUpload;

  private View viewTvOut;

  private View viewTvdelete;

  @UiThread
  public WarehouseManegerActivity_ViewBinding(WarehouseManegerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseManegerActivity_ViewBinding(final WarehouseManegerActivity target, View source) {
    this.target = target;

    View view;
    // The id warehouse_unUpload fills the field tvunUpload; construction throws with this
    // description if the id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.warehouse_unUpload, "field 'tvunUpload' and method 'onViewClicked'");
    target.tvunUpload = Utils.castView(view, R.id.warehouse_unUpload, "field 'tvunUpload'", TextView.class);
    viewTvunUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views land in the same handler, which receives the tapped view as v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_tvOut, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.warehouse_tvOut, "field 'tvOut'", TextView.class);
    viewTvOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_tvdelete, "field 'tvdelete' and method 'onViewClicked'");
    target.tvdelete = Utils.castView(view, R.id.warehouse_tvdelete, "field 'tvdelete'", TextView.class);
    viewTvdelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound last, after the listeners; if its id is missing, the three listeners are
    // already attached when the exception is thrown.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.warehouse_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseManegerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than touch views.
    this.target = null;

    target.tvunUpload = null;
    target.tvOut = null;
    target.tvdelete = null;
    target.recyclerView = null;

    // Each removal drops the listener's captured reference to the activity.
    viewTvunUpload.setOnClickListener(null);
    viewTvunUpload = null;
    viewTvOut.setOnClickListener(null);
    viewTvOut = null;
    viewTvdelete.setOnClickListener(null);
    viewTvdelete = null;
  }
}
