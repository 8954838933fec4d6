/*
 * Opens a delete-confirmation dialog when a payment-notice row is long-pressed. It keeps the
 * adapter and the row position so the confirm listener it creates can find the item to delete.
 */
package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

//长按监听器
class PayNoteLongClickListener implements View.OnLongClickListener {
  final PayNoteAdapter adapter;

  final int position;

  PayNoteLongClickListener(PayNoteAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public boolean onLongClick(View v) {
    AlertDialog mAlertDialog = new AlertDialog.Builder(adapter.context).create();
    // Inflated with no parent, because the view goes into the dialog rather than into the list.
    View view = adapter.inflater.inflate(R.layout.delete_dialog_layout, null, false);
    TextView dialogTitle = view.findViewById(R.id.dialog_title);
    TextView dialogCancell = view.findViewById(R.id.dialog_cancell);
    TextView dialogOk = view.findViewById(R.id.dialog_ok);
    dialogTitle.setText("是否删除该条消息?");
    dialogCancell.setOnClickListener(new PayNoteCancelClickListener(this, mAlertDialog));
    dialogOk.setOnClickListener(new PayNoteConfirmClickListener(this, mAlertDialog));
    mAlertDialog.setView(view);
    mAlertDialog.show();
    // Returning true consumes the long press, so no ordinary click follows it.
    return true;
  }
}
