/*
 * Shows a store's coupons. The background, the drawn/undrawn marks and the type text colour depend
 * on whether the coupon has been drawn. The amount is built as a span: the discount style applies
 * when the amount text contains "折", and the currency style applies otherwise. A tap on the
 * dedicated click target reports the view and position to an ItemActionListener. The coupon list
 * is fixed at construction, and there is no setter to replace it.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.ItemActionListener;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.List;

public class StoreCouponAdapter extends RecyclerView.Adapter<StoreCouponAdapter.CouponViewHolder> {
    private Context context;
    private List<CouponInfo> coupons;
    private ItemActionListener listener;

    public StoreCouponAdapter(Context context, List<CouponInfo> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_coupon, parent, false);
        // The listener is captured here, so setListener must be called before holders are created.
        return new CouponViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // Drawn coupons get the red background, show the drawn mark and use the redBottomTag
        // colour. Undrawn coupons get the grey background, show the undrawn mark and use the
        // textCouponType colour.
        if (coupons.get(position).isHas_draw()) {
            holder.couponBg.setImageResource(R.mipmap.quanji_hongse);
            holder.drawnMark.setVisibility(View.VISIBLE);
            holder.unDrawnMark.setVisibility(View.GONE);
            holder.typeText.setTextColor(context.getResources().getColor(R.color.redBottomTag));
        } else {
            holder.couponBg.setImageResource(R.mipmap.quanji_huise);
            holder.drawnMark.setVisibility(View.GONE);
            holder.unDrawnMark.setVisibility(View.VISIBLE);
            holder.typeText.setTextColor(context.getResources().getColor(R.color.textCouponType));
        }
        SpannableString amountSpan;
        // Discount style puts the number at 18dp and the trailing 折 at 13dp. For example, amount
        // "8.5" gives "8.5折", with characters 0-3 at 18dp and character 3 at 13dp.
        if (coupons.get(position).getAmount_text().contains("折")) {
            amountSpan = new SpannableString(coupons.get(position).getCoupon_amount() + "折");
            amountSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, coupons.get(position).getCoupon_amount().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountSpan.setSpan(new AbsoluteSizeSpan(13, true), coupons.get(position).getCoupon_amount().length(), amountSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Currency style puts the leading ¥ at 13dp and the amount at 18dp. For example, "20"
            // gives "¥20", with character 0 at 13dp and characters 1-3 at 18dp.
            amountSpan = new SpannableString("¥" + coupons.get(position).getCoupon_amount());
            amountSpan.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountSpan.setSpan(new AbsoluteSizeSpan(18, true), 1, amountSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The icon is shown and loaded only when its path is neither null nor empty. Otherwise the
        // view is hidden with GONE so it takes no space.
        if (coupons.get(position).getIcon() != null && !coupons.get(position).getIcon().equals("")) {
            holder.couponIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + coupons.get(position).getIcon()).into(holder.couponIcon);
        } else {
            holder.couponIcon.setVisibility(View.GONE);
        }
        holder.amountText.setText(amountSpan);
        holder.condText.setText(coupons.get(position).getCond_text());
        holder.typeText.setText(coupons.get(position).getType_text());
    }

    /**
     * Only the click target image receives taps; other parts of the row are not wired to the
     * listener.
     */
    static class CouponViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView couponBg, drawnMark, clickTarget, couponIcon;
        TextView amountText, condText, typeText, unDrawnMark;
        private ItemActionListener listener;

        public CouponViewHolder(@NonNull View itemView, ItemActionListener listener) {
            super(itemView);
            couponBg = itemView.findViewById(R.id.iv_ticket_bg);
            amountText = itemView.findViewById(R.id.tv_coupon_amount);
            condText = itemView.findViewById(R.id.tv_cond_text);
            typeText = itemView.findViewById(R.id.tv_name);
            unDrawnMark = itemView.findViewById(R.id.tv_unlock);
            drawnMark = itemView.findViewById(R.id.iv_locked);
            clickTarget = itemView.findViewById(R.id.iv_click_target);
            couponIcon = itemView.findViewById(R.id.iv_coupon_icon);
            this.listener = listener;
            clickTarget.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the view and the row's current position to onAction.
            listener.onAction(v, this.getAdapterPosition());
        }
    }
}
