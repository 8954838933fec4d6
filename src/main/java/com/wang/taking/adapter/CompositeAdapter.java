/*
 * Shows a list of named options where a check icon marks the selected ones, each row built from
 * layout_select_list_item. The list is given in the constructor and read at every bind. The caller
 * changes isSelected on its SynthesizeBean entries and then notifies the adapter to redraw. A tap
 * reports only the row's adapter position to the OnItemSelectListener, and the adapter itself
 * changes no selection.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemSelectListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.SynthesizeBean;

import java.util.List;

public class CompositeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SynthesizeBean> items;
    private LayoutInflater inflater;
    /**
     * Copied into each holder at creation, so setOnItemClickListener must be called before the
     * first rows are created.
     */
    private OnItemSelectListener listener;

    public CompositeAdapter(Context context, List<SynthesizeBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CompositeViewHolder viewHolder = (CompositeViewHolder) holder;

        // The row is only touched for a position inside the list. For any other position the
        // recycled views keep their previous content.
        if (position < items.size()) {
            SynthesizeBean bean = items.get(position);
            viewHolder.nameText.setText(bean.getName());
            // A selected item makes the check icon visible. An unselected one hides it.
            if (bean.isSelected()) {
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkIcon.setVisibility(View.GONE);
            }
            viewHolder.nameText.setText(bean.getName());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_select_list_item, parent, false);
        return new CompositeViewHolder(view, listener);
    }

    class CompositeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemSelectListener listener;
        TextView nameText;
        ImageView checkIcon;

        public CompositeViewHolder(@NonNull View itemView, OnItemSelectListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
            nameText = itemView.findViewById(R.id.composite_name);
            checkIcon = itemView.findViewById(R.id.iv_check);
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION (-1) while the row is being removed or before layout
            // catches up with a data change.
            listener.onItemSelect(getAdapterPosition());
        }
    }

    /**
     * Takes an OnItemSelectListener and affects only holders created after the call.
     */
    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
