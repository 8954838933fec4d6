/*
 * Abstract holder for nine header views: a RoundBannerViewPager, three ImageViews, three
 * RecyclerViews and two TextViews, each set once from the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wang.taking.view.gallery.RoundBannerViewPager;

/**
 * Base binding for the college list header: banner, module grid, three feature images, activity and recommended lists.
 */
public abstract class TopCollegeBinding extends ViewDataBinding {
    /**
     * Typed as RoundBannerViewPager, so the view in slot 1 must be of that class for the subclass
     * cast to succeed.
     */
    @NonNull
    public final RoundBannerViewPager banner;

    @NonNull
    public final ImageView image0;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final RecyclerView rvActivity;

    @NonNull
    public final RecyclerView rvModel;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView tvNewMore;

    @NonNull
    public final TextView tvRecommend;

    /**
     * Parameters are in alphabetical field order, not layout order, and the subclass reorders its
     * slots to match. Adding a view therefore means editing both lists together.
     */
    protected TopCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundBannerViewPager banner, ImageView image0, ImageView image1, ImageView image2, RecyclerView rvActivity, RecyclerView rvModel, RecyclerView rvRecommend, TextView tvNewMore, TextView tvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.image0 = image0;
        this.image1 = image1;
        this.image2 = image2;
        this.rvActivity = rvActivity;
        this.rvModel = rvModel;
        this.rvRecommend = rvRecommend;
        this.tvNewMore = tvNewMore;
        this.tvRecommend = tvRecommend;
    }
}
