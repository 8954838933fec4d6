/*
 * Lists course search results, each with a rounded cover, a name, a price label chosen by access
 * level and the video duration. Rows reuse the course order item layout and cast each entry to
 * ClassEntity.ClassInfo. updateItems supplies the data and announces appended rows. The click
 * listener set beforehand is handed to each new holder, which reports taps with the row's adapter
 * position.
 */
package com.wang.taking.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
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

import image.RoundedCornersTransform;

import com.wang.taking.utils.DensityUtils;

public class CollegeSearchResultAdapter extends RecyclerView.Adapter<CollegeSearchResultAdapter.CollegeSearchResultViewHolder> {

    private Context context;
    private List<?> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Built once in the constructor and applied to every cover: a 10 dp radius, converted to
     * pixels for this context, on all four corners.
     */
    private RoundedCornersTransform roundedTransform;

    public CollegeSearchResultAdapter(Context context) {
        this.context = context;
        roundedTransform = new RoundedCornersTransform(context, DensityUtils.dipToPx(context, 10));
        roundedTransform.setCorners(true, true, true, true);
    }

    @NonNull
    @Override
    public CollegeSearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_college_order_item, parent, false);
        return new CollegeSearchResultViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeSearchResultViewHolder holder, int position) {
        // The URL is the image host prefix plus the course_image path. The placeholder shows on
        // error, and the shared rounded transform is applied to the loaded bitmap.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((ClassEntity.ClassInfo) items.get(position)).getCourse_image())
                .error(R.mipmap.home_icon_placeholder)
                .apply(bitmapTransform(roundedTransform)).into(holder.coverImage);

        holder.nameText.setText(((ClassEntity.ClassInfo) items.get(position)).getCourse_name());

        // The level picks the label. "1" shows a fixed text and "2" shows the price after ¥, both
        // in red #F23030. "3", "4" and "5" show fixed texts in orange #FF9702. Any other level
        // sets neither text nor color, so the view keeps whatever the recycled row showed last.
        // getLevel must not return null, since equals is called on it.
        if (((ClassEntity.ClassInfo) items.get(position)).getLevel().equals("1")) {
            holder.priceText.setText("免费");
            holder.priceText.setTextColor(Color.parseColor("#F23030"));
        } else if (((ClassEntity.ClassInfo) items.get(position)).getLevel().equals("2")) {
            holder.priceText.setText("¥" + ((ClassEntity.ClassInfo) items.get(position)).getPrice());
            holder.priceText.setTextColor(Color.parseColor("#F23030"));
        } else if (((ClassEntity.ClassInfo) items.get(position)).getLevel().equals("3")) {
            holder.priceText.setText("代理专享");
            holder.priceText.setTextColor(Color.parseColor("#FF9702"));
        } else if (((ClassEntity.ClassInfo) items.get(position)).getLevel().equals("4")) {
            holder.priceText.setText("蚁商专享");
            holder.priceText.setTextColor(Color.parseColor("#FF9702"));
        } else if (((ClassEntity.ClassInfo) items.get(position)).getLevel().equals("5")) {
            holder.priceText.setText("蚁总专享");
            holder.priceText.setTextColor(Color.parseColor("#FF9702"));
        }

        // videolength must be an integer string of seconds.
        holder.durationText.setText(TimeFormatter.formatDuration(Integer.parseInt(((ClassEntity.ClassInfo) items.get(position)).getVideolength())));
    }

    /**
     * The list is kept by reference and size rows are reported as inserted at i, for example i =
     * 20 and size = 10 after a second page of ten is appended to twenty entries.
     */
    public void updateItems(List<?> classEntities, int i, int size) {
        items = classEntities;
        notifyItemRangeInserted(i, size);
    }

    /**
     * Must be called before holders are created. Each holder copies the listener once, at
     * creation, and never reads this field again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list arrives.
        return items == null ? 0 : items.size();
    }

    class CollegeSearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;

        ImageView coverImage;
        TextView nameText;
        TextView priceText;
        TextView durationText;

        public CollegeSearchResultViewHolder(@NonNull View itemView, OnItemClickListener listener) {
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
            // Passes the row's current adapter position, which is NO_POSITION (-1) if the row is
            // being removed.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
