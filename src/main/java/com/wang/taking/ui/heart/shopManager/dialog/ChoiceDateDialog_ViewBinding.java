/*
 * Binds ChoiceDateDialog's five view fields to their ids in the dialog window and clears them
 * again on unbind. No click listeners are attached here; the dialog sets its own in onCreate with
 * method references, so unbind has no listeners to remove.
 */
package com.wang.taking.ui.heart.shopManager.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ChoiceDateDialog_ViewBinding implements Unbinder {
    private ChoiceDateDialog target;

    @UiThread
    public ChoiceDateDialog_ViewBinding(ChoiceDateDialog target) {
        // The decor view holds the views only after the dialog's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceDateDialog_ViewBinding(ChoiceDateDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class.
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.layoutLastMonth = Utils.findRequiredViewAsType(source, R.id.layout_lastMonth, "field 'layoutLastMonth'", LinearLayout.class);
        target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_currentMonth, "field 'tvCurrentMonth'", TextView.class);
        target.layoutNextMonth = Utils.findRequiredViewAsType(source, R.id.layout_nextMonth, "field 'layoutNextMonth'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChoiceDateDialog target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutBack = null;
        target.layoutLastMonth = null;
        target.tvCurrentMonth = null;
        target.layoutNextMonth = null;
        target.recyclerView = null;
    }
}
