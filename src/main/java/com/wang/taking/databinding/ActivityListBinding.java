/*
 * Base type for a list screen binding. It exposes a header layout, the root layout and a recycler
 * view, and holds a BasePresenter set through setViewModel.
 */
package com.wang.taking.databinding;

import app.contract.BasePresenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through setViewModel in the subclass. May be null, and is passed on to the included
   * base binding as its handler.
   */
  protected BasePresenter viewModel;

  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BasePresenter viewModel);
}
