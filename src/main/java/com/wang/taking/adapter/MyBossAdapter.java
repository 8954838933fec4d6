/*
 * Lists boss records, with each row showing an avatar, a name, a user id and a status taken from a
 * MyBossInfo. setItems replaces the list and redraws it, and rows are inflated from
 * list_boss_item. Each holder forwards taps, with its adapter position, to the listener that was
 * set before the holder was created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.entity.MyBossInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.view.RoundImageView;

import java.util.List;

public class MyBossAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list of MyBossInfo, kept by reference; null means no rows.
     */
    private List items;
    private User user;
    private ApiInterface api;

    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public MyBossAdapter(Context context, User user, ApiInterface api) {
        this.context = context;
        this.user = user;
        this.api = api;

        inflater = LayoutInflater.from(context);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyBossInfo item = (MyBossInfo)items.get(position);

        MyViewHolder myHolder = (MyViewHolder)holder;
        // The avatar URL is the host prefix returned by InterfaceManager.imageHost followed by the
        // avatar path. Without an avatar, bg_no_img is loaded through Glide instead, so a reused
        // row does not keep the previous boss's picture.
        if (item.getBoss_phone().getAvatar() != null) {
            String BASE_URL = com.wang.taking.api.InterfaceManager.imageHost("https://images.example");
            Glide.with(context).load(BASE_URL + item.getBoss_phone().getAvatar()).into(myHolder.avatar);
        } else {
            Glide.with(context).load(R.drawable.bg_no_img).into(myHolder.avatar);
        }

        // The name comes from the nested boss_name object, while the user id and status are set
        // directly from the record.
        myHolder.name.setText(item.getBoss_name().getName());
        myHolder.userId.setText(item.getBoss_user_id());
        myHolder.status.setText(item.getStatus());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_boss_item, parent, false);
        // The listener is read here, so holders created before setOnItemClickListener keep the
        // earlier value.
        return new MyViewHolder(view, listener);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;

        RoundImageView avatar;
        TextView name, userId, status;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            avatar = itemView.findViewById(R.id.boss_avatar);
            name = itemView.findViewById(R.id.boss_name);
            userId = itemView.findViewById(R.id.boss_userId);
            status = itemView.findViewById(R.id.boss_status);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position equals the list index, because this list has no header row.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
