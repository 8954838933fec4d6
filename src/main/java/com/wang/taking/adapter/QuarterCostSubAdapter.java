/*
 * Displays QuarterPonitBean entries as rows with a month label and an order total, taking the list
 * in the constructor instead of through a setter. Each row's tag view carries its position as a
 * tag, and taps go to the listener the holder stored when it was created. The list reference stays
 * fixed after construction, so whoever changes its contents must issue the notify calls.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.entity.QuarterPonitBean;

import java.util.List;

public class QuarterCostSubAdapter extends RecyclerView.Adapter<QuarterCostSubAdapter.QuarterCostSubViewHolder> {

    private Context context;
    private List items;
    private OnItemClickListener listener;
    /**
     * Created once from the context and reused by every onCreateViewHolder call.
     */
    private LayoutInflater inflater;

    public QuarterCostSubAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(QuarterCostSubViewHolder holder, int i) {
        QuarterPonitBean quarter = (QuarterPonitBean) items.get(i);
       holder.monthText.setText(quarter.getTime_month());
        holder.totalText.setText(quarter.getOrder_total());
        // Stores the Integer position as the view's tag, so code reading the tag gets the bound
        // position. It is reset on each bind because holders are recycled.
        holder.tagView.setTag(i);
    }

    @Override
    public QuarterCostSubViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(2131493647,viewGroup,false);
        return new QuarterCostSubViewHolder(view,listener);
    }

    /**
     * Must be called before rows are created, because each holder copies the listener in its
     * constructor.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the position itself as the id, so an item's id changes whenever its position
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items == null?0:items.size();
    }

    class QuarterCostSubViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener listener;
        TextView monthText;
        TextView totalText;
        View tagView;

        public QuarterCostSubViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            monthText = (TextView) itemView.findViewById(2131298217);
            totalText = (TextView) itemView.findViewById(2131298216);
            tagView = (View) itemView.findViewById(2131298215);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

}
