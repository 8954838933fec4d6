/*
 * Hosts three fragments in a NoScrollViewPager with three text tabs, and can share the shop as a
 * WeChat web page. Tab clicks call selectGk, selectMx or selectRank; each recolours the tabs
 * through highlightTab and moves the pager to page 0, 1 or 2, matching the order the fragments are
 * added in initViews. The share data comes from the "share" intent extra. shareShop loads its icon
 * as a bitmap with Glide and, once the bitmap is ready, opens a ShareDialog whose choice sets
 * toTimeline.
 */
package com.wang.taking.ui.heart.shopManager;

import app.dialog.ShareDialog;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ShopData;
import com.wang.taking.entity.widget.NoScrollViewPager;
import com.wang.taking.ui.heart.shopManager.adapter.MyFragmentPagerAdapter;
import com.wang.taking.ui.heart.shopManager.fragment.ShopGKFragment;
import com.wang.taking.ui.heart.shopManager.fragment.ShopMXFragment;
import com.wang.taking.ui.heart.shopManager.fragment.ShopRankFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.WeChatShare;

/**
 * 小店数据
 */
public class ShopDataActivity extends BaseActivity {
    private ShopDataActivity activity;
    TextView tabGk, tabMx, tabRank;
    NoScrollViewPager viewPager;
    private ShopGKFragment gkFragment;
    private ShopMXFragment mxFragment;
    private ShopRankFragment rankFragment;
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Null when the launching intent has no "share" extra; shareShop then does nothing.
     */
    private ShopData.Share share;

    /**
     * 选择界签
     *
     * @param view 界签view
     */
    private void selectGk(View view) {
        highlightTab(tabGk, tabMx, tabRank);
        // Page indexes 0, 1 and 2 follow the order in which gkFragment, mxFragment and
        // rankFragment are added to fragments.
        viewPager.setCurrentItem(0);
    }

    private void selectMx(View view) {
        highlightTab(tabMx, tabGk, tabRank);
        viewPager.setCurrentItem(1);
    }

    private void selectRank(View view) {
        highlightTab(tabRank, tabMx, tabGk);
        viewPager.setCurrentItem(2);
    }

    /**
     * 突出高亮显示该界签
     *
     * @param tab1 所选择的界签
     */
    private void highlightTab(TextView tab1, TextView tab2, TextView tab3) {
        // The first tab gets the orange colour and fake bold; the other two are reset to grey and
        // normal weight, so argument order alone decides which tab looks selected.
        tab1.setTextColor(Color.parseColor("#FF9702"));
        tab1.getPaint().setFakeBoldText(true);
        tab2.setTextColor(Color.parseColor("#4b4b4b"));
        tab2.getPaint().setFakeBoldText(false);
        tab3.setTextColor(Color.parseColor("#4b4b4b"));
        tab3.getPaint().setFakeBoldText(false);
    }

    /**
     * Public, and does nothing without share data; the dialog appears only after Glide delivers
     * the icon bitmap, so an icon that never loads shows no dialog.
     */
    public void shareShop() {
        if (share != null) {
            Glide.with(activity)
                    .asBitmap()
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + share.getIcon())
                    .into(new CustomTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            // The target is a raw CustomTarget, so the resource arrives as Object
                            // and is cast to Bitmap, which the asBitmap request produces.
                            showShareDialog((Bitmap) resource, transition);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        public void showShareDialog(Bitmap bitmap, Transition transition) {
                            new ShareDialog(activity, (dialog, which) -> {
                                // Choice index 1 shares to the WeChat timeline; any other index
                                // passes false.
                                boolean toTimeline = which == 1;
                                WeChatShare.shareWebpage(activity, toTimeline, share.getUrl(), share.getTitle(),
                                        share.getDesc(), bitmap);
                                dialog.dismiss();
                            }).show();
                        }
                    });
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("小店数据");
        activity = this;
        share = (ShopData.Share) getIntent().getSerializableExtra("share");
        gkFragment = new ShopGKFragment();
        mxFragment = new ShopMXFragment();
        rankFragment = new ShopRankFragment();
        //添加碎片进集合
        fragments = new ArrayList<>();
        fragments.add(gkFragment);
        fragments.add(mxFragment);
        fragments.add(rankFragment);
        //将fragment与viewpager（管理fragment）绑定
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNoScroll(true);
        // A limit equal to the page count keeps all three fragments alive while tabs are switched.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Selecting the first tab before the listeners are set gives the starting colours and
        // page; the view argument is unused.
        selectGk(tabGk);
        // Listeners are attached to views found again by id; these are the same views bound to
        // tabGk, tabMx and tabRank in onCreate.
        findViewById(R.id.tab_gk).setOnClickListener(this:: selectGk);
        findViewById(R.id.tab_mx).setOnClickListener(this :: selectMx);
        findViewById(R.id.tab_rank).setOnClickListener(this:: selectRank);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_data);
        tabGk = findViewById(R.id.tab_gk);
        tabMx = findViewById(R.id.tab_mx);
        tabRank = findViewById(R.id.tab_rank);
        viewPager = findViewById(R.id.view_pager);
        initViews();
        setBackClickListener();
    }
}
