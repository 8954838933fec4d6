/*
 * Attaches the views of a ShopGKFragment layout to the fragment's fields and routes taps on ten of
 * them to its single onClick(View) method. The constructor looks up each id under the given root
 * view. Clickable views are found as plain Views, cast for the field, and remembered here so that
 * unbind can remove their listeners. unbind first nulls all 23 fragment fields, then detaches and
 * forgets each remembered view; it can run only once per binding.
 */
package com.wang.taking.ui.heart.shopManager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.wang.taking.R;

public class ShopGKFragment_ViewBinding implements Unbinder {
  private ShopGKFragment target;

  /**
   * References held only so unbind can clear click listeners; the fragment's own fields are nulled
   * separately.
   */
  private View realTimeView;
  private View dayView;
  private View monthView;
  private View typeView;
  private View days7View;
  private View days30View;
  private View days60View;
  private View days90View;
  private View choiceDateView;
  private View shareView;

  /**
   * Only a root-view constructor exists, so the caller must pass the fragment's inflated layout.
   * Every id below is required, and a missing or wrongly typed view throws with the quoted field
   * name.
   */
  @UiThread
  public ShopGKFragment_ViewBinding(final ShopGKFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same object serves both as the typed field and as the
    // listener host.
    view = Utils.findRequiredView(source, R.id.tv_realTime, "field 'tvRealTime' and method 'onClick'");
    target.tvRealTime = Utils.castView(view, R.id.tv_realTime, "field 'tvRealTime'", TextView.class);
    realTimeView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled.
    // All ten listeners call the same onClick, which has to tell them apart by the view passed in.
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
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text views, down to tvDdYesterday, only display values and get no listener.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    target.tvPayMoneyYesterday = Utils.findRequiredViewAsType(source, R.id.tv_payMoney_yesterday, "field 'tvPayMoneyYesterday'", TextView.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
    target.tvSyYesterday = Utils.findRequiredViewAsType(source, R.id.tv_sy_yesterday, "field 'tvSyYesterday'", TextView.class);
    target.tvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tvMj'", TextView.class);
    target.tvMjYesterday = Utils.findRequiredViewAsType(source, R.id.tv_mj_yesterday, "field 'tvMjYesterday'", TextView.class);
    target.tvFw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tvFw'", TextView.class);
    target.tvFwYesterday = Utils.findRequiredViewAsType(source, R.id.tv_fw_yesterday, "field 'tvFwYesterday'", TextView.class);
    target.tvDd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tvDd'", TextView.class);
    target.tvDdYesterday = Utils.findRequiredViewAsType(source, R.id.tv_dd_yesterday, "field 'tvDdYesterday'", TextView.class);
    // tvType is both a field and a click source, like the three views above.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The 7, 30, 60 and 90 day views are bound the same way and share onClick.
    view = Utils.findRequiredView(source, R.id.tv_7days, "field 'tv7days' and method 'onClick'");
    target.tv7days = Utils.castView(view, R.id.tv_7days, "field 'tv7days'", TextView.class);
    days7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_30days, "field 'tv30days' and method 'onClick'");
    target.tv30days = Utils.castView(view, R.id.tv_30days, "field 'tv30days'", TextView.class);
    days30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_60days, "field 'tv60days' and method 'onClick'");
    target.tv60days = Utils.castView(view, R.id.tv_60days, "field 'tv60days'", TextView.class);
    days60View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_90days, "field 'tv90days' and method 'onClick'");
    target.tv90days = Utils.castView(view, R.id.tv_90days, "field 'tv90days'", TextView.class);
    days90View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Chart view from the MPAndroidChart library, bound without a listener.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // This view is a LinearLayout, so castView checks for that type instead of TextView.
    view = Utils.findRequiredView(source, R.id.layout_choiceDate, "field 'llChoiceDate' and method 'onClick'");
    target.llChoiceDate = Utils.castView(view, R.id.layout_choiceDate, "field 'llChoiceDate'", LinearLayout.class);
    choiceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The share image has no field on the fragment and is bound only for its click, so shareView
    // is its only reference here.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    shareView = view;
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
    ShopGKFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of touching views that were already
    // released.
    this.target = null;

    target.tvRealTime = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvTime = null;
    target.tvPayMoney = null;
    target.tvPayMoneyYesterday = null;
    target.tvSy = null;
    target.tvSyYesterday = null;
    target.tvMj = null;
    target.tvMjYesterday = null;
    target.tvFw = null;
    target.tvFwYesterday = null;
    target.tvDd = null;
    target.tvDdYesterday = null;
    target.tvType = null;
    target.tv7days = null;
    target.tv30days = null;
    target.tv60days = null;
    target.tv90days = null;
    target.lineChart = null;
    target.tv3 = null;
    target.llChoiceDate = null;
    target.tvDate = null;

    // Each listener captures the fragment, so the listeners are removed before the view references
    // are dropped; otherwise the views would keep the fragment reachable.
    realTimeView.setOnClickListener(null);
    realTimeView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    days7View.setOnClickListener(null);
    days7View = null;
    days30View.setOnClickListener(null);
    days30View = null;
    days60View.setOnClickListener(null);
    days60View = null;
    days90View.setOnClickListener(null);
    days90View = null;
    choiceDateView.setOnClickListener(null);
    choiceDateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
