/*
 * Dismisses the delete dialog built by NoteDeleteListener without sending a request, leaving the
 * list unchanged.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;

class NoteCancelClickListener implements View.OnClickListener {

    private final NoteDeleteListener deleteListener;
    private final AlertDialog dialog;

    NoteCancelClickListener(NoteDeleteListener deleteListener, AlertDialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
