/*
 * Dismisses the delete-confirmation dialog opened by NoteLongClickListener when its cancel view is
 * tapped, leaving the note list unchanged.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final  AlertDialog dialog;
    final NoteLongClickListener listener;

    CancelClickListener(NoteLongClickListener listener,AlertDialog dialog){
        this.listener = listener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
