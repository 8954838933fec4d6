/*
 * Binds the boutique screen so that tapping imageRight calls goBack on the BoutiquePresenter. The
 * constructor maps four slots, clears the tags, creates the only listener and calls invalidateAll.
 * The resulting executeBindings pass sees bit 0x2 and attaches the listener.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.scanpay.BoutiquePresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityBoutiqueBindingImpl extends ActivityBoutiqueBinding
    implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ids of views without binding expressions
    sViewsWithIds = new SparseIntArray();
    // imageLeft (slot 2) and recyclerView (slot 3) are found by id and have no binding expression;
    // imageLeft gets no listener.
    sViewsWithIds.put(2131296496, 2);
    sViewsWithIds.put(2131298288, 3);
  }

  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public ActivityBoutiqueBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityBoutiqueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes imageRight, and slot 0, the root, becomes rootLayout.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.imageRight.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Keeps only bit 0x2, the bit that attaches the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((BoutiquePresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(BoutiquePresenter Handler) {
    // Bit 0x1 has no branch in executeBindings. The click reads the presenter directly, so
    // swapping it needs no view rebinding.
    this.handler = Handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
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
    // The listener is attached only after construction or invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageRight.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  // callback impls

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // handler
    BoutiquePresenter handler = this.handler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;


    // Copies the field once and skips the call when no presenter is set; with a single listener
    // the source id is not checked.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


      handler.goBack();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
  flag mapping end*/
}
