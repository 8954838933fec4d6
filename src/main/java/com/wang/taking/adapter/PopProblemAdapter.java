/*
 * Shows an untyped list as rows of titles and forwards taps, with the row position, to an
 * OnItemClickListener. Elements are cast to CharSequence when bound, so each must be a String or
 * another CharSequence.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

import java.util.List;

public class PopProblemAdapter extends RecyclerView.Adapter<PopProblemAdapter.PopProblemViewHolder> {
    private Context context;
    private List items;
    private OnItemClickListener listener;
    /**
     * Holds only the most recently created holder.
     */
    private PopProblemViewHolder holder;

    public PopProblemAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public PopProblemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_problem, parent, false);
        // The listener is read at creation, so setOnItemClickListener must come first for taps to
        // reach it.
        holder = new PopProblemViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PopProblemViewHolder holder, int position) {
      // Any element that is not a CharSequence makes this cast throw ClassCastException during
      // binding.
      holder.title.setText((CharSequence)items.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List items){
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return items==null?0:items.size();
    }

     class PopProblemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;

        private OnItemClickListener listener;

        public PopProblemViewHolder(@NonNull View itemView,OnItemClickListener listener) {
            super(itemView);
            title = itemView.findViewById(R.id.popProblemTitle);
            this.listener=listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
          // Reports the holder's current adapter position, which is RecyclerView.NO_POSITION (-1)
          // while the row is being removed.
          listener.onItemClick(v,getAdapterPosition());
        }
    }

}
