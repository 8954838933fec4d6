/*
 * Connects a PostImgAdapter.MyViewHolder to its item layout: the constructor finds the image view
 * by id and stores it in the holder's img field, and unbind clears that field and drops the
 * holder.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class PostImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PostImgAdapter.MyViewHolder target;

    @UiThread
    public PostImgAdapter$MyViewHolder_ViewBinding(PostImgAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not an ImageView, so a layout mismatch fails
        // at bind time rather than later.
        target.img = Utils.findRequiredViewAsType(source, R.id.post_img_item_img, "field 'img'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PostImgAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
