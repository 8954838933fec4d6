/*
 * Shows GameInfo entries as image-only rows and reports taps to an optional listener. setData
 * replaces the list and refreshes every row, and a null list gives zero rows. GameViewHolder reads
 * the adapter's listener field on each tap instead of copying it, so setOnItemClickListener also
 * affects rows already on screen, and taps do nothing while no listener is set.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.entity.GameInfo;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameViewHolder> {

    private Context context;
    private List items;
    private OnItemClickListener listener;
    /**
     * Only the last holder created is kept here; it plays no part in binding.
     */
    private GameViewHolder holder;

    public GameAdapter(Context context) {
        this.context = context;
    }

    public void setData(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(2131493392,viewGroup,false);
         holder = new GameViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        // The path from GameInfo is appended to the imageHost result to form the full image URL.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((GameInfo) items.get(position)).getPath()).placeholder(2131689513).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items == null?0: items.size();
    }

    class GameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;

        public GameViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(2131297142);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Copied into a local so the null check and the call use the same reference.
            OnItemClickListener current = GameAdapter.this.listener;
            if (current != null) {
                current.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
