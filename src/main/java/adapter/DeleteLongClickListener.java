/*
 * Handles a long press on a note row by building a confirmation dialog from the progress-dialog
 * layout, with its text replaced by a delete prompt. Cancel only dismisses the dialog. Confirm
 * hands off to ConfirmDeleteClickListener, which reads this listener's adapter and position.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

class DeleteLongClickListener implements View.OnLongClickListener {
    /**
     * Fixed when the row is bound. A new listener is attached on each bind, so this matches the
     * row's current item.
     */
    final  int position;

    final  NoteListAdapter2 adapter;

    DeleteLongClickListener(NoteListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog alertDialog = new AlertDialog.Builder(adapter.context).create();
        View view = adapter.inflater.inflate(R.layout.dialog_progress_layout, null, false);
        TextView loadingText = (TextView) view.findViewById(R.id.loading_text);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        loadingText.setText("是否删除该条消息?");
        cancel.setOnClickListener(new DismissClickListener(this, alertDialog));
        sure.setOnClickListener(new ConfirmDeleteClickListener(this, alertDialog));
        alertDialog.setView(view);
        alertDialog.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
