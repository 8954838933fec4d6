/*
 * Binds a ranked list of OnLineGoodsInfo records into rows. Each row shows its rank number, a
 * thumbnail with two rounded corners, the name, a formatted price and an optional member subsidy
 * line. Row taps go to the OnItemClickListener. Each holder captures that listener when it is
 * created, so the listener must be set before the list first lays out.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.OnLineGoodsInfo;

import java.util.ArrayList;

import com.wang.taking.utils.DensityUtils;

import app.util.TextHelper;

import com.wang.taking.baseInterface.OnItemClickListener;

import image.RoundedCornersTransform;

public class OnLineGoodsAdapter extends RecyclerView.Adapter {
	private Context context;
	private ArrayList goodsList;
	private OnItemClickListener listener;

	/**
	 * The list is kept by reference; changes to it show only after the caller notifies the
	 * adapter.
	 */
	public OnLineGoodsAdapter(Context context, ArrayList goodsList) {
		this.context = context;
		this.goodsList = goodsList;
	}

	/**
	 * Only holders created after this call get the listener, because onCreateViewHolder passes the
	 * current value into each new holder.
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return goodsList == null ? 0 : goodsList.size();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_online_buy_goods, parent, false), listener);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		OnLineGoodsInfo item = (OnLineGoodsInfo) goodsList.get(position);

		// The radius is converted from 6 dp to pixels so the corners look the same on every screen
		// density; the four flags choose which corners are rounded.
		RoundedCornersTransform transformation = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 6.0F));
		transformation.setCorners(true, false, false, true);
		Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + item.getThumbnail()).apply(RequestOptions.bitmapTransform(transformation)).placeholder(R.mipmap.icon_no_pic).into(viewHolder.goodsImage);

		// Ranks start at 1: position 0 shows "1".
		viewHolder.indexText.setText(String.valueOf(position + 1));
		// An alpha of 100 out of 255 makes the rank badge background about 40 percent opaque.
		viewHolder.indexText.getBackground().setAlpha(100);
		viewHolder.nameText.setText(item.getGoods_name());
		viewHolder.priceText.setText(TextHelper.buildPriceSpan(context, item.getPrice(), 12, 18));

		// The subsidy line is hidden when the amount is null or empty; its text is set either way.
		viewHolder.rebateText.setVisibility(TextUtils.isEmpty(item.getRare_user_money()) ? View.GONE : View.VISIBLE);
		viewHolder.rebateText.setText(String.format("会员补贴：%s元", item.getRare_user_money()));
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		ImageView goodsImage;
		TextView indexText;
		TextView nameText;
		TextView priceText;
		TextView tagText;
		TextView rebateText;
		private OnItemClickListener listener;

		public ViewHolder(@NonNull View itemView, OnItemClickListener listener) {
			super(itemView);

			goodsImage = itemView.findViewById(R.id.image_goods);
			indexText = itemView.findViewById(R.id.text_index);
			nameText = itemView.findViewById(R.id.text_name);
			priceText = itemView.findViewById(R.id.text_price);
			tagText = itemView.findViewById(R.id.text_tag);
			rebateText = itemView.findViewById(R.id.text_rebate);

			itemView.setOnClickListener(this);
			this.listener = listener;
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
			// removed. A listener must have been set before this holder was created.
			listener.onItemClick(v, getAdapterPosition());
		}
	}
}
