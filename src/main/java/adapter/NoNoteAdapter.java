/*
 * Shows NoteListBean rows whose content is a NoNoteBean in the note_list_no layout, with the
 * content text and an add time. A long press opens NoNoteDeleteListener's dialog; confirming calls
 * deleteNote, and NoNoteDeleteCallback with NoNoteDeleteRunnable removes the row on a "200"
 * status.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.NoNoteBean;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.ui.login.model.User;

import util.date.TimeUtil;

public class NoNoteAdapter extends ArrayAdapter {

    /**
     * context and inflater are read directly by NoNoteDeleteListener and NoNoteDeleteCallback, and
     * the callback casts context to NoteListActivity.
     */
    Context context;
    private User user;
    LayoutInflater inflater;

    public NoNoteAdapter(Context context, User user, String noteType) {
        super(context, 0);
        this.context = context;
        this.user = user;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoNoteViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.note_list_no, parent, false);
            holder = new NoNoteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NoNoteViewHolder) convertView.getTag();
        }

        // Each item must be a NoteListBean carrying a NoNoteBean content, or the casts fail.
        NoteListBean noteListBean = (NoteListBean) getItem(position);

        holder.content.setText(((NoNoteBean) noteListBean.getContent()).getContent());
        // Unlike the cash rows, the time comes from the NoteListBean itself, not from its content.
        holder.addTime.setText(TimeUtil.formatTimestamp("yy-MM-dd HH:mm:ss", Long.valueOf(noteListBean.getAdd_time())));


        // Rebinding replaces the listener, so the stored position matches the item currently
        // shown.
        convertView.setOnLongClickListener(new NoNoteDeleteListener(this, position));
        return convertView;
    }

    final void deleteNote(String noteId, int index) {
        InterfaceManager.getInstance().getApiInterface().deleteMsgNoti(
                user.getId(),
                user.getToken(),
                noteId
        ).enqueue(new NoNoteDeleteCallback(this, index));
    }

    class NoNoteViewHolder {
        TextView addTime;
        TextView content;

        public NoNoteViewHolder(View view) {
            this.addTime = (TextView) view.findViewById(R.id.add_time);
            this.content = (TextView) view.findViewById(R.id.content);
        }
    }
}
