/*
 * Lists the people being confirmed for joining, one row each with a name, phone, ant number,
 * level, inviter id and ticket price. setItems swaps in the list and redraws every row. For each
 * field, onBindViewHolder chooses between the value and a fallback, so rows show "---" for a
 * missing ant number, level or ticket price.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.JoinHDPeople;

import java.util.List;

public class ConfirmJoinAntAdapter extends RecyclerView.Adapter<ConfirmJoinAntAdapter.ConfirmJoinAntViewHolder> {

    private Context context;
    private List<JoinHDPeople> items;

    private ConfirmJoinAntViewHolder lastHolder;

    public ConfirmJoinAntAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmJoinAntViewHolder holder, int position) {
        // items is non-null here, because getItemCount returns 0 for a null list.
        final JoinHDPeople joinHDPeople = items.get(position);

        // An empty name or phone clears the view. An empty inviter id skips setText. That view then
        // keeps the layout text or the value from the row's previous binding.
        if (!TextUtils.isEmpty(joinHDPeople.getName())){
            holder.nameText.setText(joinHDPeople.getName());
        } else {
            holder.nameText.setText("");
        }
        if (!TextUtils.isEmpty(joinHDPeople.getPhone())){
            holder.phoneText.setText(joinHDPeople.getPhone());
        } else {
            holder.phoneText.setText("");
        }
        // An empty ant number or level shows "---". Otherwise the level row shows getLevelStr, not
        // the raw level.
        if (TextUtils.isEmpty(joinHDPeople.getAntNumber())){
            holder.antNumberText.setText("---");
        }else{
            holder.antNumberText.setText(joinHDPeople.getAntNumber());
        }
        if (TextUtils.isEmpty(joinHDPeople.getLevel())) {
            holder.levelText.setText("---");
        } else {
            holder.levelText.setText(joinHDPeople.getLevelStr());
        }
        if (!TextUtils.isEmpty(joinHDPeople.getInvite_userId())){
            holder.inviteUserIdText.setText(joinHDPeople.getInvite_userId());
        }
        // getTicketPrice must be non-null. The exact string "0" shows "---", and any other value
        // gets a ¥ prefix, so "50" becomes "¥50". "0.00" does not equal "0" and is shown as
        // "¥0.00".
        if (joinHDPeople.getTicketPrice().equals("0")) {
            holder.ticketPriceText.setText("---");
        } else {
            holder.ticketPriceText.setText("¥" + joinHDPeople.getTicketPrice());
        }
    }

    @NonNull
    @Override
    public ConfirmJoinAntViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_join_ant_item, parent, false);
        lastHolder = new ConfirmJoinAntViewHolder(view);
        return lastHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ConfirmJoinAntViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView phoneText;
        TextView antNumberText;
        TextView inviteUserIdText;
        TextView levelText;
        TextView ticketPriceText;

        public ConfirmJoinAntViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_name);
            phoneText = itemView.findViewById(R.id.tv_phone);
            antNumberText = itemView.findViewById(R.id.tv_ant_number);
            inviteUserIdText = itemView.findViewById(R.id.tv_invite_user_id);
            levelText = itemView.findViewById(R.id.tv_level);
            ticketPriceText = itemView.findViewById(R.id.tv_ticket_price);
        }
    }
    /**
     * Replaces the list reference and rebinds every row through notifyDataSetChanged. Passing null
     * leaves zero rows.
     */
    public void setItems(List<JoinHDPeople> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
