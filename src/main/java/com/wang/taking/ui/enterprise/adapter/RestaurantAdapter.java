/*
 * Binds each Restaurant to a list card showing its banner, name, distance in metres, keyword,
 * score, description, opening hours and joined taste names, plus a star bar set from the score. On
 * every bind each card also builds two nested lists: a horizontal one of service labels through
 * RestaurantLabelAdapter and a vertical one of coupons through RestaurantCouponTxtAdapter. The
 * collect view shows only while showCollect is true.
 */
package com.wang.taking.ui.enterprise.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.entity.enterprise.RestaurantCoupon;
import com.wang.taking.entity.enterprise.RestaurantLabel;
import com.wang.taking.entity.enterprise.RestaurantTaste;
import com.wang.taking.utils.ImageLoader;
import com.wang.taking.view.ratingbar.AndRatingBar;

public class RestaurantAdapter extends BaseQuickAdapter<Restaurant, BaseViewHolder> {
    /**
     * Defaults to false, which hides tv_collect. It is read in convert, so a change only affects
     * rows bound afterwards.
     */
    private boolean showCollect = false;

    public RestaurantAdapter() {
        super(R.layout.item_enterprise_restaurant);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Restaurant restaurantResp) {

        ImageLoader.loadRoundImage(getContext(), restaurantResp.getBanner(), 8, holder.getView(R.id.img_restaurant));

        holder.setGone(R.id.tv_collect, !showCollect);

        // Distance gets an "m" suffix and the score a "分" suffix, so a distance of 350 shows
        // "350m". The opening hours are the start and end times joined by "-".
        holder.setText(R.id.tv_name, restaurantResp.getMerName()).setText(R.id.tv_km, restaurantResp.getDistance() + "m").setText(R.id.tv_address, restaurantResp.getMerKeyword()).setText(R.id.tv_rating, restaurantResp.getMerMark() + "分").setText(R.id.tv_desc, restaurantResp.getExplain()).setText(R.id.tv_time, restaurantResp.getMerStartTime() + "-" + restaurantResp.getMerEndTime());
        // Taste names are joined with "|", e.g. ["spicy", "sweet"] gives "spicy|sweet". With no
        // tastes the reduce is empty and tv_flavor is set to an empty string.
        showFlavor(holder, restaurantResp.getTaste().stream().map(RestaurantTaste::getServiceName).reduce(RestaurantAdapter::joinServiceNames).orElse(""));
        AndRatingBar rb = holder.getView(R.id.andRatingBar);
        // The score string is parsed as a float for the star bar, so getMerMark must hold a number
        // such as "4.5" or parseFloat throws NumberFormatException.
        rb.setRating(Float.parseFloat(restaurantResp.getMerMark()));

        RecyclerView recycleView = holder.getView(R.id.recycle_view);
        // A new layout manager and adapter are made on every bind, so a recycled card never keeps
        // the label list of the restaurant it showed before.
        LinearLayoutManager recycleViewManager = new LinearLayoutManager(getContext());
        recycleViewManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleView.setLayoutManager(recycleViewManager);
        BaseQuickAdapter<RestaurantLabel, BaseViewHolder> labelAdapter = new RestaurantLabelAdapter();
        recycleView.setAdapter(labelAdapter);
        labelAdapter.setList(restaurantResp.getMating());

        RecyclerView couponRv = holder.getView(R.id.recycle_view_coupon);
        LinearLayoutManager couponLayoutManager = new LinearLayoutManager(getContext());
        couponLayoutManager.setOrientation(RecyclerView.VERTICAL);
        couponRv.setLayoutManager(couponLayoutManager);
        BaseQuickAdapter<RestaurantCoupon, BaseViewHolder> couponAdapter = new RestaurantCouponTxtAdapter();
        couponRv.setAdapter(couponAdapter);
        // setList replaces the coupon adapter's data with this restaurant's coupons.
        couponAdapter.setList(restaurantResp.getCoupons());
    }

    /**
     * Reducer for the taste stream: it puts "|" between two partial results, so names fold left to
     * right.
     */
    private static String joinServiceNames(String s1, String s2) {
        return s1 + "|" + s2;
    }

    private static void showFlavor(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_flavor, s);
    }

    /**
     * Only stores the flag and makes no notify call, so rows already on screen keep their collect
     * visibility until they are rebound.
     */
    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }
}
