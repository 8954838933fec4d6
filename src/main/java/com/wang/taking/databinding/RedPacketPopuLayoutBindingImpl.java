/*
 * Binds the popup's views and sends clicks on three of them to the presenter. mapBindings fills
 * nine slots: the root, five id views for the base fields, and three views at slots 6 to 8 kept in
 * fields of their own. mDirtyFlags uses two bits: 0x1 marks a presenter change and 0x2 a full
 * invalidation. executeBindings attaches the three click listeners only when 0x2 is set. Each
 * click reads mPresenter at that moment, so replacing the presenter needs no listener rebinding.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.scanpay.RedPacketPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;

/**
 * The views with ids are found by id; the close, receive and refund views call the presenter.
 */
public class RedPacketPopuLayoutBindingImpl extends RedPacketPopuLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 1 to 5 have id entries; mapBindings fills slots 6 to 8 without any entry
        // here.
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.moneyText, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 6, 7 and 8 are the click targets that lead to close, receive and the refund dialog.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a source id from 1 to 3, which _internalCallbackOnClick uses to choose
     * the presenter method.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public RedPacketPopuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root, five id views, and three views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RedPacketPopuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The callbacks are created before invalidateAll, so they already exist when the first
        // rebind attaches them.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, the one that makes executeBindings attach the listeners;
                // the presenter bit is not needed because clicks read mPresenter directly.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For the presenter id the value is cast and stored, and a value of another type throws
        // ClassCastException; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((RedPacketPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RedPacketPresenter Presenter) {
        // The field is stored first so later clicks see the new presenter. notifyPropertyChanged
        // informs observers of this binding, and requestRebind schedules executeBindings, which
        // acts only on the 0x2 bit.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; a later setPresenter alone does not
        // reattach them, and they stay in place between rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same presenter; with no
        // presenter the click is ignored.
        RedPacketPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // Source 1 comes from mboundView6, 2 from mboundView7 and 3 from mboundView8; any other id
        // does nothing.
        switch(sourceId) {
            case 1:
                presenter.close();
                break;
            case 2:
                presenter.receive();
                break;
            case 3:
                presenter.showRefundDialog();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
