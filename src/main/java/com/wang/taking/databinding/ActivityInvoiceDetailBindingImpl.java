/*
 * Concrete binding for the invoice detail layout. mapBindings fills ten slots: the root
 * LinearLayout in slot 0 and nine id-matched views in slots 1 to 9, which the constructor casts
 * into fields. With nothing to bind, a pass only clears the dirty flag.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indexes, not ids: R.id.tv_send maps to 9, so bindings[9] becomes
    // tvSend.
    sViewsWithIds.put(R.id.cb_status, 1);
    sViewsWithIds.put(R.id.ll_status, 2);
    sViewsWithIds.put(R.id.tv_add_time, 3);
    sViewsWithIds.put(R.id.tv_download, 4);
    sViewsWithIds.put(R.id.tv_invoice_number, 5);
    sViewsWithIds.put(R.id.tv_invoice_title, 6);
    sViewsWithIds.put(R.id.tv_money, 7);
    sViewsWithIds.put(R.id.tv_open_time, 8);
    sViewsWithIds.put(R.id.tv_send, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityInvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten is the root slot plus the nine ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    // Slot 0 is the root; it is kept as mboundView0, and its plain tag is cleared before
    // setRootTag.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a pass as pending under the binding's own lock; requestRebind then asks
      // ViewDataBinding to schedule it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so resetting the flag completes the pass.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by invalidateAll before construction ends, so afterwards it is only 0x1 or 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
