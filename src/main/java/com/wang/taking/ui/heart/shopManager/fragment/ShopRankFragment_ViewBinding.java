/*
 * Looks up the month label, the month-picker row and the list inside a fragment's root view and
 * stores them in the fragment's fields, then clears those fields on unbind. The single constructor
 * does every lookup, so it has to run after the fragment's view is inflated, and unbind can run
 * only once per binding.
 */
package com.wang.taking.ui.heart.shopManager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ShopRankFragment_ViewBinding implements Unbinder {
  private ShopRankFragment target;

  @UiThread
  public ShopRankFragment_ViewBinding(ShopRankFragment target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.layoutChoiceMonth = Utils.findRequiredViewAsType(source, R.id.layout_choiceMonth, "field 'layoutChoiceMonth'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRankFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.layoutChoiceMonth = null;
    target.recyclerView = null;
  }
}
