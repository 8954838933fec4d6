/*
 * Lays out a live-stream list page. Position 0 is a header with a banner carousel and up to three
 * featured goods; every later position is one live room, read from items at position minus one.
 * The header is filled once, from the LiveInfo given to the constructor, when its holder is
 * created, while room rows are filled on every bind. Tapping a room's cover or second goods image
 * starts OnLiveActivity with the room and reports the adapter position to the host, so the context
 * must be an OnLiveListActivity. Taps on header goods and banners open goods, store or web pages.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.activity.MyWebViewNoTitleActivity;
import com.wang.taking.activity.OnLiveActivity;
import com.wang.taking.activity.OnLiveListActivity;
import com.wang.taking.entity.AdBanner;
import com.wang.taking.entity.LiveInfo;
import com.wang.taking.entity.OnLiveItemInfo;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.view.gallery.BannerViewPagerTwoPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.SketchImageView;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.utils.DensityUtils;

import listener.OnLiveItemListener;

import image.RoundedCornersTransform;

public class OnLiveAdapter extends RecyclerView.Adapter {
	/**
	 * Live room entries (OnLiveItemInfo); a null list gives zero rows, with no header either.
	 */
	private List items = new ArrayList();
	private Context context;
	private LayoutInflater inflater;
	private LiveInfo liveInfo;
	private OnLiveItemListener liveListener;
	/**
	 * Shared by every room bind for the cover image; its corners are set again before each use.
	 */
	private RoundedCornersTransform bannerTransform;

	public OnLiveAdapter(Context context, LiveInfo liveInfo) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.liveInfo = liveInfo;
		bannerTransform = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 10.0F));
	}

	/**
	 * Only replaces the reference; the caller must notify the adapter for the rows to refresh.
	 */
	public void setItems(List items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		// Header plus one row per room: 4 rooms give 5 rows, with the rooms at positions 1 to 4.
		return items == null ? 0 : items.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 is the banner header and type 2 a room row; onCreateViewHolder and
		// onBindViewHolder both check these values.
		if (position == 0) {
			return 1;
		}
		return 2;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View inflate;
		if (viewType == 1) {
			inflate = inflater.inflate(R.layout.item_live_banner, parent, false);
			return new BannerHeaderViewHolder(inflate, liveInfo);
		}
		inflate = inflater.inflate(R.layout.item_live_room, parent, false);
		return new LiveItemViewHolder(inflate, liveListener);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		// Header rows are skipped here because BannerHeaderViewHolder fills itself in its
		// constructor.
		if (getItemViewType(position) == 2) {
			final LiveItemViewHolder viewHolder = (LiveItemViewHolder) holder;
			// The header uses its own transform, and the corners are set on every room bind
			// before use.
			bannerTransform.setCorners(true, false, true, false);
			Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((OnLiveItemInfo) items.get(position - 1)).getCover()).apply(RequestOptions.bitmapTransform(bannerTransform))
					.placeholder(R.mipmap.icon_no_pic).into(viewHolder.coverImage);

			// An online value of "0" shows the replay GIF and label, and "1" the live GIF and
			// label; any other value leaves the recycled row's previous icon and text.
			String isLive = ((OnLiveItemInfo) items.get(position - 1)).getOnline();
			viewHolder.statusIcon.getOptions().setDecodeGifImage(true);
			if ("0".equals(isLive)) {
				Sketch.with(context).displayFromResource(R.mipmap.icon_live_huifang, viewHolder.statusIcon).decodeGifImage().commit();
				viewHolder.statusText.setText("往期回播");
			} else if ("1".equals(isLive)) {
				Sketch.with(context).displayFromResource(R.mipmap.icon_live_zhibo, viewHolder.statusIcon).decodeGifImage().commit();
				viewHolder.statusText.setText("正在直播");
			}

			viewHolder.titleText.setText(((OnLiveItemInfo) items.get(position - 1)).getTitle());
			RoundedCornersTransform r = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 4.0F));
			r.setCorners(true, true, true, true);
			// First product slot: shown with thumbnail and price when the room has at least one
			// product; with none, both product slots are hidden.
			if (((OnLiveItemInfo) items.get(position - 1)).getGoods_list().size() >= 1) {
				viewHolder.goods1Container.setVisibility(View.VISIBLE);
				Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((OnLiveItemInfo) items.get(position - 1)).getGoods_list().get(0).getThumbnail())
						.apply(RequestOptions.bitmapTransform(r)).placeholder(R.mipmap.icon_no_pic).into(viewHolder.goodsImage1);
				viewHolder.goodsPrice1.setText("¥" + ((OnLiveItemInfo) items.get(position - 1)).getGoods_list().get(0).getPrice());
			} else if (((OnLiveItemInfo) items.get(position - 1)).getGoods_list().size() == 0) {
				viewHolder.goods1Container.setVisibility(View.GONE);
				viewHolder.goods2Container.setVisibility(View.GONE);
			}
			// The second slot appears from two products on, and the count text shows the total: 3
			// products give "3". With exactly one product only the second slot is hidden. Both
			// checks run on every bind because the row view is recycled.
			if (((OnLiveItemInfo) items.get(position - 1)).getGoods_list().size() >= 2) {
				viewHolder.goods2Container.setVisibility(View.VISIBLE);
				Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((OnLiveItemInfo) items.get(position - 1)).getGoods_list().get(1).getThumbnail())
						.apply(RequestOptions.bitmapTransform(r)).placeholder(R.mipmap.icon_no_pic).into(viewHolder.goodsImage2);
				viewHolder.goodsCountText.setText(String.valueOf(((OnLiveItemInfo) items.get(position - 1)).getGoods_list().size()));
			} else if (((OnLiveItemInfo) items.get(position - 1)).getGoods_list().size() == 1) {
				viewHolder.goods2Container.setVisibility(View.GONE);
			}
			// The avatar always shows the default head resource, not an image for each room.
			viewHolder.avatarImage.getOptions().setDecodeGifImage(true);
			Sketch.with(context).displayFromResource(R.mipmap.ic_head_default, viewHolder.avatarImage).decodeGifImage().commit();
			viewHolder.likeText.setText(((OnLiveItemInfo) items.get(position - 1)).getLike());
			// Click handlers read items at the position captured at this bind, minus one for the
			// header; the first product's tap opens its goods detail.
			viewHolder.goodsImage1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String goodsId = ((OnLiveItemInfo) items.get(position - 1)).getGoods_list().get(0).getGoods_id();
					context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId", goodsId));
				}
			});
			viewHolder.goodsImage2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The room is passed as a Serializable extra, so OnLiveItemInfo must implement
					// Serializable. The position reported to the host includes the header offset:
					// the first room reports 1.
					context.startActivity(new Intent(context, OnLiveActivity.class).putExtra("data", (Serializable) items.get(position - 1)));
					((OnLiveListActivity) context).setSelectedPosition(position);
				}
			});
			viewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context, OnLiveActivity.class).putExtra("data", (Serializable) items.get(position - 1)));
					((OnLiveListActivity) context).setSelectedPosition(position);
				}
			});
		}
	}

	/**
	 * Caches the room row's views so each bind avoids repeated lookups.
	 */
	class LiveItemViewHolder extends RecyclerView.ViewHolder {
		ImageView coverImage;
		SketchImageView statusIcon;
		TextView statusText;
		SketchImageView avatarImage;
		TextView likeText;
		TextView titleText;
		ImageView goodsImage1;
		TextView goodsPrice1;
		ImageView goodsImage2;
		TextView goodsCountText;
		FrameLayout goods1Container;
		FrameLayout goods2Container;
		OnLiveItemListener listener;

		public LiveItemViewHolder(@NonNull View itemView, OnLiveItemListener listener) {
			super(itemView);

			coverImage = itemView.findViewById(R.id.image_cover);
			statusIcon = itemView.findViewById(R.id.image_live_status_icon);
			statusText = itemView.findViewById(R.id.text_live_status_name);
			avatarImage = itemView.findViewById(R.id.image_avatar);
			likeText = itemView.findViewById(R.id.text_like_count);
			titleText = itemView.findViewById(R.id.text_title);
			goodsImage1 = itemView.findViewById(R.id.image_goods_one);
			goodsPrice1 = itemView.findViewById(R.id.text_goods_price_one);
			goodsImage2 = itemView.findViewById(R.id.image_goods_two);
			goodsCountText = itemView.findViewById(R.id.text_goods_count);

			goods1Container = itemView.findViewById(R.id.frame_goods_one);
			goods2Container = itemView.findViewById(R.id.frame_goods_two);

			this.listener = listener;
		}
	}

	/**
	 * Used by the three header goods tiles to open GoodActivity for a goods id.
	 */
	private void openGoodsDetail(String goodsId) {
		context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId", goodsId));
	}

	/**
	 * Fills itself entirely in its constructor from liveInfo, so the header shows the data present
	 * when the holder was first created; later binds do not update it.
	 */
	class BannerHeaderViewHolder extends RecyclerView.ViewHolder {
		BannerViewPagerTwoPage bannerPager;
		ImageView goodsImage1;
		TextView goodsPrice1;
		ImageView goodsImage2;
		TextView goodsPrice2;
		ImageView goodsImage3;
		TextView goodsPrice3;
		List goodsList;

		public BannerHeaderViewHolder(@NonNull View itemView, LiveInfo liveInfo) {
			super(itemView);

			bannerPager = itemView.findViewById(R.id.pager_banner);
			goodsImage1 = itemView.findViewById(R.id.image_header_goods_one);
			goodsPrice1 = itemView.findViewById(R.id.text_price_one);
			goodsImage2 = itemView.findViewById(R.id.image_header_goods_two);
			goodsPrice2 = itemView.findViewById(R.id.text_price_two);
			goodsImage3 = itemView.findViewById(R.id.image_goods_three);
			goodsPrice3 = itemView.findViewById(R.id.text_price_three);

			// The banner is built only when the flash list has entries; otherwise the pager is
			// left unconfigured.
			if (liveInfo.getFlashList() != null && !liveInfo.getFlashList().isEmpty()) {
				setupBanner(liveInfo.getFlashList());
			}

			goodsList = liveInfo.getGoods();

			// The first, second and third header products fill their tiles when the list has more
			// than 0, 1 and 2 entries; tiles without a product keep the layout's default content.
			// For example, two goods fill tiles one and two.
			RoundedCornersTransform goodsTransform = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 3.0F));
			goodsTransform.setCorners(true, true, true, true);
			if (goodsList != null) {
				if (!goodsList.isEmpty()) {
					Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((GoodsBean) goodsList.get(0)).getThumbnail())
							.placeholder(R.mipmap.icon_no_pic).apply(RequestOptions.bitmapTransform(goodsTransform)).into(goodsImage1);

					goodsPrice1.setText("¥" + ((GoodsBean) goodsList.get(0)).getPrice());
				}
				if (goodsList.size() > 1) {
					Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((GoodsBean) goodsList.get(1)).getThumbnail())
							.placeholder(R.mipmap.icon_no_pic).apply(RequestOptions.bitmapTransform(goodsTransform)).into(goodsImage2);

					goodsPrice2.setText("¥" + ((GoodsBean) goodsList.get(1)).getPrice());
				}
				if (goodsList.size() > 2) {
					Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((GoodsBean) goodsList.get(2)).getThumbnail())
							.placeholder(R.mipmap.icon_no_pic).apply(RequestOptions.bitmapTransform(goodsTransform)).into(goodsImage3);

					goodsPrice3.setText("¥" + ((GoodsBean) goodsList.get(2)).getPrice());
				}
			}

			// Taps are wired for all three tiles, and each handler checks the list size again, so
			// a tile without a product ignores taps.
			itemView.findViewById(R.id.frame_goods_product_one).setOnClickListener(v -> onGoods1Click(v));
			itemView.findViewById(R.id.frame_goods_product_two).setOnClickListener(v -> onGoods2Click(v));
			itemView.findViewById(R.id.frame_goods_product_three).setOnClickListener(v -> onGoods3Click(v));
		}

		private void onGoods1Click(View v) {
			if (goodsList != null && goodsList.size() > 0) {
				openGoodsDetail(((GoodsBean) goodsList.get(0)).getGoods_id());
			}
		}

		private void onGoods2Click(View v) {
			if (goodsList != null && goodsList.size() > 1) {
				openGoodsDetail(((GoodsBean) goodsList.get(1)).getGoods_id());
			}
		}

		private void onGoods3Click(View v) {
			if (goodsList != null && goodsList.size() > 2) {
				openGoodsDetail(((GoodsBean) goodsList.get(2)).getGoods_id());
			}
		}

		private void setupBanner(List banners) {
			// The cast requires the pager's parent to be a FrameLayout.
			ViewGroup.MarginLayoutParams lytParams = (FrameLayout.LayoutParams) bannerPager.getLayoutParams();
			// Centers a 210 dp wide pager by splitting the rest of the screen width into two
			// margins: a 1080 px screen at density 3 gives (1080 - 630) / 2 = 225 px on each side.
			int margin = (DensityUtils.getDisplayMetrics(context).widthPixels - DensityUtils.dp2px(context, 210.0F)) / 2;
			lytParams.setMargins(margin, 0, margin, 0);
			bannerPager.setLayoutParams(lytParams);

			List<String> urls = new ArrayList<>();
			for (Object item : banners) {
				AdBanner banner = (AdBanner) item;
				// Each banner's picture path is prefixed with the image host to form a full
				// address.
				urls.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + banner.getPic());
			}
			bannerPager.setPageMargin(10)
					.setImageUrls(urls, 10)
					.setIndicatorOffset(0, 0)
					.setIndicatorRadius(5)
					.setIndicatorWidth(7)
					.setIndicatorSpacing(3)
					.build()
					.setOnBannerClickListener(new BannerViewPagerTwoPage.OnBannerClickListener() {
						@Override
						public void onBannerClick(int position) {
							// position is taken modulo the banner count to map back to an entry:
							// position 7 with 5 banners reads entry 2. A url_type of "1" opens a
							// web page, "3" a store by id with an empty goodsId, and "2" a goods
							// detail. An empty path or any other type does nothing.
							if (((AdBanner) banners.get(position % banners.size())).getUrl_type().equals("1")) {
								if (!TextUtils.isEmpty(((AdBanner) banners.get(position % banners.size())).getPath())) {
									Intent intent = new Intent(context, MyWebViewNoTitleActivity.class);
									intent.putExtra("url", ((AdBanner) banners.get(position % banners.size())).getPath());
									context.startActivity(intent);
								}
							} else if (((AdBanner) banners.get(position % banners.size())).getUrl_type().equals("3")) {
								if (!TextUtils.isEmpty(((AdBanner) banners.get(position % banners.size())).getPath())) {
									Intent intent = new Intent(context, StoreActivity.class);
									intent.putExtra("storeId", ((AdBanner) banners.get(position % banners.size())).getPath());
									intent.putExtra("goodsId", "");
									context.startActivity(intent);
								}
							} else if (((AdBanner) banners.get(position % banners.size())).getUrl_type().equals("2")) {
								if (!TextUtils.isEmpty(((AdBanner) banners.get(position % banners.size())).getPath())) {
									Intent intent = new Intent(context, GoodActivity.class);
									intent.putExtra("goodsId", ((AdBanner) banners.get(position % banners.size())).getPath());
									context.startActivity(intent);
								}
							}
						}
					});
		}
	}
}
