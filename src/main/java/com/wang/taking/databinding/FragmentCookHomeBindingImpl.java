/*
 * Holds the views of the fragment_cook_home layout. A static table maps ten view ids to slots 1 to
 * 10 of the array that ViewDataBinding.mapBindings fills while walking the inflated hierarchy, and
 * the root LinearLayout goes in slot 0. The public constructor builds that array and hands it to
 * the private one. The private constructor passes the typed views up to FragmentCookHomeBinding,
 * clears the root's tag and marks the binding dirty. No variable is bound, so executeBindings only
 * resets the dirty flags.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.R;

public class FragmentCookHomeBindingImpl extends FragmentCookHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The number given with each id is its slot in the bindings array. The private constructor
    // reads slots 1 to 10 in this same order, so an entry added or renumbered here must be matched
    // there and in the array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_bottom, 1);
    sViewsWithIds.put(R.id.layout_middle, 2);
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.pager, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.tv_count, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.tv_status, 9);
    sViewsWithIds.put(R.id.tv_total, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCookHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array length: slot 0 for the root plus ten id-mapped views, which is one more than
    // the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentCookHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root once mapBindings has used it; setRootTag then stores this
    // binding on root so DataBindingUtil can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Java runs the mDirtyFlags initializer after super returns, so the flags are all ones here.
    // invalidateAll narrows them to 0x1, and the rebind it requests ends in executeBindings, which
    // sets them to 0.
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
      // True from construction or invalidateAll until executeBindings clears the flags; it reads
      // under the same lock those methods write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any id as set but stores nothing, since executeBindings reads no variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, and false asks for no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Bit 0 is the only bit any method sets, and executeBindings clears every bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
