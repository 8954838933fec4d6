/*
 * Binds the refresh container and the list of an AntQuarterDetailActivity to its fields, and nulls
 * them on unbind. Both lookups use ids prefixed with ant_quarter_detail_ rather than the field
 * names, so an id renamed in the layout must also be changed here.
 */
package com.wang.taking.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class AntQuarterDetailActivity_ViewBinding implements Unbinder {
  private AntQuarterDetailActivity target;

  @UiThread
  public AntQuarterDetailActivity_ViewBinding(AntQuarterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntQuarterDetailActivity_ViewBinding(AntQuarterDetailActivity target, View source) {
    this.target = target;

    // TwinklingRefreshLayout comes from the tkrefreshlayout library; if the layout declares
    // another class at this id, the type check throws.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.ant_quarter_detail_refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ant_quarter_detail_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntQuarterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
  }
}
