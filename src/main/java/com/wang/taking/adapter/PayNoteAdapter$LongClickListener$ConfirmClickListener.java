package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.view.View;

class PayNoteAdapter$LongClickListener$ConfirmClickListener implements View.OnClickListener {
  final AlertDialog dialog;

  final PayNoteAdapter$LongClickListener longClickListener;

  PayNoteAdapter$LongClickListener$ConfirmClickListener(
      PayNoteAdapter$LongClickListener longClickListener, AlertDialog dialog) {
    this.longClickListener = longClickListener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Dismiss first, then ask to delete the note at the position captured when the row was
    // long-pressed.
    dialog.dismiss();

    longClickListener.adapter.deleteNote(longClickListener.adapter.getItem(longClickListener.position).getId(), longClickListener.position);
  }
}
