/*
 * Shows registration records in a RecyclerView, one row per RegistrationInformationBean. Each row
 * gives the user name, the phone in parentheses, the add time, the activation serial, the
 * applicant and inviter ids, the level, and a ticket price prefixed with ¥. The list comes from
 * the constructor or is replaced with setItems. setItems sends no change notification, so the
 * caller must notify the adapter to redraw.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.RegistrationInformationBean;

import java.util.ArrayList;

public class RegistrationInformationAdapter extends RecyclerView.Adapter<RegistrationInformationAdapter.RegistrationViewHolder> {
    private Context context;
    /**
     * The caller's list object is kept as given. getItemCount reads its size directly, so the list
     * must be non-null.
     */
    private ArrayList<RegistrationInformationBean> items;

    public RegistrationInformationAdapter(Context context, ArrayList<RegistrationInformationBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RegistrationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the adapter's context with the parent passed but not attached, so
        // RecyclerView adds them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_registration_information_item, parent,false);
        return new RegistrationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RegistrationViewHolder holder, int position) {
        RegistrationInformationBean bean = items.get(position);
        holder.userNameView.setText(bean.getUser_name());
        // The phone is wrapped in parentheses, so 123 shows as (123).
        holder.phoneView.setText("("+bean.getPhone()+")");
        // add_time is shown as the raw string, with no date formatting.
        holder.addTimeView.setText(bean.getAdd_time());
        holder.activeSnView.setText(bean.getActive_sn());
        holder.applyUserIdView.setText(bean.getApply_user_id());
        holder.levelView.setText(bean.getLevel());
        holder.inviteUserIdView.setText(bean.getInvite_user_id());
        // The price follows ¥ unchanged, so 99.00 shows as ¥99.00.
        holder.ticketPriceView.setText("¥"+bean.getTicket_price());

    }
    public void setItems(ArrayList<RegistrationInformationBean> items){
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    class RegistrationViewHolder extends RecyclerView.ViewHolder{

        TextView userNameView,
                phoneView,
                addTimeView,
                activeSnView,
                applyUserIdView,
                levelView,
                inviteUserIdView,
                ticketPriceView;

        public RegistrationViewHolder(@NonNull View itemView) {
            super(itemView);

            userNameView = itemView.findViewById(R.id.tv_user_name);
            phoneView = itemView.findViewById(R.id.tv_phone);
            addTimeView = itemView.findViewById(R.id.tv_add_time);
            activeSnView = itemView.findViewById(R.id.tv_active_sn);
            applyUserIdView = itemView.findViewById(R.id.tv_apply_user_id);
            levelView = itemView.findViewById(R.id.tv_user_level);
            inviteUserIdView = itemView.findViewById(R.id.tv_invite_user_id);
            ticketPriceView = itemView.findViewById(R.id.tv_ticket_price);
        }
    }
}
