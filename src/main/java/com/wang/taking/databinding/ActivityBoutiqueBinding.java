/*
 * Abstract binding for the boutique screen. It keeps final references to two images, the root
 * layout and a list, all assigned once in the constructor, plus the BoutiquePresenter that the
 * subclass sets through setHandler.
 */
package com.wang.taking.databinding;

import app.scanpay.BoutiquePresenter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBoutiqueBinding extends ViewDataBinding {
  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  /**
   * Null until setHandler runs; the subclass ignores clicks while it is null.
   */
  protected BoutiquePresenter handler;

  protected ActivityBoutiqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, ConstraintLayout rootLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setHandler(BoutiquePresenter handler);
}
