/*
 * Declares the typed binding for a layout that holds a RefreshLayout wrapping a RecyclerView. It
 * exposes both views as final fields, plus a RefreshViewModel variable that the generated subclass
 * sets.
 */
package com.wang.taking.databinding;

import viewmodel.RefreshViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.view.refresh.RefreshLayout;

public abstract class ViewRefreshRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Holds the last view model passed to setViewModel; the subclass writes it.
   */
  protected RefreshViewModel mViewModel;

  protected ViewRefreshRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable RefreshViewModel viewModel);
}
