/*
 * Connects UnSendFragment's list view and refresh layout to the inflated layout and disconnects
 * them on unbind.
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

public class UnSendFragment_ViewBinding implements Unbinder {
    private UnSendFragment target;

    @UiThread
    public UnSendFragment_ViewBinding(UnSendFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is not found or the view is not of the requested type.
        target.refreshLitview = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'refreshLitview'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes any second unbind call throw IllegalStateException.
        UnSendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLitview = null;
        target.refresh = null;
    }
}
