/*
 * Lists course entries as a rounded cover image and a course name, with the data supplied later
 * through setList. One RoundedCornersTransform built in the constructor, 10 dp on all four
 * corners, is shared by every Glide request. Clicks on a row reach the OnItemClickListener through
 * ClassViewHolder with the adapter position.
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
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.ui.college.model.ClassEntity;

import java.util.List;

import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ClassViewHolder> {
    private Context context;
    /**
     * Holds ClassEntity.ClassInfo elements; stays null until setList, which getItemCount treats as
     * zero rows.
     */
    private List list;
    private RoundedCornersTransform decoration;
    private OnItemClickListener listener;

    public ClassAdapter(Context context) {
        this.context = context;
        // The radius is converted from 10 dp to pixels once, so on a screen density of 3 it
        // becomes 30 px.
        decoration = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 10));
        decoration.setCorners(true, true, true, true);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        // If loading the course image fails, Glide shows the fixed fallback image given to error
        // instead.
        Glide.with(context)
                .load(
                        com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")
                                + ((ClassEntity.ClassInfo) list.get(position)).getCourse_image())
                .error(2131689513)
                .apply(RequestOptions.bitmapTransform(decoration))
                .into(holder.coverView);
        holder.nameView.setText(((ClassEntity.ClassInfo) list.get(position)).getCourse_name());
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493364, parent, false);
        return new ClassViewHolder(view, listener);
    }

    /**
     * Swaps in the whole list and redraws every row; only the reference is stored, so later
     * changes the caller makes to the same list show on the next bind.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holders take the listener when they are created, so set it before the list is shown.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ClassViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView coverView;
        TextView nameView;
        private OnItemClickListener listener;

        public ClassViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // There is no null check here, so a listener must be set before any row can be
            // clicked.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
