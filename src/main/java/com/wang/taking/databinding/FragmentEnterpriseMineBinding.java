/*
 * Holds the header image, the name text and seven LinearLayout rows of fragment_enterprise_mine as
 * final public fields. FragmentEnterpriseMineBindingImpl locates them with mapBindings and passes
 * them to the protected constructor in slot order 1 to 9. The constructor's parameter order must
 * therefore match that slot order.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout fragment_enterprise_mine.
 */
public abstract class FragmentEnterpriseMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final LinearLayout layoutCouponDiscount;

    @NonNull
    public final LinearLayout layoutCouponMeals;

    @NonNull
    public final LinearLayout layoutConsume;

    @NonNull
    public final LinearLayout layoutEnterprise;

    @NonNull
    public final LinearLayout layoutInvoice;

    @NonNull
    public final LinearLayout layoutCollect;

    @NonNull
    public final LinearLayout layoutFootprint;

    /**
     * The nine views arrive by position. Seven parameters share the LinearLayout type, so swapping
     * two of them would still compile but assign the wrong rows.
     */
    protected FragmentEnterpriseMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHeader, TextView tvName, LinearLayout layoutCouponDiscount, LinearLayout layoutCouponMeals, LinearLayout layoutConsume, LinearLayout layoutEnterprise, LinearLayout layoutInvoice, LinearLayout layoutCollect, LinearLayout layoutFootprint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.tvName = tvName;
        this.layoutCouponDiscount = layoutCouponDiscount;
        this.layoutCouponMeals = layoutCouponMeals;
        this.layoutConsume = layoutConsume;
        this.layoutEnterprise = layoutEnterprise;
        this.layoutInvoice = layoutInvoice;
        this.layoutCollect = layoutCollect;
        this.layoutFootprint = layoutFootprint;
    }
}
