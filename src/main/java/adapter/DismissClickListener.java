/*
 * Handles the cancel button of the note delete dialog; it only dismisses the dialog and leaves the
 * note list unchanged.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DeleteLongClickListener listener;

    DismissClickListener(DeleteLongClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
