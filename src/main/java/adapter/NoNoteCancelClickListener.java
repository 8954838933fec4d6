/*
 * Dismisses the delete dialog built by NoNoteDeleteListener without sending a request, leaving the
 * list unchanged.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;

class NoNoteCancelClickListener implements View.OnClickListener {

    private final NoNoteDeleteListener deleteListener;
    private final AlertDialog dialog;

    NoNoteCancelClickListener(NoNoteDeleteListener deleteListener, AlertDialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
