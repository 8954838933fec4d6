/*
 * On long press of a cash row, builds an AlertDialog from the dialog_delete layout, sets its
 * question text and wires the cancel and confirm TextViews to listeners. Those listeners share
 * this object, for the adapter and position, and the dialog, then show it.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

class NoteDeleteListener implements View.OnLongClickListener {

    final CashNoteAdapter adapter;
    final int position;

    NoteDeleteListener(CashNoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The dialog is created before its view is filled, so both click listeners can hold it and
        // dismiss it.
        AlertDialog cancelOrDeleteDialog = new AlertDialog.Builder(adapter.context).create();
        View viewDialog = adapter.inflater.inflate(R.layout.dialog_delete, null, false);
        TextView text_dialog = (TextView) viewDialog.findViewById(R.id.text_dialog);
        TextView cancel = (TextView) viewDialog.findViewById(R.id.cancel);
        TextView confirm = (TextView) viewDialog.findViewById(R.id.confirm);
        text_dialog.setText("是否删除该条消息?");
        cancel.setOnClickListener(new NoteCancelClickListener(this, cancelOrDeleteDialog));
        confirm.setOnClickListener(new NoteConfirmClickListener(this, cancelOrDeleteDialog));
        cancelOrDeleteDialog.setView(viewDialog);
        cancelOrDeleteDialog.show();
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
