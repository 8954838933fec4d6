/*
 * Binds a PushAdapter.ViewHolder to its list row by finding the tv_mi view as a TextView and
 * storing it in name; unbind clears that field and the holder reference, and throws if it has
 * already run.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class PushAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PushAdapter.ViewHolder target;

    @UiThread
    public PushAdapter$ViewHolder_ViewBinding(PushAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'name'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PushAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
    }
}
