/*
 * Keeps typed references to three views of the tab layout; a subclass hands them to the protected
 * constructor once.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

/**
 * Base binding for the college tab: the content list and the status-bar title row with the search icon.
 */
public abstract class FragmentCollegeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view type from the project's status-bar utilities. The binding only stores the reference
     * to it.
     */
    @NonNull
    public final StatusBarHeightView statusBarHeightView;

    /**
     * Parameters run imageView, recyclerView, statusBarHeightView. The subclass numbers these
     * views differently, so the order must be kept.
     */
    protected FragmentCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, StatusBarHeightView statusBarHeightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.statusBarHeightView = statusBarHeightView;
    }
}
