/*
 * Handles the confirm button of the delete-confirmation dialog. It dismisses the dialog, then asks
 * the adapter to delete the note at the position the long-click listener captured.
 */
package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.view.View;

class PayNoteConfirmClickListener implements View.OnClickListener {
  final AlertDialog dialog;

  final PayNoteLongClickListener longClickListener;

  PayNoteConfirmClickListener(
      PayNoteLongClickListener longClickListener, AlertDialog dialog) {
    this.longClickListener = longClickListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();

    // The item id is read from the adapter at click time, using the position that was fixed when
    // the row was bound.
    longClickListener.adapter.deleteNote(longClickListener.adapter.getItem(longClickListener.position).getId(), longClickListener.position);
  }
}
