/*
 * Draws a vertical timeline with a plain RecyclerView adapter. Each row shows one item's text in
 * tv_content, and the connector lines at the two ends are hidden, so the line starts at the first
 * row and stops at the last. Taps on the text go to the OnItemClickListener with the adapter
 * position. The listener must be set before holders are created, because each holder captures it
 * when it is built.
 */
package com.wang.taking.ui.heart.view.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

import java.util.ArrayList;
import java.util.List;

public class PerformanceAdapter extends RecyclerView.Adapter<PerformanceAdapter.ViewHolder> {
    /**
     * Raw list; binding casts each element to CharSequence for display and to String for logging,
     * so elements are expected to be strings. A null list counts as empty.
     */
    private List items;

    /**
     * Swaps in a new empty list instead of emptying the caller's list, so a list passed to
     * setItems is left unchanged.
     */
    public void clear() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View topLine;
        View middleLine;
        View bottomLine;
        TextView contentView;

        private final OnItemClickListener listener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            topLine = itemView.findViewById(R.id.v2_timeline_top);
            middleLine = itemView.findViewById(R.id.v2_timeline_middle);
            bottomLine = itemView.findViewById(R.id.v2_timeline_bottom);
            contentView = itemView.findViewById(R.id.tv_content);
            this.listener = listener;
            contentView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a data change is
            // still pending, so the listener may receive -1.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_timeline, viewGroup, false);
        // The listener is captured here, so later setListener calls do not reach holders that
        // already exist.
        return new ViewHolder(v, listener);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        Log.e("tag", "position==" + position);
        Log.e("tag", "content==" + (String) items.get(position));
        Log.e("tag", "===========================");
        viewHolder.contentView.setText((CharSequence) items.get(position));
        // A single row hides both ends. With three rows, row 0 hides its top line, row 2 hides its
        // bottom line, and row 1 shows both.
        if (getItemCount() == 1) {
            viewHolder.topLine.setVisibility(View.INVISIBLE);
            viewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the caller's list by reference and redraws every row.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
