/*
 * Binds a VanguardDetailActivity layout: three title TextViews interleaved with three count
 * TextViews, a PanelListLayout, a ListView and tvNoData. It also binds three views, cl1 to cl3,
 * that only receive clicks. Those click-only views are never stored on the activity. The binding
 * keeps them privately so unbind can detach their listeners after nulling the nine fields.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.panellistlibrary.PanelListLayout;

public class VanguardDetailActivity_ViewBinding implements Unbinder {
  private VanguardDetailActivity target;

  /**
   * These views are held only here, since the activity has no field for them.
   */
  private View viewCl1;

  private View viewCl2;

  private View viewCl3;

  @UiThread
  public VanguardDetailActivity_ViewBinding(VanguardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VanguardDetailActivity_ViewBinding(final VanguardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Titles come from the ids tv, tv2 and tv3, while the counts use vanhuard_detail_ ids.
    // findViewById returns the first match in the tree, so a repeated tv id anywhere under the
    // decor view decides which view lands here.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.tv, "field 'title1'", TextView.class);
    target.tvOnwayCount = Utils.findRequiredViewAsType(source, R.id.vanhuard_detail_onwayCount, "field 'tvOnwayCount'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'title2'", TextView.class);
    target.tvValidCount = Utils.findRequiredViewAsType(source, R.id.vanhuard_detail_validCount, "field 'tvValidCount'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'title3'", TextView.class);
    target.tvInvalidCount = Utils.findRequiredViewAsType(source, R.id.vanhuard_detail_invalidCount, "field 'tvInvalidCount'", TextView.class);
    // castView throws unless this element is a PanelListLayout, the project view imported above.
    target.panelListLayout = Utils.findRequiredViewAsType(source, R.id.vanhuard_detail_panelListLayout, "field 'panelListLayout'", PanelListLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.vanhuard_detail_listView, "field 'listView'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.vanhuard_detail_tvNoData, "field 'tvNoData'", TextView.class);
    // Only a method binding is named here, so no cast is done: a View of any type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.vanhuard_detail_cl1, "method 'onViewClicked'");
    viewCl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three click-only views share onViewClicked, which gets the tapped view as v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vanhuard_detail_cl2, "method 'onViewClicked'");
    viewCl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vanhuard_detail_cl3, "method 'onViewClicked'");
    viewCl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VanguardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw before any view is touched.
    this.target = null;

    target.title1 = null;
    target.tvOnwayCount = null;
    target.title2 = null;
    target.tvValidCount = null;
    target.title3 = null;
    target.tvInvalidCount = null;
    target.panelListLayout = null;
    target.listView = null;
    target.tvNoData = null;

    // Removing these listeners is the only cleanup for cl1 to cl3, because no target field refers
    // to them.
    viewCl1.setOnClickListener(null);
    viewCl1 = null;
    viewCl2.setOnClickListener(null);
    viewCl2 = null;
    viewCl3.setOnClickListener(null);
    viewCl3 = null;
  }
}
