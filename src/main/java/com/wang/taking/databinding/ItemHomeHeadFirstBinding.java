/*
 * Declares public, final, typed references to the views of the item_home_head_first layout, so
 * callers reach each one without a lookup by id. Besides plain ImageView, TextView, LinearLayout,
 * RecyclerView and WebView fields, it holds a BannerViewPager and a MarqueeView from the app's own
 * view packages, a CountdownView, and several SketchImageView fields. All fields are assigned once
 * in the protected constructor and never change; a layout-specific subclass maps the views and
 * passes them in.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.iwgang.countdownview.CountdownView;
import com.wang.taking.view.gallery.BannerViewPager;
import com.wang.taking.view.marqueeview.MarqueeView;
import me.panpf.sketch.SketchImageView;

/**
 * Base binding for layout item_home_head_first: the home list's head (HomeHeadView).
 */
public abstract class ItemHomeHeadFirstBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager banner;
    @NonNull
    public final LinearLayout boutiqueLayout;
    @NonNull
    public final LinearLayout countDownLayout;
    /**
     * countDownLayout and countdownView differ only in the case of one letter: the first is the
     * LinearLayout, this one the CountdownView.
     */
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final LinearLayout gifLayout;
    @NonNull
    public final RecyclerView gifRecyclerView;
    /**
     * goodsNewAnimView and scaleAnimView are plain ImageViews that sit outside the First and
     * Second pairs.
     */
    @NonNull
    public final ImageView goodsNewAnimView;
    @NonNull
    public final LinearLayout goodsNewLayout;
    /**
     * ivActiveGif, ivGifFirst, ivGifSecond and ivNewUser are SketchImageView rather than
     * ImageView; code that casts or replaces them must keep that type.
     */
    @NonNull
    public final SketchImageView ivActiveGif;
    /**
     * Image pairs named First and Second exist for boutique, countDown, gif, goodsNew, mentorShop,
     * pinTuan and price9, and each of these prefixes also has a LinearLayout field.
     */
    @NonNull
    public final ImageView ivBoutiqueFirst;
    @NonNull
    public final ImageView ivBoutiqueSecond;
    @NonNull
    public final ImageView ivCountDownFirst;
    @NonNull
    public final ImageView ivCountDownSecond;
    @NonNull
    public final SketchImageView ivGifFirst;
    @NonNull
    public final SketchImageView ivGifSecond;
    @NonNull
    public final ImageView ivGoodsNewFirst;
    @NonNull
    public final ImageView ivGoodsNewSecond;
    @NonNull
    public final ImageView ivMentorShopFirst;
    @NonNull
    public final ImageView ivMentorShopSecond;
    @NonNull
    public final SketchImageView ivNewUser;
    @NonNull
    public final ImageView ivPinTuanFirst;
    @NonNull
    public final ImageView ivPinTuanSecond;
    @NonNull
    public final ImageView ivPrice9First;
    @NonNull
    public final ImageView ivPrice9Second;
    /**
     * ivTheme has no First or Second partner and no section layout of its own.
     */
    @NonNull
    public final ImageView ivTheme;
    /**
     * MarqueeView comes from com.wang.taking.view.marqueeview, not a platform widget.
     */
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final LinearLayout mentorShopLayout;
    @NonNull
    public final LinearLayout pinTuanLayout;
    @NonNull
    public final LinearLayout price9Layout;
    @NonNull
    public final ImageView scaleAnimView;
    /**
     * Section texts are named Title, Subtitle or Desc. boutique has only Subtitle and Desc,
     * countDown only a Title, and goodsNew, mentorShop and price9 have all three.
     */
    @NonNull
    public final TextView tvBoutiqueDesc;
    @NonNull
    public final TextView tvBoutiqueSubtitle;
    @NonNull
    public final TextView tvCountDownTitle;
    @NonNull
    public final TextView tvGoodsNewDesc;
    @NonNull
    public final TextView tvGoodsNewSubtitle;
    @NonNull
    public final TextView tvGoodsNewTitle;
    @NonNull
    public final TextView tvMentorShopDesc;
    @NonNull
    public final TextView tvMentorShopSubtitle;
    @NonNull
    public final TextView tvMentorShopTitle;
    /**
     * pinTuan differs from the other sections: instead of title texts, it has First and Second
     * TextViews for the original price, the spell price and the subsidy.
     */
    @NonNull
    public final TextView tvPinTuanOriginalPriceFirst;
    @NonNull
    public final TextView tvPinTuanOriginalPriceSecond;
    @NonNull
    public final TextView tvPinTuanSpellPriceFirst;
    @NonNull
    public final TextView tvPinTuanSpellPriceSecond;
    @NonNull
    public final TextView tvPinTuanSubsidyFirst;
    @NonNull
    public final TextView tvPinTuanSubsidySecond;
    @NonNull
    public final TextView tvPrice9Desc;
    @NonNull
    public final TextView tvPrice9Subtitle;
    @NonNull
    public final TextView tvPrice9Title;
    @NonNull
    public final WebView webView;

    /**
     * Parameters run in ASCII order of the field names, so countDownLayout, with a capital D,
     * comes before countdownView. Many neighbours share a type, such as the six tvPinTuan
     * TextViews or the LinearLayouts from mentorShopLayout to price9Layout, so a swap compiles and
     * silently wires the wrong view.
     */
    protected ItemHomeHeadFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager banner,
            LinearLayout boutiqueLayout,
            LinearLayout countDownLayout,
            CountdownView countdownView,
            LinearLayout gifLayout,
            RecyclerView gifRecyclerView,
            ImageView goodsNewAnimView,
            LinearLayout goodsNewLayout,
            SketchImageView ivActiveGif,
            ImageView ivBoutiqueFirst,
            ImageView ivBoutiqueSecond,
            ImageView ivCountDownFirst,
            ImageView ivCountDownSecond,
            SketchImageView ivGifFirst,
            SketchImageView ivGifSecond,
            ImageView ivGoodsNewFirst,
            ImageView ivGoodsNewSecond,
            ImageView ivMentorShopFirst,
            ImageView ivMentorShopSecond,
            SketchImageView ivNewUser,
            ImageView ivPinTuanFirst,
            ImageView ivPinTuanSecond,
            ImageView ivPrice9First,
            ImageView ivPrice9Second,
            ImageView ivTheme,
            MarqueeView marqueeView,
            LinearLayout mentorShopLayout,
            LinearLayout pinTuanLayout,
            LinearLayout price9Layout,
            ImageView scaleAnimView,
            TextView tvBoutiqueDesc,
            TextView tvBoutiqueSubtitle,
            TextView tvCountDownTitle,
            TextView tvGoodsNewDesc,
            TextView tvGoodsNewSubtitle,
            TextView tvGoodsNewTitle,
            TextView tvMentorShopDesc,
            TextView tvMentorShopSubtitle,
            TextView tvMentorShopTitle,
            TextView tvPinTuanOriginalPriceFirst,
            TextView tvPinTuanOriginalPriceSecond,
            TextView tvPinTuanSpellPriceFirst,
            TextView tvPinTuanSpellPriceSecond,
            TextView tvPinTuanSubsidyFirst,
            TextView tvPinTuanSubsidySecond,
            TextView tvPrice9Desc,
            TextView tvPrice9Subtitle,
            TextView tvPrice9Title,
            WebView webView) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for the
        // subclass. The views are then stored exactly as passed, with no null check behind the
        // @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.boutiqueLayout = boutiqueLayout;
        this.countDownLayout = countDownLayout;
        this.countdownView = countdownView;
        this.gifLayout = gifLayout;
        this.gifRecyclerView = gifRecyclerView;
        this.goodsNewAnimView = goodsNewAnimView;
        this.goodsNewLayout = goodsNewLayout;
        this.ivActiveGif = ivActiveGif;
        this.ivBoutiqueFirst = ivBoutiqueFirst;
        this.ivBoutiqueSecond = ivBoutiqueSecond;
        this.ivCountDownFirst = ivCountDownFirst;
        this.ivCountDownSecond = ivCountDownSecond;
        this.ivGifFirst = ivGifFirst;
        this.ivGifSecond = ivGifSecond;
        this.ivGoodsNewFirst = ivGoodsNewFirst;
        this.ivGoodsNewSecond = ivGoodsNewSecond;
        this.ivMentorShopFirst = ivMentorShopFirst;
        this.ivMentorShopSecond = ivMentorShopSecond;
        this.ivNewUser = ivNewUser;
        this.ivPinTuanFirst = ivPinTuanFirst;
        this.ivPinTuanSecond = ivPinTuanSecond;
        this.ivPrice9First = ivPrice9First;
        this.ivPrice9Second = ivPrice9Second;
        this.ivTheme = ivTheme;
        this.marqueeView = marqueeView;
        this.mentorShopLayout = mentorShopLayout;
        this.pinTuanLayout = pinTuanLayout;
        this.price9Layout = price9Layout;
        this.scaleAnimView = scaleAnimView;
        this.tvBoutiqueDesc = tvBoutiqueDesc;
        this.tvBoutiqueSubtitle = tvBoutiqueSubtitle;
        this.tvCountDownTitle = tvCountDownTitle;
        this.tvGoodsNewDesc = tvGoodsNewDesc;
        this.tvGoodsNewSubtitle = tvGoodsNewSubtitle;
        this.tvGoodsNewTitle = tvGoodsNewTitle;
        this.tvMentorShopDesc = tvMentorShopDesc;
        this.tvMentorShopSubtitle = tvMentorShopSubtitle;
        this.tvMentorShopTitle = tvMentorShopTitle;
        this.tvPinTuanOriginalPriceFirst = tvPinTuanOriginalPriceFirst;
        this.tvPinTuanOriginalPriceSecond = tvPinTuanOriginalPriceSecond;
        this.tvPinTuanSpellPriceFirst = tvPinTuanSpellPriceFirst;
        this.tvPinTuanSpellPriceSecond = tvPinTuanSpellPriceSecond;
        this.tvPinTuanSubsidyFirst = tvPinTuanSubsidyFirst;
        this.tvPinTuanSubsidySecond = tvPinTuanSubsidySecond;
        this.tvPrice9Desc = tvPrice9Desc;
        this.tvPrice9Subtitle = tvPrice9Subtitle;
        this.tvPrice9Title = tvPrice9Title;
        this.webView = webView;
    }
}
