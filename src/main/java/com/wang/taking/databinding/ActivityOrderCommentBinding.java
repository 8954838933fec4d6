package com.wang.taking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import a3.OrderCommentViewModel;

/**
 * Binding for the order comment screen: the included title bar plus a RecyclerView, with the
 * view model held in mViewModel.
 */
public abstract class ActivityOrderCommentBinding extends ViewDataBinding {

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the implementation's setViewModel, or through setVariable with id 4.
   */
  protected OrderCommentViewModel mViewModel;

  protected ActivityOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable OrderCommentViewModel viewModel);
}
