/*
 * Attaches the result RecyclerView and the no-data layout found under a root view to a
 * CollegeSearchArticleResultFragment, and clears both on unbind. Either lookup throws if its id is
 * missing or has the wrong type.
 */
package com.wang.taking.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CollegeSearchArticleResultFragment_ViewBinding implements Unbinder {
  private CollegeSearchArticleResultFragment target;

  @UiThread
  public CollegeSearchArticleResultFragment_ViewBinding(CollegeSearchArticleResultFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeSearchArticleResultFragment target = this.target;
    // unbind is single-use; the null target left by the first call makes a repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNoData = null;
  }
}
