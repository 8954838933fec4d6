/*
 * Concrete binding for the notify screen. The static tables tell mapBindings which of seven slots
 * hold the root, the included activity_base binding and five id-mapped views, and the constructor
 * casts those slots into the parent's fields and marks everything dirty. Setting the presenter, or
 * a change reported by the included binding, sets bits in mDirtyFlags. executeBindings consumes
 * those bits: it hands the presenter to the included layout as its handler, then runs that
 * layout's own bindings.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import notify.NotifyPresenter;

public class ActivityNotifyBindingImpl extends ActivityNotifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root ConstraintLayout, slot 1 the included layout, and slots 2 to 6 the views
    // found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {2131492920});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298827, 2);
    sViewsWithIds.put(2131299060, 3);
    sViewsWithIds.put(2131297682, 4);
    sViewsWithIds.put(2131298836, 5);
    sViewsWithIds.put(2131299061, 6);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: slot 0 is the included binding, watched through onFieldChange. The
    // slots reach the parent out of order, so titleView is slot 4 and textSecondary is slot 5.
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (ActivityBaseBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.baseBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces any pending bits with 0x4, the everything bit; executeBindings treats it like
          // a presenter change through mask 0x6.
          mDirtyFlags = 0x4L;
    }
    baseBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    if (baseBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((NotifyPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotifyPresenter ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      baseBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBase((ActivityBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBase(ActivityBaseBinding Base, int fieldId) {
    // fieldId 0 is BR._all, a whole-object change; other property ids of the included binding are
    // not tracked.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotifyPresenter viewModel = this.viewModel;
    // 0x6 means the presenter changed (0x2) or everything is dirty (0x4). A base change alone
    // (0x1) skips setHandler and only reruns the included layout.
    if ((dirtyFlags & 0x6L) != 0) {
      baseBinding.setHandler(viewModel);
    }
    executeBindingsOn(baseBinding);
  }
}
