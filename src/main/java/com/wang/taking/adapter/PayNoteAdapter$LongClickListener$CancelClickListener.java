package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the delete dialog without touching the list or the server.
 */
class PayNoteAdapter$LongClickListener$CancelClickListener implements View.OnClickListener {
  final AlertDialog dialog;

  final PayNoteAdapter$LongClickListener longClickListener;

  PayNoteAdapter$LongClickListener$CancelClickListener(
      PayNoteAdapter$LongClickListener longClickListener, AlertDialog dialog) {
    this.longClickListener = longClickListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
