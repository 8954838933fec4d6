/*
 * Declares the binding for the notify screen. It holds an included base layout binding, a title
 * view and four text views, each handed in already resolved by a concrete subclass. It also holds
 * the presenter, which that subclass pushes into the included layout as its handler; callers
 * change the presenter through setViewModel.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import notify.NotifyPresenter;

public abstract class ActivityNotifyBinding extends ViewDataBinding {

  @NonNull
  public final View titleView;

  @NonNull
  public final ActivityBaseBinding baseBinding;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  @NonNull
  public final TextView textQuaternary;

  /**
   * Written only by the subclass's setViewModel; null is allowed and is passed on to the included
   * layout as its handler.
   */
  protected NotifyPresenter viewModel;

  protected ActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleView, ActivityBaseBinding baseBinding, TextView textPrimary,
      TextView textSecondary, TextView textTertiary, TextView textQuaternary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.baseBinding = baseBinding;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.textQuaternary = textQuaternary;
  }

  public abstract void setViewModel(@Nullable NotifyPresenter viewModel);
}
