package com.wang.taking.baseInterface;

import android.content.DialogInterface;

import com.wang.taking.ui.main.model.BannerAndMsg;

/**
 * Confirm button of the home pop-up ad dialog: the dialog and the ad it showed.
 */
public interface ConfirmListener {
    void onConfirm(DialogInterface dialog, BannerAndMsg.Alert alert);
}
