/*
 * Looks up LayoffActivity's RecyclerView and TextView under a root view and stores them in the
 * activity's fields. unbind sets both fields back to null. There are no listeners, and a second
 * unbind throws because target is cleared the first time.
 */
package com.wang.taking.ui.settings.sales;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class LayoffActivity_ViewBinding implements Unbinder {
    @UiThread
    public LayoffActivity_ViewBinding(LayoffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LayoffActivity_ViewBinding(LayoffActivity target, View source) {
        this.target = target;

        // Both lookups throw if the layout lacks the id or holds a view of another class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.layoff_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.layoff_tvNoData, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LayoffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvNoData = null;
    }

    private LayoffActivity target;
}
