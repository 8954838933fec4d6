package com.wang.taking.databinding;

import ixneria.MainTabPresenter;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wang.taking.R;

/**
 * Binds the main tab layout to a MainTabPresenter: five left and five right menu items, count and
 * badge texts, and their visibilities.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions get the bindings slots 15 to 42.
        sViewsWithIds.put(R.id.activity_list_content_layout, 15);
        sViewsWithIds.put(R.id.nav_view, 16);
        sViewsWithIds.put(R.id.main_bg_menu_left_image, 17);
        sViewsWithIds.put(R.id.main_menu_left_iv_0, 18);
        sViewsWithIds.put(R.id.main_menu_left_tv_0, 19);
        sViewsWithIds.put(R.id.main_menu_left_iv_1, 20);
        sViewsWithIds.put(R.id.main_menu_left_tv_1, 21);
        sViewsWithIds.put(R.id.main_menu_left_iv_2, 22);
        sViewsWithIds.put(R.id.main_menu_left_tv_2, 23);
        sViewsWithIds.put(R.id.main_menu_left_iv_3, 24);
        sViewsWithIds.put(R.id.main_menu_left_tv_3, 25);
        sViewsWithIds.put(R.id.main_menu_left_important_text, 26);
        sViewsWithIds.put(R.id.main_menu_left_iv_4, 27);
        sViewsWithIds.put(R.id.main_menu_left_tv_4, 28);
        sViewsWithIds.put(R.id.main_menu_left_bg_5_7_1, 29);
        sViewsWithIds.put(R.id.main_menu_left_iv_5_7_1, 30);
        sViewsWithIds.put(R.id.main_menu_left_tv_5_7_1, 31);
        sViewsWithIds.put(R.id.main_menu_left_iv_5_7_2, 32);
        sViewsWithIds.put(R.id.main_menu_left_tv_5_7_2, 33);
        sViewsWithIds.put(R.id.main_menu_left_iv_5_7_3, 34);
        sViewsWithIds.put(R.id.main_menu_left_tv_5_7_3, 35);
        sViewsWithIds.put(R.id.main_menu_left_iv_5_8_1, 36);
        sViewsWithIds.put(R.id.main_menu_left_tv_5_8_1, 37);
        sViewsWithIds.put(R.id.main_menu_left_iv_5_8_2, 38);
        sViewsWithIds.put(R.id.main_menu_left_tv_5_8_2, 39);
        sViewsWithIds.put(R.id.content_layout, 40);
        sViewsWithIds.put(R.id.main_tab_right_name, 41);
        sViewsWithIds.put(R.id.main_tab_right_close, 42);
    }
    // listeners
    private MainClickListener mClickListenerJavaLangObjectNull;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size for indices 0 to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable fields tracked, localFieldId 0 to 5. The casts and their order must match
        // the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[40]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[27]
            , (ImageView) bindings[38]
            , (ImageView) bindings[32]
            , (ImageView) bindings[30]
            , (ImageView) bindings[34]
            , (ImageView) bindings[36]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[29]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[13]
            , (TextView) bindings[39]
            , (TextView) bindings[33]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[37]
            , (TextView) bindings[42]
            , (View) bindings[16]
            , (WebView) bindings[41]
            );
        this.activityListContentLayout.setTag(null);
        this.leftCountText.setTag(null);
        // Left and right items at the same position get the same tag, "01" to "05", and the same
        // listener. A handler that reads the tag therefore sees the same value whichever side was
        // clicked.
        this.leftMenuItem1.setTag("01");
        this.rightMenuItem1.setTag("01");
        this.leftMenuItem2.setTag("02");
        this.rightMenuItem2.setTag("02");
        this.leftMenuItem3.setTag("03");
        this.rightMenuItem3.setTag("03");
        this.leftMenuItem4.setTag("04");
        this.rightMenuItem4.setTag("04");
        this.leftMenuItem5.setTag("05");
        this.rightMenuItem5.setTag("05");
        this.rightCountText.setTag(null);
        this.leftBadgeText.setTag(null);
        this.rightBadgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is included in every update mask, so setting it alone rebinds
                // everything.
                mDirtyFlags = 0x80L;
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
            if (4 == variableId) {
                setViewModel((MainTabPresenter) variable);
            } else {
                variableSet = false;
            }

        return variableSet;
    }

    /**
     * Sets bit 6 (0x40). Every mask includes it, so all fields and the click listener are rebound
     * for the new view model or for null.
     */
    @Override
    public void setViewModel(@Nullable MainTabPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the updateRegistration slot. Only fieldId 0, the whole-value change, marks
     * the slot dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChangedDirty1((ObservableInt) object, fieldId);
            case 1 :
                return onCountChangedDirty2((ObservableInt) object, fieldId);
            case 2 :
                return onCountChangedDirty4((ObservableInt) object, fieldId);
            case 3 :
                return onCountChangedDirty8((ObservableInt) object, fieldId);
            case 4 :
                return onCountChangedDirty16((ObservableInt) object, fieldId);
            case 5 :
                return onCountChangedDirty32((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCountChangedDirty1(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChangedDirty2(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChangedDirty4(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChangedDirty8(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChangedDirty16(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChangedDirty32(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCountString = null;
        String viewModelBadgeCountString = null;
        ObservableInt viewModelBadgeCount = null;
        ObservableInt viewModelCount = null;
        MainTabPresenter viewModel = mViewModel;
        ObservableInt viewModelRightBadgeVisibility = null;
        ObservableInt viewModelLeftCountVisibility = null;
        int viewModelBadgeCountGet = 0;
        ObservableInt viewModelRightCountVisibility = null;
        int viewModelLeftCountVisibilityGet = 0;
        MainClickListener viewModelOnClickListener = null;
        int viewModelCountGet = 0;
        ObservableInt viewModelLeftBadgeVisibility = null;
        int viewModelLeftBadgeVisibilityGet = 0;
        int viewModelRightCountVisibilityGet = 0;
        int viewModelRightBadgeVisibilityGet = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightBadgeVisibility
                        viewModelRightBadgeVisibility = viewModel.rightBadgeVisibility;
                    }
                    updateRegistration(0, viewModelRightBadgeVisibility);
                if (viewModelRightBadgeVisibility != null) {
                    // read viewModel.rightBadgeVisibility.get()
                    viewModelRightBadgeVisibilityGet = viewModelRightBadgeVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
                    // read ("") + (viewModel.count.get())
                    viewModelCountString = ("") + (viewModelCountGet);
            }
            // The listener depends only on the view model itself, so it is refreshed only on bits
            // 0x40 or 0x80. The same MainClickListener instance is reused. When the view model is
            // null, setValue returns null and the items get no listener.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickListener = (((mClickListenerJavaLangObjectNull == null) ? (mClickListenerJavaLangObjectNull = new MainClickListener()) : mClickListenerJavaLangObjectNull).setValue(viewModel));
                    }


            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badgeCount
                        viewModelBadgeCount = viewModel.badgeCount;
                    }
                    updateRegistration(2, viewModelBadgeCount);
                if (viewModelBadgeCount != null) {
                    // read viewModel.badgeCount.get()
                    viewModelBadgeCountGet = viewModelBadgeCount.get();
                }
                    // read ("") + (viewModel.badgeCount.get())
                    viewModelBadgeCountString = ("") + (viewModelBadgeCountGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftCountVisibility
                        viewModelLeftCountVisibility = viewModel.leftCountVisibility;
                    }
                    updateRegistration(3, viewModelLeftCountVisibility);
                if (viewModelLeftCountVisibility != null) {
                    // read viewModel.leftCountVisibility.get()
                    viewModelLeftCountVisibilityGet = viewModelLeftCountVisibility.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightCountVisibility
                        viewModelRightCountVisibility = viewModel.rightCountVisibility;
                    }
                    updateRegistration(4, viewModelRightCountVisibility);
                if (viewModelRightCountVisibility != null) {
                    // read viewModel.rightCountVisibility.get()
                    viewModelRightCountVisibilityGet = viewModelRightCountVisibility.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftBadgeVisibility
                        viewModelLeftBadgeVisibility = viewModel.leftBadgeVisibility;
                    }
                    updateRegistration(5, viewModelLeftBadgeVisibility);
                if (viewModelLeftBadgeVisibility != null) {
                    // read viewModel.leftBadgeVisibility.get()
                    viewModelLeftBadgeVisibilityGet = viewModelLeftBadgeVisibility.get();
                }
            }
        }
        // All ten items share one listener; the view passed to onClick, and its tag, tell them
        // apart.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.leftMenuItem1.setOnClickListener(viewModelOnClickListener);
            this.rightMenuItem1.setOnClickListener(viewModelOnClickListener);
            this.leftMenuItem2.setOnClickListener(viewModelOnClickListener);
            this.rightMenuItem2.setOnClickListener(viewModelOnClickListener);
            this.leftMenuItem3.setOnClickListener(viewModelOnClickListener);
            this.rightMenuItem3.setOnClickListener(viewModelOnClickListener);
            this.leftMenuItem4.setOnClickListener(viewModelOnClickListener);
            this.rightMenuItem4.setOnClickListener(viewModelOnClickListener);
            this.leftMenuItem5.setOnClickListener(viewModelOnClickListener);
            this.rightMenuItem5.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.rightBadgeText.setVisibility(viewModelRightBadgeVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.leftCountText.setVisibility(viewModelLeftCountVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both count texts always show the same string; only their visibilities differ.
            TextViewBindingAdapter.setText(this.leftCountText, viewModelCountString);
            TextViewBindingAdapter.setText(this.rightCountText, viewModelCountString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rightCountText.setVisibility(viewModelRightCountVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.leftBadgeText, viewModelBadgeCountString);
            // Both badge texts always show the same string.
            TextViewBindingAdapter.setText(this.rightBadgeText, viewModelBadgeCountString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.leftBadgeText.setVisibility(viewModelLeftBadgeVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class MainClickListener implements View.OnClickListener{
        private MainTabPresenter value;
        /**
         * Returns null for a null value so the caller removes the listener instead of attaching
         * one that would fail. The instance is reused, so a later call with a new presenter also
         * redirects clicks from items that already hold it.
         */
        public MainClickListener setValue(MainTabPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // No null check here; value is non-null whenever this listener is attached, because
            // setValue returns null otherwise.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightBadgeVisibility
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.badgeCount
        flag 3 (0x8L): viewModel.leftCountVisibility
        flag 4 (0x10L): viewModel.rightCountVisibility
        flag 5 (0x20L): viewModel.leftBadgeVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
