/*
 * Binds UnSignFragment's list view and refresh layout from the root view and clears them when
 * unbound.
 */
package com.wang.taking.ui.order.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class UnSignFragment_ViewBinding implements Unbinder {
    private UnSignFragment target;

    @UiThread
    public UnSignFragment_ViewBinding(UnSignFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has an unexpected type.
        target.refreshLitview = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'refreshLitview'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because target is cleared first, a repeated unbind throws IllegalStateException.
        UnSignFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLitview = null;
        target.refresh = null;
    }
}
