/*
 * Lists article-style search results, each with a title that may start with a recommend icon, a
 * rounded cover, a publish date and a combined view count. Entries are cast to
 * ClassEntity.ClassInfo and bound into layout_art_item. Data arrives through updateItems. The
 * click listener must be set before holders are created, since each holder copies it once.
 */
package com.wang.taking.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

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

import util.date.TimeUtil;

import image.RoundedCornersTransform;
import image.BitmapUtils;

import com.wang.taking.utils.DensityUtils;

public class CollegeSearchResultAdapter2 extends RecyclerView.Adapter<CollegeSearchResultAdapter2.CollegeSearchResultViewHolder2> {

    private Context context;
    private List<?> items;
    private OnItemClickListener onItemClickListener;
    private RoundedCornersTransform roundedTransform;

    public CollegeSearchResultAdapter2(Context context) {
        this.context = context;

        roundedTransform = new RoundedCornersTransform(context, DensityUtils.dipToPx(context, 10));
        roundedTransform.setCorners(true, true, true, true);
    }

    @NonNull
    @Override
    public CollegeSearchResultViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_art_item, parent, false);
        return new CollegeSearchResultViewHolder2(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeSearchResultViewHolder2 holder, int position) {

        // A recommended entry, with is_recommend equal to "1", starts its title with the icon_good
        // image, which BitmapUtils builds at 14 by 16 dp, and the title text is appended after it.
        // A null or any other value shows the plain title.
        if (((ClassEntity.ClassInfo)
                items.get(position)).getIs_recommend() != null && ((ClassEntity.ClassInfo)
                items.get(position)).getIs_recommend().equals("1")) {
            holder.titleText.setText(BitmapUtils.buildIconTitle(context, context.getResources(), R.mipmap.icon_good,
                    BitmapUtils.dpToPx(context, 14), BitmapUtils.dpToPx(context, 16)));
            holder.titleText.append(((ClassEntity.ClassInfo) items.get(position)).getTitle());
        } else {
            holder.titleText.setText(((ClassEntity.ClassInfo) items.get(position)).getTitle());
        }

        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((ClassEntity.ClassInfo) items.get(position)).getCover())
                .error(R.mipmap.home_icon_placeholder)
                .apply(bitmapTransform(roundedTransform)).into(holder.coverImage);

        // add_time must be a whole-number string that TimeUtil.formatTimestamp accepts. The row
        // shows it as year-month-day, and a non-numeric value throws NumberFormatException.
        holder.dateText.setText(TimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(((ClassEntity.ClassInfo) items.get(position)).getAdd_time())));
        // The shown count is click plus vm_click, both parsed as int strings. A null or
        // non-numeric value in either throws.
        int viewCount = Integer.parseInt(((ClassEntity.ClassInfo)
                items.get(position)).getClick()) +
                Integer.parseInt(((ClassEntity.ClassInfo) items.get(position)).getVm_click());
        String s = "";
        // Above 100000 the count is shortened to whole ten-thousands plus a suffix: 123456 / 10000
        // is 12 by integer division, shown as "12万+". Exactly 100000 is not above the limit and is
        // shown in full.
        if (viewCount > 100000) {
            s = (int) Math.floor(viewCount / 10000) + "万+";
        } else {
            s = viewCount + "";
        }
        holder.viewCountText.setText(s);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the list reference and reports size appended rows starting at index i.
     */
    public void updateItems(List<?> classEntities, int i, int size) {
        items = classEntities;
        notifyItemRangeInserted(i, size);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class CollegeSearchResultViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;

        ImageView coverImage;
        TextView titleText;
        TextView dateText;
        TextView viewCountText;

        public CollegeSearchResultViewHolder2(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_cover);
            titleText = itemView.findViewById(R.id.tv_name);
            dateText = itemView.findViewById(R.id.tv_date);
            viewCountText = itemView.findViewById(R.id.tv_view_count);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the tap and the holder's adapter position to the listener captured at
            // creation.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
