/*
 * Shows results for the keyword passed in the "keywords" extra, using a goods tab and a shops tab
 * that each host a fragment built from that keyword. switchFragment hides whichever fragment
 * activeTag names, finds or creates the target under its class simple name as tag, then shows or
 * adds it in search_container. Because fragments are found again by tag, each one is created once
 * and keeps its state across tab switches. The sort button and the three public getters cast the
 * active fragment to SearchGoodsFragment, so they rely on the goods tab being active; the shops
 * tab hides the sort button.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.fragment.SearchGoodsFragment;
import com.wang.taking.fragment.SearchShopsFragment;

public class SearchResultActivity extends BaseActivity {
    ImageView backView;
    TextView titleView;
    ImageView sortButton;
    TextView goodsTab;
    TextView shopsTab;

    /**
     * "landscape" goes with the grid layout and a selected sort button, and "portrait" with the
     * list layout. It starts as "landscape" to match initViews selecting the button.
     */
    private String layoutMode="landscape";
    Fragment currentFragment = null;
    /**
     * Holds the tag of the tab being switched to. It is copied into activeTag only after the
     * transaction commits.
     */
    String pendingTag = null;
    private String activeTag = null;
    private FragmentManager fragmentManager ;
    private String keywords;

    private void onBackClick(View view){ finish(); }

    private void onCloseClick(View view){ finish(); }

    /**
     * Each click flips the mode. Starting from "landscape", a click switches to "portrait",
     * deselects the button and shows the list; the next click returns to the grid.
     */
    private void onSortClick(View view){
        if("landscape".equals(layoutMode)){
            this.layoutMode = "portrait";
            this.sortButton.setSelected(false);
            SearchGoodsFragment current = (SearchGoodsFragment) fragmentManager.findFragmentByTag(activeTag);
            current.showListLayout();
            return;
        }
        layoutMode = "landscape";
        this.sortButton.setSelected(true);
        SearchGoodsFragment current = (SearchGoodsFragment) fragmentManager.findFragmentByTag(activeTag);
        current.showGridLayout();
    }

    /**
     * The active tab takes the first color and the other tab the second; onShopsTabClick swaps
     * them. Both then route through selectTab.
     */
    private void onGoodsTabClick(View view) {
        this.sortButton.setVisibility(View.VISIBLE);
        goodsTab.setTextColor(getCompatColor(2131100451));
        shopsTab.setTextColor(getCompatColor(2131099694));
        selectTab(0);
    }

    private void onShopsTabClick(View view) {
        sortButton.setVisibility(View.INVISIBLE);
        shopsTab.setTextColor(getCompatColor(2131100451));
        goodsTab.setTextColor(getCompatColor(2131099694));
        selectTab(1);
    }

    /**
     * Like the two getters below, this looks up the fragment under activeTag and hands out one of
     * its views.
     */
    public View getGoodsListView() {
        SearchGoodsFragment current = (SearchGoodsFragment) fragmentManager.findFragmentByTag(activeTag);
        return current.getCartAnimView();
    }

    public TextView getGoodsTitleView() {
        SearchGoodsFragment current = (SearchGoodsFragment) fragmentManager.findFragmentByTag(activeTag);
        return current.getCartCountView();
    }

    public View getGoodsFooterView(){
        SearchGoodsFragment current = (SearchGoodsFragment) fragmentManager.findFragmentByTag(activeTag);
        return current.getCartIcon();
    }

    /**
     * 0 selects goods and 1 selects shops. Any other value does nothing.
     */
    public void selectTab(int type) {
        switch (type) {
            case 0:
                switchFragment(R.id.tab_goods);
                return;
            case 1:
                switchFragment(R.id.tab_shops);
                return;
            default:
        }
    }

    /**
     * fragmentManager is first assigned here, on the initViews call, before the getters or the
     * sort handler can use it. Any exception is printed and swallowed; if it happens before the
     * end, activeTag keeps its old value.
     */
    public void switchFragment(int viewId){
        try {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            if(activeTag != null) {
                Fragment f = fragmentManager.findFragmentByTag(activeTag);
                if(f != null) {
                    transaction.hide(f);
                }
            } else {
                Fragment restored = fragmentManager.findFragmentByTag(SearchShopsFragment.class.getSimpleName());
                if(restored != null) {
                    transaction.hide(restored);
                }
            }
            switch (viewId) {
                case R.id.tab_goods:
                    pendingTag = SearchGoodsFragment.class.getSimpleName();
                    Fragment f1 = fragmentManager.findFragmentByTag(pendingTag);
                    if(f1 != null){
                        currentFragment = f1;
                    } else {
                        currentFragment = SearchGoodsFragment.newInstance(keywords);
                    }
                    break;
                case R.id.tab_shops:
                    pendingTag = SearchShopsFragment.class.getSimpleName();
                    Fragment f2 = fragmentManager.findFragmentByTag(pendingTag);
                    if(f2 != null){
                        currentFragment = f2;
                    } else {
                        currentFragment = SearchShopsFragment.newInstance(keywords);

                    }
                    break;
            }
            // A fragment found by tag is already added and only needs showing. A new instance is
            // added under pendingTag so later lookups find it.
            if(currentFragment != null && currentFragment.isAdded()){
                transaction.show(currentFragment);
            } else {
                transaction.add(R.id.search_container, currentFragment, pendingTag);
            }
            // commitAllowingStateLoss does not throw when the commit comes after the state has
            // been saved.
            transaction.commitAllowingStateLoss();
            activeTag = pendingTag;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        backView = (ImageView)findViewById(R.id.iv_back);
        titleView = (TextView)findViewById(R.id.tv_title);
        sortButton = (ImageView)findViewById(R.id.iv_sort);
        goodsTab = (TextView)findViewById(R.id.tab_goods);
        shopsTab = (TextView)findViewById(R.id.tab_shops);
        // Stays null when the extra is missing. Both fragments and the title receive the same
        // value.
        this.keywords = getIntent().getStringExtra("keywords");
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Pauses Glide requests on the application context before the activity goes away.
        Glide.with(getApplicationContext()).pauseRequests();
        super.onDestroy();
    }

    /**
     * Sets the same tab colors and sort button state as onGoodsTabClick, then opens the goods tab.
     * Tapping the title closes the screen, just as the back button does.
     */
    @Override
    public void initViews() {
        backView.setFocusable(true);
        backView.setFocusableInTouchMode(true);
        backView.requestFocus();
        sortButton.setSelected(true);
        titleView.setText(this.keywords);
        sortButton.setVisibility(View.VISIBLE);
        goodsTab.setTextColor(getCompatColor(2131100451));
        shopsTab.setTextColor(getCompatColor(2131099694));
        selectTab(0);

        findViewById(R.id.iv_back).setOnClickListener((View view) -> onBackClick(view));
        findViewById(R.id.tv_title).setOnClickListener((View view) -> onCloseClick(view));
        findViewById(R.id.iv_sort).setOnClickListener((View view) -> onSortClick(view));
        findViewById(R.id.tab_goods).setOnClickListener((View view) -> onGoodsTabClick(view));
        findViewById(R.id.tab_shops).setOnClickListener((View view) -> onShopsTabClick(view));
    }
}
