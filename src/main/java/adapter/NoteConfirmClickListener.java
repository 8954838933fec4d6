/*
 * Handles the confirm button of the delete dialog by closing it and starting the delete request
 * for the long-pressed cash row.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;

import com.wang.taking.entity.NoteListBean;

class NoteConfirmClickListener implements View.OnClickListener {

    private final NoteDeleteListener deleteListener;
    private final AlertDialog dialog;

    NoteConfirmClickListener(NoteDeleteListener deleteListener, AlertDialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The id is read from the item at the position stored at bind time, so the id and the
        // index passed to deleteNote refer to the same row.
        deleteListener.adapter.deleteNote(((NoteListBean) deleteListener.adapter.getItem(deleteListener.position)).getId(), deleteListener.position);
    }
}
