/*
 * Lists salesmen with avatar, name, user id and status, followed by one footer row whose text
 * depends on the hasMore flag. The row kind depends only on position: the last position is the
 * footer (view type 1) and every earlier one is a salesman (view type 0). onCreateViewHolder
 * passes the view type to the holder, which looks up only the views of that layout. Taps on
 * salesman rows go to the item click listener with the adapter position; the footer does not react
 * to taps.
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
import com.wang.taking.entity.SalesManBean;

import java.util.List;

public class MySalesmanAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Read only when the footer is bound; changing it does not redraw anything by itself.
     */
    private boolean hasMore = false;
    /**
     * Raw list whose elements must be SalesManBean objects, because onBindViewHolder casts each
     * one.
     */
    private List salesmen;
    private OnItemClickListener itemClickListener;

    public MySalesmanAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setSalesmen(List salesmen) {
        this.salesmen = salesmen;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // One extra row is the footer.
    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so no footer appears either. Example: 3 salesmen give 4 rows.
        return salesmen == null ? 0 : salesmen.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 salesmen, position 3 gets type 1 and positions 0 to 2 get type 0.
        if (position == getItemCount() - 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (position == getItemCount() - 1) {
            // When hasMore is true the footer shows a fixed text at size 16; otherwise its text is
            // cleared. The padding is applied in both cases.
            if (hasMore) {
                viewHolder.footerView.setText("没有更多了");
                viewHolder.footerView.setPadding(0,10,0,10);
                viewHolder.footerView.setTextSize(16);
            } else {
                viewHolder.footerView.setText("");
                viewHolder.footerView.setPadding(0,10,0,10);
            }
        } else {
            SalesManBean bean = (SalesManBean) salesmen.get(position);
            // A non-null avatar is a path appended to the image host; otherwise the default
            // drawable is loaded so a recycled row does not keep another salesman's picture.
            if (bean.getAvatar() != null) {
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + bean.getAvatar()).into(viewHolder.avatarView);
            } else {
                Glide.with(context).load(R.drawable.img_default).into(viewHolder.avatarView);
            }
            viewHolder.nameView.setText(bean.getName());
            viewHolder.userIdView.setText(bean.getSalesman_user_id());
            viewHolder.statusView.setText(bean.getStatus());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = layoutInflater.inflate(R.layout.list_item_salesman, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.list_footer, parent, false);
        }
        // The view type is passed on so the holder looks up only the views that exist in the
        // inflated layout.
        return new MyViewHolder(view, itemClickListener, viewType);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView avatarView;
        TextView nameView;
        TextView userIdView;
        TextView statusView;
        TextView footerView;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener, int viewType) {
            super(itemView);
            // Only salesman rows keep the listener and register the click handler; in a footer
            // holder every view field except footerView stays null.
            if (viewType == 0) {
                avatarView = itemView.findViewById(R.id.salesman_item_avatar);
                nameView = itemView.findViewById(R.id.salesman_item_name);
                userIdView = itemView.findViewById(R.id.salesman_item_userId);
                statusView = itemView.findViewById(R.id.salesman_item_status);
                this.itemClickListener = itemClickListener;
                itemView.setOnClickListener(this);
            } else {
                footerView = itemView.findViewById(R.id.footer_text);
            }
        }

        @Override
        public void onClick(View view) {
            // The listener must be non-null when a salesman row is tapped.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
