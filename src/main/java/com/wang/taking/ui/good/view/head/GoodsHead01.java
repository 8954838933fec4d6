/*
 * Fills the top section of a goods detail screen from a GoodsDtailBean: an image and video banner,
 * the name with tag icons, a price block chosen by activity type, coupons, subsidy amounts, extra
 * sales, stock, notice and delivery address. The Context is cast to GoodsActivity everywhere, so
 * the view must be built with that activity. init inflates the layout and binds the data, and
 * every other public method relies on the binding it creates. Clicks go through one onClick
 * dispatcher that calls back into the activity. Later updates, such as countdown text, collection
 * state, address and video control, arrive through the public setters.
 */
package com.wang.taking.ui.good.view.head;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.ui.heart.shopManager.adapter.MyFragmentPagerAdapter;
import com.wang.taking.databinding.ItemGoodsPart1Binding;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.good.model.GodosExtraSales;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.good.model.GoodsImg;
import com.wang.taking.ui.good.view.GoodsActivity;
import com.wang.taking.ui.good.view.adapter.PintuanAdapter;
import com.wang.taking.ui.good.view.GoodsSpecDialog;
import com.wang.taking.ui.good.view.fragment.GoodsImgFragment;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.settings.view.AddressManagerActivity;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.view.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginUtils;
import com.wang.taking.ui.good.view.dialog.GetCouponDialog;
import com.wang.taking.ui.good.view.dialog.SubsidyDialog;

import app.util.TextHelper;

import com.wang.taking.utils.DensityUtils;

public class GoodsHead01 extends ConstraintLayout implements View.OnClickListener {
    /**
     * Holds the last fragment built by initBanner; setNeedMute later replaces it with the fragment
     * for page 0.
     */
    GoodsImgFragment currentFragment = null;
    private final Context context;
    private ItemGoodsPart1Binding binding;
    /**
     * Raw list of GoodsImg entries taken from the bean; setNeedMute reads its first element to
     * check for a video.
     */
    private List goodsAlbum;
    /**
     * Stays null until initBanner runs with a non-null album. pauseVideo and setVideoSeek check
     * for null, but setNeedMute does not.
     */
    private List fragments = null;
    /**
     * Chosen by the activity-type switch in bindGoods: the active price for new_user, time_price
     * and spell_price, otherwise the regular price. It feeds tvTimePrice, tvPrice and the subsidy
     * dialog.
     */
    private String activePrice;
    /**
     * Group-buy entries, assigned only in the spell_price branch. scrollSpellList checks it for
     * null.
     */
    private ArrayList spellList;
    /**
     * Created only when spellList has at least one entry. scrollSpellList reads its item height.
     */
    private PintuanAdapter pintuanAdapter;
    /**
     * Kept for the click handlers, which need the coupon list, the rule URL and the member subsidy
     * after binding has finished.
     */
    private GoodsDtailBean goodsDetail;

    public GoodsHead01(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The layout is inflated without attaching it, then bound and added by hand. The binding has
     * to exist before bindGoods runs, because every field there is written through it.
     */
    private void inflateView(Context context, GoodsDtailBean info, String fromSource) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_part1, this, false);
        binding = DataBindingUtil.bind(view);
        addView(view);
        bindGoods(info, fromSource);
    }

    /**
     * Passes the full coupon list, while the header itself shows at most two chips.
     */
    private void showCouponDialog(View v) {
        new GetCouponDialog(context, goodsDetail.getCoupon_list()).show();
    }

    //优惠券
    private void showCoupons(List listCoupon) {
        // With no coupons the section is hidden and the method returns before the click listener
        // is set.
        if (listCoupon == null || listCoupon.size() == 0) {
            binding.layoutCoupon.setVisibility(GONE);
            return;
        } else {
            binding.layoutCoupon.setVisibility(VISIBLE);
        }
        // Old chips are cleared first so that repeated calls do not stack up entries.
        binding.llCouponList.removeAllViews();
        for (int i = 0; i < listCoupon.size(); i++) {
            // Caps the preview at two chips. With five coupons, two chips appear and the dialog
            // lists all five.
            if (i == 2) {
                break;
            }
            View v = LayoutInflater.from(context).inflate(R.layout.item_couponlist, null, false);
            TextView tv = v.findViewById(R.id.tv);
            tv.setText(((CouponInfo) listCoupon.get(i)).getAmount_text());
            binding.llCouponList.addView(v);
        }

        binding.layoutCoupon.setOnClickListener(this::showCouponDialog);
    }

    /**
     * A null bean returns at once and leaves goodsDetail and every view unchanged.
     */
    private void bindGoods(GoodsDtailBean info, String fromSource) {
        if (info == null) {
            return;
        }
        goodsDetail = info;
        // Only the "store" source hides the rules text. Any other value, null included, shows it.
        if (TextUtils.equals("store", fromSource)) {
            binding.tvRules.setVisibility(View.GONE);
        } else {
            binding.tvRules.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = binding.rvPintuan;
        Context context = this.context;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The section's height is known only after layout. The listener removes itself first, so
        // the height reaches GoodsActivity.setSection1Top exactly once and not on every later
        // layout pass.
        binding.layoutSection1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.layoutSection1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((GoodsActivity) GoodsHead01.this.context).setSection1Top(binding.layoutSection1.getHeight());
            }
        });

        //由红包入口进来，显示可抵金额
        String mHongBao = ((GoodsActivity) context).getIntent().getStringExtra("red_money");
        // Reads the red_money extra from the activity's launching intent. When it is empty,
        // tvRedMoney keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(mHongBao)) {
            binding.tvRedMoney.setText(String.format("红包可抵：%s元", mHongBao));
            binding.tvRedMoney.setVisibility(VISIBLE);
        }

        // ORing in the strike-through flag keeps the paint's existing flags, such as
        // anti-aliasing.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Every touch on the group-buy list is consumed, so it moves only through scrollSpellList.
        binding.rvPintuan.setOnTouchListener(GoodsHead01::consumeTouch);


        binding.layoutSpec.setOnClickListener(this);
        binding.layoutAddress.setOnClickListener(this);
        binding.layoutCollect.setOnClickListener(this);
        binding.tvPintuanRule.setOnClickListener(this);
        binding.layoutBigData.setOnClickListener(this);

        binding.tvTimeSubsidy.setOnClickListener(this);
        binding.tvMemberSubsidy.setOnClickListener(this);


        //多张图片轮播，对应商品详情里面的商品图片，还有视频
        goodsAlbum = info.getGoods_album();
        initBanner(goodsAlbum, info.getGoods_name());


        String active_price_type = info.getActive_price_type();
        // A switch on a String requires active_price_type to be non-null. Each branch sets
        // activePrice and decides which price layout and spell sections are visible.
        switch (active_price_type) {
            case "new_user"://新人专享
                binding.layoutTimePrice.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.VISIBLE);
                binding.layoutPriceBar.setVisibility(View.VISIBLE);
                activePrice = info.getActive_price();
                binding.layoutSpellList.setVisibility(View.GONE);
                binding.layoutSpell.setVisibility(View.GONE);

                break;

            // Swaps the regular price bar for the time-limited block and asks the activity for the
            // sale status. The countdown cells are filled later through setTvHourText and the
            // matching setters.
            case "time_price"://限时抢购
                binding.layoutTimePrice.setVisibility(View.VISIBLE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutPriceBar.setVisibility(View.GONE);

                //设置动态渐变色
                TextHelper.applyGradient(binding.tvTimeLabel, "#F9CE99", "#FFEEDA");
                TextHelper.applyGradient(binding.tvOriginalPrice, "#F9CE99", "#FFEEDA");
                TextHelper.applyGradientOnLayout(binding.tvTimePrice, "#E83228", "#FF5B15");
                TextHelper.applyGradientOnLayout(binding.tvTimeSubsidy, "#E83228", "#FF5B15");

                activePrice = info.getActive_price();
                binding.layoutSpellList.setVisibility(View.GONE);
                binding.layoutSpell.setVisibility(View.GONE);
                //请求限时抢购的状态
                ((GoodsActivity) context).requestGoodsStatus();

                break;
            // Shows the spell section. The list under it appears only when spell entries exist.
            case "spell_price": //拼团活动

                binding.layoutTimePrice.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.VISIBLE);
                binding.layoutPriceBar.setVisibility(View.VISIBLE);
                activePrice = info.getActive_price();
                binding.layoutSpell.setVisibility(View.VISIBLE);
                spellList = info.getSpell_list();
                if (spellList == null || spellList.size() < 1) {
                    binding.layoutSpellList.setVisibility(View.GONE);
                } else {
                    binding.layoutSpellList.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = binding.rvPintuan.getLayoutParams();
                    // Fixes the list height to one or two rows: 50dp for a single entry and 100dp
                    // for two or more, so at most two rows are visible at a time.
                    if (spellList.size() == 1) {
                        layoutParams.height = DensityUtils.dp2px(context, 50);
                    } else {
                        layoutParams.height = DensityUtils.dp2px(context, 100);
                    }
                    // The height is changed on the existing params object, so requestLayout is
                    // needed to apply it.
                    binding.rvPintuan.requestLayout();
                    String size = info.getSpell_count() + "人在拼";
                    binding.tvSpellCount.setText(size);
                    pintuanAdapter = new PintuanAdapter(context, spellList, "1");
                    binding.rvPintuan.setAdapter(pintuanAdapter);
                }
                break;

            // Covers rare_price and any unrecognised type. Here activePrice comes from getPrice
            // and not from getActive_price.
            default:
                binding.layoutTimePrice.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.VISIBLE);
                binding.layoutPriceBar.setVisibility(View.VISIBLE);
                activePrice = info.getPrice();
                binding.layoutSpellList.setVisibility(View.GONE);
                binding.layoutSpell.setVisibility(View.GONE);
                break;
        }

        int is_deposit = info.getIs_deposit();
        //是否精品
        String is_boutique = info.getIs_boutique();
        // is_boutique must be non-null because equals is called on it. With both tags, the two
        // leading no-break spaces are replaced by image spans at positions 0 and 1, and the plain
        // space keeps a gap before the name.
        if (is_deposit == 1 && is_boutique.equals("1")) {
            String goodsName = "\u00A0\u00A0 " + info.getGoods_name();
            SpannableString spannableString = new SpannableString(goodsName);
            Drawable drawable1 = ContextCompat.getDrawable(context, R.mipmap.dv_jingpin);
            Drawable drawable2 = ContextCompat.getDrawable(context, R.mipmap.tag_dap);
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan1 = new CenterAlignImageSpan(drawable1);
            CenterAlignImageSpan imageSpan2 = new CenterAlignImageSpan(drawable2);
            spannableString.setSpan(imageSpan1, 0, 1, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan2, 1, 2, ImageSpan.ALIGN_BASELINE);
            binding.tvGoodsName.setText(spannableString);
        } else if (is_boutique.equals("1")) {
            //这里显示精品标识
            TextHelper.setTextWithIcon(binding.tvGoodsName, info.getGoods_name(), R.mipmap.dv_jingpin);
        } else if (is_deposit == 1) {
            TextHelper.setTextWithIcon(binding.tvGoodsName, info.getGoods_name(), R.mipmap.tag_dap);
        } else {
            binding.tvGoodsName.setText(info.getGoods_name());
        }

        // For rare_price, tvPrice shows the active price even though activePrice holds the regular
        // price. The three spans require the formatted text to contain a '.'. For a text shaped
        // like a symbol plus "12.50", the symbol is 18sp, "12" is 30sp and ".50" is 17sp.
        String price = context.getString(R.string.goods_price, ("rare_price".equals(info.getActive_price_type())) ? info.getActive_price() : activePrice);//正品价的话，取值源于 rare_price
        SpannableString priceSpan = new SpannableString(price);
        priceSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceSpan.setSpan(new AbsoluteSizeSpan(30, true), 1, priceSpan.toString().indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        priceSpan.setSpan(new AbsoluteSizeSpan(17, true), priceSpan.toString().indexOf("."), priceSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPrice.setText(priceSpan);

        // tvTimePrice always uses activePrice, whatever the activity type.
        String ACTIVE_PRICE_TEXT = context.getString(R.string.goods_price, activePrice);
        SpannableString span = new SpannableString(ACTIVE_PRICE_TEXT);
        span.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The font size shrinks as the text grows so the price fits. A length of 6 gives 30sp, 8
        // gives 24sp and 10 gives 18sp, and any length outside 6 to 10 keeps 14sp. The first
        // character keeps its own 14sp span.
        int boldSize = 14;
        if (span.length() == 6) {
            boldSize = 30;
        } else if (span.length() == 7) {
            boldSize = 28;
        } else if (span.length() == 8) {
            boldSize = 24;
        } else if (span.length() == 9) {
            boldSize = 21;
        } else if (span.length() == 10) {
            boldSize = 18;
        }

        span.setSpan(new AbsoluteSizeSpan(boldSize, true), 1, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvTimePrice.setText(span);
        binding.tvMarketPrice.getPaint().setFlags(binding.tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvMarketPrice.setText(context.getString(R.string.goods_price, info.getMarket_price()));

        binding.tvOriginalPrice.setText(String.format("原价：¥%s", info.getMarket_price()));
        // Both subsidy labels get the same text. When the amount is empty, they keep their layout
        // text.
        if (!TextUtils.isEmpty(info.getRare_user_money())) {
            binding.tvTimeSubsidy.setText(String.format("会员补贴：%s元", info.getRare_user_money()));
            binding.tvMemberSubsidy.setText(String.format("会员补贴：%s元", info.getRare_user_money()));
        }

        // Goods without specs hide the spec row, so the spec dialog cannot be opened from here.
        if (((GoodsDtailBean) info).isNoSpec()) {
            binding.layoutSpec.setVisibility(View.GONE);
        } else {
            binding.layoutSpec.setVisibility(View.VISIBLE);
        }
        // 设置关注
        String isCollected = info.getIsCollected();
        // Only "0" counts as not collected. Null or any other value shows the item as collected,
        // and the same state is passed to the activity.
        if ("0".equals(isCollected)) {
            binding.imgCollect.setSelected(false);
            ((GoodsActivity) context).setCollected(false);
        } else {
            binding.imgCollect.setSelected(true);
            ((GoodsActivity) context).setCollected(true);
        }

        // 购买福利
        StringBuilder welfareSb = new StringBuilder();
        // Each of the four amounts is appended only when it is non-empty and parses to more than
        // zero. A non-numeric value makes Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(info.getWelfare_new())) {
            if (Float.parseFloat(info.getWelfare_new()) > 0) {
                welfareSb.append("<font color='#999999'>");
                welfareSb.append("邀新补贴：");
                welfareSb.append("</font>");
                welfareSb.append("<font color='#f23030'>");
                welfareSb.append("¥<big><big>");
                welfareSb.append(info.getWelfare_new());
                welfareSb.append("</big></big>");
                welfareSb.append("</font>");
            }
        }
        if (!TextUtils.isEmpty(info.getWelfare_commission())) {
            if (Float.parseFloat(info.getWelfare_commission()) > 0) {
                // The spacer is added only when an earlier segment exists, so the text never
                // starts with a gap. With welfare_new "0" and a commission of "3.5", only the
                // commission segment appears, with no spacer.
                if (welfareSb.length() > 0) {
                    welfareSb.append("<font color='#999999'>");
                    welfareSb.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                    welfareSb.append("</font>");
                }
                welfareSb.append("<font color='#999999'>");
                welfareSb.append("会员补贴：");
                welfareSb.append("</font>");
                welfareSb.append("<font color='#f23030'>");
                welfareSb.append("¥<big><big>");
                welfareSb.append(info.getWelfare_commission());
                welfareSb.append("</big></big>");
                welfareSb.append("</font>");
            }
        }
        if (!TextUtils.isEmpty(info.getWelfare_experience_stores())) {
            if (Float.parseFloat(info.getWelfare_experience_stores()) > 0) {
                if (welfareSb.length() > 0) {
                    welfareSb.append("<font color='#999999'>");
                    welfareSb.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                    welfareSb.append("</font>");
                }
                welfareSb.append("<font color='#999999'>");
                welfareSb.append("体验店补贴：");
                welfareSb.append("</font>");
                welfareSb.append("<font color='#f23030'>");
                welfareSb.append("¥<big><big>");
                welfareSb.append(info.getWelfare_experience_stores());
                welfareSb.append("</big></big>");
                welfareSb.append("</font>");
            }
        }
        if (!TextUtils.isEmpty(info.getWelfare_flagship_store())) {
            if (Float.parseFloat(info.getWelfare_flagship_store()) > 0) {
                if (welfareSb.length() > 0) {
                    welfareSb.append("<font color='#999999'>");
                    welfareSb.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                    welfareSb.append("</font>");
                }
                welfareSb.append("<font color='#999999'>");
                welfareSb.append("总店：");
                welfareSb.append("</font>");
                welfareSb.append("<font color='#f23030'>");
                welfareSb.append("¥<big><big>");
                welfareSb.append(info.getWelfare_flagship_store());
                welfareSb.append("</big></big>");
                welfareSb.append("</font>");
            }
        }
        // The HTML string is rendered through TextHelper.setHtmlText. The row is hidden when no
        // amount qualifies.
        if (welfareSb.length() > 0) {
            binding.tvWelfare.setVisibility(View.VISIBLE);
            TextHelper.setHtmlText(binding.tvWelfare, welfareSb.toString());
        } else {
            binding.tvWelfare.setVisibility(View.GONE);
        }

        binding.tvExpress.setText(info.getExpress_mail_free());

        binding.tvGoodsAddress.setText(info.getGoods_address());


        // extraSales must be non-null, because setSales calls size on it.
        setSales(info.getExtraSales());

        ((GoodsActivity) context).setStock(Integer.parseInt(info.getRestCount()));

        // restCount must parse as an integer and is parsed twice. A count above 5 shows the
        // in-stock label, and 5 or less, including 0, shows the low-supply label.
        if (Integer.parseInt(info.getRestCount()) > 5) {
            binding.tvStock.setText("现货");
        } else {
            binding.tvStock.setText("货源不足");
        }

        //显示优惠券
        showCoupons(((GoodsDtailBean) info).getCoupon_list());

        // getFactory must be non-null. Two ideographic spaces indent the first line of the notice.
        String noticeMsg = info.getFactory().getNoticeMsg();
        if (noticeMsg != null && !TextUtils.isEmpty(noticeMsg)) {
            binding.layoutNotice.setVisibility(VISIBLE);
            noticeMsg = "\u3000\u3000" + noticeMsg;
            binding.tvNotice.setText(noticeMsg);
        } else {
            binding.layoutNotice.setVisibility(View.GONE);
        }

        // An is_sale value of "2" disables the rules text. Nothing in this class enables it again.
        if (info.getIs_sale().equals("2")) {
            binding.tvRules.setEnabled(false);
            binding.tvRules.setClickable(false);
            binding.tvRules.setPressed(false);
        }

    }

    /**
     * Rebuilds the extra-sales rows from scratch each time, so repeated calls do not duplicate
     * rows. An empty list hides the container.
     */
    private void setSales(List<GodosExtraSales> extraSales) {
        binding.layoutExtraSales.removeAllViews();
        if (extraSales.size() >= 1) {
            for (GodosExtraSales extraSale : extraSales) {
                createFTViews(extraSale);
            }
            binding.layoutExtraSales.setVisibility(View.VISIBLE);
        } else {
            binding.layoutExtraSales.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one row with an icon and a label. The icon is 30 by 30 raw pixels, not dp. The label
     * is 12sp and has 40px of right padding to space it from the next row.
     */
    private void createFTViews(GodosExtraSales extraSale) {
        LinearLayout inFTView = new LinearLayout(context);
        inFTView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inFTView.setGravity(Gravity.CENTER_VERTICAL);
        ImageView inImage = new ImageView(context);
        inImage.setLayoutParams(new ViewGroup.LayoutParams(30, 30));
        // The icon URL is the image host prefix joined with the entry's relative icon path.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + extraSale.getIcon())
                .into(inImage);
        TextView inTV = new TextView(context);
        inTV.setPadding(4, 2, 4 * 10, 2);
        inTV.setTextSize(12);
        inTV.setText(extraSale.getIndro());

        inFTView.addView(inImage);
        inFTView.addView(inTV);

        binding.layoutExtraSales.addView(inFTView);
    }

    /**
     * Public entry point. Each call inflates and adds another copy of the layout, so the rest of
     * the API depends on it having run once.
     */
    public void init(GoodsDtailBean info, String fromSource) {
        inflateView(context, info, fromSource);
    }

    /**
     * A null album returns at once and leaves fragments unchanged. An empty album leaves fragments
     * as an empty list with no adapter set.
     */
    public void initBanner(List<GoodsImg> goodsAlbum, String goodsName) {
        if (goodsAlbum == null) {
            return;
        }
        ArrayList<String> imgs = new ArrayList<>();
        fragments = new ArrayList<>();
        if (!goodsAlbum.isEmpty()) {
            for (int i = 0; i < goodsAlbum.size(); i++) {
                imgs.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + goodsAlbum.get(i).getAlbum_url());
            }
            for (int j = 0; j < goodsAlbum.size(); j++) {
                // Each fragment gets its own album entry and index along with the full URL list
                // and the goods name.
                currentFragment = GoodsImgFragment.newInstance(goodsAlbum.get(j), imgs, j, goodsName);
                fragments.add(currentFragment);
            }

            if (fragments != null && !fragments.isEmpty()) {
                MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(((GoodsActivity) context).getSupportFragmentManager(), fragments);
                binding.viewPager.setAdapter(adapter);
            }
            // Keeps every page alive offscreen, so swiping away from a video page does not destroy
            // its fragment.
            binding.viewPager.setOffscreenPageLimit(goodsAlbum.size());

        }
    }

    /**
     * Moves the list by two item heights, which is one full 100dp viewport of two rows. It runs
     * only when there is more than one entry, since a single row cannot scroll.
     */
    public void scrollSpellList() {
        if (spellList != null && spellList.size() > 1) {
            binding.rvPintuan.scrollBy(0, pintuanAdapter.getItemHeight() * 2);
        }
    }

    /**
     * Only the first fragment is told to pause, because the video is handled as page 0.
     */
    public void pauseVideo() {
        if (fragments != null && !fragments.isEmpty()) {
            if (fragments.get(0) != null) {
                ((GoodsImgFragment) fragments.get(0)).pauseVideo();
            }
        }
    }

    /**
     * Acts only while page 0 is shown and the first album entry has type "video". It requires init
     * with a non-empty album, because it reads goodsAlbum and fragments at index 0 without checks.
     */
    public void setNeedMute(boolean needMute) {
        if (binding.viewPager.getCurrentItem() == 0) {
            if (((GoodsImg) goodsAlbum.get(0)).getType().equals("video")) {
                currentFragment = (GoodsImgFragment) fragments.get(0);
                currentFragment.setMute(needMute);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched against the bound views in turn. The spec dialog's
        // confirmation goes to GoodsActivity.applySpecInfo.
        if (binding.layoutSpec.equals(v)) {

            GoodsSpecDialog dialog = new GoodsSpecDialog(context, ((GoodsActivity) context).getGoodsId(), "", ((GoodsActivity) context).getSpecValue(), ((GoodsActivity) context).getFromSource(), false, "", "3");
            dialog.setConfirmListener(((GoodsActivity) context)::applySpecInfo);
            dialog.show();

            // Runs right after show and not after confirmation. A rules text that splits on ':'
            // into exactly two parts, such as "a:b", is refreshed from the activity's rules. Any
            // other non-empty text is cleared and its row hidden.
            if (!TextUtils.isEmpty(binding.tvRules.getText().toString())) {
                String[] split = binding.tvRules.getText().toString().split(":");
                if (split.length == 2) {
                    binding.tvRules.setText(context.getString(R.string.tv_active_rule, ((GoodsActivity) context).getRules()));
                    binding.layoutRules.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRules.setText("");
                    binding.layoutRules.setVisibility(View.GONE);
                }
            }
        } else if (binding.layoutAddress.equals(v)) {
            ((GoodsActivity) context).setActive(false);
            // An empty user id means no login, so the login screen opens with the "goodDetail"
            // tag. Otherwise the address manager opens, and its result under request code 10059 is
            // handled by the activity.
            if (TextUtils.isEmpty(((GoodsActivity) context).getUser2().getId())) {
                LoginUtils.startLoginActivity(((GoodsActivity) context), "goodDetail");
            } else {
                Intent intent = new Intent(context, AddressManagerActivity.class);
                ((GoodsActivity) context).startActivityForResult(intent, 10059);
            }
        } else if (binding.layoutCollect.equals(v)) {
            ((GoodsActivity) context).collectGoods("1");
        } else if (binding.tvPintuanRule.equals(v)) {
            // An empty rule URL makes the click do nothing.
            if (!TextUtils.isEmpty(goodsDetail.getPtRuleUrl())) {
                context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("url", goodsDetail.getPtRuleUrl()).putExtra("title", "拼团攻略"));
            }
        } else if (binding.layoutBigData.equals(v)) {
            context.startActivity(new Intent(context, PersonalBigDataActivity.class));
        } else if (binding.tvTimeSubsidy.equals(v) || binding.tvMemberSubsidy.equals(v)) {
            // The dialog receives the price chosen in bindGoods together with the member subsidy
            // amount.
            new SubsidyDialog(context, activePrice, goodsDetail.getRare_user_money()).show();
        }
    }

    /**
     * Setting any rule text also shows the rules row, including an empty message.
     */
    public void setTvRules(String msg) {
        binding.tvRules.setText(msg);
        binding.layoutRules.setVisibility(View.VISIBLE);

    }

    /**
     * Like pauseVideo, this treats the first fragment as the video page.
     */
    public void setVideoSeek(long position) {
        if (fragments != null && !fragments.isEmpty()) {
            if (fragments.get(0) != null) {
                ((GoodsImgFragment) fragments.get(0)).seekAndPlay(position);
            }
        }

    }

    // 拦截拼团列表的触摸，禁止手动滚动
    private static boolean consumeTouch(View view, MotionEvent motionEvent) {
        // Returning true marks every event as handled, so the list never scrolls by touch.
        return true;
    }

    public void setImgCollect(boolean isCollect) {
        binding.imgCollect.setSelected(isCollect);
    }

    /**
     * This hides the inner section instead of this view itself, and shrinks its size to 0x0 so a
     * gone header leaves no empty gap. It works with whatever params type the section has.
     */
    @Override
    public void setVisibility(int visibility) {
        // super.setVisibility is never called, so this view keeps its own visibility. Because the
        // method goes through binding, it needs init to have run.
        binding.layoutSection1.setVisibility(visibility);
        ViewGroup.LayoutParams layoutParams = binding.layoutSection1.getLayoutParams();
        if (visibility == GONE) {
            layoutParams.height = 0;
            layoutParams.width = 0;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Setting the params again makes the resized section be laid out once more.
        binding.layoutSection1.setLayoutParams(layoutParams);
    }

    public void setCurrentViewPager(int currentViewPager) {
        binding.viewPager.setCurrentItem(currentViewPager);
    }

    /**
     * Writes the text as given into the hour cell, with no padding or formatting.
     */
    public void setTvHourText(String s) {
        binding.tvHour.setText(s);
    }

    public void setTvMinutesText(String s) {
        binding.tvMinutes.setText(s);
    }

    public void setTvSecondText(String s) {
        binding.tvSecond.setText(s);
    }

    // 设置地址
    public void setAddress(String address) {
        binding.tvAddress.setText(address);
    }

    /**
     * A null or empty list shows the prompt to add an address.
     */
    public void setAddress(List<AddressBean> addrList) {
        if (addrList == null) {
            binding.tvAddress.setText("您尚未设置收货地址,点击添加");
        } else {
            if (addrList.size() >= 1) {
                // At the first entry marked default, its town and street are shown and the loop
                // stops. Each non-default entry before it writes the first entry's address. For
                // [A, B default] the label ends as B, and with no default entry it ends as A.
                for (int i = 0; i < addrList.size(); i++) {
                    StringBuilder addressText = new StringBuilder();
                    boolean isDefault = "1".equals(addrList.get(i).getIs_default());
                    if (isDefault) {
                        addressText.append(addrList.get(i).getTown_address());
                        addressText.append(addrList.get(i).getAddress());
                    } else {
                        addressText.append(addrList.get(0).getTown_address());
                        addressText.append(addrList.get(0).getAddress());
                    }
                    binding.tvAddress.setText(addressText.toString());
                    if (isDefault) {
                        break;
                    }
                }
            } else {
                binding.tvAddress.setText("您尚未设置收货地址,点击添加");
            }
        }


    }
}
