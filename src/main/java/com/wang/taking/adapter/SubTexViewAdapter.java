/*
 * Renders PlatGoodInfo.CateInfo titles as text rows, colors the selected ones and reports taps
 * with the tapped position to an OnItemClickListener. Each holder copies the listener when it is
 * created, so setOnItemClickListener must be called before the rows are first laid out for every
 * holder to get it.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.entity.PlatGoodInfo;

import java.util.List;

public class SubTexViewAdapter extends RecyclerView.Adapter {

    /**
     * Elements must be PlatGoodInfo.CateInfo, as onBindViewHolder casts each one; setItems keeps
     * the reference and redraws all rows.
     */
    private List items;

    private Context context;

    private LayoutInflater inflater;

    public OnItemClickListener listener;

    /**
     * The given inflater is used as is for every row, with the parent passed only for layout
     * params.
     */
    public SubTexViewAdapter(Context context, LayoutInflater inflater){
        this.context = context;
        this.inflater = inflater;
    }

    public void setItems(List items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items==null? 0 :items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Both colors are set because holders are recycled; without the else branch a row that had
        // been selected would keep #FF9702 after rebinding to an unselected item.
        if(((PlatGoodInfo.CateInfo)items.get(position)).isSelect()){
            viewHolder.titleView.setTextColor(Color.parseColor("#FF9702"));
        }else{
            viewHolder.titleView.setTextColor(Color.parseColor("#4B4B4B"));
        }

        viewHolder.titleView.setText(((PlatGoodInfo.CateInfo)items.get(position)).getTitle());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = inflater.inflate(R.layout.item_plat_remmend_third_cate,parent,false);
        return new ViewHolder(view,listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;

        TextView titleView;

        public ViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            this.listener = listener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the item's current place in the adapter, which can differ
            // from the position the row was bound at if the data changed since.
            listener.onItemClick(v,getAdapterPosition());
        }

    }

}
