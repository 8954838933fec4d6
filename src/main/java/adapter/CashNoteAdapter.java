/*
 * Binds NoteListBean rows whose content is a CashNoteBean into the note_list_cash layout and lets
 * a long press on a row start its deletion. getView fills title, amount, bank name, two formatted
 * timestamps and order number, then attaches a NoteDeleteListener that holds this adapter and the
 * row position. After the user confirms, deleteNote sends the request with the user's id and
 * token. NoteDeleteCallback and NoteDeleteRunnable then remove the item when the status is "200".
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
import com.wang.taking.entity.CashNoteBean;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.ui.login.model.User;

import util.date.TimeUtil;

public class CashNoteAdapter extends ArrayAdapter {

    /**
     * context and inflater are package-visible because NoteDeleteListener and NoteDeleteCallback
     * read them directly; the callback casts context to NoteListActivity, so the adapter must be
     * built with that activity.
     */
    Context context;
    private User user;
    LayoutInflater inflater;

    public CashNoteAdapter(Context context, User user, String noteType) {
        super(context, 0);
        this.context = context;
        this.user = user;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashNoteViewHolder holder = null;
        // The holder is stored as the view's tag on first inflation, so a recycled view skips the
        // findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.note_list_cash, parent, false);
            holder = new CashNoteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CashNoteViewHolder) convertView.getTag();
        }

        // Each item must be a NoteListBean whose getContent() is a CashNoteBean, or the casts
        // below fail.
        NoteListBean noteListBean = (NoteListBean) getItem(position);

        holder.title.setText(noteListBean.getTitle());
        holder.money.setText("¥" + ((CashNoteBean) noteListBean.getContent()).getMoney());
        // These details go in as hints, not text, so they show only while each TextView's own text
        // is empty.
        holder.bank.setHint(((CashNoteBean) noteListBean.getContent()).getBank_name());
        // The pattern gives a two-digit year, so the value renders as year-month-day then 24-hour
        // time.
        holder.addTime.setHint(TimeUtil.formatTimestamp("yy-MM-dd HH:mm:ss", Long.valueOf(((CashNoteBean) noteListBean.getContent()).getAdd_time())));
        holder.paymentTime.setHint(TimeUtil.formatTimestamp("yy-MM-dd HH:mm:ss", Long.valueOf(((CashNoteBean) noteListBean.getContent()).getPayment_time())));
        holder.orderSn.setHint(((CashNoteBean) noteListBean.getContent()).getOrder_sn());

        // A fresh listener is attached on every bind, so a recycled view always carries the
        // position of the item it now shows.
        convertView.setOnLongClickListener(new NoteDeleteListener(this, position));

        return convertView;
    }

    /**
     * The index goes to NoteDeleteCallback, which captures the item at that index when the request
     * is enqueued rather than when the response arrives.
     */
    final void deleteNote(String noteId, int index) {
        InterfaceManager.getInstance().getApiInterface().deleteMsgNoti(
                user.getId(),
                user.getToken(),
                noteId
        ).enqueue(new NoteDeleteCallback(this, index));
    }

    class CashNoteViewHolder {

        TextView title;
        TextView money;
        TextView bank;
        TextView addTime;
        TextView paymentTime;
        TextView orderSn;

        public CashNoteViewHolder(View view) {
            this.title = (TextView) view.findViewById(R.id.title);
            this.money = (TextView) view.findViewById(R.id.money);
            this.bank = (TextView) view.findViewById(R.id.bank_name);
            this.addTime = (TextView) view.findViewById(R.id.add_time);
            this.paymentTime = (TextView) view.findViewById(R.id.payment_time);
            this.orderSn = (TextView) view.findViewById(R.id.order_sn);
        }
    }


}
