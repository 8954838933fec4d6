/*
 * Abstract binding for the red-area screen. It holds final references to the layout's views, set
 * once by the constructor, and a RedAreaPresenter that the generated subclass stores and rebinds
 * through setHandler.
 */
package com.wang.taking.databinding;

import app.scanpay.RedAreaPresenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAreaRedBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatImageView imageBack;

  public final LinearLayout filterLayout;

  public final ConstraintLayout headerLayout;

  public final RecyclerView recyclerView;

  public final AppCompatImageView imageTop;

  public final TextView priceView;

  public final TextView newView;

  public final TextView salesView;

  public final TextView defaultView;

  /**
   * Written only through setHandler in the subclass; while it is null, the subclass's click
   * handlers do nothing.
   */
  protected RedAreaPresenter handler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
   * the subclass passes 0.
   */
  protected ActivityAreaRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView imageBack, LinearLayout filterLayout,
      ConstraintLayout headerLayout, RecyclerView recyclerView, AppCompatImageView imageTop,
      TextView priceView, TextView newView, TextView salesView, TextView defaultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageBack = imageBack;
    this.filterLayout = filterLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.imageTop = imageTop;
    this.priceView = priceView;
    this.newView = newView;
    this.salesView = salesView;
    this.defaultView = defaultView;
  }

  public abstract void setHandler(RedAreaPresenter handler);
}
