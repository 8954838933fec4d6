/*
 * Callback receiving a DialogInterface and a BannerAndMsg.Alert through onPicClick.
 */
package com.wang.taking.baseInterface;

import android.content.DialogInterface;

import com.wang.taking.ui.main.model.BannerAndMsg;

public interface OnDialogPicClickListener {
    void onPicClick(DialogInterface dialog, BannerAndMsg.Alert alert);
}
