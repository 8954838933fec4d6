/*
 * Middle step of the bottom chain: keeps the template bitmap from BottomSignTarget, stores the
 * image it receives in slot 0 of the shared array, then loads the getOnly_yz_url image into a
 * ContractComposeTarget, which reads both back through this object.
 */
package com.wang.taking.activity;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class StampImageTarget extends CustomTarget {

    final BottomSignTarget bottomTarget;
    /**
     * The bottom sign image, which ContractComposeTarget copies into both contracts.
     */
    final Bitmap templateBitmap;

    StampImageTarget(BottomSignTarget bottomSignTarget, Bitmap resource) {
        super();
        this.bottomTarget = bottomSignTarget;
        this.templateBitmap = resource;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        loadStampImage((Bitmap) resource, transition);
    }

    public void loadStampImage(Bitmap resource, @Nullable Transition transition) {
        bottomTarget.bitmaps[0] = resource;
        com.bumptech.glide.Glide.with(bottomTarget.callback.activity.activityRef).asBitmap().load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + bottomTarget.bean
                .getOnly_yz_url())
                .into(new ContractComposeTarget(this));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
