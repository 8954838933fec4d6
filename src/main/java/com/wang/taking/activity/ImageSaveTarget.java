package com.wang.taking.activity;

import Z.c_2;

import a0.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import poster.PosterDialog;

class ImageSaveTarget extends c_2 {
    final MyWebViewShareActivity activity;
    final String timestamp;

    ImageSaveTarget(MyWebViewShareActivity activity, String timestamp) {
        this.activity = activity;
        this.timestamp = timestamp;
    }

    @Override
    public void e(Object resource, b transition) {
        showSaveDialog((Bitmap) resource, transition);
    }

    @Override
    public void l(Drawable placeholder) {
    }

    public void showSaveDialog(Bitmap resource, b transition) {
        PosterDialog dialog = new PosterDialog(activity, resource, timestamp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
