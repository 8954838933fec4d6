/*
 * Binds the ShopMXFragment layout. Six text views are bound as fields and also forward taps to the
 * fragment's onClick(View). A list, a PanelListLayout and a no-data container are bound as fields
 * only. The clickable views are remembered here so that unbind, after nulling the nine fragment
 * fields, can strip their listeners; unbind throws if called twice.
 */
package com.wang.taking.ui.heart.shopManager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.panellistlibrary.PanelListLayout;

public class ShopMXFragment_ViewBinding implements Unbinder {
  private ShopMXFragment target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View goodsView;
  private View orderView;
  private View dayView;
  private View weekView;
  private View monthView;
  private View dateView;

  /**
   * source must be the inflated fragment layout. A required id that is missing or of another type
   * throws with the quoted field name.
   */
  @UiThread
  public ShopMXFragment_ViewBinding(final ShopMXFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, cast for the field, and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onClick'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    goodsView = view;
    // Debounced listener. All six forward to one onClick, which distinguishes them by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onClick'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The date text is itself clickable and shares onClick with the other five.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are display-only, so no view reference is kept for them.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.panelListLayout = Utils.findRequiredViewAsType(source, R.id.panelListLayout, "field 'panelListLayout'", PanelListLayout.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMXFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.tvGoods = null;
    target.tvOrder = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvDate = null;
    target.listView = null;
    target.panelListLayout = null;
    target.layout_noData = null;

    // The listeners capture the fragment, so they are cleared before the views are dropped to stop
    // the views from reaching it.
    goodsView.setOnClickListener(null);
    goodsView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
