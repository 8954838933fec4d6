package com.wang.taking.databinding;

import app.income.FactoryPresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.view.MaxHeightScrollView;

/**
 * View references for the get-task screen plus its presenter variable. The view fields are set
 * once at construction and never reassigned.
 */
public abstract class ActivityGetTaskBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView closeButton;

  public final ImageView backButton;

  public final ConstraintLayout contentLayout;

  public final MaxHeightScrollView scrollView;

  public final TextView rewardText;

  public final TextView descriptionText;

  /**
   * Read by the click handlers at click time, so it may still be null. Clicks are then ignored.
   */
  protected FactoryPresenter mPresenter;

  protected ActivityGetTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView closeButton, ImageView backButton,
      ConstraintLayout contentLayout, MaxHeightScrollView scrollView, TextView rewardText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.rewardText = rewardText;
    this.descriptionText = descriptionText;
  }

  public abstract void setPresenter(FactoryPresenter presenter);
}
