/*
 * Handles the cancel button of the delete-confirmation dialog built by PayNoteLongClickListener.
 * It only dismisses the dialog, so no delete request is sent.
 */
package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.view.View;

class PayNoteCancelClickListener implements View.OnClickListener {
  final AlertDialog dialog;

  final PayNoteLongClickListener longClickListener;

  PayNoteCancelClickListener(
      PayNoteLongClickListener longClickListener, AlertDialog dialog) {
    this.longClickListener = longClickListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
