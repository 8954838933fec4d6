package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base binding for layout activity_enterprise_admin: the nav host, its bottom navigation and the button that closes the screen.
 */
public abstract class ActivityEnterpriseAdminBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final ImageView floatButton;

    protected ActivityEnterpriseAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView navView, ImageView floatButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navView = navView;
        this.floatButton = floatButton;
    }
}
