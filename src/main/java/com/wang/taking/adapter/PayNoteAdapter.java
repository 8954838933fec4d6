/*
 * Shows a list of payment notices, each a NoteListBean wrapping a PayNoteBean, and lets the user
 * delete one by long-pressing it. getView fills a new or recycled row from the item at its
 * position and attaches a PayNoteLongClickListener. That listener's dialog calls deleteNote, which
 * sends the delete request with the user's id and token. The reply goes to PayNoteDeleteCallback,
 * which removes the row when the server reports success.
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
import com.wang.taking.entity.NoteListBean;
import com.wang.taking.entity.PayNoteBean;
import com.wang.taking.ui.login.model.User;
import util.date.TimeUtil;

public class PayNoteAdapter extends ArrayAdapter<NoteListBean<PayNoteBean>> {
    Context context;
    LayoutInflater inflater;
    private User user;
    private String tag;

    public PayNoteAdapter(Context context, User user, String tag) {
        // Passing 0 as the layout resource does no harm here, because getView inflates its own row
        // layout instead of using ArrayAdapter's default view.
        super(context,0);
        this.context=context;
        this.user = user;
        this.tag = tag;
        inflater=LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoteListBean<PayNoteBean> item = getItem(position);
        ViewHolder  holder;
        if (convertView==null){
            convertView=inflater.inflate(R.layout.pay_noti_item_layout,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            // A recycled row already carries its holder in its tag, set when the row was first
            // inflated, so no new lookup is needed.
            holder= (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, so a recycled row never keeps values from its earlier
        // item. The long-click listener is likewise replaced with one for this position.
        holder.tvTitle.setText(item.getTitle());
        holder.tvFee.setText("¥"+item.getContent().getMoney());
        // add_time is parsed with Long.valueOf, so text that is not a whole number throws
        // NumberFormatException here.
        holder.tvDate.setText(TimeUtil.formatTimestamp("yy-MM-dd HH:mm:ss", Long.valueOf(item.getAdd_time())));
        // Payment method and order number go into the hint, not the text, so they show only while
        // these TextViews hold no text of their own.
        holder.tvPayWay.setHint(item.getContent().getPayment_method());
        holder.orderSn.setHint(item.getContent().getOrder_sn());

        //长按实现
        convertView.setOnLongClickListener(new PayNoteLongClickListener(this, position));
        return convertView;
    }

    /**
     * The position is passed on so the callback can pick the item it removes once the server
     * replies.
     */
    final void deleteNote(String id, int position) {
        InterfaceManager.getInstance().getApiInterface().deleteMsgNoti(user.getId(), user.getToken(),
                id).enqueue(new PayNoteDeleteCallback(this, position));
    }

    class ViewHolder {

        @BindView(R.id.pay_noti_tvTitle)
        TextView tvTitle;
        @BindView(R.id.pay_noti_tvFee)
        TextView tvFee;
        @BindView(R.id.pay_noti_tradeTime)
        TextView tvDate;
        @BindView(R.id.pay_noti_tvPayWay)
        TextView tvPayWay;
        @BindView(R.id.pay_noti_orderSn)
        TextView orderSn;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }

    }

}
