/*
 * Shows ModelEntity entries as rows with a picture and a category name, and reports taps with the
 * row position. The list starts empty, and setItems replaces it and redraws every row. The static
 * holder keeps its own copy of the listener, taken when it is created. So setListener must be
 * called before the RecyclerView first creates rows, and a later call reaches only holders made
 * after it.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.entity.ModelEntity;

import java.util.ArrayList;
import java.util.List;

public class StudyModelAdapter extends RecyclerView.Adapter<StudyModelAdapter.StudyModelViewHolder> {

    private Context context;
    private List<ModelEntity> items = new ArrayList<>();
    private OnItemClickListener listener;

    public StudyModelAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(StudyModelViewHolder holder, int position) {
       // The URL joins the imageHost result with the entity's picture path; the error image covers
       // only failed loads.
       Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +items.get(position).getPic()).error(2131689513).into(holder.image);
       holder.title.setText(items.get(position).getCatname());
    }

    @Override
    public StudyModelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493428,viewGroup,false);
        return new StudyModelViewHolder(view,listener);
    }


    @Override
    public int getItemCount() {
        return items == null?0: items.size();
    }

    static class StudyModelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener listener;
        ImageView image;
        TextView title;

        public StudyModelViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            image = (ImageView) itemView.findViewById(2131297142);
            title = (TextView) itemView.findViewById(2131299330);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the tapped row view and its current adapter position, which is NO_POSITION
            // (-1) while the row is being removed.
            listener.onItemClick(view, getAdapterPosition());
        }
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * The raw list is stored as List<ModelEntity> without a check; elements are cast only when
     * onBindViewHolder reads them.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
