/*
 * Binds a SalesTitleAdapter.MyViewHolder to its title row by finding sales_titles_item_tvTitle as
 * a TextView and storing it in tvTitle; unbind clears that field and the holder reference and
 * throws on a second call.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SalesTitleAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SalesTitleAdapter.MyViewHolder target;

    @UiThread
    public SalesTitleAdapter$MyViewHolder_ViewBinding(SalesTitleAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        // Fails at bind time if the view is missing or not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.sales_titles_item_tvTitle, "field 'tvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SalesTitleAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
