package com.wang.taking.activity;

import target.ImageTarget;

import transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Middle stage: keeps the bottom sign image as templateBitmap and stores the getOnly_fr_sign_url
 * image.
 */
class StampImageTarget extends ImageTarget {

    final BottomSignTarget bottomTarget;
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
        // Stored before the next load starts, so ContractComposeTarget finds both array entries
        // filled.
        bottomTarget.bitmaps[0] = resource;
        com.bumptech.glide.b.x(bottomTarget.callback.activity.activityRef)
                .f().B0("https://cdn.example" + bottomTarget.bean
                .getOnly_yz_url())
                .r0(new ContractComposeTarget(this));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
