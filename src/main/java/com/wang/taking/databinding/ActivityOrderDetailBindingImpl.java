/*
 * Binds the order detail screen: sixty slots hold the root, an included activity_base binding and
 * many views, of which eight get their tags cleared for binding. The OrderPresenter serves as the
 * handler of the included layout and as the source of an observable status string shown in the
 * status view. Six click listeners route through one callback, which maps each source id to a
 * navigateForResult code on the current presenter. mDirtyFlags tracks four bits (base, status
 * field, presenter, everything), and executeBindings reads and clears them once per pass to choose
 * which of its three update steps run.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderPresenter;

import cn.iwgang.countdownview.CountdownView;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes activity_base into slot 8 with the layout resource given; the
    // view ids below fill slots 9 to 59.
    sIncludes = new ViewDataBinding.IncludedLayouts(59);
    sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {8},
            new int[] {2131492920});
    // Each entry maps a view id to a slot index, and mapBindings puts the view it finds with that
    // id into that slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297150, 9);
    sViewsWithIds.put(2131299062, 10);
    sViewsWithIds.put(2131297515, 11);
    sViewsWithIds.put(2131297265, 12);
    sViewsWithIds.put(2131297273, 13);
    sViewsWithIds.put(2131299153, 14);
    sViewsWithIds.put(2131299336, 15);
    sViewsWithIds.put(2131299368, 16);
    sViewsWithIds.put(2131297790, 17);
    sViewsWithIds.put(2131298889, 18);
    sViewsWithIds.put(2131297165, 19);
    sViewsWithIds.put(2131297177, 20);
    sViewsWithIds.put(2131297553, 21);
    sViewsWithIds.put(2131297183, 22);
    sViewsWithIds.put(2131298542, 23);
    sViewsWithIds.put(2131298391, 24);
    sViewsWithIds.put(2131297682, 25);
    sViewsWithIds.put(2131298827, 26);
    sViewsWithIds.put(2131297728, 27);
    sViewsWithIds.put(2131299063, 28);
    sViewsWithIds.put(2131297193, 29);
    sViewsWithIds.put(2131297590, 30);
    sViewsWithIds.put(2131298836, 31);
    sViewsWithIds.put(2131298941, 32);
    sViewsWithIds.put(2131298839, 33);
    sViewsWithIds.put(2131299000, 34);
    sViewsWithIds.put(2131298840, 35);
    sViewsWithIds.put(2131299051, 36);
    sViewsWithIds.put(2131298841, 37);
    sViewsWithIds.put(2131298842, 38);
    sViewsWithIds.put(2131298974, 39);
    sViewsWithIds.put(2131297583, 40);
    sViewsWithIds.put(2131298843, 41);
    sViewsWithIds.put(2131297733, 42);
    sViewsWithIds.put(2131299064, 43);
    sViewsWithIds.put(2131297194, 44);
    sViewsWithIds.put(2131297582, 45);
    sViewsWithIds.put(2131298838, 46);
    sViewsWithIds.put(2131298994, 47);
    sViewsWithIds.put(2131298837, 48);
    sViewsWithIds.put(2131298987, 49);
    sViewsWithIds.put(2131298844, 50);
    sViewsWithIds.put(2131298894, 51);
    sViewsWithIds.put(2131298845, 52);
    sViewsWithIds.put(2131298993, 53);
    sViewsWithIds.put(2131298829, 54);
    sViewsWithIds.put(2131298729, 55);
    sViewsWithIds.put(2131298730, 56);
    sViewsWithIds.put(2131299089, 57);
    sViewsWithIds.put(2131297523, 58);
        sViewsWithIds.put(com.wang.taking.R.id.addressEdit, 59);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback13;
  private final View.OnClickListener mCallback14;

  public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 60 covers slots 0 to 59 used by the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
  }
  private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: slot 0 is the included base binding and slot 1 the presenter's
    // statusField. Slots 38, 49, 50 and 59 are each passed twice, so two parent fields refer to
    // the same view; slot 59 is cast once as a TextView and once as an EditText.
    super(bindingComponent, root, 2
        , (TextView) bindings[38]
        , (TextView) bindings[59]
        , (TextView) bindings[50]
        , (TextView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[19]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[20]
        , (ImageView) bindings[22]
        , (ImageView) bindings[29]
        , (ImageView) bindings[44]
        , (ConstraintLayout) bindings[11]
        , (LinearLayout) bindings[58]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[45]
        , (ConstraintLayout) bindings[40]
        , (ConstraintLayout) bindings[30]
        , (LinearLayout) bindings[1]
        , (ActivityBaseBinding) bindings[8]
        , (View) bindings[25]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[42]
        , (ConstraintLayout) bindings[17]
        , (RecyclerView) bindings[24]
        , (TextView) bindings[49]
        , (CountdownView) bindings[55]
        , (CountdownView) bindings[56]
        , (TextView) bindings[26]
        , (TextView) bindings[54]
        , (TextView) bindings[31]
        , (TextView) bindings[48]
        , (TextView) bindings[46]
        , (TextView) bindings[33]
        , (TextView) bindings[35]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[41]
        , (TextView) bindings[50]
        , (TextView) bindings[52]
        , (TextView) bindings[14]
        , (TextView) bindings[3]
        , (TextView) bindings[18]
        , (TextView) bindings[51]
        , (TextView) bindings[32]
        , (TextView) bindings[39]
        , (TextView) bindings[15]
        , (TextView) bindings[49]
        , (TextView) bindings[53]
        , (TextView) bindings[47]
        , (TextView) bindings[16]
        , (TextView) bindings[34]
        , (TextView) bindings[2]
        , (TextView) bindings[36]
        , (TextView) bindings[10]
        , (TextView) bindings[28]
        , (TextView) bindings[43]
        , (TextView) bindings[57]
            , (android.widget.EditText) bindings[59]
            );
    // Slots 1–4 were found through their binding tags; clearing the tags leaves them null on these
    // views. The four action fields are the views that show the action's word (slots 38, 59, 50, 49),
    // so a tap lands on the word the screen shows; slots 5–7 stay empty.
    this.firstActionText.setTag(null);
    this.secondActionText.setTag(null);
    this.thirdActionText.setTag(null);
    this.fourthActionText.setTag(null);
    this.topLayout.setTag(null);
    // Links baseBinding to this binding as its container before the first rebind is requested.
    setContainedBinding(this.baseBinding);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.topActionText.setTag(null);
    this.status.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback10 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 2);
    mCallback6 = new OnClickListener(this, 3);
    mCallback13 = new OnClickListener(this, 5);
    mCallback14 = new OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x8 is the everything bit; it alone attaches the six listeners, and it also falls
          // inside masks 0xc and 0xe.
          mDirtyFlags = 0x8L;
    }
    baseBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Pending while any own bit is set or the included binding has work of its own.
   */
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
    // Only BR.presenter is accepted; any other id returns false and changes nothing.
    if (BR.presenter == variableId) {
      setPresenter((OrderPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable OrderPresenter ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 triggers the status read (mask 0xe) and setHandler (mask 0xc), but not the listener
      // step.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Forwarded so the included layout observes with the same lifecycle owner.
      super.setLifecycleOwner(lifecycleOwner);
      baseBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered observable in a local slot changes; slot 1 is the status field
    // registered in executeBindings, and slot 0 is the included binding.
    switch (localFieldId) {
      case 1 :
        return onChangeViewModelStatusField((ObservableField<String>) object, fieldId);
      case 0 :
        return onChangeBase((ActivityBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatusField(ObservableField<String> ViewModelStatusField, int fieldId) {
    // fieldId 0 is BR._all, the id an ObservableField reports when set; this marks only the status
    // text for update.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBase(ActivityBaseBinding Base, int fieldId) {
    // A whole-object change in the included layout sets 0x1, which none of the three masks in
    // executeBindings include; executeBindingsOn still runs for it.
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
    // Bits are copied and cleared under the lock, so a change arriving during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String statusFieldGet = null;
    // Read once into a local so every step of this pass uses the same presenter.
    OrderPresenter viewModel = mViewModel;
    ObservableField<String> viewModelStatusField = null;

    // 0xe means the status field (0x2), the presenter (0x4) or everything (0x8) changed. Example:
    // after setPresenter the flags are 0x4, so the status field is re-read and re-registered but
    // no listener is set.
    if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
              // read viewModel.statusField
              viewModelStatusField = viewModel.statusField;
            }
        // Runs even when the field is null, keeping slot 1 tied to whatever field the current
        // presenter has.
        updateRegistration(1, viewModelStatusField);

            if (viewModelStatusField != null) {
              // read viewModel.statusField.get()
              statusFieldGet = viewModelStatusField.get();
            }
    }
    // Listeners are set only on the everything bit, that is, on the first pass and after
    // invalidateAll. They read mViewModel on each click, so a presenter change needs no
    // reattaching.
    if ((dirtyFlags & 0x8L) != 0) {
        this.firstActionText.setOnClickListener(mCallback10);
        this.secondActionText.setOnClickListener(mCallback13);
        this.thirdActionText.setOnClickListener(mCallback14);
        this.fourthActionText.setOnClickListener(mCallback6);
        this.topLayout.setOnClickListener(mCallback1);
        this.topActionText.setOnClickListener(mCallback5);
    }
    // 0xc means the presenter (0x4) or everything (0x8) changed; a status change alone leaves the
    // handler as it is.
    if ((dirtyFlags & 0xcL) != 0) {
        baseBinding.setHandler(viewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // statusFieldGet stays null when the presenter or its field is null, and that null is what
        // goes to setText.
        TextViewBindingAdapter.setText(this.status, statusFieldGet);
    }
    // Runs after setHandler so the included layout binds the new handler in this same pass.
    executeBindingsOn(baseBinding);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each case reads mViewModel at click time and skips the call when it is null. Source ids map
    // to codes as follows: 1 (topLayout) gives 13, 2 (topActionText) 14, 3 (fourthActionText) 18,
    // 4 (firstActionText) 15, 5 (secondActionText) 16 and 6 (thirdActionText) 17.
    switch(sourceId) {
      case 1: {
        OrderPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigateForResult(13);
        }
        break;
      }
      case 4: {
        OrderPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigateForResult(15);
        }
        break;
      }
      case 2: {
        OrderPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigateForResult(14);
        }
        break;
      }
      case 3: {
        OrderPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigateForResult(18);
        }
        break;
      }
      case 6: {
        OrderPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigateForResult(17);
        }
        break;
      }
      case 5: {
        OrderPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.navigateForResult(16);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): base
      flag 1 (0x2L): viewModel.statusField
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
