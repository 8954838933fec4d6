/*
 * Confirms a deletion by closing the dialog and then asking the adapter to delete the long-pressed
 * note on the server.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;

import com.wang.taking.entity.NoteListBean;

class DeleteClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final NoteLongClickListener listener;

    DeleteClickListener(NoteLongClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        // Reads the note at the position recorded when the row was bound, and sends its id.
        NoteListBean delBean = (NoteListBean) listener.adapter.getItem(listener.position);
        listener.adapter.deleteMessage(delBean.getId(), listener.position);
    }
}
