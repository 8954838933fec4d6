/*
 * Base type for the income detail binding. It exposes the included base binding and a recycler
 * view, and keeps a presenter that subclasses store through setHandler.
 */
package com.wang.taking.databinding;

import app.income.IncomeDetailPresenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseBinding activityBase;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through setHandler in the subclass, and may be null.
   */
  protected IncomeDetailPresenter handler;

  protected ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseBinding activityBase, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBase = activityBase;
    this.recyclerView = recyclerView;
  }

  public abstract void setHandler(@Nullable IncomeDetailPresenter handler);
}
