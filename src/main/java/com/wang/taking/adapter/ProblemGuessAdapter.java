/*
 * Lists QuestionInfo titles as tappable rows, with a divider after every row except the last.
 * setItems replaces the backing list and refreshes all rows. setListener's value is copied into
 * each holder as it is created, so it must be set before rows are built. A tap reports the row
 * view and its adapter position.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.entity.QuestionInfo;

import java.util.List;

public class ProblemGuessAdapter extends RecyclerView.Adapter<ProblemGuessAdapter.ProblemGuessViewHolder> {

    private Context context;
    private List items;
    private OnItemClickListener listener;
    /**
     * Only the most recently created holder is kept here; binding does not use it.
     */
    private ProblemGuessViewHolder holder;

    public ProblemGuessAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProblemGuessViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(2131493448,viewGroup,false);
         holder = new ProblemGuessViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProblemGuessViewHolder holder, int position) {
        holder.title.setText(((QuestionInfo) items.get(position)).getTitle());
        // Visibility is set in both branches because holders are recycled, and a holder last used
        // for the final row would otherwise keep its divider hidden. For example, with 3 items,
        // positions 0 and 1 show the divider and position 2 hides it.
        if (position == items.size() - 1){
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null?0: items.size();
    }

    class ProblemGuessViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener listener;
        TextView title;
        View divider;

        public ProblemGuessViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            title = (TextView) itemView.findViewById(2131299378);
            divider = (View) itemView.findViewById(2131297682);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
