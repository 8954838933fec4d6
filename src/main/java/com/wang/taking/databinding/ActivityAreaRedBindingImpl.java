/*
 * Binds the red-area screen. Five clickable views each get an OnClickListener carrying a source
 * id, and _internalCallbackOnClick turns that id into a call on RedAreaPresenter, either goBack or
 * selectSort with a sort key. The constructor maps the view tree into ten slots, clears the
 * binding tags and creates the listeners. It then calls invalidateAll so the first executeBindings
 * pass attaches them. setHandler only swaps the presenter; clicks read it when they happen, so no
 * listener needs to be reattached.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.scanpay.RedAreaPresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityAreaRedBindingImpl extends ActivityAreaRedBinding
    implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ids of views without binding expressions
    sViewsWithIds = new SparseIntArray();
    // These four ids go to slots 6 to 9, which are views found by id rather than by binding tag;
    // slots 0 to 5 carry tags.
    sViewsWithIds.put(2131297492, 6);
    sViewsWithIds.put(2131299375, 7);
    sViewsWithIds.put(2131298644, 8);
    sViewsWithIds.put(2131298288, 9);
  }

  // listeners
  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback3;

  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback4;

  private final android.view.View.OnClickListener mCallback5;

  public ActivityAreaRedBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has ten slots, indices 0 to 9, matching the highest slot used in the static map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAreaRedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root of the tree, becomes headerLayout, and slot 5 becomes container, one of the
    // five clickable views.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (android.widget.LinearLayout) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (androidx.appcompat.widget.AppCompatImageView) bindings[8],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2]);
    // Only the tagged views are cleared; the views from the id map carry no binding tag.
    this.container.setTag(null);
    this.imageBack.setTag(null);
    this.headerLayout.setTag(null);
    this.newView.setTag(null);
    this.salesView.setTag(null);
    this.defaultView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    // Source ids: 1 back, 2 default sort, 3 sales, 4 new, 5 price. executeBindings pairs each id
    // with its view.
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 5);
    // Called last, after every listener field is assigned, because the pass it schedules reads
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets the flags to just 0x2, the bit that attaches the listeners.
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
    // Only BR.handler is accepted; other ids return false and change nothing.
    if (BR.handler == variableId) {
      setHandler((RedAreaPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(RedAreaPresenter Handler) {
    // Bit 0x1 has no matching branch in executeBindings, so the rebind changes no view; the next
    // click picks up the new presenter.
    this.handler = Handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under one lock keeps a flag raised mid-pass for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only when bit 0x2 is set, which happens after construction or invalidateAll but not
    // after setHandler.
    if ((dirtyFlags & 0x2L) != 0) {
      // container (source 5) sorts by price, defaultView (source 2) passes an empty string,
      // salesView (source 3) passes sales, and newView (source 4) passes new.
      this.container.setOnClickListener(mCallback5);
      this.imageBack.setOnClickListener(mCallback1);
      this.newView.setOnClickListener(mCallback4);
      this.salesView.setOnClickListener(mCallback3);
      this.defaultView.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  // callback impls

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch (sourceId) {
      // Each case copies this.handler to a local before the null test, so the test and the call
      // see the same presenter; with no presenter set, the click is ignored.
      case 1: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        RedAreaPresenter handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.goBack();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        RedAreaPresenter handler1 = this.handler;


        handlerJavaLangObjectNull = (handler1) != (null);
        if (handlerJavaLangObjectNull) {


          handler1.selectSort("");
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // handler
        RedAreaPresenter handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.selectSort("sales");
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // handler
        RedAreaPresenter handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.selectSort("new");
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // handler
        RedAreaPresenter handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.selectSort("price");
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
  flag mapping end*/
}
