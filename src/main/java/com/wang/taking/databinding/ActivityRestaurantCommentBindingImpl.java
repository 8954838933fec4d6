/*
 * Wires the comment layout into the abstract comment binding. The public constructor maps sixteen
 * ID-tagged views plus the root into seventeen slots and passes them to the superclass in its
 * parameter order. It then clears the root's tag, tags the root with the binding, and marks the
 * binding dirty. With no variables and no observed fields, executeBindings only resets mDirtyFlags
 * under the instance lock.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.view.ratingbar.AndRatingBar;

public class ActivityRestaurantCommentBindingImpl extends ActivityRestaurantCommentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are listed.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here follow the list order, not the superclass parameter order used below.
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.img_card, 4);
    sViewsWithIds.put(R.id.tv_status_desc, 5);
    sViewsWithIds.put(R.id.layout_comment, 6);
    sViewsWithIds.put(R.id.rating_bar_service, 7);
    sViewsWithIds.put(R.id.rating_bar_dish, 8);
    sViewsWithIds.put(R.id.rating_bar_hygiene, 9);
    sViewsWithIds.put(R.id.tv_confirm, 10);
    sViewsWithIds.put(R.id.layout_location, 11);
    sViewsWithIds.put(R.id.tv_name, 12);
    sViewsWithIds.put(R.id.tv_address, 13);
    sViewsWithIds.put(R.id.img_call, 14);
    sViewsWithIds.put(R.id.recycle_view, 15);
    sViewsWithIds.put(R.id.recycle_view_2, 16);
  }

  @NonNull

  private final RelativeLayout mboundView0;

  public ActivityRestaurantCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root plus sixteen IDs. This count must grow with any new view ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityRestaurantCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Each cast picks the slot matching the superclass parameter. For example, imgBack takes
      // slot 2, imgCall slot 14 and layoutTitle slot 1, so the indexes run out of order.
      super(bindingComponent, root, 0
          , (AppCompatImageView) bindings[2]
          , (ImageView) bindings[14]
          , (ImageView) bindings[4]
          , (LinearLayoutCompat) bindings[6]
          , (LinearLayoutCompat) bindings[11]
          , (LinearLayoutCompat) bindings[1]
          , (AndRatingBar) bindings[8]
          , (AndRatingBar) bindings[9]
          , (AndRatingBar) bindings[7]
          , (RecyclerView) bindings[15]
          , (RecyclerView) bindings[16]
          , (TextView) bindings[13]
          , (TextView) bindings[10]
          , (TextView) bindings[12]
          , (TextView) bindings[3]
          , (TextView) bindings[5]
          );
    // The root is a RelativeLayout; any other root type fails this cast.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables, bit 0 (value 1) alone marks the binding dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value is pending until executeBindings zeroes it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for every id and stores nothing, since this binding keeps no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written. The pass only makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
