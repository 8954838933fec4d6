package com.github.chrisbanes.photoview;

// Stand-in for com.github.chrisbanes.photoview.PhotoView (chrisbanes PhotoView, not served by the
// registry under this package): an ImageView for viewing a picture; pinch-zoom is not provided.

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float lastX;
    private float lastY;

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        setOnClickListener(listener == null ? null : view -> listener.onPhotoTap(this,
                getWidth() == 0 ? 0 : lastX / getWidth(), getHeight() == 0 ? 0 : lastY / getHeight()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        return super.dispatchTouchEvent(event);
    }
}
