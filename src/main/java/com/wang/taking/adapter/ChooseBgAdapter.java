/*
 * Shows a list of background choices, each row with a cover image loaded through Glide, a title,
 * and a marker image chosen by whether that background is selected. The list is given at
 * construction and read by position in onBindViewHolder. Selection is read from each item's
 * isSelect flag at bind time, so the adapter keeps no selection state of its own. Row clicks go
 * from each MyViewHolder to the OnItemClickListener with the row's adapter position.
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
import com.wang.taking.ui.main.model.TutorStoreData;

import java.util.List;

public class ChooseBgAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Elements must be TutorStoreData.BgInfo, since onBindViewHolder casts each one; a null list
     * counts as empty.
     */
    private List bgList;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    public ChooseBgAdapter(Context context, List bgList) {
        this.context = context;
        this.bgList = bgList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Call this before rows are created: each holder copies the listener in onCreateViewHolder, so
     * a later call does not reach existing holders.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return bgList == null ? 0 : bgList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TutorStoreData.BgInfo bgInfo = (TutorStoreData.BgInfo) bgList.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The cover URL is the image host prefix joined with the item's relative picture path.
        Glide.with(context)
                .load(
                        com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")
                                + bgInfo.getPic())
                .into(myViewHolder.coverView);
        myViewHolder.titleView.setText(bgInfo.getTitle());
        // One of two fixed images is chosen on every bind, so a recycled holder never keeps the
        // previous row's marker.
        if (bgInfo.isSelect()) {
            Glide.with(context)
                    .load(2131689767)
                    .into(myViewHolder.selectView);
        } else {
            Glide.with(context)
                    .load(2131689766)
                    .into(myViewHolder.selectView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(2131493135, parent, false);
        return new MyViewHolder(view, itemClickListener);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView coverView;
        ImageView selectView;
        TextView titleView;
        private OnItemClickListener listener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_bg_title);
            coverView = itemView.findViewById(R.id.iv_bg_cover);
            selectView = itemView.findViewById(R.id.iv_select);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION if the row is being removed when
            // clicked, and that value is passed on unchanged.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
