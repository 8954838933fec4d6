/*
 * Binds the single RecyclerView of RedPacketRulersActivity from its layout when constructed and
 * releases it in unbind; no click handlers are attached.
 */
package com.wang.taking.ui.heart.profit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RedPacketRulersActivity_ViewBinding implements Unbinder {
    private RedPacketRulersActivity target;

    @UiThread
    public RedPacketRulersActivity_ViewBinding(RedPacketRulersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketRulersActivity_ViewBinding(RedPacketRulersActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RedPacketRulersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first makes any second unbind fail at the check above.
        this.target = null;

        target.recyclerView = null;
    }
}
