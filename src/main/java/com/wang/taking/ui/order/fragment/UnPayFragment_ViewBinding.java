/*
 * Binds UnPayFragment's list view and refresh layout from the root view and releases them on
 * unbind.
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

public class UnPayFragment_ViewBinding implements Unbinder {
    private UnPayFragment target;

    @UiThread
    public UnPayFragment_ViewBinding(UnPayFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type.
        target.refreshLitview = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'refreshLitview'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means that calling unbind a second time throws
        // IllegalStateException.
        UnPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLitview = null;
        target.refresh = null;
    }
}
