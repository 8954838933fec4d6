/*
 * Lists users who can be picked for a transfer. Each row shows an avatar loaded through Glide from
 * the image host plus the avatar path, a nickname and a masked phone number. setUsers swaps the
 * whole list and redraws it. A tap on a row reports the view and its adapter position to the
 * listener that was set before that holder was created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.TransferUserBean;

import java.util.List;

public class TransferUserAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<TransferUserBean> users;
    private OnItemClickListener listener;

    public TransferUserAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws every row. A null list shows nothing.
     */
    public void setUsers(List<TransferUserBean> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    /**
     * Holders receive the listener when they are created, so set it before the list first lays
     * out.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (users == null)
            return 0;
        else return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransferUserBean userBean = users.get(position);
        UserViewHolder userHolder = (UserViewHolder)holder;
        // A null avatar clears the image view, and a null nickname empties the text view.
        if (userBean.getAvatar() != null) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + userBean.getAvatar())
                    .into(userHolder.avatarView);
        } else {
            Glide.with(context).clear(userHolder.avatarView);
            // Clearing the Glide request and then the drawable removes any avatar left from the
            // recycled row's earlier user.
            userHolder.avatarView.setImageDrawable(null);
        }
        if (userBean.getNickname() != null) {
            userHolder.nicknameView.setText(userBean.getNickname());
        } else {
            userHolder.nicknameView.setText("");
        }
        // getPhone must not be null. Each run of 11 digits keeps its first 3 and last 2 digits and
        // masks the middle 6. For example, "13812345678" becomes "138******78". A value with fewer
        // than 11 digits in a row shows unchanged.
        String phone = userBean.getPhone().replaceAll("(\\d{3})\\d{6}(\\d{2})", "$1******$2");
        userHolder.phoneView.setText(phone);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.fragment_transfer_user_item,viewGroup,false);
        RecyclerView.ViewHolder viewHolder = new UserViewHolder(view,listener);
        return viewHolder;
    }

    class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView avatarView;
        TextView nicknameView;
        TextView phoneView;
        private OnItemClickListener listener;

        public UserViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.img_avatar);
            nicknameView = itemView.findViewById(R.id.txt_nickname);
            phoneView = itemView.findViewById(R.id.txt_phone);
            this.listener = listener;
            // The whole row is the click target, and the holder itself handles the click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view,getAdapterPosition());
        }
    }
}
