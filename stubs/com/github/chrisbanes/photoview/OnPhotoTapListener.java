package com.github.chrisbanes.photoview;

// Stand-in for com.github.chrisbanes.photoview.OnPhotoTapListener (chrisbanes PhotoView, not served
// by the registry under this package): told of a tap on the photo.

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /**
     * x and y are the tap position relative to the view's size, from 0 to 1.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
