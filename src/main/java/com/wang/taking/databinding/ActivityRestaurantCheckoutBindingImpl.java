/*
 * Wires the checkout layout into the abstract checkout binding. The public constructor maps nine
 * ID-tagged views plus the root into a ten-slot array and hands them to the superclass in its own
 * parameter order, which differs from slot order. It then clears the root's tag, tags the root
 * with the binding, and marks the binding dirty. The CheckoutViewModel can be set by id or
 * directly, but executeBindings only resets mDirtyFlags under the instance lock.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.ui.enterprise.viewmodel.CheckoutViewModel;

public class ActivityRestaurantCheckoutBindingImpl extends ActivityRestaurantCheckoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so none are passed to mapBindings.
    sIncludes = null;
    // Slot numbers are array indexes into the bindings array, with slot 0 held by the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_remark, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.ll_order, 3);
    sViewsWithIds.put(R.id.recycler_view_order, 4);
    sViewsWithIds.put(R.id.tv_total_price, 5);
    sViewsWithIds.put(R.id.tv_back, 6);
    sViewsWithIds.put(R.id.tv_check_out, 7);
    sViewsWithIds.put(R.id.layout_check_out, 8);
    sViewsWithIds.put(R.id.tv_total_num, 9);
  }

  @NonNull

  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityRestaurantCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine IDs above. Adding a view ID means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityRestaurantCheckoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The argument order follows the superclass parameters, not the slots. For example,
      // layoutCheckOut comes from slot 8 and tvTotalPrice from slot 5. Moving an ID to another
      // slot requires changing its index here too.
      super(bindingComponent, root, 0
          , (EditText) bindings[1]
          , (RelativeLayout) bindings[8]
          , (LinearLayout) bindings[3]
          , (RecyclerView) bindings[2]
          , (RecyclerView) bindings[4]
          , (TextView) bindings[6]
          , (TextView) bindings[7]
          , (TextView) bindings[9]
          , (TextView) bindings[5]
          );
    // The root is a LinearLayoutCompat here; any other root type fails this cast.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all flags with value 2, that is bit 1 only.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Left true only for id 3; every other id returns false.
    boolean variableSet = true;
    // variable id 3 is the view model
    if (3 == variableId) {
      // Null clears the model. A non-null object of another type throws ClassCastException.
      setViewModel((CheckoutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass neither reads the model nor writes any view. hasPendingBindings then returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
