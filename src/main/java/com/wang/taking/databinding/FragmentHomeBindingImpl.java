/*
 * Concrete binding for the home layout, whose only expression is a click handler taken from the
 * view model. The constructor pulls 33 slots from mapBindings, hands thirty of them to the base
 * fields, keeps the root and two ImageViews private, and tags the five clickable views.
 * setViewModel or invalidateAll sets dirty bits and requests a rebind. executeBindings then reads
 * mViewModel, wraps it in a reused ViewModelOnClickListenerImpl, and sets that listener on all
 * five views, or null when there is no view model.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.view.gallery.BannerViewPager;
import ixneria.HomePageFragment;
import me.panpf.sketch.SketchImageView;

/**
 * Binds the home layout to its HomePageFragment presenter. The search bar, classify and scan icons, back-to-top button and login tip share one listener that calls viewModel.onClick; their tags "1", "4", "2", "5" and "6" tell them apart.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Mapped ids start at slot 6 because slots 1 to 5 are not in this table; they hold the
        // five views whose clicks are bound.
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.themeTopImage, 8);
        sViewsWithIds.put(R.id.topBackgroundView, 9);
        sViewsWithIds.put(R.id.searchText, 10);
        sViewsWithIds.put(R.id.cateTabLayout, 11);
        sViewsWithIds.put(R.id.homeContentLayout, 12);
        sViewsWithIds.put(R.id.bannerView, 13);
        sViewsWithIds.put(R.id.activeBannerImage, 14);
        sViewsWithIds.put(R.id.newUserImage, 15);
        sViewsWithIds.put(R.id.jifuWebView, 16);
        sViewsWithIds.put(R.id.gifLayout, 17);
        sViewsWithIds.put(R.id.gifImageFirst, 18);
        sViewsWithIds.put(R.id.gifImageSecond, 19);
        sViewsWithIds.put(R.id.yearGoodsRecycler, 20);
        sViewsWithIds.put(R.id.boutiqueLayout, 21);
        sViewsWithIds.put(R.id.boutiqueTitle, 22);
        sViewsWithIds.put(R.id.boutiqueSubtitle, 23);
        sViewsWithIds.put(R.id.boutiqueImageFirst, 24);
        sViewsWithIds.put(R.id.boutiqueImageSecond, 25);
        sViewsWithIds.put(R.id.redGoodsLayout, 26);
        sViewsWithIds.put(R.id.redGoodsTitle, 27);
        sViewsWithIds.put(R.id.redGoodsSubtitle, 28);
        sViewsWithIds.put(R.id.redGoodsImageFirst, 29);
        sViewsWithIds.put(R.id.redGoodsImageSecond, 30);
        sViewsWithIds.put(R.id.goodsRecycler, 31);
        sViewsWithIds.put(R.id.bottomLayout, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    private ViewModelOnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: root at 0, the five click-bound views at 1 to 5, and the 27 id-mapped views at
        // 6 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 5 become the public searchBar, backTopView and loginTipLayout, while
        // slots 1 and 3 are kept below as private ImageViews because the base class has no field
        // for them.
        super(bindingComponent, root, 0
            , (SketchImageView) bindings[14]
            , (AppBarLayout) bindings[7]
            , (ImageView) bindings[4]
            , (BannerViewPager) bindings[13]
            , (View) bindings[32]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TabLayout) bindings[11]
            , (SketchImageView) bindings[18]
            , (SketchImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[31]
            , (LinearLayout) bindings[12]
            , (WebView) bindings[16]
            , (LinearLayout) bindings[5]
            , (SketchImageView) bindings[15]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (SwipeRefreshLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            , (RecyclerView) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // These tags overwrite the markers mapBindings read, which is safe only because the
        // mapping step has already finished in the public constructor.
        this.mboundView1.setTag("4");
        this.searchBar.setTag("1");
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag("2");
        this.backTopView.setTag("5");
        this.loginTipLayout.setTag("6");
        setRootTag(root);
        // Called after every field and tag is in place, because it schedules executeBindings,
        // which sets listeners on these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit; together with the view model bit 0x1 it forms
                // the 0x3 mask that executeBindings tests.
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
        // Only BR.viewModel is accepted; any other id returns false without touching state, and a
        // value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomePageFragment ViewModel) {
        // Stored before the flag is raised, so a rebind that runs after the lock is released sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mViewModel is @Bindable, so property listeners are told first, and then the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and clear under the lock: a setViewModel that arrives during this run sets
            // bit 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener set below comes from the same view model.
        HomePageFragment viewModel = mViewModel;
        ViewModelOnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // Taken when either bit is set, for example 0x2 after invalidateAll or 0x1 after
        // setViewModel; the inner test repeats the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null view model the listener stays null, and the five
                    // setOnClickListener calls below then remove any earlier listener instead of
                    // leaving a stale one.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelOnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.searchBar.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView3.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.backTopView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.loginTipLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private HomePageFragment value;
        /**
         * One instance is kept per binding: executeBindings creates it on first use and afterwards
         * only calls setValue again. A non-null value returns this so the call can be chained;
         * null returns null, so no listener is installed.
         */
        public ViewModelOnClickListenerImpl setValue(HomePageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view itself through, so onClick receives the view whose tag was
            // set in the constructor.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
