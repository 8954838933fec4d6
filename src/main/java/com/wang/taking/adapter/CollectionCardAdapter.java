/*
 * Shows collected cards as images whose size marks whether the user holds any: held cards are
 * drawn larger with a count badge, others smaller without one. A showDelete flag set by the caller
 * shows or hides a delete label on every card, and taps on that label go to the
 * OnItemClickListener with the card's position. The list starts empty and is replaced through
 * setList.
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
import com.wang.taking.entity.BlessingBean;

import java.util.ArrayList;

import com.wang.taking.utils.DensityUtils;

public class CollectionCardAdapter extends RecyclerView.Adapter<CollectionCardAdapter.CardViewHolder>{
    private Context context;
    /**
     * Applied to all cards on bind; changing it takes effect only when rows are bound again.
     */
    private boolean showDelete = false;
    /**
     * Starts as an empty list so getItemCount needs no null check; elements must be
     * BlessingBean.BlessingList.
     */
    private ArrayList list = new ArrayList();

    private OnItemClickListener listener;

    public CollectionCardAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {

        BlessingBean.BlessingList model = (BlessingBean.BlessingList)list.get(position);
        ViewGroup.LayoutParams params = holder.coverView.getLayoutParams();
        // A positive count gives a 105 dp image with the count shown, for example num 3 shows "3";
        // zero or a negative count gives a 65 dp image and hides the badge.
        if (model.getNum()>0){
            params.width = DensityUtils.dpToPx(context, 105);
            params.height = DensityUtils.dpToPx(context, 105);
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(String.valueOf(model.getNum()));
        }else{
            params.width = DensityUtils.dpToPx(context, 65);
            params.height = DensityUtils.dpToPx(context, 65);
            holder.countView.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(
                        com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")
                                + model.getPic_img())
                .into(holder.coverView);
        if(showDelete){
            holder.deleteView.setVisibility(View.VISIBLE);
        }else{
            holder.deleteView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(2131493369, parent, false);

        return new CardViewHolder(view, listener);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Only swaps the reference without notifying RecyclerView, so the caller refreshes the adapter
     * to show the new cards; the list must not be null, since getItemCount calls size on it.
     */
    public void setList(ArrayList list) {
        this.list = list;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView countView;

        TextView deleteView;


        public CardViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_card);
            countView = (TextView) itemView.findViewById(R.id.tv_count);

            deleteView = itemView.findViewById(R.id.tv_delete);
            // Only the delete label is clickable; taps elsewhere on the card are not handled here.
            deleteView.setOnClickListener(v -> dispatchClick(listener, v));
        }

        private void dispatchClick(OnItemClickListener listener, View v) {
            // The id check passes only for the delete label, and with no listener set the tap does
            // nothing.
            if(v.getId() == R.id.tv_delete){
                if(listener != null){
                    listener.onItemClick(v, getAdapterPosition());
                }
            }
        }

    }


}
