/*
 * Looks up six views in the fragment's layout by id, stores them in the fragment's fields, and
 * lets unbind clear those fields again. The constructor takes the fragment's root view directly,
 * so it can only run after that view has been inflated.
 */
package com.wang.taking.ui.good.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class GoodsSaveFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null here means the bindings are already cleared.
   */
  private GoodsSaveFragment target;

  @UiThread
  public GoodsSaveFragment_ViewBinding(GoodsSaveFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class;
    // the quoted text only names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.save_fragment_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.save_fragment_list, "field 'recyclerView'", RecyclerView.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", ConstraintLayout.class);
    target.tv_goFirstPage = Utils.findRequiredViewAsType(source, R.id.tv_goFirstPage, "field 'tv_goFirstPage'", TextView.class);
    target.shoppingCar = Utils.findRequiredViewAsType(source, R.id.img_shoppingCar, "field 'shoppingCar'", ImageView.class);
    target.tv_shopNum = Utils.findRequiredViewAsType(source, R.id.tv_shopNum, "field 'tv_shopNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSaveFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.layout_noData = null;
    target.tv_goFirstPage = null;
    target.shoppingCar = null;
    target.tv_shopNum = null;
  }
}
