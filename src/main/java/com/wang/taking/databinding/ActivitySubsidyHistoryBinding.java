/*
 * Declares the views and presenter field of a screen with a header, back button, list and title,
 * leaving setPresenter to a subclass.
 */
package com.wang.taking.databinding;

import app.income.SubsidyPresenter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySubsidyHistoryBinding extends ViewDataBinding {
  public final View headerView;

  public final AppCompatImageView backButton;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvTitle;

  protected SubsidyPresenter mPresenter;

  /**
   * Only stores the views its subclass casts from the bindings array; _localFieldCount tells the
   * base class how many observables may be registered.
   */
  protected ActivitySubsidyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, AppCompatImageView backButton, RecyclerView recyclerView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(SubsidyPresenter presenter);
}
