/*
 * Shows a list whose first row is an image banner and whose other rows are stores, each with a
 * logo, a name and three goods thumbnails. Adapter position 0 always maps to the banner holder,
 * which sets itself up once when it is created. Each later position p binds the store at index p -
 * 1 of items. Images load through Glide from the InterfaceManager image host plus each stored
 * path, with rounded corners. Tapping a banner, a store link or a goods image starts the web,
 * store or goods screen through the shared context.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.wang.taking.activity.MyWebViewNoTitleActivity;
import com.wang.taking.entity.AdBanner;
import com.wang.taking.entity.TopStoreInfo;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.view.FlyBanner;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class TopStoreAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<TopStoreInfo.TopStoreBean> items;
    /**
     * Given to the banner holder when it is created. setupBanner turns it into image URLs only
     * once, but onBannerClick reads the list again on every tap.
     */
    private List<AdBanner> banners;
    private LayoutInflater inflater;
    /**
     * Holds the most recent rounded-corner transform. onBindViewHolder builds a new one before
     * each image load, so no transform object is shared between loads.
     */
    private RoundedCornersTransform transformation;

    public TopStoreAdapter(Context context, List<TopStoreInfo.TopStoreBean> items, List<AdBanner> banners) {
        this.context = context;
        this.items = items;
        this.banners = banners;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and then announces the inserted range. The caller must pass a
     * list that already holds the new stores. positionStart is an adapter position, which counts
     * the banner row, so list index i is adapter position i + 1.
     */
    public void insertItems(List<TopStoreInfo.TopStoreBean> items, int positionStart, int itemCount) {
        this.items = items;
        notifyItemRangeInserted(positionStart,itemCount);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the banner, so a null or empty store list still shows the banner on its
        // own. For example, 5 stores give 6 rows.
        if (items != null)
        return items.size() + 1;
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the banner and type 1 is a store row. onCreateViewHolder picks the layout from
        // this value.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The banner holder finished its setup in its constructor, so position 0 has nothing to
        // bind.
        if (position <= 0) return;
        StoreItemViewHolder itemHolder = (StoreItemViewHolder)holder;
        // Shifts back by one for the banner row. Adapter position 1 reads items[0], and position 3
        // reads items[2].
        TopStoreInfo.TopStoreBean storeInfo = items.get(position - 1);
        if (storeInfo.getFactory_logo_pic() != null) {
            // The logo uses a larger radius value (30) than the goods thumbnails (3). A null logo
            // path skips the load.
            transformation = new RoundedCornersTransform(context, DensityUtils.dip2px(context,30));
            transformation.setCorners(true,true,true,true);
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + storeInfo.getFactory_logo_pic())
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(itemHolder.logoView);
        }
        itemHolder.nameView.setText(storeInfo.getNickname());
        List<TopStoreInfo.TopGoodsInfo> topGoodsInfos = storeInfo.getGoodsList();
        // Goods images and every click handler, including the store link, are set only when
        // exactly three goods come back. Any other count, or null, clears the row's earlier
        // bindings.
        if (topGoodsInfos != null && topGoodsInfos.size() == 3) {
            TopStoreInfo.TopGoodsInfo firstGoods = topGoodsInfos.get(0);
            if (firstGoods.getThumbnail() != null) {
                // The first thumbnail gets a corner mask of (true,false,true,false). The second
                // and third share (false,true,false,true).
                transformation = new RoundedCornersTransform(context, DensityUtils.dip2px(context,3));
                transformation.setCorners(true,false,true,false);
                Glide.with(context)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + firstGoods.getThumbnail())
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(itemHolder.firstGoodsImage);
            }
            TopStoreInfo.TopGoodsInfo secondGoods = topGoodsInfos.get(1);
            if (secondGoods.getThumbnail() != null) {
                transformation = new RoundedCornersTransform(context, DensityUtils.dip2px(context,3));
                transformation.setCorners(false,true,false,true);
                Glide.with(context)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + secondGoods.getThumbnail())
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(itemHolder.secondGoodsImage);
            }
            TopStoreInfo.TopGoodsInfo thirdGoods = topGoodsInfos.get(2);
            if (thirdGoods.getThumbnail() != null) {
                transformation = new RoundedCornersTransform(context, DensityUtils.dip2px(context,3));
                transformation.setCorners(false,true,false,true);
                Glide.with(context)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + thirdGoods.getThumbnail())
                        .apply(RequestOptions.bitmapTransform(transformation))
                        .into(itemHolder.thirdGoodsImage);
            }
            // Each handler captures this bind's store and goods objects. A rebind of a recycled
            // row replaces them with the new row's ids. Goods ids are sent as strings through
            // String.valueOf.
            itemHolder.storeView.setOnClickListener(v -> context.startActivity(
                    new Intent(context, StoreActivity.class)
                            .putExtra("storeId",storeInfo.getFactory_id())));
            itemHolder.firstGoodsImage.setOnClickListener(v -> {
                firstGoods.getGoods_id();
                context.startActivity(
                        new Intent(context , GoodActivity.class)
                                .putExtra("goodsId",String.valueOf(firstGoods.getGoods_id())));
            });
            itemHolder.secondGoodsImage.setOnClickListener(v -> {
                context.startActivity(
                        new Intent(context, GoodActivity.class)
                                .putExtra("goodsId",String.valueOf(secondGoods.getGoods_id())));
            });
            itemHolder.thirdGoodsImage.setOnClickListener(v -> {
                context.startActivity(
                        new Intent(context, GoodActivity.class)
                                .putExtra("goodsId",String.valueOf(thirdGoods.getGoods_id())));
            });
        } else {
            // Clearing cancels any pending Glide load into these views. Without it, a recycled row
            // could show another store's goods images.
            Glide.with(context).clear(itemHolder.firstGoodsImage);
            Glide.with(context).clear(itemHolder.secondGoodsImage);
            Glide.with(context).clear(itemHolder.thirdGoodsImage);
            itemHolder.storeView.setOnClickListener(null);
            itemHolder.firstGoodsImage.setOnClickListener(null);
            itemHolder.secondGoodsImage.setOnClickListener(null);
            itemHolder.thirdGoodsImage.setOnClickListener(null);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType, so only position 0 inflates the banner layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.banner,viewGroup,false);
            viewHolder = new TopViewHolder(view,banners);
        } else {
            View view = inflater.inflate(R.layout.fragment_top_store_item,viewGroup,false);
            viewHolder = new StoreItemViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * The holder is an inner class, not a static one, so onBannerClick can start activities with
     * the adapter's context.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder{
        FlyBanner banner;
        private List<AdBanner> banners;

        public TopViewHolder(@NonNull View itemView, List<AdBanner> banners) {
            super(itemView);
            banner = itemView.findViewById(R.id.flyBanner_index);
            this.banners = banners;
            setupBanner();
        }

        /**
         * The tapped index is reduced modulo the list size; with 3 banners, index 4 reads
         * banners[1]. url_type "1" opens the path as a web URL, "2" opens it as a goods id, and
         * "3" opens it as a store id with an empty goodsId. Any other type, or an empty path, does
         * nothing.
         */
        private void onBannerClick(int index) {
            if (banners.get(index % banners.size()).getUrl_type().equals("1")) {
                if (!TextUtils.isEmpty(banners.get(index % banners.size()).getPath())){
                    Intent intent = new Intent(context, MyWebViewNoTitleActivity.class);
                    intent.putExtra("url",banners.get(index % banners.size()).getPath());
                    context.startActivity(intent);
                }
            } else if (banners.get(index % banners.size()).getUrl_type().equals("3")) {
                if (!TextUtils.isEmpty(banners.get(index % banners.size()).getPath())){
                    Intent intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("storeId",banners.get(index % banners.size()).getPath());
                    intent.putExtra("goodsId","");
                    context.startActivity(intent);
                }
            } else if (banners.get(index % banners.size()).getUrl_type().equals("2")) {
                if (!TextUtils.isEmpty(banners.get(index % banners.size()).getPath())){
                    Intent intent = new Intent(context, GoodActivity.class);
                    intent.putExtra("goodsId",banners.get(index % banners.size()).getPath());
                    context.startActivity(intent);
                }
            }
        }

        /**
         * Each pic path gets the image host prefix and is added in list order, so banner image i
         * matches banners[i]. When banners is null or empty no images are set, but the click
         * listener is still attached.
         */
        private void setupBanner() {
            if (banners != null && banners.size() >= 1){
                List<String> urlBanners = new ArrayList<>();
                for (AdBanner ad: banners) {
                    urlBanners.add(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + ad.getPic());
                }
                banner.setPointsIsVisible(true);
                banner.setPoinstPosition(0);
                banner.setRoundTransDP(30);
                banner.setImagesUrl(urlBanners);
            }
            banner.setOnItemClickListener(index -> onBannerClick(index));
        }

    }

    /**
     * Caches the six child views once per inflated row, so binding does no view lookups.
     */
    static class StoreItemViewHolder extends RecyclerView.ViewHolder{
        ImageView logoView;
        TextView nameView;
        TextView storeView;
        ImageView firstGoodsImage;
        ImageView secondGoodsImage;
        ImageView thirdGoodsImage;

        public StoreItemViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.img_logo);
            nameView = itemView.findViewById(R.id.txt_name);
            storeView = itemView.findViewById(R.id.txt_store);
            firstGoodsImage = itemView.findViewById(R.id.img_first);
            secondGoodsImage = itemView.findViewById(R.id.img_second);
            thirdGoodsImage = itemView.findViewById(R.id.img_third);
        }
    }
}
