/*
 * Stores MyBossActivity's RecyclerView and TextView, found under the given root view, into the
 * activity's fields. unbind nulls both. No click handling is bound here. A second unbind throws
 * because target is already null.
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

public class MyBossActivity_ViewBinding implements Unbinder {
    @UiThread
    public MyBossActivity_ViewBinding(MyBossActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBossActivity_ViewBinding(MyBossActivity target, View source) {
        this.target = target;

        // The ids use the my_salseman_ prefix exactly as written. A mismatch with the layout fails
        // here at runtime with the field name in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_salseman_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.my_salseman_tvNoData, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBossActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvNoData = null;
    }

    private MyBossActivity target;


}
