/*
 * Lists cash-notification entries through an ArrayAdapter, one row each for title, amount, bank
 * name, two times and order number. Long-pressing a row opens a confirm dialog. Confirming sends a
 * delete request with the user's id and token. When the response status is "200", the callback
 * removes that entry on the UI thread; any other status goes to DateUtils.handleError. The context
 * must be a NoteListActivity, because the response handling casts to it.
 */
package com.wang.taking.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.activity.NoteListActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.CashNoteBean;
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import app.util.DateUtils;
import util.date.TimeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashNoteAdapter extends ArrayAdapter<NoteListBean<CashNoteBean>> {

    LayoutInflater inflater;
    Context context;
    private User user;

    public CashNoteAdapter(Context context, User user, String uid) {
        // Resource 0 is passed because getView inflates its own row layout. Entries come in
        // through ArrayAdapter's add methods.
        super(context, 0);
        this.context = context;
        this.user = user;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder stored in the tag only once; recycled rows get the
        // holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cash_noti_item_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        NoteListBean<CashNoteBean> noteBean = getItem(position);
        viewHolder.tvTitle.setText(noteBean.getTitle());
        // The amount is shown as "¥" followed by the raw money value.
        viewHolder.tvFee.setText("¥" + noteBean.getContent().getMoney());
        viewHolder.tvTrader.setHint(noteBean.getContent().getBank_name());
        // The stored time strings are parsed with Long.valueOf, which throws NumberFormatException
        // on a non-numeric value. The result is formatted as "yy-MM-dd HH:mm:ss".
        viewHolder.tradeTime.setHint(TimeUtil.formatTimestamp("yy-MM-dd HH:mm:ss", Long.valueOf(noteBean.getContent().getAdd_time())));
        viewHolder.finishTime.setHint(TimeUtil.formatTimestamp("yy-MM-dd HH:mm:ss", Long.valueOf(noteBean.getContent().getPayment_time())));
        viewHolder.orderSn.setHint(noteBean.getContent().getOrder_sn());
        // Each bind installs a new listener that carries this row's position.
        convertView.setOnLongClickListener(new DeleteDialogListener(position));
        return convertView;
    }

    /**
     * The request runs asynchronously. DeleteCallback records the item at position when the
     * request is sent, so the later removal targets that object.
     */
    final void deleteNote(String msgNotiId, int position) {
        InterfaceManager.getInstance()
                .getApiInterface()
                .deleteMsgNoti(user.getId(), user.getToken(), msgNotiId)
                .enqueue(new DeleteCallback(position));
    }

    class ViewHolder {
        @BindView(R.id.cash_noti_tvTitle)
        TextView tvTitle;
        @BindView(R.id.cash_noti_tvFee)
        TextView tvFee;
        @BindView(R.id.cash_noti_tvTrader)
        TextView tvTrader;
        @BindView(R.id.cash_noti_tradeTime)
        TextView tradeTime;
        @BindView(R.id.cash_noti_finishTime)
        TextView finishTime;
        @BindView(R.id.cash_noti_orderSn)
        TextView orderSn;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    class DeleteCallback implements Callback<ResponseEntity<Object>> {

        NoteListBean<CashNoteBean> item;

        DeleteCallback(int position) {
            // The item is captured now, before the response arrives, so removal does not depend on
            // positions at response time.
            this.item = getItem(position);
        }

        /**
         * On a network failure nothing happens and the row stays in the list.
         */
        @Override
        public void onFailure(Call<ResponseEntity<Object>> call, Throwable t) {
        }

        @Override
        public void onResponse(Call<ResponseEntity<Object>> call, Response<ResponseEntity<Object>> response) {
            ((NoteListActivity) context).runOnUiThread(new DeleteResultRunnable(response));
        }

        class DeleteResultRunnable implements Runnable {
            Response response;

            DeleteResultRunnable(Response response) {
                this.response = response;
            }

            @Override
            public void run() {
                ResponseEntity entity = (ResponseEntity) response.body();
                // Retrofit returns a null body for an unsuccessful HTTP response; that case ends
                // here, and the row stays.
                if (entity == null) {
                    return;
                }
                String status = entity.getStatus();
                // Only status "200" removes the row. Any other status goes to DateUtils
                // together with the response info.
                if ("200".equals(status)) {
                    // ArrayAdapter.remove finds the entry by object equality, and
                    // notifyDataSetChanged then redraws the list.
                    remove(item);
                    notifyDataSetChanged();
                } else {
                    DateUtils.handleError(context, status, ((ResponseEntity) response.body()).getInfo());
                }

            }
        }
    }

    class DeleteDialogListener implements View.OnLongClickListener {

        int position;

        DeleteDialogListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The dialog is created before its view, so both button listeners can hold it and
            // dismiss it.
            AlertDialog dialog = builder.create();
            // The layout is inflated with no parent, because the dialog supplies its own container
            // through setView.
            View view = inflater.inflate(R.layout.delete_dialog_layout, null, false);
            TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
            TextView cancel = (TextView) view.findViewById(R.id.dialog_cancell);
            TextView ok = (TextView) view.findViewById(R.id.dialog_ok);
            dialogTitle.setText("是否删除该条消息?");
            cancel.setOnClickListener(new CancelClickListener(dialog));
            ok.setOnClickListener(new ConfirmDeleteListener(dialog));
            dialog.setView(view);
            dialog.show();
            return true;
        }

        class CancelClickListener implements View.OnClickListener {

            AlertDialog dialog;

            CancelClickListener(AlertDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }

        class ConfirmDeleteListener implements View.OnClickListener {

            AlertDialog dialog;

            ConfirmDeleteListener(AlertDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The id is read from the entry at this position when confirm is tapped. The
                // dialog is dismissed first, so it closes whatever the request's outcome.
                deleteNote(getItem(position).getId(), position);
            }
        }
    }

}
