/*
 * Abstract binding for the comments-list screen. It keeps final references to a FlowLayout, a
 * title TextView, a list and the containing LinearLayout, all assigned once in the constructor,
 * plus the CommentPresenter set through setHandler.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.view.FlowLayout;

import app.goods.CommentPresenter;

public abstract class ActivityCommentsListBinding extends ViewDataBinding {
  public final FlowLayout flowLayout;

  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final LinearLayout commentsContainer;

  protected CommentPresenter handler;

  /**
   * _localFieldCount is the number of observables the subclass may register; the subclass passes
   * 0.
   */
  protected ActivityCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, TextView titleView, RecyclerView recyclerView,
      LinearLayout commentsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.commentsContainer = commentsContainer;
  }

  public abstract void setHandler(CommentPresenter handler);
}
