/*
 * Shows a two-column grid of video entries, each with a cover image, a title and a play count. The
 * constructor builds a rounded-corner transform shared by every cover load. onBindViewHolder
 * mirrors each row's margins by column and builds the cover URL from the image host plus the cover
 * path. Clicks are passed on with the adapter position to the listener captured when the holder
 * was created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.FameInfo;

import java.util.List;

import com.wang.taking.utils.DensityUtils;
import image.RoundedCornersTransform;

public class DirectorAdapter extends RecyclerView.Adapter<DirectorAdapter.DirectorViewHolder> {
    private Context context;
    private List dataList;
    private RoundedCornersTransform rcTransformation;
    /**
     * Holds the most recently created holder; binding works on the holder passed in, not on this
     * field.
     */
    private DirectorViewHolder viewHolder;
    private OnItemClickListener itemClickListener;

    public DirectorAdapter(Context context) {
        this.context = context;
        // The 10dp radius is converted to pixels once and reused for every cover.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, dpToPx(10));
        this.rcTransformation = roundedCornersTransform;
        // Round only the two top corners.
        roundedCornersTransform.setCorners(true, true, false, false);
    }

    private int dpToPx(int i) {
        // Converts dp to pixels through DensityUtils for this adapter's context.
        return DensityUtils.dp2px(this.context, i);
    }

    @Override
    public void onBindViewHolder(DirectorViewHolder directorViewHolder, int i) {
        // The cast requires the RecyclerView to use a GridLayoutManager, otherwise it throws
        // ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) directorViewHolder.itemLayout.getLayoutParams();
        // Even positions are treated as the left column, with 27dp outside and 5dp inside; odd
        // positions mirror this, so the two columns keep a 10dp gap between them.
        if (i % 2 == 0) {
            layoutParams.setMargins(dpToPx(27), dpToPx(10), dpToPx(5), 0);
        } else {
            layoutParams.setMargins(dpToPx(5), dpToPx(10), dpToPx(27), 0);
        }
        directorViewHolder.itemLayout.setLayoutParams(layoutParams);
        // The cover URL is the image host plus the cover path; img_default is shown while loading,
        // and only the top corners are rounded.
        Glide.with(this.context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + ((FameInfo.Fame) this.dataList.get(i)).getCover()).placeholder(R.mipmap.img_default).apply(RequestOptions.bitmapTransform(this.rcTransformation)).into(directorViewHolder.coverImage);
        directorViewHolder.titleText.setText(((FameInfo.Fame) this.dataList.get(i)).getTitle());
        // Both counters are strings parsed as ints, so "120" and "30" give 150; a non-numeric
        // value throws NumberFormatException.
        int playCount = Integer.parseInt(((FameInfo.Fame) this.dataList.get(i)).getClick()) + Integer.parseInt(((FameInfo.Fame) this.dataList.get(i)).getVm_click());
        directorViewHolder.countText.setText("" + playCount);
    }

    @Override
    public DirectorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.director_fragment_item, viewGroup, false);
        DirectorViewHolder directorViewHolder = new DirectorViewHolder(view, this.itemClickListener);
        this.viewHolder = directorViewHolder;
        return directorViewHolder;
    }

    /**
     * Replaces the list and redraws everything; until this is called the grid is empty.
     */
    public void setData(List list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        List list = this.dataList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    class DirectorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView coverImage;
        TextView countText;
        private OnItemClickListener clickListener;
        ConstraintLayout itemLayout;
        TextView titleText;

        public DirectorViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            this.coverImage = (ImageView) view.findViewById(R.id.iv_cover);
            this.titleText = (TextView) view.findViewById(R.id.tv_title);
            this.countText = (TextView) view.findViewById(R.id.tv_play_amount);
            this.itemLayout = (ConstraintLayout) view.findViewById(R.id.cl_director_item);
            this.clickListener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Calls the listener without a null check, so it must have been set before the holder
            // was created.
            this.clickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
