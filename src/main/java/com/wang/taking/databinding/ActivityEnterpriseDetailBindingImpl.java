/*
 * Looks up the ten views of the enterprise detail layout once, casts them by slot and passes them
 * to the abstract binding, keeping the root LinearLayout in a private field. No variables or
 * expressions exist here, so the only state is a dirty-flag word guarded by the instance lock that
 * invalidateAll sets and executeBindings clears.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

public class ActivityEnterpriseDetailBindingImpl extends ActivityEnterpriseDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 10 follow the constructor's argument order, e.g. R.id.tv_ent_time goes to slot 7
    // and is cast to TextView as tvEntTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_money, 1);
    sViewsWithIds.put(R.id.layout_add, 2);
    sViewsWithIds.put(R.id.layout_edit, 3);
    sViewsWithIds.put(R.id.tv_add, 4);
    sViewsWithIds.put(R.id.tv_contact, 5);
    sViewsWithIds.put(R.id.tv_delete, 6);
    sViewsWithIds.put(R.id.tv_ent_time, 7);
    sViewsWithIds.put(R.id.tv_money_enterprise, 8);
    sViewsWithIds.put(R.id.tv_name, 9);
    sViewsWithIds.put(R.id.tv_phone, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityEnterpriseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the ten ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityEnterpriseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id and stores nothing; the layout has no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the lock; with no expressions there is no view to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
