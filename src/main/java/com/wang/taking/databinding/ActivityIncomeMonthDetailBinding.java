/*
 * Base type for the monthly income detail binding. It exposes the included base binding and holds
 * two values for subclasses: a month state model and a Formula whose amounts are shown.
 */
package com.wang.taking.databinding;

import app.income.IncomeMonthDetailViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.entity.Formula;

public abstract class ActivityIncomeMonthDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseBinding activityBase;

  /**
   * Supplies the handler for the base layout and the visibility of the formula rows. Set through
   * setMonthState.
   */
  protected IncomeMonthDetailViewModel monthState;

  /**
   * Source of the amount texts. May be null, set through setFormula.
   */
  protected Formula formula;

  protected ActivityIncomeMonthDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseBinding activityBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBase = activityBase;
  }

  public abstract void setMonthState(@Nullable IncomeMonthDetailViewModel monthState);

  public abstract void setFormula(@Nullable Formula formula);
}
