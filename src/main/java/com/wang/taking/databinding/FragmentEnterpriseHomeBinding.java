/*
 * Declares the views of fragment_enterprise_home and a presenter slot. The subclass passes in the
 * banner ImageView and the RecyclerView, and callers set an EnterpriseHomePresenter through the
 * abstract setPresenter, which getPresenter reads back.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wang.taking.ui.enterprise.view.home.EnterpriseHomePresenter;

/**
 * Base binding for layout fragment_enterprise_home: the dining home's banner and its restaurant list (the list's header holds the filters).
 */
public abstract class FragmentEnterpriseHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Read by getPresenter; it is null until setPresenter is first called.
     */
    @androidx.databinding.Bindable
    protected EnterpriseHomePresenter mPresenter;

    protected FragmentEnterpriseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBanner, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented in FragmentEnterpriseHomeBindingImpl, where it only stores the reference.
     */
    public abstract void setPresenter(@Nullable EnterpriseHomePresenter presenter);

    @Nullable
    public EnterpriseHomePresenter getPresenter() {
        return mPresenter;
    }
}
