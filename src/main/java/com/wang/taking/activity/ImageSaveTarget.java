/*
 * Glide target that, once a bitmap finishes loading, opens a PosterDialog holding that bitmap and
 * the timestamp given at construction; the dialog closes when the user touches outside it.
 */
package com.wang.taking.activity;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.wang.taking.dialog.PosterDialog;

class ImageSaveTarget extends CustomTarget {
    final MyWebViewShareActivity activity;
    final String timestamp;

    ImageSaveTarget(MyWebViewShareActivity activity, String timestamp) {
        this.activity = activity;
        this.timestamp = timestamp;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast holds because the activity loads images into this target with asBitmap().
        showSaveDialog((Bitmap) resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public void showSaveDialog(Bitmap resource, Transition transition) {
        PosterDialog dialog = new PosterDialog(activity, resource, timestamp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
