/*
 * Declares the advert image, the skip text and the SplashAdViewModel variable for the start advert
 * page. The constructor fixes the two views, and getViewModel returns whatever the
 * implementation's setViewModel last stored.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.splash.SplashAdViewModel;

/**
 * Base binding for the start advert page: the full-screen advert image and the skip text.
 */
public abstract class ActivityAdpageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final TextView tvSkip;

    /**
     * Set by setViewModel in ActivityAdpageBindingImpl. Both the bind pass and the click callback
     * read it.
     */
    @Bindable
    protected SplashAdViewModel mViewModel;

    protected ActivityAdpageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAd, TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.tvSkip = tvSkip;
    }

    public abstract void setViewModel(@Nullable SplashAdViewModel viewModel);

    @Nullable
    public SplashAdViewModel getViewModel() {
        return mViewModel;
    }
}
