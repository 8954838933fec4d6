/*
 * Drives a two-level category browser: a first-level list, a second-level list inside a
 * NestedScrollView, and an ad banner. loadFirstCategory fetches the categories and ads.
 * showFirstCategories then marks one category as selected, either the one matching the "cateId"
 * extra or the first one when that extra is empty, stores its id in selectedCateId and calls
 * loadSecondCategory. Tapping a first-level row updates selectedCateId the same way and reloads
 * the second level. categoryList is shared between the response handler and the click handler, so
 * its indexes must match the rows shown. The search hint shows the first stored search entry, the
 * scan button needs camera permission before opening the capture screen, and banner autoplay
 * follows onStart and onStop.
 */
package com.wang.taking.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.FirstCategoryAdapter;
import com.wang.taking.adapter.SecondCategoryAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.FirstCategoryBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SecondCategoryBean;
import com.wang.taking.entity.SecondCategoryInfo;
import com.wang.taking.entity.Spfl;
import com.wang.taking.entity.SubAdBean;
import com.wang.taking.view.FlyBanner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.searchUtils.SearchSQLiteOpenHelper;
import com.wang.taking.utils.searchUtils.SearchUtil;

//分类
public class ClassifyActivity extends BaseActivity {

    TextView searchHint;
    FrameLayout searchLayout;
    TextView titleText;
    RecyclerView firstRecycler;
    FlyBanner banner;
    RecyclerView secondRecycler;
    NestedScrollView scrollView;

    /**
     * Set at the start of initViews; the callbacks use it to skip all UI work once the activity is
     * finishing.
     */
    private ClassifyActivity self;
    /**
     * Comes from the "cateId" extra and must not be null, because showFirstCategories calls equals
     * on it; an empty string means "select the first category".
     */
    private String cateId;
    private FirstCategoryAdapter firstCategoryAdapter;
    private SecondCategoryAdapter secondCategoryAdapter;
    /**
     * The id sent with each second-level request, set either by showFirstCategories or by a row
     * click.
     */
    private String selectedCateId;
    /**
     * The first-level Spfl list from the latest response; onFirstCategoryClick indexes it by the
     * clicked position.
     */
    private List categoryList;
    private AlertDialog loadingDialog;

    /**
     * Fetches the first-level categories and the banner ads in one request; a success hands both
     * to the display methods, and any other status goes to DateUtils.dispatchAction with the
     * server's info text.
     */
    private void loadFirstCategory() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getFirstCategoryData(user.getId(), user.getToken()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!self.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(self, "网络错误");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!self.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response.body() != null && response.body() != null) {
                        String status = ((ResponseEntity) response.body()).getStatus();

                        if ("200".equals(status)) {
                            // The same data object is cast to FirstCategoryBean twice, once for
                            // the category list and once for the ads.
                            categoryList = ((FirstCategoryBean) ((ResponseEntity) response.body()).getData()).getList();
                            List<SubAdBean> ads = ((FirstCategoryBean) ((ResponseEntity) response.body()).getData()).getAds();

                            // showFirstCategories starts the second-level load itself, so both
                            // requests share loadingDialog.
                            showFirstCategories(categoryList);
                            showAds(ads);
                        } else {
                            DateUtils.dispatchAction(getBaseActivity(), status, ((ResponseEntity) response.body()).getInfo());
                        }
                    } else {
                        AppDialogs.showToast(self, "网络错误");
                    }
                }
            }
        });
    }

    /**
     * Fetches the subcategories of selectedCateId, replaces the second-level adapter's content and
     * scrolls the page back to the top.
     */
    private void loadSecondCategory() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getSecondCateData(user.getId(), user.getToken(), selectedCateId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!self.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(self, "网络错误");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!self.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response.body() != null && response.body() != null) {
                        String status = ((ResponseEntity) response.body()).getStatus();

                        if ("200".equals(status)) {
                            List<SecondCategoryInfo> list = ((SecondCategoryBean) ((ResponseEntity) response.body()).getData()).getList();

                            // An empty result returns early, so the previously shown subcategories
                            // stay on screen for the newly selected category.
                            if (list.size() < 1) {
                                return;
                            } else {
                                secondCategoryAdapter.setCategories(list);
                                // The whole page scrolls inside the NestedScrollView, so this
                                // moves the new subcategories back into view from the top.
                                scrollView.smoothScrollTo(0, 0);
                            }
                        } else {
                            DateUtils.dispatchAction(getBaseActivity(), status, ((ResponseEntity) response.body()).getInfo());
                        }
                    } else {
                        AppDialogs.showToast(self, "网络错误");
                    }
                }
            }
        });
    }

    private void onFirstCategoryClick(View view, int position) {
        // A negative position is ignored before it can index categoryList.
        if(position<0){
            return;
        }
        // The row is highlighted before the request is sent, so the selection changes even if the
        // request later fails.
        firstCategoryAdapter.selectPosition(position);
        selectedCateId = ((Spfl) categoryList.get(position)).getCate_id();
        loadSecondCategory();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openCapture() {
        startActivityForResult(new Intent(ClassifyActivity.this, CaptureActivity.class), 1);
    }

    private void onScanClick(View view) {
        // openCapture runs only through runWithPermissions with CAMERA; request code 1 is the one
        // the capture result comes back with.
        runWithPermissions(() -> openCapture(), Manifest.permission.CAMERA);
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(getBaseActivity(), SearchActivity.class));
    }

    /**
     * Marks exactly one category as selected when a match exists, updates the adapter, scrolls to
     * that row and starts the second-level load; an empty list does nothing.
     */
    private void showFirstCategories(List categories) {
        if (categories.size() < 1) {
            return;
        } else {
            // flag is the index of the selected row. For example, if cateId matches the third
            // category, flag becomes 2 and only that item is selected. If no category matches,
            // none is selected, flag stays 0 and selectedCateId keeps its previous value.
            int flag = 0;
            for (int i = 0; i < categories.size(); i++) {
                if (!cateId.equals("")) {
                    if (((Spfl) categories.get(i)).getCate_id().equals(cateId)) {
                        ((Spfl) categories.get(i)).setSelect(true);
                        flag = i;
                        selectedCateId = ((Spfl) categories.get(i)).getCate_id();
                    } else {
                        ((Spfl) categories.get(i)).setSelect(false);
                    }
                } else {
                    // With an empty cateId the first category becomes selected and its id is used
                    // for the second-level request.
                    if (i == 0) {
                        selectedCateId = ((Spfl) categories.get(i)).getCate_id();
                        flag = i;
                        ((Spfl) categories.get(i)).setSelect(true);
                    } else {
                        ((Spfl) categories.get(i)).setSelect(false);
                    }
                }
            }

            firstCategoryAdapter.setItems(categories);
            firstRecycler.scrollToPosition(flag);

            loadSecondCategory();
        }
    }

    /**
     * Builds each banner URL by prefixing the host from InterfaceManager.imageHost to the ad's
     * imgPath; an empty ad list leaves the banner untouched.
     */
    private void showAds(List ads) {
        if (ads.size() >= 1) {
            List list = new ArrayList();
            for (Iterator iterator = ads.iterator(); iterator.hasNext(); ) {
                list.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ((SubAdBean) iterator.next()).getImgPath());
            }

            banner.setPointsIsVisible(true);
            banner.setImagesUrl(list);
        }
    }

    @Override
    public void initViews() {
        self = this;
        loadingDialog = getLoadingDialog();

        cateId = getIntent().getStringExtra("cateId");

        // The first entry of the stored search history becomes the hint; with no history the hint
        // is cleared.
        List history = SearchUtil.queryData_20(new SearchSQLiteOpenHelper(ClassifyActivity.this));
        if (history != null && history.size() > 0) {
            searchHint.setText((CharSequence) history.get(0));
        } else {
            searchHint.setText("");
        }

        firstRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        firstCategoryAdapter = new FirstCategoryAdapter(getBaseActivity(), getBaseActivity().getLayoutInflater());
        firstRecycler.setAdapter(firstCategoryAdapter);

        // Disabling vertical scrolling keeps this list from scrolling on its own, so the
        // surrounding NestedScrollView scrolls both the banner and the subcategories together.
        secondRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false) {
            /**
             * 禁止RecyclerView滑动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        secondCategoryAdapter = new SecondCategoryAdapter(getBaseActivity(), getBaseActivity().getLayoutInflater());
        secondRecycler.setAdapter(secondCategoryAdapter);

        // The request is sent before the click listener below is attached; the listener only
        // indexes categoryList, which stays null until the first response arrives.
        loadFirstCategory();

        firstCategoryAdapter.setOnItemClickListener((view, position) -> onFirstCategoryClick(view, position));
        
        findViewById(R.id.back_btn4).setOnClickListener((view) -> onBackClick(view));
        findViewById(R.id.scan_btn).setOnClickListener((view) -> onScanClick(view));
        findViewById(R.id.search_hint).setOnClickListener((view) -> onSearchClick(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        searchHint = (TextView) findViewById(R.id.search_hint);
        searchLayout = (FrameLayout) findViewById(R.id.search_layout);
        titleText = (TextView) findViewById(R.id.title_text_2);
        firstRecycler = (RecyclerView) findViewById(R.id.first_recycler);
        banner = (FlyBanner) findViewById(R.id.banner);
        secondRecycler = (RecyclerView) findViewById(R.id.second_recycler);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);

        // Views are bound above first because initViews uses all of them.
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay runs only while the activity is started and is stopped in onStop.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }
}
