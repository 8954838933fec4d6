/*
 * Abstract holder for the get-task screen's views and the FactoryPresenter bound to them. The
 * constructor stores each view once in a final field. A subclass supplies setPresenter and reads
 * mPresenter when the views are clicked.
 */
package com.wang.taking.databinding;

import app.income.FactoryPresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.view.MaxHeightScrollView;

public abstract class ActivityGetTaskBinding extends ViewDataBinding {
  public final TextView submitText;

  public final ImageView closeButton;

  public final ImageView agreeIcon;

  public final ConstraintLayout contentLayout;

  public final MaxHeightScrollView scrollView;

  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Null until setPresenter runs. In ActivityGetTaskBindingImpl a null value turns every click
   * into a no-op rather than an error.
   */
  protected FactoryPresenter mPresenter;

  protected ActivityGetTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitText, ImageView closeButton, ImageView agreeIcon,
      ConstraintLayout contentLayout, MaxHeightScrollView scrollView, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
    this.closeButton = closeButton;
    this.agreeIcon = agreeIcon;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * ActivityGetTaskBindingImpl stores the value in mPresenter, sets dirty bit 1, notifies
   * BR.presenter observers and requests a rebind.
   */
  public abstract void setPresenter(FactoryPresenter presenter);
}
