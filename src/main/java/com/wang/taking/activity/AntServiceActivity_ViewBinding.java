/*
 * Binds an AntServiceActivity's marquee view, its list and four text views, and sends clicks on
 * the four text views to the activity's onClick. Each clickable view is looked up once and cast
 * into the activity's field. It is also kept in a private field, so that unbind can detach its
 * listener after the activity's fields are cleared. All four listeners call the same method, which
 * receives the clicked view to tell them apart.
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
import com.wang.taking.view.marqueeview.MarqueeView;

public class AntServiceActivity_ViewBinding implements Unbinder {
  private AntServiceActivity target;

  /**
   * One saved view per click binding; these outlive the nulling of target's fields in unbind.
   */
  private View tvAllView;

  private View tvPart1View;

  private View tvPart2View;

  private View tvPart3View;

  @UiThread
  public AntServiceActivity_ViewBinding(AntServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntServiceActivity_ViewBinding(final AntServiceActivity target, View source) {
    this.target = target;

    View view;
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // The description names both the field and the method, so a missing tv_all reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // Clicks are debounced: once a click is handled, further clicks are dropped until a re-enable
    // posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part1, "field 'tvPart1' and method 'onClick'");
    target.tvPart1 = Utils.castView(view, R.id.tv_part1, "field 'tvPart1'", TextView.class);
    tvPart1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part2, "field 'tvPart2' and method 'onClick'");
    target.tvPart2 = Utils.castView(view, R.id.tv_part2, "field 'tvPart2'", TextView.class);
    tvPart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part3, "field 'tvPart3' and method 'onClick'");
    target.tvPart3 = Utils.castView(view, R.id.tv_part3, "field 'tvPart3'", TextView.class);
    tvPart3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list has no click binding, so it is found directly as its type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.tvAll = null;
    target.tvPart1 = null;
    target.tvPart2 = null;
    target.tvPart3 = null;
    target.recyclerView = null;

    // Removing each listener means these views no longer reach the activity through the handler.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvPart1View.setOnClickListener(null);
    tvPart1View = null;
    tvPart2View.setOnClickListener(null);
    tvPart2View = null;
    tvPart3View.setOnClickListener(null);
    tvPart3View = null;
  }
}
