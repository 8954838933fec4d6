/*
 * Shows a coupon center: a banner header at adapter position 0, followed by one row per coupon, so
 * coupon i is at position i + 1 and every lookup uses position - 1. getItemViewType returns 3 for
 * the header, 1 for a coupon with exactly one good and 2 otherwise, and onCreateViewHolder picks a
 * layout from that. Binding a coupon row loads its goods images and prices, builds a sized amount
 * text, shows the optional icon and switches the action text by claim state. Clicks on the action
 * button go to an ItemActionListener with the raw adapter position, and tapping goods images opens
 * GoodActivity. The listener is handed to holders when they are created, so it must be set before
 * rows are first laid out.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.ItemActionListener;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.activity.MyWebViewNoTitleActivity;
import com.wang.taking.entity.AdBanner;
import com.wang.taking.entity.GetCouponInfo;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.view.FlyBanner;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class GetCouponCenterAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<GetCouponInfo> coupons;
    /**
     * Shared between onBindViewHolder and bindGoodSlot. It is recreated at the start of each
     * coupon bind, so bindGoodSlot must only run after that point in the same bind.
     */
    private RoundedCornersTransform cornerTransform;

    /**
     * Holds the views for either coupon layout, and forwards action button clicks to the listener
     * it was created with.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemActionListener listener;

        public CouponViewHolder(View view, int viewType, ItemActionListener listener) {
            super(view);
            // Type 1 looks up only the single image. Other types look up the three image and price
            // slots, so the unused group of fields stays null.
            if (viewType == 1) {
                singleGoodImage = view.findViewById(R.id.image_single_good);
            } else {
                goodImage1 = view.findViewById(R.id.image_good_1);
                goodImage2 = view.findViewById(R.id.image_good_2);
                goodImage3 = view.findViewById(R.id.image_good_3);
                goodPrice1 = view.findViewById(R.id.text_price_1);
                goodPrice2 = view.findViewById(R.id.text_price_2);
                goodPrice3 = view.findViewById(R.id.text_price_3);
            }
            couponIcon = view.findViewById(R.id.image_coupon_icon);
            usedMark = view.findViewById(R.id.image_used_mark);
            couponTitle = view.findViewById(R.id.text_coupon_title);
            amountText = view.findViewById(R.id.text_amount);
            actionButton = view.findViewById(R.id.text_action);
            condText = view.findViewById(R.id.text_cond);
            this.listener = listener;
            // Only the action button forwards clicks. Goods images get their own listeners in
            // onBindViewHolder.
            actionButton.setOnClickListener(this);
        }

        private ImageView singleGoodImage;
        private ImageView goodImage1;
        private ImageView goodImage2;
        private ImageView goodImage3;
        private TextView goodPrice1;
        private TextView goodPrice2;
        private TextView goodPrice3;
        private ImageView couponIcon;
        private ImageView usedMark;
        private TextView couponTitle;
        private TextView amountText;
        private TextView actionButton;
        private TextView condText;

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position passed on includes the header row, so the receiver must subtract 1
                // to get the coupon index.
                listener.onAction(v, getAdapterPosition());
            }
        }
    }

    /**
     * Header row whose banner is built once, from the banner list captured when the holder is
     * created.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        ImageView placeholderImage;
        FlyBanner banner;
        private List<AdBanner> banners;

        public TopViewHolder(View view, List<AdBanner> banners) {
            super(view);
            placeholderImage = view.findViewById(R.id.image_placeholder);
            banner = view.findViewById(R.id.banner);
            this.banners = banners;
            // The banner is set up only when there is at least one entry. The placeholder
            // background is set in every case.
            if (banners != null && banners.size() > 0) {
                initBanner();
            }

            placeholderImage.setImageResource(R.drawable.top_coupon_bg);
        }

        /**
         * The position is reduced modulo the list size before each lookup, so with 3 banners a
         * position of 4 maps to entry 1. url_type "1" opens a web page, "3" a store with an empty
         * goodsId, and "2" a goods page. An empty path, or any other type, does nothing.
         */
        private void onBannerClick(int position) {
            if (banners.get(position%banners.size()).getUrl_type().equals("1")) {
                if (! TextUtils.isEmpty(banners.get(position%banners.size()).getPath())) {
                    Intent intent = new Intent(context, MyWebViewNoTitleActivity.class);
                    intent.putExtra("url", banners.get(position%banners.size()).getPath());
                    context.startActivity(intent);
                }
            } else if (banners.get(position%banners.size()).getUrl_type().equals("3")) {
                if (! TextUtils.isEmpty(banners.get(position%banners.size()).getPath())) {
                    Intent intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("storeId", banners.get(position%banners.size()).getPath());
                    intent.putExtra("goodsId", "");
                    context.startActivity(intent);
                }
            } else if (banners.get(position%banners.size()).getUrl_type().equals("2")) {
                if (! TextUtils.isEmpty(banners.get(position%banners.size()).getPath())) {
                    Intent intent = new Intent(context, GoodActivity.class);
                    intent.putExtra("goodsId", banners.get(position%banners.size()).getPath());
                    context.startActivity(intent);
                }
            }
        }

        private void initBanner() {
            // Returns early on a null or empty list, so the modulo in onBannerClick never divides
            // by zero.
            if (banners == null || banners.size() < 1) {
                return;
            }
            final List<String> urls = new ArrayList<>();
            for (AdBanner b:banners) {
                // Each image URL is the image host prefix followed by the banner's pic path.
                urls.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + b.getPic());
            }

            banner.setPointsIsVisible(true);
            banner.setPoinstPosition(0);
            banner.setRoundTransDP(30);
            banner.setImagesUrl(urls);
            banner.setOnItemClickListener(this::onBannerClick);
        }
    }

    public GetCouponCenterAdapter(Context context, List<GetCouponInfo> coupons, List<AdBanner> topBanners) {
        this.context = context;
        this.coupons = coupons;
        this.topBanners = topBanners;
    }

    /**
     * Read only when the header holder is created.
     */
    private List<AdBanner> topBanners;

    /**
     * Keeps the caller's list and redraws every row, including the header.
     */
    public void setCoupons(List<GetCouponInfo> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. A null list gives 0 rows, so the header is not shown
        // either.
        return coupons == null ? 0 : coupons.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. After that, a goods list of size 1 gives type 1, and
        // sizes 0, 2 or 3 and more all give type 2.
        if (position == 0) {
            return 3;
        }
        if (coupons.get(position - 1).getGoods_list().size() == 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header binds nothing here, because its content was set in the TopViewHolder
        // constructor.
        if (position > 0) {
            CouponViewHolder h = (CouponViewHolder) holder;
            cornerTransform = new RoundedCornersTransform(context, DensityUtils.dp2px(context, 3.0F));
            cornerTransform.setCorners(true, true, true, true);
            // A single-good coupon shows one image, and tapping it opens that good.
            if (coupons.get(position - 1).getGoods_list().size() == 1) {
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +
                        coupons.get(position - 1).getGoods_list().get(0).getThumbnail()).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .placeholder(R.drawable.image_default_coupon).into(h.singleGoodImage);

                h.singleGoodImage.setOnClickListener(view -> onCouponClick(position, view));
            } else if (coupons.get(position - 1).getGoods_list().size() >= 3){
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +
                        coupons.get(position - 1).getGoods_list().get(0).getThumbnail()).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .placeholder(R.drawable.image_default_coupon).into(h.goodImage1);
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +
                        coupons.get(position - 1).getGoods_list().get(1).getThumbnail()).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .placeholder(R.drawable.image_default_coupon).into(h.goodImage2);
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +
                        coupons.get(position - 1).getGoods_list().get(2).getThumbnail()).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .placeholder(R.drawable.image_default_coupon).into(h.goodImage3);

                h.goodPrice1.setText("¥" + coupons.get(position - 1).getGoods_list().get(0).getPrice());
                h.goodPrice2.setText("¥" + coupons.get(position - 1).getGoods_list().get(1).getPrice());
                h.goodPrice3.setText("¥" + coupons.get(position - 1).getGoods_list().get(2).getPrice());

                // Each listener uses the position captured when the row was bound to find its
                // good.
                h.goodImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoGoods(coupons.get(position - 1).getGoods_list().get(0).getGoods_id());
                    }
                });

                h.goodImage2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoGoods(coupons.get(position - 1).getGoods_list().get(1).getGoods_id());
                    }
                });

                h.goodImage3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoGoods(coupons.get(position - 1).getGoods_list().get(2).getGoods_id());
                    }
                });
            } else {
                // Covers goods lists of size 0 or 2. bindGoodSlot fills the slots that have a good
                // and clears the rest; with 2 goods, slots 0 and 1 are filled and slot 2 is
                // emptied.
                bindGoodSlot(h.goodImage1, h.goodPrice1, position, 0);
                bindGoodSlot(h.goodImage2, h.goodPrice2, position, 1);
                bindGoodSlot(h.goodImage3, h.goodPrice3, position, 2);
            }
            h.couponTitle.setText(coupons.get(position - 1).getCoupon().getTitle());

            SpannableString spn;
            // If the amount text contains 折, the amount is shown as a rate followed by 折: for
            // amount "8.5" the text is "8.5折", with characters 0 to 3 at 26sp and the last at
            // 13sp.
            if (coupons.get(position - 1).getCoupon().getAmount_text().contains("折")) {
                spn = new SpannableString(coupons.get(position - 1).getCoupon().getCoupon_amount() + "折");
                spn.setSpan(new AbsoluteSizeSpan(26, true), 0, coupons.get(position - 1).getCoupon().getCoupon_amount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spn.setSpan(new AbsoluteSizeSpan(13, true), coupons.get(position - 1).getCoupon().getCoupon_amount().length(), spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Otherwise a currency amount: for "20" the text is "¥20", with the ¥ at 13sp and
                // "20" at 26sp.
                spn = new SpannableString("¥" + coupons.get(position - 1).getCoupon().getCoupon_amount());
                spn.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spn.setSpan(new AbsoluteSizeSpan(26, true), 1, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            h.amountText.setText(spn);
            // The icon is shown and loaded only when its path is neither null nor empty. Otherwise
            // it is hidden, so a recycled row keeps no old icon.
            if (coupons.get(position - 1).getCoupon().getIcon() != null &&
                    !coupons.get(position - 1).getCoupon().getIcon().equals("")) {
                h.couponIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +
                        coupons.get(position - 1).getCoupon().getIcon())
                    .into(h.couponIcon);
            } else {
                h.couponIcon.setVisibility(View.GONE);
            }
            h.condText.setText(coupons.get(position - 1).getCoupon().getCond_text());
            // Unclaimed coupons hide the used mark and show the claim label. Claimed ones show the
            // mark and the use label.
            if (!coupons.get(position - 1).isHas_draw()) {
                h.usedMark.setVisibility(View.GONE);
                h.actionButton.setText("立即领取");
            } else {
                h.usedMark.setVisibility(View.VISIBLE);
                h.actionButton.setText("去使用");
            }
        }
    }

    private void gotoGoods(String goodsId) {
        context.startActivity(new Intent(context, GoodActivity.class)
                .putExtra("goodsId", goodsId));
    }

    /**
     * Fills a goods slot when the list has a good at the given index, and otherwise empties it.
     * Clearing the Glide request stops a load still in flight from landing in a recycled view, and
     * the price and click listener are reset too.
     */
    private void bindGoodSlot(ImageView image, TextView price, int position, int index) {
        if (coupons.get(position - 1).getGoods_list().size() > index) {
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +
                    coupons.get(position - 1).getGoods_list().get(index).getThumbnail()).apply(RequestOptions.bitmapTransform(cornerTransform))
                    .placeholder(R.drawable.image_default_coupon).into(image);
            price.setText("¥" + coupons.get(position - 1).getGoods_list().get(index).getPrice());
            image.setOnClickListener(view -> gotoGoods(coupons.get(position - 1).getGoods_list().get(index).getGoods_id()));
        } else {
            Glide.with(context).clear(image);
            image.setImageDrawable(null);
            price.setText("");
            image.setOnClickListener(null);
        }
    }

    /**
     * Opens the coupon's first good, which is used for single-good rows.
     */
    private void onCouponClick(int position, View view) {
        gotoGoods(coupons.get(position - 1).getGoods_list().get(0).getGoods_id());
    }

    /**
     * Read only in onCreateViewHolder, so holders created before setListener keep the older value.
     */
    private ItemActionListener listener;
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 3 uses the header layout, type 1 the single-good layout, and any other type the
        // multi-good layout.
        if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_top_get_coupon, parent, false);
            return new GetCouponCenterAdapter.TopViewHolder(view, topBanners);
        }
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_get_coupon_1, parent, false);
            return new CouponViewHolder(view, viewType, listener);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_get_coupon_2, parent, false);
            return new CouponViewHolder(view, viewType, listener);
        }
    }

}
