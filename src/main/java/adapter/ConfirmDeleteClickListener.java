/*
 * Handles the confirm button of the note delete dialog. It closes the dialog, then asks the note
 * adapter to delete the note at the long-pressed position, using that note's id.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;

import com.wang.taking.entity.NoteListBean;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DeleteLongClickListener listener;

    ConfirmDeleteClickListener(DeleteLongClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Reads the item at the position captured when the row was bound, and passes that same
        // position on to deleteNote.
        listener.adapter.deleteNote(((NoteListBean) listener.adapter.getItem(listener.position)).getId(), listener.position);
    }
}
