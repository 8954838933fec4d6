/*
 * Looks up the StoreSaveFragment's refresh container, swipeable list, empty-state layout and its
 * text view by id and assigns them to the fragment. unbind clears those four fields and the
 * target, and it throws if run twice.
 */
package com.wang.taking.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StoreSaveFragment_ViewBinding implements Unbinder {
  private StoreSaveFragment target;

  @UiThread
  public StoreSaveFragment_ViewBinding(StoreSaveFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.save_fragment_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // The lookup casts to the SwipeRecyclerView class imported above, so a view of any other class
    // under this id makes the lookup throw instead of binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.SwipeRecycleView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", ConstraintLayout.class);
    target.tv_goFirstPage = Utils.findRequiredViewAsType(source, R.id.tv_goFirstPage, "field 'tv_goFirstPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.layout_noData = null;
    target.tv_goFirstPage = null;
  }
}
