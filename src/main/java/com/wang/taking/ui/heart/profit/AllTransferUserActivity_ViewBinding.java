/*
 * Connects AllTransferUserActivity to its layout: the constructor looks up the single list view
 * and stores it in the activity, and unbind clears that reference again.
 */
package com.wang.taking.ui.heart.profit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AllTransferUserActivity_ViewBinding implements Unbinder {
    private AllTransferUserActivity target;

    @UiThread
    public AllTransferUserActivity_ViewBinding(AllTransferUserActivity target) {
        // Searching from the window's decor view means the activity's content view must already be
        // set, or the required lookup below throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllTransferUserActivity_ViewBinding(AllTransferUserActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.all_transfer_user_list, "field 'listView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AllTransferUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
