/*
 * Binds nine image, name and price views to a SalesFragment and sends clicks on its three item
 * containers to onViewClicked. unbind nulls the fields and detaches the listeners. The containers
 * are kept in fields of this class so that unbind can reach them again.
 */
package com.wang.taking.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SalesFragment_ViewBinding implements Unbinder {
  private SalesFragment target;

  private View item01View;

  private View item02View;

  private View item03View;

  @UiThread
  public SalesFragment_ViewBinding(final SalesFragment target, View source) {
    this.target = target;

    // view is reused for each of the three click targets in turn.
    View view;
    target.img01 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_img01, "field 'img01'", ImageView.class);
    target.tvName01 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_tvName01, "field 'tvName01'", TextView.class);
    target.tvPrice01 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_tvPrice01, "field 'tvPrice01'", TextView.class);
    target.img02 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_img02, "field 'img02'", ImageView.class);
    target.tvName02 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_tvName02, "field 'tvName02'", TextView.class);
    target.tvPrice02 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_tvPrice02, "field 'tvPrice02'", TextView.class);
    target.img03 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_img03, "field 'img03'", ImageView.class);
    target.tvName03 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_tvName03, "field 'tvName03'", TextView.class);
    target.tvPrice03 = Utils.findRequiredViewAsType(source, R.id.sales_top_item_tvPrice03, "field 'tvPrice03'", TextView.class);
    // For a click target, the error text names the method that needs the view, not a field.
    view = Utils.findRequiredView(source, R.id.sales_top_item_item01, "method 'onViewClicked'");
    item01View = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_top_item_item02, "method 'onViewClicked'");
    item02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_top_item_item03, "method 'onViewClicked'");
    item03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here because target is already null.
    this.target = null;

    target.img01 = null;
    target.tvName01 = null;
    target.tvPrice01 = null;
    target.img02 = null;
    target.tvName02 = null;
    target.tvPrice02 = null;
    target.img03 = null;
    target.tvName03 = null;
    target.tvPrice03 = null;

    // The anonymous listeners capture the fragment. Removing them stops the views from keeping the
    // fragment reachable after unbind.
    item01View.setOnClickListener(null);
    item01View = null;
    item02View.setOnClickListener(null);
    item02View = null;
    item03View.setOnClickListener(null);
    item03View = null;
  }
}
