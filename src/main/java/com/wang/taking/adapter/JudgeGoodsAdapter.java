/*
 * Shows the photos and videos picked for one goods item in a review, followed by a trailing add
 * tile, and sends add and remove taps back to the hosting review activity. The host pushes the
 * current MediaPickBean list in through setPhotos or setPhotosAndRefreshHead, and each bind reads
 * that list. The add tile hides once the list holds five entries. The add tile's holder is kept in
 * headHolder, so setPhotosAndRefreshHead can change its button without waiting for a rebind. The
 * mode string decides which activity type the context is cast to, so the context must be an
 * OrderCommentActivity for "normal" and an OrderAddCommentActivity for "add".
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitenia.medialib.PhotoPreviewActivity;
import com.wang.taking.R;
import com.wang.taking.entity.MediaPickBean;
import com.wang.taking.ui.order.OrderAddCommentActivity;
import com.wang.taking.ui.order.OrderCommentActivity;

import java.util.ArrayList;
import java.util.List;

import image.RoundedCornersTransform;

public class JudgeGoodsAdapter extends RecyclerView.Adapter {
	private final Context context;
	/**
	 * Index of this goods item in the review form; it is sent with every add or remove call so the
	 * activity knows whose media list to change.
	 */
	private final int goodsIndex;
	/**
	 * Holds MediaPickBean items; it is null until the first set call, and while it is null only
	 * the add tile is shown.
	 */
	private List photoList = null;
	HeadViewHolder headHolder = null;
	/**
	 * 判断类型是发表或者追加
	 */
	private final String mode;

	public JudgeGoodsAdapter(Context context, int goodsIndex, String mode) {
		this.context = context;
		this.goodsIndex = goodsIndex;
		this.mode = mode;
	}

	/**
	 * Forwards an add tap to the host activity with goodsIndex and the tile's position, which
	 * equals the current list size; the trailing 1 is passed unchanged to both activity methods.
	 */
	private void onAddPhotoClick(int position, View view) {
		if ("normal".endsWith(mode)) {
			((OrderCommentActivity) context).openImagePicker(goodsIndex, position, 1);
		} else if ("add".equals(mode)) {
			((OrderAddCommentActivity) context).pickMediaForGoods(goodsIndex, position, 1);
		}
	}

	/**
	 * Opens the full-screen preview with the local uri when there is one, otherwise with the url,
	 * and also passes the bean's media type.
	 */
	private void onPreviewPhotoClick(MediaPickBean bean, View view) {
		Intent intent = new Intent(context, PhotoPreviewActivity.class);
		intent.putExtra("url", TextUtils.isEmpty(bean.getUri()) ? bean.getUrl() : bean.getUri());
		intent.putExtra("type", bean.getType());
		context.startActivity(intent);
	}

	/**
	 * Asks the host activity to drop the item at position for this goods index. The adapter's own
	 * list is not touched here; the view changes only when a new list comes in through a set
	 * method.
	 */
	private void onRemovePhotoClick(int position, View view) {
		if ("normal".endsWith(mode)) {
			((OrderCommentActivity) context).deletePhoto(goodsIndex, position);
		} else if ("add".equals(mode)) {
			((OrderAddCommentActivity) context).removePicture(goodsIndex, position);
		}
	}

	/**
	 * Collects getUri of every item whatever its type, so videos are included; photoList must have
	 * been set first.
	 */
	public ArrayList getPhotoUris() {
		ArrayList list = new ArrayList();
		for (int i = 0; i < photoList.size(); i++) {
			MediaPickBean bean = (MediaPickBean) photoList.get(i);
			list.add(bean.getUri());
		}
		return list;
	}

	/**
	 * Same walk as getPhotoUris, but keeps only type 2 entries, which is the type the binder draws
	 * as video.
	 */
	public ArrayList getVideoUris() {
		ArrayList list = new ArrayList();
		for (int i = 0; i < photoList.size(); i++) {
			MediaPickBean bean = (MediaPickBean) photoList.get(i);
			if (bean.getType() == 2) {
				list.add(bean.getUri());
			}
		}
		return list;
	}

	@Override
	public int getItemCount() {
		// One extra slot is added for the add tile: three items give a count of 4, with the tile
		// at position 3.
		if (photoList != null) {
			return photoList.size() + 1;
		} else {
			return 1;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The add tile sits just past the last item, at position == size; with no list it is the
		// only slot, at position 0.
		if (photoList == null || position == photoList.size()) {
			return VIEW_TYPE_ADD;
		}
		return VIEW_TYPE;
	}

	public void setPhotos(List photos) {
		photoList = photos;
		notifyDataSetChanged();
	}

	/**
	 * Swaps the list and sets the add button directly on the remembered head holder: hidden when
	 * the list holds exactly five items, shown otherwise. headHolder must already have been bound.
	 */
	public void setPhotosAndRefreshHead(List photos, int type) {
		photoList = photos;
		if (photos != null && !photos.isEmpty()) {
			boolean hasVideo = false;
			for (Object item : photos) {
				MediaPickBean bean = (MediaPickBean) item;
				if (bean.getType() == 2) {
					hasVideo = true;
				}
			}
			if (hasVideo) {
				if (photos.size() == 5) {
					headHolder.addButton.setVisibility(View.GONE);
				} else {
					headHolder.addButton.setVisibility(View.VISIBLE);
				}
			} else {
				if (photos.size() == 5) {
					headHolder.addButton.setVisibility(View.GONE);
				} else {
					headHolder.addButton.setVisibility(View.VISIBLE);
				}
			}
		} else {
			if (photos.isEmpty()) {
				headHolder.addButton.setVisibility(View.VISIBLE);
			}
		}
		// The full refresh rebinds every slot, and onBindViewHolder applies the same five-item
		// rule again.
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		if (viewType == VIEW_TYPE_ADD) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_judge_photo_add, parent, false);
			holder = new HeadViewHolder(view);
		} else {
			View view = LayoutInflater.from(context).inflate(R.layout.item_judge_photo, parent, false);
			holder = new ViewHolder(view);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// The latest add holder bound is kept, so later list changes from
		// setPhotosAndRefreshHead can reach its button.
		if (getItemViewType(position) == VIEW_TYPE_ADD) {
			//这里主要为了刷新后photoList.size()
			headHolder = (HeadViewHolder) holder;
			// Five entries is the cap: at five the add tile hides, so no sixth item can be picked
			// from here.
			if (photoList != null && photoList.size() == 5) {
				headHolder.addButton.setVisibility(View.GONE);
			} else {
				headHolder.addButton.setVisibility(View.VISIBLE);
			}
			// position is captured at bind time; for the add tile it equals the list size, so the
			// host receives that size.
			headHolder.addButton.setOnClickListener(view -> onAddPhotoClick(position, view));
		} else {
			// Guards the get and cast for media slots whose position is no longer inside the list.
			if (position < photoList.size()) {
				ViewHolder realHolder = (ViewHolder) holder;
				MediaPickBean bean = (MediaPickBean) photoList.get(position);
				// Type 2 is drawn as a video, with the video mark shown, using its stored bitmap
				// frame if present, else a flat placeholder color. Other types are loaded from
				// their uri through Glide with a 4.0 corner radius on all four corners.
				if (bean.getType() == 2) {
					realHolder.videoIcon.setVisibility(View.VISIBLE);
					if (bean.getBitmap() != null) {
						realHolder.photoImage.setImageBitmap(bean.getBitmap());
					} else {
						realHolder.photoImage.setImageResource(R.color.video_placeholder);
					}
				} else {
					realHolder.videoIcon.setVisibility(View.GONE);
					RoundedCornersTransform transformation = new RoundedCornersTransform(context, 4.0F);
					transformation.setCorners(true, true, true, true);
					Glide.with(context).load(bean.getUri()).apply(RequestOptions.bitmapTransform(transformation)).into(realHolder.photoImage);
				}

				realHolder.photoImage.setOnClickListener(view -> onPreviewPhotoClick(bean, view));
				realHolder.deleteButton.setOnClickListener(view -> onRemovePhotoClick(position, view));
			}
		}
	}

	public static class HeadViewHolder extends RecyclerView.ViewHolder {
		LinearLayout addButton;

		public HeadViewHolder(View itemView) {
			super(itemView);
			addButton = itemView.findViewById(R.id.linear_container);
		}
	}


	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView photoImage;
		ImageView videoIcon;
		ImageView deleteButton;

		public ViewHolder(View itemView) {
			super(itemView);
			photoImage = itemView.findViewById(R.id.image_photo);
			videoIcon = itemView.findViewById(R.id.image_video_mark);
			deleteButton = itemView.findViewById(R.id.image_delete);
		}
	}

	/**
	 * Any two distinct ids work; onCreateViewHolder picks the layout by comparing only against
	 * VIEW_TYPE_ADD.
	 */
	final static int VIEW_TYPE_ADD = 0x55;
	final static int VIEW_TYPE = 0x57;
}
