/*
 * Connects a layout with two sets of five clickable ConstraintLayout items to a MainPresenter. The
 * constructor maps 38 view slots and gives each item a string tag. setPresenter and invalidateAll
 * set dirty bits and request a rebind, and executeBindings then attaches one cached listener to
 * all ten items, or removes it when there is no presenter. With no observable fields, only a
 * presenter change or a full invalidation causes a pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.BR;
import com.wang.taking.R;
import presenter.MainPresenter;

/**
 * Binds the main layout to a MainPresenter. The ten navigation items (default and themed) share one listener that calls presenter.onClick; their tags "01" to "05" tell the tabs apart.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, in slots 11 to 37. Slots 0 to 10 hold the
        // root and the ten tagged items, 38 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.defaultNavLine, 12);
        sViewsWithIds.put(R.id.defaultNavLayout, 13);
        sViewsWithIds.put(R.id.ivHome, 14);
        sViewsWithIds.put(R.id.tvHome, 15);
        sViewsWithIds.put(R.id.ivCollege, 16);
        sViewsWithIds.put(R.id.tvCollege, 17);
        sViewsWithIds.put(R.id.ivMessage, 18);
        sViewsWithIds.put(R.id.tvMessage, 19);
        sViewsWithIds.put(R.id.tvMessageCount, 20);
        sViewsWithIds.put(R.id.ivCart, 21);
        sViewsWithIds.put(R.id.tvCart, 22);
        sViewsWithIds.put(R.id.ivMine, 23);
        sViewsWithIds.put(R.id.tvMine, 24);
        sViewsWithIds.put(R.id.themeNavLayout, 25);
        sViewsWithIds.put(R.id.ivThemeHome, 26);
        sViewsWithIds.put(R.id.tvThemeHome, 27);
        sViewsWithIds.put(R.id.ivThemeCollege, 28);
        sViewsWithIds.put(R.id.tvThemeCollege, 29);
        sViewsWithIds.put(R.id.ivThemeMessage, 30);
        sViewsWithIds.put(R.id.tvThemeMessage, 31);
        sViewsWithIds.put(R.id.tvThemeMessageCount, 32);
        sViewsWithIds.put(R.id.ivThemeCart, 33);
        sViewsWithIds.put(R.id.tvThemeCart, 34);
        sViewsWithIds.put(R.id.tvThemeCartCount, 35);
        sViewsWithIds.put(R.id.ivThemeMine, 36);
        sViewsWithIds.put(R.id.tvThemeMine, 37);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 1 to 5 and 6 to 10 hold the two item sets. Each item gets its tag in the constructor
     * and the shared listener in executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final ConstraintLayout mboundView8;
    @NonNull
    private final ConstraintLayout mboundView9;
    @NonNull
    private final ConstraintLayout mboundView10;
    // listeners
    private PresenterOnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The remaining arguments hand the id-only slots to the base
        // class's view fields in constructor order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (View) bindings[12]
            , (ImageView) bindings[21]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[23]
            , (ImageView) bindings[33]
            , (ImageView) bindings[28]
            , (ImageView) bindings[26]
            , (ImageView) bindings[30]
            , (ImageView) bindings[36]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[37]
            , (WebView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Unlike the root, the items keep a string tag after mapping. Item 1 and item 6 both get
        // "01", so the presenter sees the same tag from either set.
        this.mboundView1.setTag("01");
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag("02");
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag("03");
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag("04");
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag("05");
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag("01");
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag("02");
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag("03");
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag("04");
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag("05");
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass attaches or clears the listener
        // even before a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. It replaces the all-ones starting value and,
                // together with the presenter bit 0x1, forms the 0x3 mask that executeBindings
                // tests.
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
        // Only the presenter variable is accepted. Another type fails the cast with
        // ClassCastException, and other ids return false.
        if (BR.presenter == variableId) {
            setPresenter((MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MainPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes the next pass point the listener at this presenter, or remove it if
            // the presenter is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setPresenter that arrives during
            // this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainPresenter presenter = mPresenter;
        // The listener object is cached in a field and reused across passes. setValue only
        // repoints it at the current presenter.
        PresenterOnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null presenter the local stays null, and every item below receives a
                    // null listener, which removes any earlier click handling.
                    if (presenter != null) {
                        // read presenter::onClick
                        presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new PresenterOnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView2.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView3.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView4.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView5.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView6.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView7.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView8.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView9.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView10.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PresenterOnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to. It is replaced on each pass that has a
         * non-null presenter.
         */
        private MainPresenter value;
        public PresenterOnClickListenerImpl setValue(MainPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so a caller that attaches the result sets no
            // listener. Otherwise it returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed unchanged, so the presenter can read the "01" to "05" tag
            // set in the constructor.
            this.value.onClick(arg0);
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
