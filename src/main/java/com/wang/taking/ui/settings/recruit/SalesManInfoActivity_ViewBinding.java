/*
 * Fills the five display fields of SalesManInfoActivity (one ImageView and four TextViews) from
 * views found under a root view, and releases them on unbind. Nothing here is clickable, so
 * binding is only lookup and assignment. The activity must not read these fields before
 * construction finishes or after unbind, when they are null again.
 */
package com.wang.taking.ui.settings.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SalesManInfoActivity_ViewBinding implements Unbinder {
    @UiThread
    public SalesManInfoActivity_ViewBinding(SalesManInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesManInfoActivity_ViewBinding(SalesManInfoActivity target, View source) {
        this.target = target;

        // Every id here carries the same salse_man_ prefix. Renaming one in the layout breaks this
        // lookup at runtime rather than at compile time, because the id is only resolved when the
        // view is searched for.
        target.img = Utils.findRequiredViewAsType(source, R.id.salse_man_img, "field 'img'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.salse_man_tvName, "field 'tvName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.salse_man_tvNo, "field 'tvNo'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.salse_man_tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.salse_man_tvAdd, "field 'tvAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesManInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind fail at the check above.
        this.target = null;

        target.img = null;
        target.tvName = null;
        target.tvNo = null;
        target.tvPhone = null;
        target.tvAdd = null;
    }

    private SalesManInfoActivity target;
}
