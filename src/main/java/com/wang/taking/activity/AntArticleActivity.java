/*
 * Screen that lists articles page by page, filters them by keyword and shows a rotating banner
 * header built from the first results. onCreate binds the views and a loading dialog. init then
 * sets up the adapter with a header holding the banner pager and dots, a footer, a two-second
 * banner timer, the scroll, search and click listeners, and the first request. loadArticles
 * fetches page pageIndex for the keyword and appends the results; a first page also rebuilds the
 * banners. The loading and noMore flags gate scroll-driven paging, and a failed request steps
 * pageIndex back so the same page is retried.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wang.taking.R;
import com.wang.taking.adapter.AntArticleAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.Propaganda;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.fragment.AntBannerFragment;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.DateUtils;
import com.wang.taking.utils.ToastUtil;

public class AntArticleActivity extends BaseActivity {

    ImageView backButton2;
    EditText searchInput;
    ImageView clearButton;
    LinearLayout listContainer;
    TextView emptyView;
    RecyclerView recyclerView;
    ViewPager bannerPager;

    LinearLayout indicatorLayout;

    private AlertDialog loadingDialog;

    private AntArticleActivity activity;

    /**
     * Zero-based page to request. The scroll listener raises it before loading, a failure lowers
     * it again, and a search resets it to 0.
     */
    private int pageIndex = 0;
    /**
     * Handed to the adapter in init; the click handler reads articles from it by adapter position.
     */
    private List<Propaganda> articles = new ArrayList<>();
    private AntArticleAdapter adapter;
    private View headerView;

    /**
     * Replaced by showBanners; the timer task reads its size to wrap the auto-advance.
     */
    List<Fragment> bannerFragments = new ArrayList<>();

    /**
     * Page the timer last moved to. Only the timer and showBanners change it, so a manual swipe
     * does not update it.
     */
    private int bannerIndex = 0;

    private String keyword = "";

    private Disposable articleDisposable;
    /**
     * True from the start of a request until its response or error arrives; while true it blocks
     * another scroll-triggered load.
     */
    private boolean loading = false;
    /**
     * Set when a later page comes back empty and cleared when page 0 is requested; while set,
     * scroll paging stops.
     */
    private boolean noMore = false;

    /**
     * Disposing the earlier subscription drops its pending result, so after a new search an old
     * response cannot append stale rows.
     */
    private void loadArticles() {
        if (articleDisposable != null) {
            articleDisposable.dispose();
        }
        loading = true;
        if (pageIndex == 0) {
            noMore = false;
        }
        // The request takes the current user, keyword and pageIndex; the observer reads pageIndex
        // again when the response arrives.
        BaseActivity.apiInterface.getAntArticleData(user.getId(), user.getToken(), keyword, pageIndex)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        articleDisposable = d;
                    }

                    // A null response only dismisses the dialog and clears the loading flag. A
                    // "200" status splits into three cases: some rows, no rows on page 0, and no
                    // rows on a later page. Any other status rolls back the page and passes the
                    // status and info to DateUtils.dispatchAction.
                    public void onResponse(ResponseEntity response) {
                        loadingDialog.dismiss();
                        loading = false;
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                List<Propaganda> returnArticles = (List<Propaganda>) response.getData();
                                if (returnArticles.size() >= 1) {
                                    listContainer.setVisibility(View.VISIBLE);
                                    emptyView.setVisibility(View.GONE);
                                    adapter.appendItems(returnArticles);
                                    // Only page 0 rebuilds the banners, so later pages leave the
                                    // header as it is.
                                    if (pageIndex == 0) {
                                        adapter.setFooterState("没有更多啦", false);
                                        showBanners(returnArticles);
                                    }

                                } else if (returnArticles.size() == 0 && pageIndex == 0) {
                                    // Reached only for an empty page 0, for example a search with
                                    // no match, so the list is hidden and the empty view shown.
                                    listContainer.setVisibility(View.GONE);
                                    emptyView.setVisibility(View.VISIBLE);
                                    adapter.setFooterState("无查询信息", false);
                                } else {
                                    // An empty later page marks the end, so the scroll listener
                                    // stops asking.
                                    noMore = true;
                                    adapter.setFooterState("已经加载完毕啦", false);
                                }
                            } else {
                                // Stepping back makes the next scroll ask for the same page again.
                                // For example, a failure on page 3 leaves pageIndex at 2, and the
                                // next scroll raises it back to 3.
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                                DateUtils.dispatchAction(activity, status, response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as for a non-200 status, followed by a toast.
                        loadingDialog.dismiss();
                        loading = false;
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        ToastUtil.show(activity, "加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Caps the banners at four: 10 articles give 4 pages and 2 give 2. An empty list becomes null,
     * so no dots or fragments are built and the old pager adapter stays set; loadArticles only
     * calls this with at least one article. bannerIndex is reset so the timer starts over from
     * page 0.
     */
    private void showBanners(List<Propaganda> returnBanners) {
        indicatorLayout.removeAllViews();
        bannerFragments = new ArrayList<>();
        bannerIndex = 0;
        if (returnBanners.size() >= 4) {
            returnBanners = returnBanners.subList(0, 4);
        } else if (returnBanners.size() < 4 && returnBanners.size() > 0) {
        } else {
            returnBanners = null;
        }

        if (returnBanners != null && returnBanners.size() >= 1) {
            for (Propaganda banner : returnBanners) {
                AntBannerFragment fragment = new AntBannerFragment();
                // Each dot is a plain View of 10 by 10 pixels with a 16-pixel end margin; its
                // selected state marks the current page.
                View view = new View(activity);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", banner);
                fragment.setArguments(bundle);

                // Fragments are appended to bannerFragments, which showBanners first replaces with
                // a new list. Dot i and page i share the same index.
                bannerFragments.add(fragment);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
                layoutParams.setMarginEnd(16);

                view.setLayoutParams(layoutParams);
                view.setBackground(getDrawable(R.drawable.banner_indicator_selector));
                view.setSelected(false);

                indicatorLayout.addView(view);
            }
        }

        if (bannerFragments.size() >= 1) {
            // The pager starts on page 0, so the first dot is marked here; after that, the page
            // listener keeps the dots in step.
            indicatorLayout.getChildAt(0).setSelected(true);
            bannerPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), bannerFragments));
            // Removes the listener left by a previous first-page load, so a new search does not
            // add a second one.
            bannerPager.clearOnPageChangeListeners();
            bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    updateIndicator(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    /**
     * Dots and fragments are added in the same loop, so dot i matches page i; every other dot is
     * cleared.
     */
    private void updateIndicator(int position) {
        for (int i = 0, childCount = indicatorLayout.getChildCount(); i < childCount; i++) {
            if (i == position) {
                indicatorLayout.getChildAt(i).setSelected(true);
            } else {
                indicatorLayout.getChildAt(i).setSelected(false);
            }
        }
    }

    Timer bannerTimer = new Timer();
    /**
     * Runs on the Timer's own thread, so the pager update is posted to the UI thread. It advances
     * cyclically: with three banners the pages go 1, 2, 0, 1, and nothing happens while there are
     * none.
     */
    TimerTask bannerTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bannerFragments.size() >= 1) {
                        if (bannerIndex == bannerFragments.size() - 1) {
                            bannerIndex = 0;
                        } else {
                            bannerIndex++;
                        }
                        bannerPager.setCurrentItem(bannerIndex);
                    }
                }
            });
        }
    };

    /**
     * bannerPager and indicatorLayout come from the inflated header here and must be set before
     * showBanners runs on the first response. The loading dialog shown here is dismissed by that
     * response or by an error.
     */
    private void init() {
        articles.clear();
        bannerFragments.clear();
        loadingDialog.show();

        // Gives clearButton the initial focus when the layout contains one.
        if (clearButton != null) {
            clearButton.setFocusable(true);
            clearButton.setFocusableInTouchMode(true);
            clearButton.requestFocus();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        // Created before loadArticles, because the response appends rows and sets the footer
        // through this adapter.
        adapter = new AntArticleAdapter(this, articles, getSupportFragmentManager());
        recyclerView.setAdapter(adapter);

        headerView = getLayoutInflater().inflate(R.layout.header_art_view, null, false);
        bannerPager = headerView.findViewById(R.id.banner_viewpager);
        indicatorLayout = headerView.findViewById(R.id.ll_indicate_container);

        adapter.setHeader(headerView);

        View footerView = getLayoutInflater().inflate(R.layout.footer_layout, null, false);
        adapter.setFooter(footerView);

        // First step after 2000 ms, then every 2000 ms. A TimerTask can be scheduled only once,
        // and init runs once per activity.
        bannerTimer.schedule(bannerTask, 2000, 2000);

        loadArticles();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires when scrolling comes to rest with the last adapter item visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    // Requires the last scroll to have moved down, no request in flight and no end
                    // reached; without these checks, a single stop at the bottom could request a
                    // page twice or go past the end.
                    if (scrolledDown && !loading && !noMore) {
                        pageIndex++;
                        loadArticles();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the most recent scroll step counts; an upward or zero step clears the flag.
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, restarts from page 0 with the new
                // keyword, whereas onSearchArcticle refuses an empty one. Each keystroke disposes
                // the previous request inside loadArticles.
                keyword = s.toString().trim();
                {
                    pageIndex = 0;
                    articles.clear();
                    adapter.notifyDataSetChanged();
                    loadArticles();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the header, so position n shows articles[n - 1]; for example,
                // position 1 opens the first article. Positions past articles.size() do nothing.
                if (position > 0) {
                    if (position <= articles.size()) {
                        Intent intent = new Intent(activity, MarqueeWebActivity.class);
                        intent.putExtra("title", articles.get(position-1).getTitle());
                        intent.putExtra("url", articles.get(position-1).getPath());
                        intent.putExtra("indro", articles.get(position-1).getIntroduction());
                        intent.putExtra("logo", articles.get(position-1).getCover());
                        intent.putExtra("permission",articles.get(position-1).getShare_power());
                        startActivity(intent);
                    }
                }
            }
        });

        // Looks up the same view as backButton2 and closes the screen on tap.
        findViewById(R.id.back_button2).setOnClickListener(this::onBackClicked);
    }

    public void finishActivity(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        setStatusBarLightMode(true);

        backButton2 = findViewById(R.id.back_button2);
        searchInput = findViewById(R.id.search_input);
        clearButton = findViewById(R.id.clear_button);
        listContainer = findViewById(R.id.list_container);
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recyclerView);

        activity = this;
        loadingDialog = getLoadingDialog();

        init();
    }

    @Override
    protected void onDestroy() {
        // A cancelled Timer or TimerTask cannot be scheduled again. init() runs only from
        // onCreate, so auto-advance is stopped only when the activity is destroyed.
        if (bannerTask != null) {
            bannerTask.cancel();
        }
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        // Drops any pending request so its response does not reach the views after destruction.
        if (articleDisposable != null) {
            articleDisposable.dispose();
        }

        super.onDestroy();
    }

    public void onSearchArcticle(View view) {
        // keyword is replaced before the emptiness check, so a rejected empty search still clears
        // the keyword used by later page loads.
        keyword = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            pageIndex = 0;
            articles.clear();
            adapter.notifyDataSetChanged();
            loadArticles();
        } else {
            ToastUtil.show(activity, "搜索类容不能为空");
        }
    }

    /**
     * getItemId uses each fragment's identity hash instead of its position. FragmentPagerAdapter
     * finds kept fragments by item id, so a new banner list gets its own fragments instead of the
     * ones attached for the old list.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        List fragments;

        public MyPagerAdapter(FragmentManager fm, List fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragments.get(position));
        }
    }
}
