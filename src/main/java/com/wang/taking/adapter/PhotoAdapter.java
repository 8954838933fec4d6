/*
 * Feeds a RecyclerView grid of picked photos followed by one "add" tile, capped at maxCount cells.
 * The data comes from an UploadImageBean. On API 33 (TIRAMISU) and above the adapter reads the
 * bean's Uri list, and below that its URL string list. Only the list for the running version is
 * ever assigned, so the other stays null. getItemCount and getItemViewType together decide where
 * the add tile sits, onCreateViewHolder inflates the matching layout, and taps go out through two
 * listeners that each holder captures when it is created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.ItemActionListener;
import com.wang.taking.baseInterface.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.UploadImageBean;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * Cell cap, add tile included. It bounds getItemCount and decides when the add tile
     * disappears; the default is 9.
     */
    private int maxCount = 9;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private ItemActionListener childClickListener;
    private List urlList;
    private List uriList;

    /**
     * Needs a bean whose list for the current API level is non-null, because getItemCount reads
     * its size directly.
     */
    public PhotoAdapter(Context context, UploadImageBean uploadImageBeans) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uriList = uploadImageBeans.getUriList();
        } else {
            urlList = uploadImageBeans.getUrlList();
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Expects the bean to already lack the photo at position. The list reference is read from it
     * again after the removal is announced.
     */
    public void removeItemAt(UploadImageBean uploadImageBeans,int position) {
        notifyItemRemoved(position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uriList = uploadImageBeans.getUriList();
        } else {
            urlList = uploadImageBeans.getUrlList();
        }
        // A removal from a full grid brings the add tile back in the last cell.
        if (getItemViewType(maxCount - 1) == 1) notifyItemInserted(maxCount - 1);
    }

    /**
     * Changing the cap sends no notification, so set it before data is shown or follow it with
     * setData.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Holders receive the listeners in onCreateViewHolder, so set both before the list is laid
     * out; holders created earlier keep whatever was set at that time.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnChildClickListener(ItemActionListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * Takes the bean's list for the current API level and redraws every cell.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(UploadImageBean uploadImageBeans){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uriList = uploadImageBeans.getUriList();
        } else {
            urlList = uploadImageBeans.getUrlList();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One cell per photo plus the add tile, then capped. With a cap of 9, 3 photos give 4
        // cells, 8 photos give 9, and 9 photos also give 9, which leaves no room for the add tile.
        int length = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU?uriList.size():urlList.size()) + 1;
        return length > maxCount ? maxCount : length;
    }

    @Override
    public int getItemViewType(int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Type 1 is the add tile: the cell right after the last photo, unless that index
            // equals the cap. With 9 photos and a cap of 9, no cell index reaches 9, so every cell
            // is type 2.
            return position == uriList.size() && position != maxCount ? 1 : 2;
        } else {
            return position == urlList.size() && position != maxCount ? 1 : 2;
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The add tile needs no binding. Only photo cells load an image, taken from the same list
        // index as the position.
        if (getItemViewType(position) == 2) {
            PhotoViewHolder holder = (PhotoViewHolder) viewHolder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Glide.with(context).load(((Uri) uriList.get(position))).into(holder.image);
            } else {
                Glide.with(context).load(((String) urlList.get(position))).into(holder.image);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_photo_add_view, parent, false);
            return new PhotoAddViewHolder(view, itemClickListener);
        } else {
            View view = inflater.inflate(R.layout.item_photo_view, parent, false);
            return new PhotoViewHolder(view, itemClickListener, childClickListener);
        }
    }

    /**
     * Photo cell with a delete button. Taps on the button and on the rest of the cell go to
     * different listeners.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener clickListener;
        private final ItemActionListener childListener;
        private final ImageView image;

        public PhotoViewHolder(View itemView, OnItemClickListener clickListener, ItemActionListener childListener) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.itemPhotoViewImage);
            View deleteBtn = itemView.findViewById(R.id.itemPhotoViewDelete);
            this.clickListener = clickListener;
            this.childListener = childListener;
            deleteBtn.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A delete tap goes to the ItemActionListener and any other tap on the cell goes to
            // the OnItemClickListener, both with the holder's current adapter position.
            if (v.getId() == R.id.itemPhotoViewDelete) {
                childListener.onAction(v, getAdapterPosition());
            } else {
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Add tile. Its tap goes to the same OnItemClickListener as a photo tap, with a position equal
     * to the photo count.
     */
    public static class PhotoAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener listener;

        public PhotoAddViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
