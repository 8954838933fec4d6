/*
 * Declares the home layout's thirty views as public final fields, plus one bindable variable,
 * mViewModel, typed as HomePageFragment. The generated subclass casts each view out of the
 * mapBindings array and passes it in through the constructor in alphabetical order of field name.
 * setViewModel is left abstract so the subclass can flag the change and request a rebind. Callers
 * read the views directly and attach the fragment through setViewModel or setVariable.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wang.taking.view.gallery.BannerViewPager;
import ixneria.HomePageFragment;
import me.panpf.sketch.SketchImageView;

/**
 * Base binding for the home tab: search bar, category tabs, banner, promotion blocks and the goods grid.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final SketchImageView activeBannerImage;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * One of the five views the subclass wires to the view model's click listener, along with
     * searchBar, loginTipLayout and two private ImageViews.
     */
    @NonNull
    public final ImageView backTopView;

    @NonNull
    public final BannerViewPager bannerView;

    /**
     * Typed as plain View, so only View methods are available without a cast; topBackgroundView is
     * the same.
     */
    @NonNull
    public final View bottomLayout;

    @NonNull
    public final ImageView boutiqueImageFirst;

    @NonNull
    public final ImageView boutiqueImageSecond;

    @NonNull
    public final LinearLayout boutiqueLayout;

    @NonNull
    public final TextView boutiqueSubtitle;

    @NonNull
    public final TextView boutiqueTitle;

    @NonNull
    public final TabLayout cateTabLayout;

    @NonNull
    public final SketchImageView gifImageFirst;

    @NonNull
    public final SketchImageView gifImageSecond;

    @NonNull
    public final LinearLayout gifLayout;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final LinearLayout homeContentLayout;

    @NonNull
    public final WebView jifuWebView;

    /**
     * Gets the shared click listener in the subclass, so a tap reaches the view model once one is
     * set.
     */
    @NonNull
    public final LinearLayout loginTipLayout;

    @NonNull
    public final SketchImageView newUserImage;

    @NonNull
    public final ImageView redGoodsImageFirst;

    @NonNull
    public final ImageView redGoodsImageSecond;

    @NonNull
    public final LinearLayout redGoodsLayout;

    @NonNull
    public final TextView redGoodsSubtitle;

    @NonNull
    public final TextView redGoodsTitle;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Also wired to the view model's click listener in the subclass; searchText is a separate
     * field and gets no listener.
     */
    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final ImageView themeTopImage;

    @NonNull
    public final View topBackgroundView;

    @NonNull
    public final RecyclerView yearGoodsRecycler;

    @Bindable
    protected HomePageFragment mViewModel;

    /**
     * _localFieldCount counts the observed observable fields; the subclass passes 0.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SketchImageView activeBannerImage, AppBarLayout appBarLayout, ImageView backTopView, BannerViewPager bannerView, View bottomLayout, ImageView boutiqueImageFirst, ImageView boutiqueImageSecond, LinearLayout boutiqueLayout, TextView boutiqueSubtitle, TextView boutiqueTitle, TabLayout cateTabLayout, SketchImageView gifImageFirst, SketchImageView gifImageSecond, LinearLayout gifLayout, RecyclerView goodsRecycler, LinearLayout homeContentLayout, WebView jifuWebView, LinearLayout loginTipLayout, SketchImageView newUserImage, ImageView redGoodsImageFirst, ImageView redGoodsImageSecond, LinearLayout redGoodsLayout, TextView redGoodsSubtitle, TextView redGoodsTitle, SwipeRefreshLayout refreshLayout, LinearLayout searchBar, TextView searchText, ImageView themeTopImage, View topBackgroundView, RecyclerView yearGoodsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeBannerImage = activeBannerImage;
        this.appBarLayout = appBarLayout;
        this.backTopView = backTopView;
        this.bannerView = bannerView;
        this.bottomLayout = bottomLayout;
        this.boutiqueImageFirst = boutiqueImageFirst;
        this.boutiqueImageSecond = boutiqueImageSecond;
        this.boutiqueLayout = boutiqueLayout;
        this.boutiqueSubtitle = boutiqueSubtitle;
        this.boutiqueTitle = boutiqueTitle;
        this.cateTabLayout = cateTabLayout;
        this.gifImageFirst = gifImageFirst;
        this.gifImageSecond = gifImageSecond;
        this.gifLayout = gifLayout;
        this.goodsRecycler = goodsRecycler;
        this.homeContentLayout = homeContentLayout;
        this.jifuWebView = jifuWebView;
        this.loginTipLayout = loginTipLayout;
        this.newUserImage = newUserImage;
        this.redGoodsImageFirst = redGoodsImageFirst;
        this.redGoodsImageSecond = redGoodsImageSecond;
        this.redGoodsLayout = redGoodsLayout;
        this.redGoodsSubtitle = redGoodsSubtitle;
        this.redGoodsTitle = redGoodsTitle;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.searchText = searchText;
        this.themeTopImage = themeTopImage;
        this.topBackgroundView = topBackgroundView;
        this.yearGoodsRecycler = yearGoodsRecycler;
    }

    /**
     * The subclass stores the value, marks bit 0x1 dirty and requests a rebind; a null value is
     * accepted and removes the click listeners at that rebind.
     */
    public abstract void setViewModel(@Nullable HomePageFragment viewModel);

    @Nullable
    public HomePageFragment getViewModel() {
        return mViewModel;
    }
}
