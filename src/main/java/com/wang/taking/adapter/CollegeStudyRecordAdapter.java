/*
 * Shows the user's study records as rows with a rounded cover, the course name, the total video
 * length and how much has been watched, both as a percent label and as a progress bar. Each entry
 * is cast to StudyRecord. setItems only swaps the list, so the caller must trigger a refresh
 * itself. The click listener is copied into each holder when the holder is created.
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
import com.wang.taking.entity.StudyRecord;
import com.wang.taking.view.ZzHorizontalProgressBar;

import java.util.List;

import app.util.TimeFormatter;

import image.RoundedCornersTransform;

import com.wang.taking.utils.DensityUtils;

public class CollegeStudyRecordAdapter extends RecyclerView.Adapter<CollegeStudyRecordAdapter.CollegeStudyRecordViewHolder> {

    private Context context;
    private List<?> items;
    private OnItemClickListener onItemClickListener;
    private RoundedCornersTransform roundedTransform;

    public CollegeStudyRecordAdapter(Context context) {
        this.context = context;
        roundedTransform = new RoundedCornersTransform(context, DensityUtils.dipToPx(context, 10));
        roundedTransform.setCorners(true, true, true, true);
    }

    @NonNull
    @Override
    public CollegeStudyRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_college_study_record_item, parent, false);
        return new CollegeStudyRecordViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeStudyRecordViewHolder holder, int position) {
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((StudyRecord) items.get(position)).getCourse_image())
                .error(R.mipmap.home_icon_placeholder)
                .apply(bitmapTransform(roundedTransform)).into(holder.coverImage);
        holder.nameText.setText(((StudyRecord) items.get(position)).getCourse_name());

        // time is the watched amount and videolength the total. Both are parsed as floats here so
        // their ratio keeps its fraction.
        float t1 = Float.parseFloat(((StudyRecord) items.get(position)).getTime());
        float t2 = Float.parseFloat(((StudyRecord) items.get(position)).getVideolength());

        // Unlike the float parse above, this line needs videolength to be a whole-number string:
        // "600" works and "600.5" throws NumberFormatException.
        holder.durationText.setText(TimeFormatter.formatDuration(Integer.parseInt(((StudyRecord) items.get(position)).getVideolength())));

        // The percent rounds up: 30 of 120 gives 25, 1 of 120 gives ceil(0.83) = 1, and 121 of 120
        // gives 101, which the next line caps at 100. A zero length makes the ratio infinite,
        // which casts to Integer.MAX_VALUE and is capped to 100. If time is also zero the ratio is
        // NaN, which casts to 0.
        int percent = (int) Math.ceil((t1 / t2 * 100));
        if (percent >  100) percent = 100;

        holder.percentText.setText(percent + "%");
        holder.progressBar.setProgress(percent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the list without notifying the adapter. The rows only show after the caller notifies
     * the adapter or attaches it.
     */
    public void setItems(List<?> studyRecordList) {
        items = studyRecordList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class CollegeStudyRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;

        ImageView coverImage;
        TextView nameText;
        /**
         * Receives the same 0 to 100 value as the percent label.
         */
        ZzHorizontalProgressBar progressBar;
        TextView percentText;
        TextView durationText;


        public CollegeStudyRecordViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            progressBar = itemView.findViewById(R.id.progress_bar);
            percentText = itemView.findViewById(R.id.tv_watched_progress);
            durationText = itemView.findViewById(R.id.tv_duration);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
