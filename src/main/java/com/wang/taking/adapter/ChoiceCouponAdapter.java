/*
 * Shows the coupons available to choose from, each row with its amount text and a check image
 * loaded by Glide from one of two resources depending on whether the coupon is selected.
 * setCoupons swaps the list and redraws all rows. Taps go to an OnItemClickListener with the row
 * position, and that listener has to be set before holders are created.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.List;

public class ChoiceCouponAdapter extends RecyclerView.Adapter<ChoiceCouponAdapter.CouponViewHolder> {

  private Context context;
  private List coupons;
  private OnItemClickListener itemClickListener;

  public ChoiceCouponAdapter(Context context, List coupons) {
    this.context = context;
    this.coupons = coupons;
  }

  @Override
  public void onBindViewHolder(CouponViewHolder holder, int position) {
    // The amount text comes ready-made from the coupon; nothing is formatted here.
    holder.amountText.setText(((CouponInfo) coupons.get(position)).getAmount_text());

    // Each bind loads one of the two check resources, so the image always matches the coupon's
    // current selection after a redraw.
    if (((CouponInfo) coupons.get(position)).isSelected()){
      Glide.with(context).load(2131689610).into(holder.checkImage);
    }else {
      Glide.with(context).load(2131689609).into(holder.checkImage);
    }
  }

  @Override
  public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_choice, parent, false);
    // Passes the listener current at creation; holders built earlier keep the previous one.
    return new CouponViewHolder(view, itemClickListener);
  }

  /**
   * Because this redraws everything, a caller can flip selection flags in the list and pass it
   * back in to update the check images.
   */
  public void setCoupons(List coupons) {
    this.coupons = coupons;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    // Zero rows while the list is null, so the adapter can exist before coupons are known.
    return coupons == null ? 0 : coupons.size();
  }

  class CouponViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView amountText;
    ImageView checkImage;
    private OnItemClickListener clickListener;

    public CouponViewHolder(View itemView, OnItemClickListener itemClickListener) {
      super(itemView);
      amountText = (TextView) itemView.findViewById(R.id.amount_text);
      checkImage = (ImageView) itemView.findViewById(R.id.check_image);
      clickListener = itemClickListener;
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Reports the current adapter position; there is no null check on the listener.
      clickListener.onItemClick(view, getAdapterPosition());
    }
  }
}
