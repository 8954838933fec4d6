/*
 * Opens a delete-confirmation dialog for the long-pressed note and wires its cancel and delete
 * views to listeners that share this dialog and position.
 */
package adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

class NoteLongClickListener implements View.OnLongClickListener {
    final NoteListAdapter adapter;
    final int position;

    NoteLongClickListener(NoteListAdapter adapter,int position){
        this.adapter = adapter;
        this.position  = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // No parent is passed because the view is handed to the dialog below.
        View parent = adapter.inflater.inflate(R.layout.dialog_del,null,false);
        final AlertDialog dialog = new AlertDialog.Builder(adapter.context)
                .create();


        TextView tips = (TextView)parent.findViewById(R.id.tips);
        TextView cancel = (TextView)parent.findViewById(R.id.cancel);
        TextView delete = (TextView)parent.findViewById(R.id.delete);

        tips.setText("是否删除该条消息?");
        cancel.setOnClickListener(new CancelClickListener(this,dialog));

        delete.setOnClickListener(new DeleteClickListener(this,dialog));
        dialog.setView(parent);
        dialog.show();
        // Returning true consumes the long press so no ordinary click follows.
        return true;
    }
}
