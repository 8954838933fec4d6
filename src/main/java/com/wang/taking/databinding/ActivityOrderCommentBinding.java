package com.wang.taking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderPresenter;

/**
 * Binding for the order comment screen: the included base layout plus a RecyclerView, with the
 * presenter held in mViewModel.
 */
public abstract class ActivityOrderCommentBinding extends ViewDataBinding {

  @NonNull
  public final ActivityBaseBinding baseBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the implementation's setViewModel, or through setVariable with id 4.
   */
  protected OrderPresenter mViewModel;

  protected ActivityOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseBinding baseBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBinding = baseBinding;
    this.recyclerView = recyclerView;
  }
}
