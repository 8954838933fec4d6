/*
 * Binds the service-center screen and routes thirteen click targets to the presenter. The static
 * table maps 28 view ids to slots 1 to 28. mapBindings fills a 42-slot array whose slots 29 to 41
 * are the tagged views without ids, which this class keeps privately. The constructor builds
 * thirteen OnClickListener wrappers, each holding this binding and a source id from 10 to 22. The
 * first executeBindings, scheduled by invalidateAll, attaches them. A click reaches
 * _internalCallbackOnClick with that source id and is forwarded to whatever presenter is stored at
 * that moment. mDirtyFlags, read and written under synchronized(this), is the state the methods
 * share.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.income.ServiceCenterPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for slots 1 to 28. Slot numbers must match the casts in the private
        // constructor, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.layoutAgreement, 2);
        sViewsWithIds.put(R.id.layoutRanking, 3);
        sViewsWithIds.put(R.id.layoutReference, 4);
        sViewsWithIds.put(R.id.layoutShares, 5);
        sViewsWithIds.put(R.id.layoutShopShares, 6);
        sViewsWithIds.put(R.id.layoutSubsidy, 7);
        sViewsWithIds.put(R.id.layoutYifen, 8);
        sViewsWithIds.put(R.id.progressTarget, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
        sViewsWithIds.put(R.id.tvHistoryMoney, 11);
        sViewsWithIds.put(R.id.tvHistorySubsidyMoney, 12);
        sViewsWithIds.put(R.id.tvHistoryYifen, 13);
        sViewsWithIds.put(R.id.tvInviteCode, 14);
        sViewsWithIds.put(R.id.tvMonthMoney, 15);
        sViewsWithIds.put(R.id.tvMonthSubsidyMoney, 16);
        sViewsWithIds.put(R.id.tvMonthYifen, 17);
        sViewsWithIds.put(R.id.tvNickname, 18);
        sViewsWithIds.put(R.id.tvServiceName, 19);
        sViewsWithIds.put(R.id.tvServiceSn, 20);
        sViewsWithIds.put(R.id.tvShares, 21);
        sViewsWithIds.put(R.id.tvSharesBt, 22);
        sViewsWithIds.put(R.id.tvSharesNumber, 23);
        sViewsWithIds.put(R.id.tvStartTime, 24);
        sViewsWithIds.put(R.id.tvTargetCompleteMoney, 25);
        sViewsWithIds.put(R.id.tvTargetMoney, 26);
        sViewsWithIds.put(R.id.tvTargetPercent, 27);
        sViewsWithIds.put(R.id.tvUsableMoney, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // The tagged views binding_29 to binding_41 call presenter.navigateService(10) to (22).
    @NonNull
    private final View mboundView29;
    @NonNull
    private final View mboundView30;
    @NonNull
    private final View mboundView31;
    @NonNull
    private final View mboundView32;
    @NonNull
    private final View mboundView33;
    @NonNull
    private final View mboundView34;
    @NonNull
    private final View mboundView35;
    @NonNull
    private final View mboundView36;
    @NonNull
    private final View mboundView37;
    @NonNull
    private final View mboundView38;
    @NonNull
    private final View mboundView39;
    @NonNull
    private final View mboundView40;
    @NonNull
    private final View mboundView41;
    /**
     * Each callback is built once in the constructor and reused across rebinds. Re-attaching on a
     * later full rebind installs the same object, not a new listener.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    public ActivityServiceCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: 1 root, 28 id slots and 13 tagged slots (29 to 41).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has to act.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find this untagged-by-id view.
        this.mboundView29 = (View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (View) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (View) bindings[41];
        this.mboundView41.setTag(null);
        // The second argument is the source id handed to navigateService unchanged. Changing a
        // number changes what the presenter receives for that view.
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback13 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 14);
        mCallback15 = new OnClickListener(this, 15);
        mCallback16 = new OnClickListener(this, 16);
        mCallback17 = new OnClickListener(this, 17);
        mCallback18 = new OnClickListener(this, 18);
        mCallback19 = new OnClickListener(this, 19);
        mCallback20 = new OnClickListener(this, 20);
        mCallback21 = new OnClickListener(this, 21);
        mCallback22 = new OnClickListener(this, 22);
        // Attaches this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // Sets flag 0x2, so the first pass attaches all thirteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit executeBindings tests. Setting it makes the next pass
                // attach all thirteen listeners again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until the first invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false. A value of another type
        // throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((ServiceCenterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ServiceCenterPresenter Presenter) {
        // Sets no flag and requests no rebind, because the listeners read mPresenter when a view
        // is clicked, not when bindings run.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so an invalidation during the
            // pass sets bits for the next one.
            mDirtyFlags = 0;
        }
        ServiceCenterPresenter presenter = mPresenter;
        // Listeners are attached only on a full rebind. For example, construction sets 0x2, the
        // first pass attaches them and clears the flags to 0, and later passes started without
        // invalidateAll skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView29.setOnClickListener(mCallback10);
            this.mboundView30.setOnClickListener(mCallback11);
            this.mboundView31.setOnClickListener(mCallback12);
            this.mboundView32.setOnClickListener(mCallback13);
            this.mboundView33.setOnClickListener(mCallback14);
            this.mboundView34.setOnClickListener(mCallback15);
            this.mboundView35.setOnClickListener(mCallback16);
            this.mboundView36.setOnClickListener(mCallback17);
            this.mboundView37.setOnClickListener(mCallback18);
            this.mboundView38.setOnClickListener(mCallback19);
            this.mboundView39.setOnClickListener(mCallback20);
            this.mboundView40.setOnClickListener(mCallback21);
            this.mboundView41.setOnClickListener(mCallback22);
        }
    }

    /**
     * sourceId is the value given to the wrapper in the constructor (10 to 22); the clicked view
     * argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field once into a local makes the null check and the call use the same
        // reference, even if setPresenter runs in between.
        ServiceCenterPresenter presenter = mPresenter;
        // With no presenter set, a click does nothing and throws nothing.
        if (presenter != null) {
            presenter.navigateService(sourceId);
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
