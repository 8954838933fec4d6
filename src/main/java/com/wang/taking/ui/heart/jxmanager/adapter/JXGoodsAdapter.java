/*
 * Renders JXGoodsInfo.Good entries as product cards: a rounded thumbnail, a name with a leading
 * flag icon, a two-size price, a struck-through market price, and payout amounts. The
 * constructor's type string picks which payout rows show. "ys" shows only the bonus amount.
 * "tshop" shows the user and shop amounts. Any other value also shows the flag amount.
 */
package com.wang.taking.ui.heart.jxmanager.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.entity.JXGoodsInfo;
import com.wang.taking.view.CenterAlignImageSpan;

import image.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class JXGoodsAdapter extends RecyclerView.Adapter<JXGoodsAdapter.GoodsViewHolder> {

    private Context context;
    private String type;
    private List goods = new ArrayList();
    private GoodsViewHolder holder;
    /**
     * One transform is shared by all rows, rounding all four thumbnail corners with radius 3.0.
     */
    private RoundedCornersTransform transform;

    public JXGoodsAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        transform = new RoundedCornersTransform(context, 3.0F);
        transform.setCorners(true, true, true, true);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        // The image URL is the image host followed by the item's thumbnail path.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((JXGoodsInfo.Good) goods.get(position)).getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into(holder.thumbnail);
        holder.titleText.setText(buildTagText(((JXGoodsInfo.Good) goods.get(position)).getGoods_name()));
        holder.priceText.setText(buildPriceText(((JXGoodsInfo.Good) goods.get(position)).getPrice()));
        // Adds strike-through while keeping the other paint flags.
        holder.marketPriceText.getPaint().setFlags(holder.marketPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.marketPriceText.setText("市场价¥" + ((JXGoodsInfo.Good) goods.get(position)).getMarket_price());
        // Each branch sets every row's visibility explicitly, so a recycled view never keeps the
        // layout of a different type. INVISIBLE rows still take up space; GONE views do not.
        if (type.equals("ys")) {
            holder.shopRow.setVisibility(View.INVISIBLE);
            holder.flagRow.setVisibility(View.INVISIBLE);
            holder.userLabel.setVisibility(View.GONE);
            holder.userMoney.setVisibility(View.GONE);
            holder.bonusMoney.setVisibility(View.VISIBLE);
            holder.bonusMoney.setText("福利¥" + ((JXGoodsInfo.Good) goods.get(position)).getUser_money());
        } else {
            holder.bonusMoney.setVisibility(View.GONE);
            holder.userLabel.setVisibility(View.VISIBLE);
            holder.userMoney.setVisibility(View.VISIBLE);
            holder.shopRow.setVisibility(View.VISIBLE);
            holder.userMoney.setText("¥" + ((JXGoodsInfo.Good) goods.get(position)).getUser_money());
            holder.shopMoney.setText("¥" + ((JXGoodsInfo.Good) goods.get(position)).getShop_money());
            if (type.equals("tshop")) {
                holder.flagRow.setVisibility(View.INVISIBLE);
            } else {
                holder.flagRow.setVisibility(View.VISIBLE);
                holder.flagMoney.setText("¥" + ((JXGoodsInfo.Good) goods.get(position)).getFlag_money());
            }
        }
    }

    /**
     * A single space is prepended and the image span covers just that character, so the flag icon
     * sits in front of the name without hiding any of it.
     */
    private CharSequence buildTagText(String text) {
        SpannableString word = new SpannableString(" " + text);

        Drawable drawable = context.getDrawable(R.mipmap.icon_flag_red_jx);

        // Bounds must be set before the drawable goes into a span, or it would draw with zero
        // size. Using the intrinsic size keeps the icon's natural dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);

        word.setSpan(imageSpan, 0, " ".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    private CharSequence buildPriceText(String text) {
        SpannableString sString = new SpannableString("精选价¥" + text);
        // The prefix "精选价¥" is exactly 4 characters, so indices 0–4 get 12sp and the rest get
        // 16sp. For price "9.90" the string has length 8, and characters 4–8 are the larger
        // amount.
        sString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 12.0F)), 0, 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 16.0F)), 4, sString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sString;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent, false);

        holder = new GoodsViewHolder(view);
        return holder;
    }

    /**
     * Swaps only the reference without notifying the adapter, so the caller has to trigger a
     * refresh afterwards.
     */
    public void setGoods(List goods) {
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goods == null ? 0 : goods.size();
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView titleText;
        TextView bonusMoney;
        TextView userMoney;
        TextView userLabel;
        ConstraintLayout userRow;
        TextView shopMoney;
        ConstraintLayout shopRow;
        TextView flagMoney;
        ConstraintLayout flagRow;
        TextView priceText;
        TextView marketPriceText;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            titleText = itemView.findViewById(R.id.goodsName);
            bonusMoney = itemView.findViewById(R.id.bonusMoney);
            userMoney = itemView.findViewById(R.id.userBonus);
            userLabel = itemView.findViewById(R.id.tv_label);
            userRow = itemView.findViewById(R.id.userRow);
            shopMoney = itemView.findViewById(R.id.shopBonus);
            shopRow = itemView.findViewById(R.id.shopRow);
            flagMoney = itemView.findViewById(R.id.afterBonus);
            flagRow = itemView.findViewById(R.id.flagRow);
            priceText = itemView.findViewById(R.id.price);
            marketPriceText = itemView.findViewById(R.id.marketPrice);
        }
    }
}
