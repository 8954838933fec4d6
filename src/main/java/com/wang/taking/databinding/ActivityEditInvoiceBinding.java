/*
 * Holds typed references to five views of one layout: two TextViews and three EditText fields. The
 * protected constructor passes the first three arguments to ViewDataBinding and stores each view
 * in its final field.
 */
package com.wang.taking.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of its layout that the screen reads.
 */
public abstract class ActivityEditInvoiceBinding extends ViewDataBinding {
  @NonNull public final TextView deleteButton;
  @NonNull public final EditText emailEdit;
  @NonNull public final EditText enterpriseTitleEdit;
  @NonNull public final EditText noEdit;
  @NonNull public final TextView saveButton;

  protected ActivityEditInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteButton, EditText emailEdit, EditText enterpriseTitleEdit, EditText noEdit, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.emailEdit = emailEdit;
    this.enterpriseTitleEdit = enterpriseTitleEdit;
    this.noEdit = noEdit;
    this.saveButton = saveButton;
  }
}
