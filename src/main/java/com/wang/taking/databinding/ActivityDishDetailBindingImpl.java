/*
 * Binds the dish detail layout by looking up its views once and handing them to the abstract
 * binding. Views are found through a static table from resource id to array slot, then cast and
 * passed up in slot order. A single dirty-flag word, guarded by the instance lock, records whether
 * a rebind is pending: invalidateAll sets it, executeBindings clears it. With no variables or
 * expressions in this layout, nothing else is written.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

public class ActivityDishDetailBindingImpl extends ActivityDishDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings returns; for example R.id.tv_like
    // lands in slot 7, which the constructor casts to TextView as tvLike. Slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.layout1, 3);
    sViewsWithIds.put(R.id.layout2, 4);
    sViewsWithIds.put(R.id.tv1, 5);
    sViewsWithIds.put(R.id.tv2, 6);
    sViewsWithIds.put(R.id.tv_like, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_price, 9);
    sViewsWithIds.put(R.id.tv_share, 10);
    sViewsWithIds.put(R.id.view1, 11);
    sViewsWithIds.put(R.id.view2, 12);
    sViewsWithIds.put(R.id.web_view, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDishDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 14 slots: the root in slot 0 plus the 13 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityDishDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (WebView) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once it has been found, then setRootTag keeps this binding reachable
    // from the root view.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
