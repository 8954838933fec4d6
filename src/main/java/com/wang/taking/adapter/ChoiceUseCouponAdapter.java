/*
 * Displays a list of coupons in a RecyclerView, styling each row blue or gray and showing a choice
 * icon according to the coupon's selected and selectable flags. onBindViewHolder reads one
 * CouponInfo per position and formats the face value as either a discount or a currency amount
 * with mixed text sizes. It also fills the condition, type badge, padded name and validity dates.
 * Clicks are wired only to the choice icon: the holder forwards them with its adapter position to
 * the listener it received when it was created, so setClickListener must be called before rows are
 * created.
 */
package com.wang.taking.adapter;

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

import com.wang.taking.R;
import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class ChoiceUseCouponAdapter extends RecyclerView.Adapter<ChoiceUseCouponAdapter.CouponViewHolder> {

    /**
     * getItemCount treats a null list as zero rows; setCoupons replaces the list and redraws every
     * row.
     */
    private List<CouponInfo> coupons;
    private Context context;
    private OnItemClickListener clickListener;

    public ChoiceUseCouponAdapter(Context context, List<CouponInfo> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {

        CouponInfo couponInfo = coupons.get(position);
        /*
        设置背景、图标和文字 颜色
         */

        if (couponInfo.isSelected() || couponInfo.isCan_select()) {
            holder.backgroundView.setImageResource(R.mipmap.img_coupon_bg_blue);
            holder.titleText.setBackgroundResource(R.drawable.background_text_8dp_round_blue);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.tv_black_333333));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.tv_black_333333));
            holder.choiceIcon.setVisibility(View.VISIBLE);
        } else {
            holder.backgroundView.setImageResource(R.mipmap.img_coupon_bg_gray);
            holder.titleText.setBackgroundResource(R.drawable.background_text_8dp_round_gray);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.tv_gray_999999));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.tv_gray_999999));
            holder.choiceIcon.setVisibility(View.GONE);
        }

        // The icon image marks the selected state separately from the style above, so a gray icon
        // on a blue row is a selectable but unselected coupon.
        if (couponInfo.isSelected()) {
            holder.choiceIcon.setImageResource(R.mipmap.icon_choice_red);
        } else {
            holder.choiceIcon.setImageResource(R.mipmap.icon_choice_gray);
        }

        SpannableString ss;
        // Discount coupons are recognised by the character 折 in the amount text and show the
        // amount followed by 折, with the number at 30dp and the suffix at 18dp; e.g. amount "8.5"
        // gives "8.5折", with indices 0–3 large and 3–4 small.
        if (coupons.get(position).getAmount_text().contains("折")) {
            ss = new SpannableString(couponInfo.getCoupon_amount() + "折");
            ss.setSpan(new AbsoluteSizeSpan(30, true), 0, couponInfo.getCoupon_amount().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(18, true), couponInfo.getCoupon_amount().length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Other coupons get a leading ¥ at 18dp and the amount at 30dp; e.g. "20" gives "¥20",
            // with index 0 small and indices 1–3 large.
            ss = new SpannableString("¥" + couponInfo.getCoupon_amount());
            ss.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(30, true), 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.denominationText.setText(ss);

        holder.conditionText.setText(couponInfo.getCond_text());
        holder.titleText.setText(couponInfo.getType_text());
        // The name is prefixed with one group of four spaces per character of the type text plus
        // one extra group, so a two-character type text yields 3 × 4 = 12 leading spaces.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < couponInfo.getType_text().length() + 1; i++) {
            stringBuffer.append("    ");
        }
        stringBuffer.append(couponInfo.getTitle());
        holder.nameText.setText(stringBuffer.toString());
        holder.dateText.setText(couponInfo.getStart_time() + " - " + couponInfo.getEnd_time());
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_use_coupon, parent, false);
        // The holder keeps the listener current at this moment; a later setClickListener does not
        // reach holders that already exist.
        return new CouponViewHolder(itemView, clickListener);
    }

    public void setCoupons(List<CouponInfo> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    class CouponViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView choiceIcon, backgroundView;
        private TextView denominationText, conditionText, titleText, nameText, dateText;
        private OnItemClickListener clickListener;

        public CouponViewHolder(@NonNull View itemView, OnItemClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            choiceIcon = itemView.findViewById(R.id.img_choice);
            backgroundView = itemView.findViewById(R.id.img_coupon_price_background);

            denominationText = itemView.findViewById(R.id.tv_denomination);
            conditionText = itemView.findViewById(R.id.tv_condition);
            titleText = itemView.findViewById(R.id.tv_title);
            nameText = itemView.findViewById(R.id.tv_name);
            dateText = itemView.findViewById(R.id.tv_date);
            // Only the choice icon is clickable, not the whole row.
            choiceIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition reports the holder's current position, which is -1 while its
                // item is being removed.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
