/*
 * Binds the list and refresh layout of UnJudgeFragment from its inflated view and nulls them again
 * on unbind.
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

public class UnJudgeFragment_ViewBinding implements Unbinder {
    private UnJudgeFragment target;

    @UiThread
    public UnJudgeFragment_ViewBinding(UnJudgeFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is of another type.
        target.refreshLitview = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'refreshLitview'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before nulling the fields makes a second unbind throw instead of
        // silently doing nothing.
        UnJudgeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLitview = null;
        target.refresh = null;
    }
}
