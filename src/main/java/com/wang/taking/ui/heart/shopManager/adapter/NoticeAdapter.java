/*
 * RecyclerView adapter that shows one row per NoticeInfo with its title and passes each tap to an
 * ItemActionListener along with the row's adapter position. The listener is handed to each holder
 * when the holder is created, so setListener must run before the list is shown, and holders made
 * earlier keep the listener they had. setNoticeList swaps in the whole list and redraws every row.
 */
package com.wang.taking.ui.heart.shopManager.adapter;

import com.wang.taking.baseInterface.ItemActionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.NoticeInfo;

import java.util.List;

/**
 * Official notice list: one row per notice with its title; a tap reports the row position.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    private List<NoticeInfo> noticeList;
    private ItemActionListener listener;
    private Context context;

    public NoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        // Passes the listener current at this moment, so a later setListener does not reach this
        // holder.
        return new NoticeViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        holder.titleText.setText(noticeList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read it.
        return noticeList == null ? 0 : noticeList.size();
    }

    public void setNoticeList(List<NoticeInfo> noticeList) {
        this.noticeList = noticeList;
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    static class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleText;
        private ItemActionListener listener;

        public NoticeViewHolder(View itemView, ItemActionListener listener) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or before layout, so the listener may receive -1.
                listener.onAction(v, getAdapterPosition());
            }
        }
    }
}
