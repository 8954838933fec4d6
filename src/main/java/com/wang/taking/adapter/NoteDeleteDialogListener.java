/*
 * Shows a delete confirmation when a row of NoteListAdapter is long-pressed. The dialog holds the
 * shared delete layout with a title, a cancel view and an OK view. Cancel just dismisses it. OK
 * dismisses it and calls the adapter's deleteMessage with the id of the item at the remembered
 * position.
 */
package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

/** 
 * 长按删除
 */
class NoteDeleteDialogListener implements View.OnLongClickListener
{
  @Override
  public boolean onLongClick(View view) {
    // 弹出对话框提示是否删除消息
    AlertDialog dialog = new AlertDialog.Builder(adapter.context).create();
    // Inflating with a null parent is fine here because setView attaches the view to the dialog.
    View v = adapter.inflater.inflate(R.layout.delete_dialog_layout, null, false);
    TextView title = (TextView)v.findViewById(R.id.dialog_title);
    TextView cancell = (TextView)v.findViewById(R.id.dialog_cancell);
    TextView ok = (TextView)v.findViewById(R.id.dialog_ok);
    title.setText("是否删除该条消息?");
    cancell.setOnClickListener(new NoteDeleteDialogListener.CancelClickListener(this, dialog));
    ok.setOnClickListener(new NoteDeleteDialogListener.ConfirmClickListener(this, dialog));
    dialog.setView(v);
    dialog.show();
    // Returning true marks the long press as handled, so no click event follows it.
    return true;
  }

  static class ConfirmClickListener implements View.OnClickListener
  {
    final NoteDeleteDialogListener listener;
    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
      dialog.dismiss();
      // The position is resolved to an item again only when OK is pressed. If the list changed
      // while the dialog was open, the row now at that index is sent for deletion.
      listener.adapter.deleteMessage(listener.adapter.getItem(listener.position).getId(), listener.position);
    }

    ConfirmClickListener(NoteDeleteDialogListener listener, AlertDialog dialog) {
      this.listener = listener;
      this.dialog = dialog;
    }
  }

  static class CancelClickListener implements View.OnClickListener
  {
    final NoteDeleteDialogListener listener;
    final AlertDialog dialog;

    @Override
    public void onClick(View view) {
      dialog.dismiss();
    }
    CancelClickListener(NoteDeleteDialogListener listener, AlertDialog dialog) {
      this.listener = listener;
      this.dialog = dialog;
    }
  }

  final NoteListAdapter adapter;
  /**
   * This is the row position captured by getView when it set this listener.
   */
  final int position;

  NoteDeleteDialogListener(NoteListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
