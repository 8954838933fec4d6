package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout dialog_member_subsidy: the price, the member subsidy and what is left to
 * pay, the subsidy's rules (tv2, tv4), more welfare (tvMore1), the service's rights (recyclerView),
 * the way to the personal big-data service (tvNext) and close (imgClose).
 */
public abstract class DialogMemberSubsidyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvMore1;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPrice3;
    @NonNull
    public final TextView tvPrice4;

    protected DialogMemberSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClose, RecyclerView recyclerView, TextView tv2, TextView tv4, TextView tvMore1,
            TextView tvNext, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3, TextView tvPrice4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.tv2 = tv2;
        this.tv4 = tv4;
        this.tvMore1 = tvMore1;
        this.tvNext = tvNext;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
    }
}
