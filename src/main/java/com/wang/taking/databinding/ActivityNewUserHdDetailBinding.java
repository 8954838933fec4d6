/*
 * Declares the references for a screen made of the shared base layout and a RecyclerView, plus the
 * HdDetailData slot. ActivityNewUserHdDetailBindingImpl fills them in and implements setHdDetail.
 */
package com.wang.taking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.HdDetailData;

public abstract class ActivityNewUserHdDetailBinding extends ViewDataBinding {
    public final ActivityBaseBinding baseBinding;
    public final RecyclerView recyclerView;

    // variables
    protected HdDetailData mHdDetail;

    protected ActivityNewUserHdDetailBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount,
                                             ActivityBaseBinding _baseBinding,
                                             RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseBinding = _baseBinding;
        // The constructor parameter listView is stored in the field recyclerView.
        this.recyclerView = listView;
    }

    /**
     * The subclass stores the value in mHdDetail and schedules a rebind.
     */
    public abstract void setHdDetail(HdDetailData hdDetail);


}
