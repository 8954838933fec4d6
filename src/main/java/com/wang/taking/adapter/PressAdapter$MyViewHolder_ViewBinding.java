/*
 * Binds a PressAdapter.MyViewHolder to the news row layout: the constructor finds the title, time,
 * click-count and cover views by id and assigns them to the holder, and unbind nulls all four
 * fields and forgets the holder. ButterKnife.bind in the holder's constructor locates this class
 * by its name.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class PressAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PressAdapter.MyViewHolder target;

    @UiThread
    public PressAdapter$MyViewHolder_ViewBinding(PressAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activities_item_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.activities_item_time, "field 'tvTime'", TextView.class);
        target.tvClick = Utils.findRequiredViewAsType(source, R.id.activities_item_click, "field 'tvClick'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.activities_item_img, "field 'img'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PressAdapter.MyViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvClick = null;
        target.img = null;
    }
}
