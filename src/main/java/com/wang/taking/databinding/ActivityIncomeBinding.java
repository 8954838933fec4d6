/*
 * Abstract holder for the income screen's views and the IncomeViewModel bound to them. The screen
 * has a title bar, total, today and yesterday amounts, rule and tab texts, a list, an empty view
 * and a background image. The constructor stores each view once in a final field, including a
 * nested binding for an included base layout. A subclass supplies setPresenter, and its binding
 * logic reads mPresenter.
 */
package com.wang.taking.databinding;

import app.income.IncomeViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIncomeBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final LinearLayoutCompat titleLayout;

  /**
   * A nested binding object, not a View. Its own views are reached through it rather than through
   * fields of this class.
   */
  public final ActivityBaseBinding baseLayout;

  public final AppCompatTextView titleText;

  public final RecyclerView recyclerView;

  public final AppCompatTextView totalText;

  public final AppCompatTextView todayText;

  public final AppCompatTextView yesterdayText;

  public final AppCompatTextView ruleText;

  public final AppCompatTextView totalTab;

  public final AppCompatTextView monthTab;

  public final AppCompatTextView sellMoneyView;

  public final AppCompatTextView wantingMoneyView;

  /**
   * Typed as a plain View, so any view class can serve as the empty state.
   */
  public final View emptyView;

  public final AppCompatImageView backgroundView;

  /**
   * Named presenter but typed IncomeViewModel. It is the variable that setPresenter sets.
   */
  protected IncomeViewModel mPresenter;

  /**
   * Takes fifteen views and the nested binding in a fixed order. A subclass must pass them in
   * exactly that order, because every parameter is a distinct field and no checks are made.
   */
  protected ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, LinearLayoutCompat titleLayout,
      ActivityBaseBinding baseLayout, AppCompatTextView titleText, RecyclerView recyclerView,
      AppCompatTextView totalText, AppCompatTextView todayText,
      AppCompatTextView yesterdayText, AppCompatTextView ruleText,
      AppCompatTextView totalTab, AppCompatTextView monthTab, AppCompatTextView sellMoneyView,
      AppCompatTextView wantingMoneyView, View emptyView, AppCompatImageView backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.baseLayout = baseLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
    this.todayText = todayText;
    this.yesterdayText = yesterdayText;
    this.ruleText = ruleText;
    this.totalTab = totalTab;
    this.monthTab = monthTab;
    this.sellMoneyView = sellMoneyView;
    this.wantingMoneyView = wantingMoneyView;
    this.emptyView = emptyView;
    this.backgroundView = backgroundView;
  }

  /**
   * Abstract here. The subclass decides how storing the view model triggers a rebind.
   */
  public abstract void setPresenter(IncomeViewModel presenter);
}
