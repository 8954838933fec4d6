/*
 * Lists recommended stores as cards. Each card shows a logo, a nickname, a follow-state icon,
 * three preview images and a follower count. setStores replaces the list and redraws every card.
 * Taps on a whole card go to the OnItemClickListener that was set before the holders were created.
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
import com.wang.taking.entity.RecommendStoreInfo;

import java.util.List;

public class RecordStoreAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Each element is cast to RecommendStoreInfo on bind, so the list may hold only that type.
     */
    private List stores;
    /**
     * Read only when a holder is created; setting it later does not reach holders that already
     * exist.
     */
    private OnItemClickListener itemClickListener;

    public RecordStoreAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    public void setStores(List stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordStoreViewHolder storeViewHolder = (RecordStoreViewHolder) holder;
        RecommendStoreInfo item = (RecommendStoreInfo) stores.get(position);

        // Any non-null isFocus value marks the icon selected, whatever it holds, and only null
        // clears it. Setting both states matters because a recycled holder would otherwise keep
        // the previous store's state.
        if (item.getIsFocus() != null) {
            storeViewHolder.focusView.setSelected(true);
        } else if (item.getIsFocus() == null) {
            storeViewHolder.focusView.setSelected(false);
        }

        // The logo and the preview images each use the imageHost address followed by the store's
        // relative path.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cdn.example") + item.getLogo()).into(storeViewHolder.logoView);
        storeViewHolder.nicknameView.setText(item.getNickname());

        // The three preview slots are filled left, top right and bottom right from their own
        // fields.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cdn.example") + item.getlImg()).into(storeViewHolder.leftImgView);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cdn.example") + item.getRtopImg()).into(storeViewHolder.topRightImgView);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cdn.example") + item.getRdownImg()).into(storeViewHolder.bottomRightImgView);

        // The follow text is shown as received from RecommendStoreInfo.
        storeViewHolder.followView.setText(item.getFollow());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_record_store_item, parent, false);
        // The listener is passed at creation, so a tap on a holder made before
        // setOnItemClickListener finds it null.
        return new RecordStoreViewHolder(view, itemClickListener);
    }

    /**
     * Caches a card's views once and forwards a tap on the whole card to the listener with the
     * card's current position.
     */
    class RecordStoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ImageView logoView;
        TextView nicknameView;
        ImageView focusView;
        ImageView leftImgView;
        ImageView topRightImgView;
        ImageView bottomRightImgView;
        TextView followView;
        TextView extraView;

        private OnItemClickListener itemClickListener;
        public RecordStoreViewHolder(@NonNull View itemView,  OnItemClickListener clickListener) {
            super(itemView);
            this.itemClickListener = clickListener;

            logoView = itemView.findViewById(R.id.store_log);
            nicknameView = itemView.findViewById(R.id.tv_store_title);
            focusView = itemView.findViewById(R.id.tv_add);
            leftImgView = itemView.findViewById(R.id.iv_left_img);
            topRightImgView = itemView.findViewById(R.id.iv_right_img_top);
            bottomRightImgView = itemView.findViewById(R.id.iv_right_img_bottom);
            followView = itemView.findViewById(R.id.tv_follow_number);
            extraView = itemView.findViewById(R.id.tv_title_2);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so the position reflects any insertions or
            // removals since the bind.
            itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
