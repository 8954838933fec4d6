/*
 * Shows a media strip whose first cell is a header with add-photo and add-video buttons, followed
 * by one cell per MediaPickBean. setData copies the list, records the display mode and, for any
 * mode other than 1, starts building video thumbnails in the background. Each thumbnail built
 * triggers a full refresh. Mode 2 shows the stored bitmaps with the delete icon; any other mode
 * loads each item's uri through Glide.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.ReCommentActivity;
import com.wang.taking.entity.MediaPickBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import media.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommentSubAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter's own list: setData clears and refills it, so later changes to the caller's list
     * do not show here.
     */
    private List mediaList = new ArrayList();
    /**
     * Current background thumbnail job; it is disposed when a new one starts.
     */
    private Disposable disposable;
    //区分普通类型和头部类型
    private static int HEADER_TYPE = 10;
    private static int ITEM_TYPE = 11;
    /**
     * Stays 1 until the first setData, which keeps thumbnail loading off.
     */
    private int displayMode = 1;

    public RecommentSubAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
    }

    public void setData(List list, int displayMode) {
        this.displayMode = displayMode;
        // A null list leaves the strip with only the header.
        mediaList.clear();
        if (list != null) {
            mediaList.addAll(list);
        }
        prepareThumbnails();
        notifyDataSetChanged();
    }

    public ArrayList getUriList() {
        // Collects each item's uri in display order, without the header.
        ArrayList list = new ArrayList();
        for (int i = 0; i < mediaList.size(); i++) {
            list.add(((MediaPickBean) mediaList.get(i)).getUri());
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // Plus one for the header at position 0, so an empty list still shows the header.
        return mediaList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    /**
     * 获取bitmap
     */
    public void prepareThumbnails() {
        if (mediaList.isEmpty()) {
            return;
        }

        // Mode 1 loads images through Glide in onBindViewHolder, so no bitmaps are built here.
        if (displayMode == 1) {
            return;
        }

        // Cancels any load from an earlier setData before starting over on the new list.
        FileUtils.dispose(disposable);
        disposable = Observable.fromIterable((List<?>) mediaList)
                .subscribeOn(Schedulers.io())
                .filter(item -> isBitmapMissing((MediaPickBean) item))
                .map(item -> loadBitmap((MediaPickBean) item))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onBitmapsLoaded)
                .subscribe();

    }

    private static boolean isBitmapMissing(MediaPickBean item) {
        return item.getBitmap() == null;
    }

    @WorkerThread
    private static Boolean loadBitmap(MediaPickBean item) {
        // Runs on the io scheduler; it prefers the local uri, falls back to the remote url, stores
        // the result on the item and reports whether one was produced.
        String uri = TextUtils.isEmpty(item.getUri()) ? item.getUrl() : item.getUri();
        Bitmap bitmap = FileUtils.getVideoThumbnail(uri);
        item.setBitmap(bitmap);
        return bitmap != null;
    }

    @UiThread
    private void onBitmapsLoaded(Boolean isFinish) {
        // Each successful item triggers its own full refresh; failed items stay null and are
        // retried on the next prepareThumbnails.
        if (isFinish) {
            RecommentSubAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header and needs no binding; item n of mediaList sits at position n +
        // 1.
        if (position >= 1) {
            MediaPickBean media = (MediaPickBean) mediaList.get(position - 1);

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            if (displayMode == 2) {
                myViewHolder.deleteIcon.setVisibility(View.VISIBLE);
                if (media.getBitmap() != null) {
                    myViewHolder.thumbnail.setImageBitmap(media.getBitmap());
                } else {
                    // Placeholder while the thumbnail is still missing or could not be built.
                    myViewHolder.thumbnail.setImageResource(2131099760);
                }
            } else {
                myViewHolder.deleteIcon.setVisibility(View.GONE);

                // The same resource serves as both the placeholder and the error image.
                Glide.with(context).load(media.getUri())
                        .error(2131099760)
                        .placeholder(2131099760)
                        .centerCrop().into(myViewHolder.thumbnail);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == HEADER_TYPE) {
            View view = inflater.inflate(2131493135, parent, false);
            return new HeaderView(view);
        }

        return new MyViewHolder(inflater.inflate(2131493419, parent, false));
    }

    public class HeaderView extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout leftButton;
        LinearLayout rightButton;

        public HeaderView(@NonNull View itemView) {
            super(itemView);
            leftButton = itemView.findViewById(R.id.rl_take_photo);
            rightButton = itemView.findViewById(R.id.rl_take_video);

            leftButton.setOnClickListener(this);
            rightButton.setOnClickListener(this);
        }

        /**
         * Context must be a ReCommentActivity: the photo button passes 1 and the video button
         * passes 2.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_take_photo:
                    ((ReCommentActivity)context).onAddImageClick(1);
                    break;
                case R.id.rl_take_video:
                    ((ReCommentActivity)context).onAddVideoClick(2);
                    break;
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageView deleteIcon, videoIcon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_image_item);
            // deleteIcon is the view with id iv_play_item, and its visibility follows displayMode
            // in onBindViewHolder.
            deleteIcon = itemView.findViewById(R.id.iv_play_item);
            videoIcon = itemView.findViewById(R.id.iv_delete_item);
        }
    }
}
