/*
 * Builds the home-screen header as a ConstraintLayout that inflates one data-bound layout and
 * fills it from a single BannerAndMsg object. The constructor only stores the context. setData
 * runs initView, which inflates the layout, creates the shared rounded-corner transform and then
 * calls bindData. bindData passes each part of the data to its own binder: carousel, activity
 * images, embedded web page, gif list, curated area blocks, group-buy block, countdown and
 * bulletin marquee. Most binders register this view as click listener, and onClick reads the
 * stored bannerAndMsg at tap time to build the Intent. Several casts assume the context is a
 * MainActivity, and the public start/stop methods do nothing until setData has created the
 * binding.
 */
package com.wang.taking.ui.main.view.head;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.activity.AntHDDetailActivity;
import com.wang.taking.activity.LatestGoodsActivity;
import com.wang.taking.activity.MyWebViewNoTitleActivity;
import com.wang.taking.activity.MyWebViewShareActivity;
import com.wang.taking.activity.NewYearCollectionCardActivity;
import com.wang.taking.activity.PinTuanActivity;
import com.wang.taking.activity.SalesActivity;
import com.wang.taking.adapter.HomeHDGifAdapter;
import com.wang.taking.databinding.ItemHomeHeadFirstBinding;
import com.wang.taking.entity.AdBanner;
import com.wang.taking.entity.MarqueeBean;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.home.view.BoutiqueActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.BannerAndMsg;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.view.fragment.TutorActivity;
import com.wang.taking.ui.web.MyWebViewActivity;

import app.dialog3.InviteCodeDialog2;

import com.wang.taking.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginUtils;

import me.panpf.sketch.Sketch;

import cache.UserCache;

import image.RoundedCornersTransform;

import app.webview.WebViewSetup;

public class HomeHeadView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Stays null until setData runs initView, which is why every public start/stop method checks
     * it first.
     */
    private ItemHomeHeadFirstBinding binding;
    private final Context context;
    /**
     * Holds the data from the latest bindData call. onClick and onGifItemClick read it at tap
     * time, so taps always act on the most recently bound content.
     */
    private BannerAndMsg bannerAndMsg;
    /**
     * Assigned only in bindGoodsNew from the shake_ani resource. Until that runs,
     * startScaleAnimation and stopScaleAnimation do nothing.
     */
    private ScaleAnimation scaleAnimation;
    /**
     * Created once in initView and shared by every area binder's Glide requests, so all thumbnails
     * get the same corner radius.
     */
    private RoundedCornersTransform roundTransform;

    /**
     * Only keeps the context; no child views exist until setData is called.
     */
    public HomeHeadView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflates with attachToRoot false and then adds the root explicitly, so the binding's root
     * becomes a child of this layout. The transform must exist before bindData runs, because the
     * area binders apply it to their image loads.
     */
    private void initView(Context context, BannerAndMsg bannerAndMsg) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_home_head_first, this, false);
        binding = DataBindingUtil.bind(root);
        roundTransform = new RoundedCornersTransform(this.context, DensityUtils.dp2px(this.context, 3.0F));
        roundTransform.setCorners(true, true, true, true);
        addView(root);
        bindData(bannerAndMsg);
    }

    /**
     * Passed as the confirm callback to InviteCodeDialog2 in onClick, and also used directly
     * there, so both paths open the same TutorActivity.
     */
    private void openTutor() {
        Intent intent = new Intent(context, TutorActivity.class);
        context.startActivity(intent);
    }

    /**
     * Waits 1000 ms after the countdown finishes, then asks the hosting MainActivity to refresh
     * its data. The no-argument Handler posts to the looper of the thread that runs this callback.
     */
    private void onCountdownEnd(CountdownView cv) {
        new Handler().postDelayed(((MainActivity) context)::refreshData, 1000);
    }

    /**
     * The carousel position is reduced modulo the list size, so positions past the end wrap
     * around: position 7 with 3 banners gives index 1. url_type "1" opens the path as a web url,
     * "2" treats it as a goods id, and "3" treats it as a store id with an empty goodsId. Any
     * other type, or an empty path, does nothing.
     */
    private void onBannerClick(List<AdBanner> flashList, int position) {
        switch (flashList.get(position % flashList.size()).getUrl_type()) {
            case "1":
                if (!TextUtils.isEmpty(flashList.get(position % flashList.size()).getPath())) {
                    Intent intent = new Intent(context, MyWebViewNoTitleActivity.class);
                    intent.putExtra("url", flashList.get(position % flashList.size()).getPath());
                    context.startActivity(intent);
                }
                break;
            case "2":
                if (!TextUtils.isEmpty(flashList.get(position % flashList.size()).getPath())) {
                    Intent intent = new Intent(context, GoodActivity.class);
                    intent.putExtra("goodsId", flashList.get(position % flashList.size()).getPath());
                    context.startActivity(intent);
                }
                break;
            case "3":
                if (!TextUtils.isEmpty(flashList.get(position % flashList.size()).getPath())) {
                    Intent intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("storeId", flashList.get(position % flashList.size()).getPath())
                            .putExtra("goodsId", "");
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Uses the same three-way url_type dispatch as onBannerClick, but reads getUrl and indexes
     * year_active_goods directly. The adapter in bindGifList is built from that same list, so
     * adapter positions map straight to list indices.
     */
    private void onGifItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (bannerAndMsg.getYear_active_goods().get(position).getUrl_type()) {
            case "1":
                if (!TextUtils.isEmpty(bannerAndMsg.getYear_active_goods().get(position).getUrl())) {
                    Intent intent = new Intent(context, MyWebViewNoTitleActivity.class);
                    intent.putExtra("url", bannerAndMsg.getYear_active_goods().get(position).getUrl());
                    context.startActivity(intent);
                }
                break;
            case "2":
                if (!TextUtils.isEmpty(bannerAndMsg.getYear_active_goods().get(position).getUrl())) {
                    Intent intent = new Intent(context, GoodActivity.class);
                    intent.putExtra("goodsId", bannerAndMsg.getYear_active_goods().get(position).getUrl());
                    context.startActivity(intent);
                }
                break;
            case "3":
                if (!TextUtils.isEmpty(bannerAndMsg.getYear_active_goods().get(position).getUrl())) {
                    Intent intent = new Intent(context, StoreActivity.class)
                            .putExtra("storeId", bannerAndMsg.getYear_active_goods().get(position).getUrl())
                            .putExtra("goodsId", "");
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * title_explain is split on commas, but the texts are set only when there are at least three
     * parts, and part 0 is not used here. For example "A,B,C" sets subtitle B and description C,
     * while "A,B" leaves both unchanged.
     */
    private void bindBoutique() {
        BannerAndMsg.Area boutique = bannerAndMsg.getBoutique();
        String[] tittle = boutique.getTitle_explain().split(",");
        if (tittle.length > 2) {
            binding.tvBoutiqueSubtitle.setText(tittle[1]);
            binding.tvBoutiqueDesc.setText(tittle[2]);
        }
        // Fills at most two thumbnails, one per available goods entry. A failed load shows the
        // mrtbzw placeholder instead.
        if (boutique.getGoods().size() > 0) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + boutique.getGoods().get(0).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivBoutiqueFirst);
        }
        if (boutique.getGoods().size() > 1) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + boutique.getGoods().get(1).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivBoutiqueSecond);
        }
        binding.boutiqueLayout.setOnClickListener(this);
    }

    /**
     * Unlike bindBoutique, each part is set on its own, so "A,B" still sets the title and
     * subtitle. An empty title_explain splits into one empty part, which clears the title text.
     */
    private void bindMentorShop() {
        BannerAndMsg.Area mentorShop = bannerAndMsg.getMentor_shop();
        String[] tittle = mentorShop.getTitle_explain().split(",");
        if (tittle.length > 0) {
            binding.tvMentorShopTitle.setText(tittle[0]);
        }
        if (tittle.length > 1) {
            binding.tvMentorShopSubtitle.setText(tittle[1]);
        }
        if (tittle.length > 2) {
            binding.tvMentorShopDesc.setText(tittle[2]);
        }
        if (mentorShop.getGoods().size() > 0) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + mentorShop.getGoods().get(0).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivMentorShopFirst);
        }
        if (mentorShop.getGoods().size() > 1) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + mentorShop.getGoods().get(1).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivMentorShopSecond);
        }
        binding.mentorShopLayout.setOnClickListener(this);
    }

    /**
     * Shows at most the first two group-buy items. Unlike the area binders, these image loads use
     * no rounded transform and no error placeholder.
     */
    private void bindPinTuan() {
        List<BannerAndMsg.PTGoods> goods = bannerAndMsg.getPtInfo().getList();
        if (goods.size() > 0) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + goods.get(0).getThumbnail())
                    .into(binding.ivPinTuanFirst);
            // The formatted price starts with the one-character currency sign. The span from 0 to
            // 1 shrinks that sign to 10sp, and the rest uses 16sp, or 14sp for the second item.
            // For example a spell price of 9.90 shows the sign at 10sp and "9.90" at 16sp.
            SpannableString ssPrice = new SpannableString(String.format("¥%s", goods.get(0).getSpell_price()));
            ssPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 10)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 16)), 1, ssPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvPinTuanSpellPriceFirst.setText(ssPrice);
            binding.tvPinTuanOriginalPriceFirst.setText(String.format("¥%s", goods.get(0).getPrice()));
            // ORs the strike-through flag into the existing paint flags, so the original price is
            // crossed out and other flags are kept.
            binding.tvPinTuanOriginalPriceFirst.setPaintFlags(binding.tvPinTuanOriginalPriceFirst.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvPinTuanSubsidyFirst.setText(String.format("会员补贴：%s元", goods.get(0).getRare_user_money()));
        }
        if (goods.size() > 1) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + goods.get(1).getThumbnail())
                    .into(binding.ivPinTuanSecond);
            SpannableString ssPrice = new SpannableString(String.format("¥%s", goods.get(1).getSpell_price()));
            ssPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 10)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 14)), 1, ssPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvPinTuanSpellPriceSecond.setText(ssPrice);
            binding.tvPinTuanOriginalPriceSecond.setText(String.format("¥%s", goods.get(1).getPrice()));
            binding.tvPinTuanOriginalPriceSecond.setPaintFlags(binding.tvPinTuanOriginalPriceSecond.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvPinTuanSubsidySecond.setText(String.format("会员补贴：%s元", goods.get(1).getRare_user_money()));
        }
        binding.pinTuanLayout.setOnClickListener(this);
    }

    /**
     * The image is shown only when the activity banner exists and its banner path is non-empty,
     * and GIF decoding is enabled so animated images play. The click listener is set in both
     * branches, but a GONE view receives no taps.
     */
    private void setActiveGif(BannerAndMsg.ImgActivity activeBanner) {
        if (activeBanner != null && !activeBanner.getBanner().equals("")) {
            binding.ivActiveGif.setVisibility(View.VISIBLE);
            binding.ivActiveGif.getOptions().setDecodeGifImage(true)
                    .setShaper(new me.panpf.sketch.shaper.RoundRectImageShaper(20.0F));
            Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + activeBanner.getBanner(), binding.ivActiveGif).decodeGifImage()
                    .commit();
        } else {
            binding.ivActiveGif.setVisibility(View.GONE);
        }
        binding.ivActiveGif.setOnClickListener(this);
    }

    /**
     * Prefixes each picture path with the image host to build full URLs. With a null or empty list
     * the carousel is not reconfigured and keeps its earlier state. Autoplay starts with the same
     * 3 that resetBannerPage later passes.
     */
    private void setBanner(List<AdBanner> flashList) {
        if (flashList != null && flashList.size() > 0) {
            List<String> images = new ArrayList<>();
            for (AdBanner adBanner : flashList) {
                images.add(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + adBanner.getPic());
            }
            // The page-change listener hands the selected and scroll-state events back to the
            // banner itself, and clicks are routed to onBannerClick with the same list.
            binding.banner.setCornerRadius(10).setImages(images, false, 1).setPageMargins(0, 0).initIndicators(5).setIndicatorPadding(7)
                    .startAutoPlay(3).addRootView().setOnBannerClickListener(position -> onBannerClick(flashList, position))
                    .setPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                        }

                        @Override
                        public void onPageSelected(int i) {
                            binding.banner.onPageSelected(i);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {
                            binding.banner.onPageScrollStateChanged(i);
                        }
                    });
        }
    }

    /**
     * Restarts carousel autoplay with the same argument that setBanner used.
     */
    public void resetBannerPage() {
        if (binding != null) {
            binding.banner.startAutoPlay(3);
        }
    }

    /**
     * 缩放动画
     */
    public void startScaleAnimation() {
        // Replays the animation loaded by bindGoodsNew, this time on scaleAnimView. The Animation
        // object is therefore shared with goodsNewAnimView.
        if (scaleAnimation != null && binding != null) {
            binding.scaleAnimView.startAnimation(scaleAnimation);
        }
    }

    public void stopBannerAutoPlay() {
        if (binding != null) {
            binding.banner.stopAutoPlay();
        }
    }

    /**
     * 停止动画
     */
    public void stopScaleAnimation() {
        // Clears only scaleAnimView, leaving the animation started on goodsNewAnimView in
        // bindGoodsNew untouched.
        if (scaleAnimation != null) {
            if (binding != null) {
                binding.scaleAnimView.clearAnimation();
            }
        }
    }

    /**
     * Stops the countdown view. It is started again through startCountDownFromData or
     * startCountDown.
     */
    public void stopCountDown() {
        if (binding != null) {
            binding.countdownView.stop();
        }
    }

    /**
     * Starts scrolling the bulletin entries that bindBulletin loaded into the marquee.
     */
    public void startBulletinFlipping() {
        if (binding != null) {
            binding.marqueeView.startFlipping();
        }
    }

    /**
     * Stops scrolling the marquee, for example while the header is not visible.
     */
    public void stopBulletinFlipping() {
        if (binding != null) {
            binding.marqueeView.stopFlipping();
        }
    }

    /**
     * bannerAndMsg is replaced even when data is null, but then no section is rebound and the
     * views keep their earlier content. The area binders call getBoutique, getMentor_shop,
     * getGoods_new, getPrice9, getCountDown and getPtInfo without null checks, so those parts must
     * be present.
     */
    public void bindData(BannerAndMsg data) {
        bannerAndMsg = data;
        if (bannerAndMsg != null) {
            setBanner(bannerAndMsg.getFlash());
            //活动图标
            setActiveGif(bannerAndMsg.getActive_banner());
            //极复链接
            setWebActive(bannerAndMsg.getJifu());
            //蚂商gif
            bindGifList();
            //新用户gif
            bindNewUser();
            //蚂商精品
            bindBoutique();
            //大师店铺
            bindMentorShop();
            //新品上市
            bindGoodsNew();
            //9.9专区
            bindPrice9();
            //爆品秒杀
            bindCountDown();
            //拼团秒杀
            bindPinTuan();
            //跑马灯
            bindBulletin();

            // The theme image is loaded only when a theme is present. Without one, ivTheme keeps
            // whatever it showed before.
            if (bannerAndMsg.getTheme() != null) {
                Glide.with(context)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + bannerAndMsg.getTheme().getTheme_recom())
                        .into(binding.ivTheme);
            }
        }
    }

    /**
     * The web view is shown only for a non-empty jifu url. mutate() gives the background drawable
     * its own state, so setting its alpha to 0 does not change other views that share the same
     * drawable.
     */
    private void setWebActive(String jifu) {
        if (!TextUtils.isEmpty(jifu)) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
            binding.webView.getBackground().mutate().setAlpha(0); // 设置填充透明度 范围：0-255

            // Passes the MainActivity's current user, a no-op callback and the name "android_js"
            // to WebViewSetup before loading the page, so the setup is in place before the first
            // request.
            WebViewSetup.setup(binding.webView, ((MainActivity) context).getUser2(), HomeHeadView::emptyCallback, "android_js");
            binding.webView.loadUrl(jifu);
        } else {
            binding.webView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing; it only fills the callback argument of WebViewSetup.setup.
     */
    private static void emptyCallback() {
    }

    /**
     * Title, subtitle and description are all set only when title_explain has at least three
     * comma-separated parts. Unlike bindBoutique, part 0 is used here as the title.
     */
    private void bindGoodsNew() {
        BannerAndMsg.Area goodsNew = bannerAndMsg.getGoods_new();
        String[] tittle = goodsNew.getTitle_explain().split(",");
        if (tittle.length > 2) {
            binding.tvGoodsNewTitle.setText(tittle[0]);
            binding.tvGoodsNewSubtitle.setText(tittle[1]);
            binding.tvGoodsNewDesc.setText(tittle[2]);
        }
        if (goodsNew.getGoods().size() > 0) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + goodsNew.getGoods().get(0).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivGoodsNewFirst);
        }
        if (goodsNew.getGoods().size() > 1) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + goodsNew.getGoods().get(1).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivGoodsNewSecond);
        }
        // The cast requires the shake_ani resource to be a scale animation. The object is stored
        // so that startScaleAnimation can replay it later.
        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.shake_ani);
        binding.goodsNewAnimView.startAnimation(scaleAnimation);

        binding.goodsNewLayout.setOnClickListener(this);
    }

    /**
     * Sets each comma-separated part on its own, as bindMentorShop does, then loads up to two
     * rounded thumbnails with the mrtbzw placeholder on error.
     */
    private void bindPrice9() {
        BannerAndMsg.Area price9 = bannerAndMsg.getPrice9();
        String[] tittle = price9.getTitle_explain().split(",");
        if (tittle.length > 0) {
            binding.tvPrice9Title.setText(tittle[0]);
        }
        if (tittle.length > 1) {
            binding.tvPrice9Subtitle.setText(tittle[1]);
        }
        if (tittle.length > 2) {
            binding.tvPrice9Desc.setText(tittle[2]);
        }
        if (price9.getGoods().size() > 0) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + price9.getGoods().get(0).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivPrice9First);
        }
        if (price9.getGoods().size() > 1) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + price9.getGoods().get(1).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivPrice9Second);
        }
        binding.price9Layout.setOnClickListener(this);
    }

    /**
     * The whole title_explain is used as the title without splitting. The countdown is not started
     * here; only its end listener is set, and startCountDownFromData or startCountDown must start
     * it.
     */
    private void bindCountDown() {
        BannerAndMsg.Area countDown = bannerAndMsg.getCountDown();
        binding.tvCountDownTitle.setText(countDown.getTitle_explain());
        if (countDown.getGoods().size() > 0) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + countDown.getGoods().get(0).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivCountDownFirst);
        }
        if (countDown.getGoods().size() > 1) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + countDown.getGoods().get(1).getPic())
                    .apply(RequestOptions.bitmapTransform(roundTransform))
                    .error(R.mipmap.mrtbzw)
                    .into(binding.ivCountDownSecond);
        }
        binding.countdownView.setOnCountdownEndListener(this::onCountdownEnd);
        binding.countDownLayout.setOnClickListener(this);
    }

    /**
     * Everything after the first character of the nickname becomes "***", for example "Lily" gives
     * "L***". A one-character name also gets "***" after it, and an empty nickname is shown
     * empty. Each line carries literal color-code markers before the name and before the
     * goods name.
     */
    private void bindBulletin() {
        // When the bulletin list is empty the marquee is not updated and keeps its previous
        // entries.
        if (bannerAndMsg.getYs_bulletin().size() >= 1) {
            List<String> contents = new ArrayList<>();
            for (MarqueeBean data : bannerAndMsg.getYs_bulletin()) {
                String nickName = data.getNickname();
                contents.add("#E83228" + (nickName.isEmpty() ? "" : nickName.charAt(0) + "***") + "  购买了  #010101" + data.getGoods_name());
            }
            // Loads the built lines into the marquee; startBulletinFlipping and
            // stopBulletinFlipping control the scrolling.
            binding.marqueeView.showNoticesDefault(contents);
        }
    }

    /**
     * Visibility follows whether new-user data exists. The image load and click listener are set
     * only when it does, so onClick can rely on getNew_user being non-null for this view.
     */
    private void bindNewUser() {
        BannerAndMsg.ImgActivity newUser = bannerAndMsg.getNew_user();
        binding.ivNewUser.setVisibility(newUser == null ? View.GONE : View.VISIBLE);
        if (newUser != null) {
            binding.ivNewUser.getOptions().setDecodeGifImage(true)
                    .setShaper(new me.panpf.sketch.shaper.RoundRectImageShaper(20.0F));
            Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + newUser.getPic(), binding.ivNewUser).decodeGifImage()
                    .commit();
            binding.ivNewUser.setOnClickListener(this);
        }
    }

    /**
     * The gif section is shown only when gifList is non-empty. The first image is always loaded in
     * that case, and the second only when there are at least two entries.
     */
    private void bindGifList() {
        if (bannerAndMsg.getGifList() != null && bannerAndMsg.getGifList().size() > 0) {
            binding.gifLayout.setVisibility(View.VISIBLE);
            binding.gifLayout.setOnClickListener(this);
            binding.ivGifFirst.getOptions().setDecodeGifImage(true);
            binding.ivGifSecond.getOptions().setDecodeGifImage(true);
            Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + bannerAndMsg.getGifList().get(0).getPic(), binding.ivGifFirst).decodeGifImage()
                    .commit();
            if (bannerAndMsg.getGifList().size() > 1) {
                Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + bannerAndMsg.getGifList().get(1).getPic(), binding.ivGifSecond).decodeGifImage()
                        .commit();
            }
            // Shows year_active_goods in a three-column grid. Item taps go to onGifItemClick,
            // which indexes the same list by adapter position.
            binding.gifRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            HomeHDGifAdapter adapter = new HomeHDGifAdapter(context, bannerAndMsg.getYear_active_goods());
            binding.gifRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this::onGifItemClick);
        } else {
            binding.gifLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the tapped section by comparing the view with the binding fields. Each branch reads
     * bannerAndMsg at tap time, so it uses the data from the last bindData call.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.ivNewUser) {
            // Forwards the new-user fields to the share web activity, with flag "new_user" and the
            // rule info as explain.
            context.startActivity(
                    new Intent(context, MyWebViewShareActivity.class)
                            .putExtra("url", bannerAndMsg.getNew_user().getUrl())
                            .putExtra("title", bannerAndMsg.getNew_user().getTitle())
                            .putExtra("share_img", bannerAndMsg.getNew_user().getShare_img())
                            .putExtra("describe", bannerAndMsg.getNew_user().getDescribe())
                            .putExtra("flag", "new_user")
                            .putExtra("explain", bannerAndMsg.getNew_user().getRule_info())
                            .putExtra("style", bannerAndMsg.getNew_user().getTitle_style())
            );
        } else if (view == binding.boutiqueLayout) {
            Intent intent = new Intent(context, BoutiqueActivity.class);
            context.startActivity(intent);
        } else if (view == binding.mentorShopLayout) {
            // Counts the user as logged in only when a cached User has both a non-empty id and a
            // non-empty token. Without a father user id the invite-code dialog is shown, and
            // openTutor runs as its callback; with one, TutorActivity opens directly.
            User user = UserCache.getObject(context, User.class);
            if (user != null && !TextUtils.isEmpty(user.getId()) && !TextUtils.isEmpty(user.getToken())) {
                if (TextUtils.isEmpty(user.getFatherUserID())) {
                    new InviteCodeDialog2(context, "#FEBF32", this::openTutor, "1").show();
                } else {
                    Intent intent = new Intent(context, TutorActivity.class);
                    context.startActivity(intent);
                }
            } else {
                // Anyone who is not logged in is sent to login, which needs the context to be a
                // MainActivity.
                LoginUtils.startLoginActivity((MainActivity) context, "");
            }

        } else if (view == binding.goodsNewLayout) {
            Intent intent = new Intent(context, LatestGoodsActivity.class);
            context.startActivity(intent);
        } else if (view == binding.price9Layout) {
            Intent intent = new Intent(context, SalesActivity.class);
            context.startActivity(intent);
        } else if (view == binding.countDownLayout) {
            // Opens the countdown area's url in the untitled web view, marked with type "hotShop".
            Intent intent = new Intent(context, MyWebViewNoTitleActivity.class);
            intent.putExtra("url", bannerAndMsg.getCountDown().getUrl());
            intent.putExtra("type", "hotShop");
            context.startActivity(intent);
        } else if (view == binding.pinTuanLayout) {
            Intent intent = new Intent(context, PinTuanActivity.class);
            intent.putExtra("url", bannerAndMsg.getPtInfo().getUrl());
            context.startActivity(intent);
        } else if (view == binding.gifLayout) {
            // Every tap on the gif section uses the path of the first gifList entry only; an empty
            // path does nothing.
            if (!TextUtils.isEmpty(bannerAndMsg.getGifList().get(0).getPath())) {
                context.startActivity(new Intent(context, MyWebViewActivity.class)
                        .putExtra("url", bannerAndMsg.getGifList().get(0).getPath())
                        .putExtra("title", "蚂商直播"));
            }
        } else if (view == binding.ivActiveGif) {
            // A non-empty activity id takes priority and opens the activity detail screen. Only
            // when it is empty is the share url checked.
            if (!TextUtils.isEmpty(bannerAndMsg.getActive_banner().getActivity_id())) {
                Intent intent = new Intent(context, AntHDDetailActivity.class);
                intent.putExtra("id", bannerAndMsg.getActive_banner().getActivity_id());
                context.startActivity(intent);
            } else if (!TextUtils.isEmpty(bannerAndMsg.getActive_banner().getShare_url())) {
                // Exactly one fixed share url opens NewYearCollectionCardActivity, and only for a
                // MainActivity user with a non-empty id; otherwise login starts. Any other share
                // url opens the share web activity with flag "home".
                if (bannerAndMsg.getActive_banner().getShare_url().equals("https://api.mall.example/2021jf")) {
                    if (((MainActivity) context).getUser2() != null && !TextUtils.isEmpty(((MainActivity) context).getUser2().getId())) {
                        context.startActivity(new Intent(context, NewYearCollectionCardActivity.class));
                    } else {
                        LoginUtils.startLoginActivity((MainActivity) context, "");
                    }
                } else {
                    context.startActivity(
                            new Intent(context, MyWebViewShareActivity.class)
                                    .putExtra("url", bannerAndMsg.getActive_banner().getShare_url())
                                    .putExtra("title", bannerAndMsg.getActive_banner().getTitle())
                                    .putExtra("share_img", bannerAndMsg.getActive_banner().getShare_img())
                                    .putExtra("describe", bannerAndMsg.getActive_banner().getDescribe())
                                    .putExtra("flag", "home")
                                    .putExtra("style", bannerAndMsg.getActive_banner().getTitle_style())
                    );
                }
            }
        }
    }

    public void startCountDownFromData() {
        //开启倒计时
        if (bannerAndMsg != null && bannerAndMsg.getCountDown() != null && binding != null) {
            // getTime is read as an end time in seconds. It is scaled to milliseconds and the
            // current time subtracted, giving the remaining milliseconds. For example a time of
            // 1,000,000 s becomes 1,000,000,000 ms; at a clock of 999,400,000 ms that leaves
            // 600,000 ms, ten minutes.
            binding.countdownView.start(bannerAndMsg.getCountDown().getTime() * 1000L - System.currentTimeMillis());
        }
    }

    /**
     * Hands the given value unchanged to the countdown view, so the caller must already supply
     * remaining milliseconds, not an end time.
     */
    public void startCountDown(long time) {
        if (binding != null) {
            binding.countdownView.start(time);
        }
    }

    /**
     * The only place that inflates the layout. Until it runs, binding stays null and the public
     * start/stop methods do nothing.
     */
    public void setData(BannerAndMsg data) {
        this.initView(context, data);
    }
}
