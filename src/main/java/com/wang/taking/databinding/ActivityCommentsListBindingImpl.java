/*
 * Binds the comments-list screen, which embeds the activity_base title bar as a nested
 * ActivityBaseBinding. This binding forwards its invalidateAll, pending-binding check, lifecycle
 * owner and execution to the nested one. executeBindings passes this screen's CommentPresenter
 * down as the title bar's presenter, so the title bar's back button and observables act on the
 * same object.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.R;

import app.goods.CommentPresenter;

public class ActivityCommentsListBindingImpl extends ActivityCommentsListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in total; the include sits inside the view at slot 0, and its binding goes into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {
            "activity_base"
        }, new int[] {
            1
        }, new int[] {
            R.layout.activity_base
        });
    // ids of views without binding expressions
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297030, 2);
    sViewsWithIds.put(2131297983, 3);
    sViewsWithIds.put(2131298288, 4);
  }

  // views
  private final ActivityBaseBinding mboundView01;

  public ActivityCommentsListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCommentsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.wang.taking.view.FlowLayout) bindings[2],
        (android.widget.TextView) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (android.widget.LinearLayout) bindings[0]);
    // setContainedBinding links the nested binding to this one so it runs as part of this
    // binding's passes.
    this.mboundView01 = (com.wang.taking.databinding.ActivityBaseBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.commentsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the nested binding too means a full refresh also reaches the title bar.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if the nested title bar still has any, even when this binding's own
    // flags are clear.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((CommentPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(CommentPresenter Handler) {
    this.handler = Handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding uses the same lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentPresenter handler = this.handler;
    // 0x3 covers the handler bit and the full-refresh bit. Example: after setHandler the flags are
    // 0x1, 0x1 & 0x3 is non-zero, and the nested binding receives the new presenter and sets its
    // own bit 0x8.
    if ((dirtyFlags & 0x3L) != 0) {
      mboundView01.setHandler(handler);
    }
    // Runs the nested binding's pending bindings in this same pass, after its presenter has been
    // updated.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
  flag mapping end*/
}
