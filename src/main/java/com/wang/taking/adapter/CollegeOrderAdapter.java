/*
 * Shows a list of course orders in a RecyclerView, one row per entry with a cover, name, paid
 * amount and video duration. The caller hands in a list through updateItems and sets the click
 * listener. onCreateViewHolder inflates each row and onBindViewHolder fills it, casting every
 * entry to ClassEntity.ClassInfo. Row taps go from the holder to the shared OnItemClickListener,
 * together with the row's adapter position.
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
import com.wang.taking.ui.college.model.ClassEntity;

import java.util.List;

import app.util.TimeFormatter;

public class CollegeOrderAdapter extends RecyclerView.Adapter<CollegeOrderAdapter.CollegeOrderViewHolder> {

    private Context context;
    private List<?> items;

    /**
     * Read only when a holder is created, so setOnItemClickListener must run before the list first
     * lays out rows. Holders made earlier keep the earlier value, which may be null.
     */
    private OnItemClickListener onItemClickListener;

    public CollegeOrderAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CollegeOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_college_order_item, parent, false);
        return new CollegeOrderViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeOrderViewHolder holder, int position) {
        // The cover URL is the prefix from InterfaceManager.imageHost followed by the entry's
        // course_image path. A failed load shows the placeholder mipmap.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((ClassEntity.ClassInfo) items.get(position)).getCourse_image())
                .error(R.mipmap.home_icon_placeholder).into(holder.coverImage);

        holder.nameText.setText(((ClassEntity.ClassInfo) items.get(position)).getCourse_name());
        // The amount is shown as stored after the ¥ sign, so "99.00" becomes "¥99.00".
        holder.priceText.setText("¥" + ((ClassEntity.ClassInfo) items.get(position)).getOrder_money());

        // videolength must be an integer string of seconds, or NumberFormatException is thrown.
        holder.durationText.setText(TimeFormatter.formatDuration(Integer.parseInt(((ClassEntity.ClassInfo) items.get(position)).getVideolength())));
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first updateItems, counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class CollegeOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;

        ImageView coverImage;
        TextView nameText;
        TextView priceText;
        TextView durationText;

        public CollegeOrderViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            priceText = itemView.findViewById(R.id.tv_price);
            durationText = itemView.findViewById(R.id.tv_duration);
            this.listener = listener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or a data change is still waiting for layout.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Keeps the caller's list by reference and reports size new rows starting at index i, which
     * fits appends: a list grown from 10 to 15 entries is passed as updateItems(list, 10, 5). Rows
     * before i are not rebound.
     */
    public void updateItems(List<?> classEntities, int i, int size) {
        items = classEntities;
        notifyItemRangeInserted(i, size);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
