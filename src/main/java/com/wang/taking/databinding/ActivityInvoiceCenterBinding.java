/*
 * Exposes the single RecyclerView of the invoice center layout to screen code through a final
 * field.
 */
package com.wang.taking.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of its layout that the screen reads.
 */
public abstract class ActivityInvoiceCenterBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found.
   */
  @NonNull public final RecyclerView recyclerView;

  protected ActivityInvoiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
