/*
 * Shows a user's notes in a list view and deletes a note on long press. getView binds each row and
 * attaches a NoteLongClickListener, whose dialog leads to deleteMessage. deleteMessage enqueues a
 * server call, and its DeleteCallback later removes the item through DeleteResultRunnable. The
 * context and inflater are package-visible so those helpers can reach them.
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
import com.wang.taking.entity.NoteBean;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.ui.login.model.User;

import retrofit2.Call;
import util.date.TimeUtil;

public class NoteListAdapter extends ArrayAdapter {
    private User user;
    Context context;
    LayoutInflater inflater;

    public NoteListAdapter(Context context, User user, String type) {
        // ArrayAdapter never inflates resource id 0 here because getView is overridden, and the
        // list starts empty until items are added.
        super(context, 0);
        this.context = context;
        this.user = user;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NoteViewHolder holder;
        // Recycled rows keep their holder in the tag, so findViewById runs only once per inflated
        // row.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_note_list, parent, false);
            holder = new NoteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NoteViewHolder) convertView.getTag();
        }

        NoteListBean entity =(NoteListBean) getItem(position);
        NoteBean noteBean = (NoteBean) entity.getContent();
        holder.content.setText(noteBean.getContent());
        // add_time must be a numeric string, because Long.valueOf throws on anything else.
        holder.time.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",Long.valueOf(entity.getAdd_time())));

        // A fresh listener on each bind replaces the one left from the row's previous position.
        convertView.setOnLongClickListener(new NoteLongClickListener(this,position));
        return convertView;
    }

    /**
     * The position goes to the callback, which takes the item at that position now and removes it
     * once the server answers.
     */
    final void deleteMessage(String id, final int position) {

        Call call = InterfaceManager.getInstance().getApiInterface().deleteMsgNoti(user.getId(), user.getToken(), id);
        call.enqueue(new DeleteCallback(this,position));
    }

    class NoteViewHolder {
        TextView content, time;

        public NoteViewHolder(View view) {
            content = (TextView) view.findViewById(R.id.content);
            time = (TextView) view.findViewById(R.id.time);
        }
    }
}
