/*
 * Renders ModelEntity entries as rows with a picture and a category name, and passes taps to an
 * OnItemClickListener with the row position. The list starts empty, and setItems swaps it out
 * whole and calls notifyDataSetChanged. ModelViewHolder is static and cannot reach the adapter's
 * listener, so it captures the listener when it is created, and setListener has to run before the
 * first layout.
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

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ModelViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems. setItems can still store
     * null, which getItemCount also treats as zero rows.
     */
    private List<ModelEntity> items =  new ArrayList<>();
    private OnItemClickListener listener;

    public ModelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(2131493427,viewGroup,false);
        ModelViewHolder holder = new ModelViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + items.get(position).getPic())
                .error(2131689513).into(holder.image);
        holder.title.setText(items.get(position).getCatname());
    }

    @Override
    public int getItemCount() {
        return items == null?0: items.size();
    }

    static class ModelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener listener;
        ImageView image;
        TextView title;

        public ModelViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            image = (ImageView) itemView.findViewById(2131297142);
            title = (TextView) itemView.findViewById(2131299330);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * The raw List is stored into the typed field without a check; elements that are not
     * ModelEntity fail when they are bound.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
