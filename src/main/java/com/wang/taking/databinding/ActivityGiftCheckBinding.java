/*
 * Abstract holder for the gift-check screen's views: a search box, a list, an empty-state text and
 * a confirm button. The constructor stores each one in a final field. ActivityGiftCheckBindingImpl
 * finds the views by id and passes them in.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGiftCheckBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final RecyclerView recyclerView;

  public final EditText searchEditText;

  public final TextView emptyText;

  protected ActivityGiftCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, RecyclerView recyclerView, EditText searchEditText,
      TextView emptyText) {
    // The base ViewDataBinding receives the binding component, root and observable-field count.
    // The views are kept only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.emptyText = emptyText;
  }
}
