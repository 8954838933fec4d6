/*
 * Adapts a list of notes to rows showing the note text and a full four-digit-year timestamp.
 * getView reuses recycled rows through a tagged ViewHolder and gives each row a long-press
 * listener that opens a delete dialog. Confirming calls deleteMessage. That method sends the
 * user's id, token and the note id to the server, and its callback removes the item once the reply
 * status is "200".
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.NoteBean;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import util.date.TimeUtil;

import retrofit2.Call;

public class NoteListAdapter extends ArrayAdapter<NoteListBean<NoteBean>> {
    Context context;
    LayoutInflater inflater;
    private User user;

    public NoteListAdapter(Context context, User user, String token) {
        // The 0 passed as resource id is never used, because getView inflates the row layout
        // itself.
        super(context, 0);
        this.context = context;
        this.user = user;
        inflater = LayoutInflater.from(context);

    }

    class ViewHolder {
        @BindView(R.id.noti_item01_tvTitle)
        TextView tvTitle;

        @BindView(R.id.noti_item01_tvDate)
        TextView tvDate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The call is queued asynchronously. The callback takes the item at this position right away
     * and removes it only on a successful reply.
     */
    final void deleteMessage(String msgId, int position) {
        Call<ResponseEntity<Object>> call = InterfaceManager.getInstance()
                .getApiInterface()
                .deleteMsgNoti(user.getId(), user.getToken(), msgId);
        call.enqueue(new NoteDeleteCallback(this, position));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row gets a holder stored in its tag. A recycled row takes the holder back from
        // the tag without new lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.noti_list_item01_layout, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        NoteListBean<NoteBean> msgBody = getItem(position);
        holder.tvTitle.setText(msgBody.getContent().getContent());
        // add_time must be numeric text, since Long.valueOf throws NumberFormatException
        // otherwise.
        holder.tvDate.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.valueOf(msgBody.getAdd_time()).longValue()));
        // The listener is replaced on each bind, so recycled rows carry their current position.
        view.setOnLongClickListener(new NoteDeleteDialogListener(this, position));
        return view;
    }
}
