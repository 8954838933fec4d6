/*
 * Declares the views of a company screen layout and a FactoryPresenter slot for a concrete binding
 * to fill. The views are an image, a text view, four linear layouts named by colour, and the
 * binding of an included base layout; the subclass stores the presenter through setViewModel.
 */
package com.wang.taking.databinding;

import app.income.FactoryPresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCompanyBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ActivityBaseBinding baseBinding;

  public final LinearLayout layoutRed;

  public final LinearLayout layoutPurple;

  public final LinearLayout layoutBlue;

  public final LinearLayout layoutYellow;

  public final TextView textView;

  /**
   * Stays null until a subclass assigns it.
   */
  protected FactoryPresenter mViewModel;

  /**
   * The subclass passes these views in already found and cast; this constructor only stores them.
   */
  protected ActivityMyCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ActivityBaseBinding baseBinding, LinearLayout layoutRed,
      LinearLayout layoutPurple, LinearLayout layoutBlue, LinearLayout layoutYellow,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.baseBinding = baseBinding;
    this.layoutRed = layoutRed;
    this.layoutPurple = layoutPurple;
    this.layoutBlue = layoutBlue;
    this.layoutYellow = layoutYellow;
    this.textView = textView;
  }

  public abstract void setViewModel(FactoryPresenter viewModel);
}
