/*
 * Shows a banner header above a two-column grid of goods. Adapter position 0 is always the header,
 * of view type 0, and it spans the full width through the SpanSizeLookup set when the adapter is
 * attached. Every later position p is a goods card of view type 5 that shows list index p-1. Goods
 * arrive through appendItems, which swaps in the list and announces an inserted range. Banners
 * come once through the constructor and are loaded into the header when its holder is created, and
 * a banner tap opens a web page, goods page or store page depending on its url_type.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.activity.MyWebViewNoTitleActivity;
import com.wang.taking.entity.AdBanner;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.view.FlyBanner;

import java.util.ArrayList;
import java.util.List;

import image.RoundedCornersTransform;
import app.util.TextHelper;
import com.wang.taking.utils.DensityUtils;

public class MallGoodsAdapter extends RecyclerView.Adapter {

    private List items;
    /**
     * AdBanner list given at construction. Its images are loaded once, when the header holder is
     * created, and a tap reads it again by index.
     */
    private List banners;

    private Context context;
    /**
     * The most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    private View view;

    private RoundedCornersTransform cornerTransform;
    private OnItemClickListener listener;
    /**
     * The most recently created header and goods holders. onBindViewHolder reassigns goodsHolder
     * from its argument before using it.
     */
    private BannerViewHolder bannerHolder;
    private MallGoodsViewHolder goodsHolder;

    private int spacingSmall;
    private int spacingMedium;
    private int spacingLarge;

    public MallGoodsAdapter(Context context, List banners) {
        this.context = context;

        this.banners = banners;

        // One transform is shared by all goods cards: 3dp radius, with only the two top corners
        // rounded.
        cornerTransform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 3.0F));
        cornerTransform.setCorners(true, true, false, false);

        spacingSmall = DensityUtils.dpToPx(context, 2.0F);
        spacingMedium = DensityUtils.dpToPx(context, 3.0F);
        spacingLarge = DensityUtils.dpToPx(context, 10.0F);
    }

    /**
     * Only position 0 counts as the header.
     */
    private boolean isHeaderPosition(int position) {
        boolean isHeader = false;
        if (position == 0) {
            isHeader = true;
        }
        return isHeader;
    }

    /**
     * Takes the whole list, not only the new items, and reports count rows inserted at
     * startPosition. RecyclerView treats startPosition as an adapter position, and adapter
     * position p shows list index p-1.
     */
    public void appendItems(List items, int startPosition, int count) {
        this.items = items;
        notifyItemRangeInserted(startPosition, count);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // one extra row for the banner header
    @Override
    public int getItemCount() {
        // With no list yet the count is 0, so the banner header is not shown either; a list of 10
        // goods gives 11 rows.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 0 : 5;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup; with any other layout manager the header has
        // no special span.
        if (layoutManager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes every span of the grid, so the goods start on the next row,
                    // while each card takes one span.
                    return isHeaderPosition(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderPosition(position)) {

            goodsHolder = (MallGoodsViewHolder)holder;

            // The cast holds only under a GridLayoutManager, the same as in the span lookup above.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)goodsHolder.container.getLayoutParams();

            // the header shifts the goods by one, so odd positions are in the left column
            if ((position & 1) == 1) {
                // For example, position 1 (list index 0) gets 10dp on the left and 3dp on the
                // right, and position 2 mirrors that.
                layoutParams.setMargins(spacingLarge, spacingSmall,
                        spacingMedium, spacingSmall);
            }
            else {
                layoutParams.setMargins(spacingMedium, spacingSmall,
                        spacingLarge, spacingSmall);
            }

            GoodsBean bean = (GoodsBean) items.get(position - 1);

            String BASE_URL = com.wang.taking.api.InterfaceManager.imageHost("https://images.example");

            Glide.with(context).load(BASE_URL + bean.getThumbnail())
                    .apply(RequestOptions.bitmapTransform(cornerTransform))
                    .placeholder(R.drawable.bg_no_img).into(goodsHolder.image);

            // When is_deposit is "1", TextHelper sets the name together with the icon_deposit
            // drawable; any other value shows the plain name.
            if (bean.getIs_deposit().equals("1")) {
                TextHelper.setTextWithIcon(goodsHolder.name, bean.getGoods_name(), R.drawable.icon_deposit);
            }
            else {
                goodsHolder.name.setText(bean.getGoods_name());
            }
            goodsHolder.price.setText(
                    TextHelper.buildPriceSpan(context, bean.getPrice(), 10, 16));
            // The subsidy label is filled from rare_user_money.
            goodsHolder.rebate.setText(String.format("会员补贴:%s元", bean.getRare_user_money()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType and means the header.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.header_mall_view, parent, false);
            // Banner images are set up here once per header holder; onBindViewHolder does nothing
            // for the header.
            bannerHolder = new BannerViewHolder(view, banners);
            return bannerHolder;
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.grid_home_recyc_item, parent, false);
            goodsHolder = new MallGoodsViewHolder(view, listener);
            return goodsHolder;
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        FlyBanner banner;

        public BannerViewHolder(@NonNull View itemView, List banners) {
            super(itemView);

            banner = itemView.findViewById(R.id.flyBanner);
            setBannerImages(banners);
        }

        /**
         * Opens the target of the tapped banner. url_type "1" opens MyWebViewNoTitleActivity with
         * the path as "url", "2" opens GoodActivity with the path as "goodsId", and "3" opens
         * StoreActivity with the path as "storeId". Any other type, or a position outside the
         * list, does nothing.
         */
        private void onBannerClick(List banners, int pos) {

            if (pos < banners.size()) {
                String url_type = ((AdBanner) banners.get(pos)).getUrl_type();
                String path = ((AdBanner) banners.get(pos)).getPath();

                if ("1".equals(url_type)) {
                    context.startActivity(
                            new Intent(context, MyWebViewNoTitleActivity.class).putExtra("url", ((AdBanner) banners.get(pos)).getPath()));
                }
                else if ("2".equals(url_type)) {
                    context.startActivity(
                            new Intent(context, GoodActivity.class).putExtra("goodsId", path));
                }
                else if ("3".equals(url_type)) {
                    context.startActivity(
                            new Intent(context, StoreActivity.class).putExtra("storeId", path));
                }
            }
        }

        private void setBannerImages(List banners) {
            // A null or empty banner list leaves the FlyBanner unconfigured and without a click
            // listener.
            if (banners != null && banners.size() > 0) {
                String BASE_URL = com.wang.taking.api.InterfaceManager.imageHost("https://images.example");
                ArrayList<String> imageUrls = new ArrayList<>();
                for (Object element : banners) {
                    AdBanner banner = (AdBanner) element;
                    // Each banner URL is the host prefix returned by InterfaceManager.imageHost
                    // followed by the banner's pic path, in list order, so image index matches
                    // banner index.
                    imageUrls.add(BASE_URL + banner.getPic());
                }
                banner.setPointsIsVisible(true);
                banner.setPoinstPosition(0);
                banner.setRoundTransDP(30);
                banner.setImagesUrl(imageUrls);
                // The tapped index is resolved against the same list the images were built from.
                banner.setOnItemClickListener(position -> onBannerClick(banners, position));
            }
        }
    }

    class MallGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener listener;

        ImageView image;
        TextView name;
        TextView price;
        TextView rebate;

        ConstraintLayout container;

        public MallGoodsViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);

            this.listener = listener;
            itemView.setOnClickListener(this);

            container = itemView.findViewById(R.id.all_horizontal_container);
            image = itemView.findViewById(R.id.horizontal_image);
            name = itemView.findViewById(R.id.horizontal_name);
            price = itemView.findViewById(R.id.horizontal_price);
            rebate = itemView.findViewById(R.id.mall_rebate);
        }

        @Override
        public void onClick(View v) {
            // The position passed is the adapter position, which is one more than the goods index;
            // for example, position 1 is items.get(0).
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
