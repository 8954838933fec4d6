/*
 * Handles a dialog button by capturing the poster and passing it to ShareQRActivity's chooser as a
 * picture share.
 */
package com.wang.taking.ui.heart;

import com.wang.taking.baseInterface.DialogClickListener;

import android.content.DialogInterface;

import image.BitmapUtils;

/**
 * Opens the share channel chooser for the captured poster picture.
 */
class SaveQrClickListener extends DialogClickListener {
    final ShareQRActivity host;

    SaveQrClickListener(ShareQRActivity host) {
        this.host = host;
    }

    @Override
    public void onDialogClick(final DialogInterface dialog, int which) {
        // The capture is taken at click time, so the picture matches the poster as it is drawn
        // then.
        host.showShareChooser(2, BitmapUtils.captureView(host.posterLayout));
        dialog.dismiss();
    }

}
