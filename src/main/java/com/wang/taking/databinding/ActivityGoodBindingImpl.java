/*
 * Connects the goods screen's views to a GoodsPresenter. The constructor finds 33 views, passes
 * them to the base class, clears the tags on the clickable ones and builds fourteen click
 * listeners. It then invalidates the binding, so the first executeBindings attaches all of them.
 * Dirty state is a long guarded by synchronized(this): bit 1 marks a presenter change and bit 2
 * marks a full rebind, and only bit 2 causes any view work. Each click returns through
 * _internalCallbackOnClick, which turns the listener id into an onViewClick code or a goBack call.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.contract.BasePresenter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

import com.wang.taking.generated.callback.OnClickListener;

import app.goods.GoodsPresenter;

/**
 * Binds the goods layout. Fourteen clickable views share this object as their OnClickListener
 * callback. The presenter is read on each click, not captured when the listeners are attached.
 */
public class ActivityGoodBindingImpl extends ActivityGoodBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eighteen ids fill slots 15 to 32. Slots 0 to 14 come from views found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backLayout, 15);
        sViewsWithIds.put(R.id.close_button, 16);
        sViewsWithIds.put(R.id.gallery, 17);
        sViewsWithIds.put(R.id.infoLayout, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.bannerPager, 20);
        sViewsWithIds.put(R.id.centerLayout, 21);
        sViewsWithIds.put(R.id.flMiaoSha, 22);
        sViewsWithIds.put(R.id.flVipBuy, 23);
        sViewsWithIds.put(R.id.flDaoJiShi, 24);
        // These ids use the full com.wang.taking.R name, which is the same class as the imported
        // R.
        sViewsWithIds.put(com.wang.taking.R.id.ivTop, 25);
        sViewsWithIds.put(com.wang.taking.R.id.ivWarehouse, 26);
        sViewsWithIds.put(com.wang.taking.R.id.layoutWarehouseCart, 27);
        sViewsWithIds.put(com.wang.taking.R.id.tvTabDetail, 28);
        sViewsWithIds.put(com.wang.taking.R.id.tvTabEvaluate, 29);
        sViewsWithIds.put(com.wang.taking.R.id.tvTabGoods, 30);
        sViewsWithIds.put(com.wang.taking.R.id.tvTabRecommend, 31);
        sViewsWithIds.put(com.wang.taking.R.id.tvWarehouse, 32);
    }
    /**
     * Created once in the constructor and kept final. A full rebind re-attaches the same objects
     * instead of building new ones.
     */
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener14;
    private final android.view.View.OnClickListener clickListener12;
    private final android.view.View.OnClickListener clickListener9;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener13;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener11;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener10;
    private final android.view.View.OnClickListener clickListener8;

    /**
     * All bits set at construction, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    public ActivityGoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the highest slot, 32, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGoodBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Here the root view, bindings[0], is passed up with the other views instead of being kept
        // in a private field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[20]
            , (ImageView) bindings[14]
            , (NestedScrollView) bindings[19]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags mapBindings used to locate these views, so the views no longer carry
        // binding markers.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.actionImage.setTag(null);
        this.backImage.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.bottomLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.favoriteImage.setTag(null);
        this.addressLayout.setTag(null);
        this.nameText.setTag(null);
        this.stockText.setTag(null);
        this.sellerText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener6 = new OnClickListener(this, 6);
        clickListener4 = new OnClickListener(this, 4);
        clickListener2 = new OnClickListener(this, 2);
        clickListener14 = new OnClickListener(this, 14);
        clickListener12 = new OnClickListener(this, 12);
        clickListener9 = new OnClickListener(this, 9);
        clickListener7 = new OnClickListener(this, 7);
        clickListener5 = new OnClickListener(this, 5);
        clickListener13 = new OnClickListener(this, 13);
        clickListener3 = new OnClickListener(this, 3);
        clickListener11 = new OnClickListener(this, 11);
        clickListener1 = new OnClickListener(this, 1);
        clickListener10 = new OnClickListener(this, 10);
        clickListener8 = new OnClickListener(this, 8);
        // Must come after the listeners exist, because executeBindings attaches them when bit 2 is
        // set.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted, and the value must be a GoodsPresenter. Any other id
        // returns false without storing anything.
        if (BR.presenter == variableId) {
            setPresenter((GoodsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(GoodsPresenter Presenter) {
        // Sets only bit 1, which executeBindings ignores. The listeners already attached see the
        // new presenter on their next click.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. A pending bit 1 is absorbed because bit 2 re-attaches
            // every listener anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setPresenter or invalidateAll during the pass
        // raises a new flag and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Listener id to onViewClick code: detailLayout 2→0, priceText 3→2, originalPriceText
            // 4→1, addressLayout 5→3, nameText 6→4, stockText 7→5, sellerText 8→6, bottomLayout
            // 9→7, tabLayout 10→8, favoriteImage 11→9, tvBuy 12→10, tvAddCart 13→11,
            // actionImage 14→12. backImage 1 calls goBack instead.
            this.tvBuy.setOnClickListener(clickListener12);
            this.tvAddCart.setOnClickListener(clickListener13);
            this.actionImage.setOnClickListener(clickListener14);
            this.backImage.setOnClickListener(clickListener1);
            this.priceText.setOnClickListener(clickListener3);
            this.originalPriceText.setOnClickListener(clickListener4);
            this.bottomLayout.setOnClickListener(clickListener9);
            this.detailLayout.setOnClickListener(clickListener2);
            this.tabLayout.setOnClickListener(clickListener10);
            this.favoriteImage.setOnClickListener(clickListener11);
            this.addressLayout.setOnClickListener(clickListener5);
            this.nameText.setOnClickListener(clickListener6);
            this.stockText.setOnClickListener(clickListener7);
            this.sellerText.setOnClickListener(clickListener8);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int __internalId, android.view.View callingView) {
        // Ids outside 1 to 14 match no case and are ignored. The calling view is not used; only
        // the id decides the action.
        switch(__internalId) {
            case 2: {
                // Reads the presenter field once, so a concurrent setPresenter cannot change it
                // between the null test and the call. A null presenter means the click does
                // nothing.
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(0);
                }
                break;
            }
            case 3: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(2);
                }
                break;
            }
            case 4: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(1);
                }
                break;
            }
            case 5: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(3);
                }
                break;
            }
            case 6: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(4);
                }
                break;
            }
            case 7: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(5);
                }
                break;
            }
            case 8: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(6);
                }
                break;
            }
            case 9: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(7);
                }
                break;
            }
            case 10: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(8);
                }
                break;
            }
            case 11: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(9);
                }
                break;
            }
            case 12: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(10);
                }
                break;
            }
            case 13: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(11);
                }
                break;
            }
            case 14: {
                GoodsPresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.onViewClick(12);
                }
                break;
            }
            // Typed as BasePresenter because goBack is called through that type. GoodsPresenter is
            // assignable to it, so the same presenter field serves every case.
            case 1: {
                BasePresenter cppresenter = presenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.goBack();
                }
                break;
            }
        }
    }
}
