/*
 * Lists the images picked for a comment, followed by one "add" cell, with the total number of
 * cells capped at maxCount. On API 33 and above it reads the Uri list from UploadImageBean, and
 * below that the String list. The constructor and onImageRemoved use the same version test, so
 * only one list is ever read. View type 1 is the add cell and type 2 is a photo. The owner removes
 * an entry from the bean's list first and then calls onImageRemoved so the cells and the add cell
 * are updated.
 */
package com.wang.taking.ui.order.view.adapter;

import com.wang.taking.baseInterface.ItemActionListener;
import com.wang.taking.baseInterface.OnItemClickListener;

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

public class CommentImageAdapter extends RecyclerView.Adapter {

    /**
     * This cap counts cells, including the add cell. With 9, eight images give nine cells with the
     * add cell last, and nine images fill every cell with photos and leave no add cell.
     */
    private int maxCount = 9;
    /**
     * Only one of these two lists is assigned, chosen by the SDK version; the other stays null.
     */
    private List urlList;
    private List uriList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener addListener;
    private ItemActionListener deleteListener;

    public CommentImageAdapter(Context context, UploadImageBean imageBean) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uriList = imageBean.getUriList();
        }else {
            urlList = imageBean.getUrlList();
        }

        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The caller must already have removed the entry from the bean. The list is then re-read so
     * the counts reflect the new size. Example with maxCount 5: five images fill all five cells.
     * Removing one leaves a size of 4, getItemViewType(4) returns 1, and a cell is inserted at
     * index 4 for the add button.
     */
    public void onImageRemoved(UploadImageBean imageBean, int position) {
        notifyItemRemoved(position);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uriList = imageBean.getUriList();
        }else{
            urlList = imageBean.getUrlList();
        }
        // A removal from a full row brings the add cell back in the last cell.
        if (getItemViewType(maxCount - 1) == 1) notifyItemInserted(maxCount - 1);
    }
    /**
     * No notify call is made, so the cap should be set before the adapter is attached to its
     * RecyclerView.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setAddListener(OnItemClickListener addListener) {
        this.addListener = addListener;
    }

    public void setDeleteListener(ItemActionListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        int size = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? uriList.size() : urlList.size();

        // Size plus one for the add cell, limited to maxCount. For example, with maxCount 5, two
        // images give 3 cells and five or more images give 5.
        return (size + 1) > maxCount ? maxCount : (size + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return position == uriList.size() && position != maxCount ? 1 : 2;
        }else{
            return position == urlList.size() && position != maxCount ? 1 : 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // Add cells have nothing to bind, so only photo cells load an image. The cast relies on
         // onCreateViewHolder having built a PhotoViewHolder for type 2.
         if(getItemViewType(position) == 2) {
             PhotoViewHolder myHolder = (PhotoViewHolder) holder;
             if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                 Glide.with(context)
                         .load((Uri) uriList.get(position))
                         .into(myHolder.imageView);
             }else{
                 Glide.with(context)
                         .load((String) urlList.get(position))
                         .into(myHolder.imageView);
             }
         }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_photo_add, parent, false);

            return new PhotoAddViewHolder(view, addListener);
        } else {
            View view = inflater.inflate(R.layout.item_photo, parent, false);

            // Photo cells receive the add listener as well as the delete listener, so tapping a
            // photo itself reports its position to the add listener.
            return new PhotoViewHolder(view, addListener, deleteListener);
        }
    }

    /**
     * A single onClick serves both the delete icon and the whole cell, told apart by the clicked
     * view's id.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView imageView;

        private final OnItemClickListener listener;
        private final ItemActionListener deleteListener;

        public PhotoViewHolder(View itemView, OnItemClickListener listener, ItemActionListener deleteListener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            ImageView delete = itemView.findViewById(R.id.iv_delete);

            this.listener = listener;
            this.deleteListener = deleteListener;

            delete.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_delete) {
                // getAdapterPosition gives the cell's current position, which stays correct after
                // earlier removals have shifted the cells.
                deleteListener.onAction(v, getAdapterPosition());
            } else {
                listener.onItemClick(v, getAdapterPosition());
            }
        }

    }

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
