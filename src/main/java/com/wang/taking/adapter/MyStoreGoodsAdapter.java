/*
 * Shows one store's page in a RecyclerView: position 0 is a header with the store's background,
 * logo, name, fan count, follow button, coupons, flash banner, ad text and sort tabs, and each
 * later position is a goods card taken from goodsList at position minus one. In a
 * GridLayoutManager the header spans every column. The header is filled once, in the TopViewHolder
 * constructor, from the StoreGoodsBean given to the adapter. After that, only the sort tab colours
 * change, through setSortType, which rebinds position 0 so that refreshSortTabs runs. Sort tab
 * taps, coupon draws and price arrow lookups cast the context to StoreActivity, so the adapter
 * must be built with that activity.
 */
package com.wang.taking.adapter;

import com.wang.taking.baseInterface.HeaderClickListener;
import com.wang.taking.baseInterface.ItemActionListener;
import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppDialogs;
import app.util.TextHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.StoreGoods;
import com.wang.taking.entity.StoreGoodsBean;
import com.wang.taking.entity.StoreInfo;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.good.view.StoreDetailActivity;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.view.FlyBanner;

import com.wang.taking.api.ResponseObserver;

import image.RoundedCornersTransform;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.wang.taking.utils.DensityUtils;

public class MyStoreGoodsAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared by every goods card: a 5dp radius on the top two corners only, so the thumbnail
     * rounds into the card top.
     */
    private RoundedCornersTransform imageTransform;
    private int screenWidth;
    /**
     * Holds whichever goods holder was created last; each new goods holder overwrites it.
     */
    private GoodsViewHolder goodsViewHolder;
    /**
     * Set when the header holder is created. onBindViewHolder refreshes the tabs through this
     * field, not through the holder it is given, which works because RecyclerView creates a holder
     * before binding it.
     */
    public TopViewHolder topViewHolder;
    private OnItemClickListener itemClickListener;
    private HeaderClickListener headerClickListener;
    private StoreGoodsBean storeBean;
    /**
     * Read by refreshSortTabs: 1 comprehensive, 2 sales, 3 new, 4 price. Any other value,
     * including the initial 0, leaves the tab colours as they are.
     */
    private int sortType;
    /**
     * storeBean is read only when the header holder is built, so later changes to the bean do not
     * reach a header that already exists.
     */
    public MyStoreGoodsAdapter(Context context, LayoutInflater inflater, int screenWidth, StoreGoodsBean storeBean) {
        this.context=context;
        this.inflater=inflater;
        this.screenWidth=screenWidth;
        this.storeBean = storeBean;
        imageTransform = new RoundedCornersTransform(context, DensityUtils.toPx(context, 5));
        imageTransform.setCorners(true, true, false, false);
    }
    // header独占一行
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Raw list of StoreGoods; null hides everything, the header included.
     */
    private List goodsList;

    /**
     * Does not notify the adapter, so the caller must trigger a redraw after swapping the list.
     */
    public void setGoodsList(List goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        // One extra item for the header. For example, 10 goods give 11 items and an empty list
        // gives 1, showing only the header, while null gives 0.
        return goodsList==null?0:goodsList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder depends on these values: 1 builds the header and 0 builds a goods
        // card.
        switch (position){
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    public void setHeaderClickListener(HeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Rebinding only item 0 reruns refreshSortTabs; goods cards are not redrawn here.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyItemChanged(0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached. With 2 spans, the header takes 2 and each goods card takes 1.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderPosition(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding while there is no list, and for positions past the header plus goods.
        if(goodsList==null ||  position >= goodsList.size() +1)return;
        if(position == 0){
            // do change color
            topViewHolder.refreshSortTabs();
        }else{
            // Adapter position 3 maps to goodsList.get(2), because the header takes position 0.
            GoodsViewHolder vh = (GoodsViewHolder) holder;
            StoreGoods goods = (StoreGoods) goodsList.get(position -1);
            // thumbnail
            int w = screenWidth-8;
            int h = w/2;
            vh.thumbnail.getLayoutParams().height = h;
            // The relative path is joined to the image host. An empty path clears the view, so a
            // recycled row does not keep another goods' picture.
            if(!TextUtils.isEmpty(goods.getThumbnail()))
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +goods.getThumbnail()).apply(RequestOptions.bitmapTransform(imageTransform)).dontAnimate().into(vh.thumbnail);
            else
                Glide.with(context).clear(vh.thumbnail);
            // name
            vh.nameText.setText(goods.getGoods_name());
            // price
            vh.priceText.setText(TextHelper.buildPriceSpan(context, goods.getPrice(),12,18));
            // The subsidy text is set even when hidden, so a row that gets a value later shows
            // current text.
            vh.rareMoneyText.setVisibility(TextUtils.isEmpty(goods.getRare_user_money())?View.GONE:View.VISIBLE);
            vh.rareMoneyText.setText(String.format("会员补贴:%s元", goods.getRare_user_money()));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if(viewType == 0){
            View view = inflater.inflate(R.layout.item_store_goods, viewGroup, false);
            // The item listener is captured when the holder is created, so setItemClickListener
            // must be called before rows are created.
            goodsViewHolder = new GoodsViewHolder(view,itemClickListener);
            return goodsViewHolder;
        }
        View view = inflater.inflate(R.layout.header_store, viewGroup, false);
        // The header copies the header listener and storeBean as they are at creation time.
        topViewHolder = new TopViewHolder(view,headerClickListener, storeBean);
        return topViewHolder;
    }
    /**
     * One goods card; a tap reports the goods index, not the adapter position.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView thumbnail;
        TextView nameText;
        TextView priceText, rareMoneyText;
        private OnItemClickListener clickListener;
        public GoodsViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            clickListener = listener;
            thumbnail = itemView.findViewById(R.id.home_hot_recommend_icon);
            nameText = itemView.findViewById(R.id.home_hot_recommend_text);
            priceText = itemView.findViewById(R.id.home_hot_recommend_price);
            rareMoneyText = itemView.findViewById(R.id.tv_rare_user_money);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Subtracting 1 removes the header offset, so the listener receives an index into
            // goodsList; adapter position 1 is reported as 0.
            clickListener.onItemClick(v,getAdapterPosition() -1);
        }
    }
    /**
     * Inner, not static, class: it reads the adapter's context and sortType directly.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder{

        ImageView backgroundImage;
        ImageView logoImage;
        TextView storeNameText;
        TextView fansText;
        TextView followButton;
        TextView comprehensiveTab;
        TextView salesTab;
        TextView newTab;
        TextView priceTab;
        ImageView priceArrow;
        TextView adText;
        TextView depositBadge;
        RecyclerView couponRecyclerView;
        FlyBanner banner;
        View adContainer;
        LinearLayout couponContainer;
        LinearLayout adLayout;
        /**
         * Must be non-null whenever storeBean is non-null; it is dereferenced without checks below
         * and in the store detail openers.
         */
        private StoreInfo storeInfo;
        private HeaderClickListener headerListener;
        public StoreCouponAdapter couperAdapter;
        private List<CouponInfo> couponList;
        private List<StoreGoodsBean.FlashInfo> flashList;
        /**
         * Mirrors what the follow button shows and is passed to onFollow when the button is
         * tapped.
         */
        private boolean followed = false;

        /**
         * All header content and click listeners are set here. If storeBean is null, the views
         * stay as inflated and get no listeners.
         */
        public TopViewHolder(View itemView, HeaderClickListener headerClickListener, final StoreGoodsBean storeBean) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.background);
            logoImage = itemView.findViewById(R.id.logo);
            storeNameText = itemView.findViewById(R.id.store_name);
            fansText = itemView.findViewById(R.id.fans);
            followButton = itemView.findViewById(R.id.follow);
            couponRecyclerView = itemView.findViewById(R.id.list);
            banner = itemView.findViewById(R.id.flipper);
            adContainer = itemView.findViewById(R.id.ll_ad);
            comprehensiveTab = itemView.findViewById(R.id.comprehensive);
            salesTab = itemView.findViewById(R.id.sales);
            newTab = itemView.findViewById(R.id.tv_new);
            priceTab = itemView.findViewById(R.id.tv_price);
            priceArrow = itemView.findViewById(R.id.iv_arrow);
            couponContainer = itemView.findViewById(R.id.ll_coupon_container);
            adLayout = itemView.findViewById(R.id.ll_ad_layout);
            adText = itemView.findViewById(R.id.tv_ad);
            depositBadge = itemView.findViewById(R.id.tv_deposit);
            this.headerListener = headerClickListener;
            if(storeBean!=null) {
                flashList = storeBean.getFlashList();
                storeInfo = storeBean.getFactory_msg();
                //bg
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + storeInfo.getFactory_background_pic())
                        .into(backgroundImage);
                RoundedCornersTransform logoTransform = new RoundedCornersTransform(context, DensityUtils.toPx(context, 3));
                logoTransform.setCorners(true, true, true, true);
                // logo
                Glide.with(MyStoreGoodsAdapter.this.context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + storeInfo.getFactory_logo_pic()).apply(RequestOptions.bitmapTransform(logoTransform))
                        .placeholder(R.mipmap.ic_logo)
                        .into(logoImage);
                //store name
                storeNameText.setText(storeInfo.getNickname());
                // deposit badge
                if(storeInfo.getIs_deposit().equals("1")){
                    // The badge shows only when getIs_deposit() is exactly "1".
                    depositBadge.setVisibility(View.VISIBLE);
                }else{
                    depositBadge.setVisibility(View.GONE);
                }
                // Follower count shown with a suffix; it is not updated after construction.
                fansText.setText(storeInfo.getFollow()+"人关注");
                //follow state
                if("0".equals(storeInfo.getIsCollect())){
                    // "0" means not followed; any other value, null included, shows the followed
                    // state.
                    setFollowState(false);
                }else{
                    setFollowState(true);
                }
                // couper
                couponList=storeBean.getCouponInfoList();
                // couperAdapter is created only for a non-empty coupon list and stays null
                // otherwise.
                if(couponList!=null && couponList.size()>0) {
                    couponRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    couperAdapter = new StoreCouponAdapter(context, couponList);
                    couponRecyclerView.setAdapter(couperAdapter);
                    couperAdapter.setListener(new ItemActionListener() {
                        @Override
                        public void onAction(View view, int pos) {
                            // Only coupons not yet drawn send a request, using the user from
                            // StoreActivity; a drawn coupon does nothing on tap.
                            if (!couponList.get(pos).isHas_draw()) {
                                drawCoupon(((StoreActivity) context).getUser2(), couponList.get(pos).getCoupon_id(), pos);
                            }
                        }
                    });
                }
                // banner
                if(flashList!=null && flashList.size()>0) {
                    // URLs keep the order of flashList, so the clicked banner position indexes
                    // straight into flashList.
                    List<String> imgList = new ArrayList<>();
                    for (StoreGoodsBean.FlashInfo item : flashList) {
                        imgList.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+item.getPic());
                    }
                    //显示指示器
                    banner.setPointsIsVisible(true);
                    //指示器位置
                    banner.setPoinstPosition(0);
                    banner.setRoundTransDP(10);
                    banner.setImagesUrl(imgList);
                    banner.setOnItemClickListener(position -> {
                        openGoodsDetail(position);
                    });
                }
                // Layout cases: if there are no coupons but there is a banner, the coupon list is
                // hidden and the banner moves below the background. If there are coupons but no
                // banner, the banner is hidden. If there is neither, the coupon list, banner and
                // ad container are hidden and the coupon container moves below the background. If
                // both are present, nothing changes.
                if ((couponList == null || couponList.size()==0) && (flashList!=null && flashList.size()>0)) {
                    //hide coupon list
                    couponRecyclerView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams bp = (RelativeLayout.LayoutParams) banner.getLayoutParams();
                    bp.addRule(RelativeLayout.BELOW, backgroundImage.getId());
                    banner.setLayoutParams(bp);
                }else if((couponList != null && couponList.size() > 0) && (flashList == null || flashList.size() == 0)) {
                    //hide banner
                    banner.setVisibility(View.GONE);
                } else if ((couponList == null || couponList.size() == 0) && (flashList == null || flashList.size()==0)) {
                    //hide all
                    couponRecyclerView.setVisibility(View.GONE);
                    banner.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams cp = (RelativeLayout.LayoutParams) couponContainer.getLayoutParams();
                    cp.addRule(RelativeLayout.BELOW, backgroundImage.getId());
                    couponContainer.setLayoutParams(cp);
                }
                // A null or empty ad hides the whole ad row. Otherwise the text is indented with
                // two ideographic spaces (U+3000).
                String adUrl = storeBean.getFactory_msg().getAdUrl();
                if (adUrl == null || TextUtils.isEmpty(adUrl)) {
                    adLayout.setVisibility(View.GONE);
                } else {
                    adLayout.setVisibility(View.VISIBLE);
                    adText.setText("\u3000\u3000"+adUrl);
                }
                //click listeners
                itemView.findViewById(R.id.back).setOnClickListener(v -> openStoreDetail(v));
                itemView.findViewById(R.id.logo).setOnClickListener(v -> openStoreDetailFromLogo(v));
                itemView.findViewById(R.id.follow).setOnClickListener(v -> onFollowClick(headerClickListener, v));
                itemView.findViewById(R.id.comprehensive).setOnClickListener(v -> onComprehensiveClick(v));
                itemView.findViewById(R.id.sales).setOnClickListener(v -> onSalesVolumeClick(v));
                itemView.findViewById(R.id.tv_new).setOnClickListener(v -> onNewGoodsClick(v));
                itemView.findViewById(R.id.ll_price).setOnClickListener(v -> onPriceClick(v));
            }
        }

        /**
         * Requests the coupon on an IO thread and handles the result on the main thread. Status
         * "200" marks that coupon drawn and redraws only its cell; other statuses toast the server
         * info. Responses are ignored once StoreActivity is finishing, while errors still toast
         * their message.
         */
        private void drawCoupon(User user, int couponId, int pos){
            InterfaceManager.getInstance().getApiInterface()
                    .getCoupon(user.getId(), user.getToken(), couponId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        public void handleResponse(ResponseEntity data) {
                            if (!((StoreActivity)context).isFinishing()) {
                                if (data.getStatus().equals("200")) {
                                    couponList.get(pos).setHas_draw(true);
                                    couperAdapter.notifyItemChanged(pos);
                                } else {
                                    AppDialogs.showToast(context, data.getInfo());
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppDialogs.showToast(context, e.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResponse((ResponseEntity) o);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }

        /**
         * position comes from the banner and indexes flashList in the order the URLs were built.
         */
        private void openGoodsDetail(int position) {
            context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId",flashList.get(position).getGoods_id()));
        }
        private void openStoreDetail(View view) {
            context.startActivity(new Intent(context, StoreDetailActivity.class).putExtra("storeId",storeInfo.getFactory_id()));

        }

        private void openStoreDetailFromLogo(View view) {
            context.startActivity(new Intent(context, StoreDetailActivity.class).putExtra("storeId",storeInfo.getFactory_id()));
        }

        /**
         * Passes the current state so the listener can choose to follow or unfollow; the button
         * changes only when setFollowState is called.
         */
        private void onFollowClick(HeaderClickListener listener, View v) {
            listener.onFollow(followed);
        }

        /**
         * Sort taps only call applySort; tab colours here follow sortType through refreshSortTabs.
         */
        private void onComprehensiveClick(View v) {
            ((StoreActivity) context).applySort(true, false, false, false);
        }

        private void onSalesVolumeClick(View v) {
            ((StoreActivity) context).applySort(false, true, false, false);
        }

        private void onNewGoodsClick(View v) {
            ((StoreActivity) context).applySort(false, false, true, false);
        }

        private void onPriceClick(View v) {
            ((StoreActivity) context).applySort(false, false, false, true);
        }
        /**
         * The selected tab turns header_blue and the rest text_new_black. On the price tab,
         * StoreActivity.sortOrder "asc" shows the down arrow and "desc" the up arrow; any other
         * order leaves the arrow unchanged. A deselected price tab resets to the neutral arrow.
         */
        private void updateSortTabs(boolean isSelectComprehensive, boolean isSelectSales, boolean isSelectNew, boolean isSelectPrice) {
            if(isSelectComprehensive){
                comprehensiveTab.setTextColor(context.getResources().getColor(R.color.header_blue));
            }else{
                comprehensiveTab.setTextColor(context.getResources().getColor(R.color.text_new_black));
            }
            if(isSelectSales){
                salesTab.setTextColor(context.getResources().getColor(R.color.header_blue));
            }else{
                salesTab.setTextColor(context.getResources().getColor(R.color.text_new_black));
            }
            if(isSelectNew){
                newTab.setTextColor(context.getResources().getColor(R.color.header_blue));
            }else{
                newTab.setTextColor(context.getResources().getColor(R.color.text_new_black));
            }
            if(isSelectPrice){
                priceTab.setTextColor(context.getResources().getColor(R.color.header_blue));
                if("asc".equals(((StoreActivity) context).sortOrder)) {
                    priceArrow.setBackground(context.getDrawable(R.drawable.ic_arrow_price_down));
                }else if("desc".equals(((StoreActivity) context).sortOrder)){
                    priceArrow.setBackground(context.getDrawable(R.drawable.ic_arrow_price_up));
                }
            }else{
                priceTab.setTextColor(context.getResources().getColor(R.color.text_new_black));
                priceArrow.setBackground(context.getDrawable(R.drawable.ic_arrow_price_none));
            }
        }
        /**
         * Maps sortType to exactly one selected tab; values outside 1 to 4 leave all colours
         * untouched.
         */
        public void refreshSortTabs() {
            //color
            if(sortType==1){
                updateSortTabs(true, false, false, false);
            }else if(sortType==2){
                updateSortTabs(false, true, false, false);
            }else if(sortType==3){
                updateSortTabs(false, false, true, false);
            }else if(sortType==4){
                updateSortTabs(false, false, false, true);
            }
        }

        /**
         * The followed state drops the left icon. The unfollowed state adds the follow_before icon
         * on the left with 6dp padding and its own background.
         */
        public void setFollowState(boolean followed){
            if(followed) {
                this.followed = true;
                followButton.setText("已关注");
                followButton.setBackgroundResource(R.drawable.follow_after);
                followButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }else{
                this.followed = false;
                followButton.setText("关注");
                Drawable drawable= context.getResources().getDrawable(R.mipmap.follow_before);
                followButton.setCompoundDrawablePadding(DensityUtils.toPx(context, 6));
                followButton.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                followButton.setBackgroundResource(R.drawable.follow_before);
            }
        }

    }
}
