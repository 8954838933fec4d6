/*
 * Shows a two-level category browser inside a ClassifyActivity: a vertical list of first-level
 * categories, an ad banner, and a non-scrolling list of second-level categories inside a
 * NestedScrollView. onCreateView reads the "cateID" argument and the cached user, then setupViews
 * shows the loading dialog and requests first-level categories. On success, applyFirstCategories
 * marks one entry as selected and requests the second-level categories for currentCateId. Clicking
 * a first-level row changes currentCateId and repeats only the second-level request. One loading
 * dialog is shared by every request, and the banner auto-plays only between onStart and onStop.
 */
package com.wang.taking.fragment;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.ClassifyActivity;
import com.wang.taking.adapter.FirstCategoryAdapter;
import com.wang.taking.adapter.SecondCategoryAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseFragment;
import com.wang.taking.entity.FirstCategoryBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SecondCategoryBean;
import com.wang.taking.entity.SecondCategoryInfo;
import com.wang.taking.entity.Spfl;
import com.wang.taking.entity.SubAdBean;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.view.FlyBanner;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

/**
 * 通过分类显示商品
 */
public class ProductGoodsFragment extends BaseFragment {
    private View rootView;
    private ClassifyActivity activity;
    private User user;
    /**
     * Empty means "no preselected category". onCreateView overwrites it with the "cateID"
     * argument, and applyFirstCategories compares every first-level id against it.
     */
    private String initialCateId = "";
    /**
     * Category id sent with the second-level request. It is set by applyFirstCategories on load,
     * or by a first-level row click.
     */
    private String currentCateId;
    /**
     * Server list handed to firstCategoryAdapter. Click positions index straight into it, so it
     * must stay the same list the adapter shows.
     */
    private List<Spfl> firstCategories;
    private AlertDialog loadingDialog;

    RecyclerView firstCategoryList;
    private FirstCategoryAdapter firstCategoryAdapter;
    FlyBanner banner;
    RecyclerView secondCategoryList;
    private SecondCategoryAdapter secondCategoryAdapter;
    NestedScrollView scrollView;


    /** The fragment for a category: its id goes in as the "cateID" argument. */
    public static ProductGoodsFragment newInstance(String cateId) {
        ProductGoodsFragment fragment = new ProductGoodsFragment();
        Bundle args = new Bundle();
        args.putString("cateID", cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ClassifyActivity, or this cast throws ClassCastException; the
        // reference is later used to build the loading dialog.
        activity = (ClassifyActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_goods, container,
                false);
        firstCategoryList = (RecyclerView)rootView.findViewById(R.id.recyclerview_first_category);
        banner = (FlyBanner)rootView.findViewById(R.id.banner);
        secondCategoryList = (RecyclerView)rootView.findViewById(R.id.recyclerview_second_category);
        scrollView = (NestedScrollView)rootView.findViewById(R.id.nested_scrollview_view);

        // Requires the arguments Bundle that newInstance sets; a fragment created any other way
        // has none here.
        initialCateId = getArguments().getString("cateID");
        user = UserCache.read(getActivity(), User.class);
        // Created once per fragment instance and reused if the view is recreated.
        if (loadingDialog == null) {
            loadingDialog = AppDialogs.createLoadingDialog(activity);
        }
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog before the view goes away, so a request still in flight cannot leave
        // it on screen.
        loadingDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Fetches first-level categories and ads. A status of "200" fills the list and banner; any
     * other status goes to dispatchAction. The loading dialog shown in setupViews is dismissed here
     * when no second-category request follows, otherwise by the second-category callbacks.
     */
    private void loadFirstCategories() {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    InterfaceManager.getInstance().getApiInterface().getFirstCategoryData(user.getId(),user.getToken()).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            // A reply that arrives after the view is destroyed is dropped;
                            // onDestroyView has already dismissed the dialog.
                            if (getView() == null)
                                return;
                            if (response.body() == null) {
                                loadingDialog.dismiss();
                                return;
                            }
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if ("200".equals(status)) {
                                // The body must be a ResponseEntity whose data is a
                                // FirstCategoryBean; any other type fails these casts at runtime.
                                firstCategories = ((FirstCategoryBean) ((ResponseEntity) response.body()).getData()).getList();
                                List<SubAdBean> ads = ((FirstCategoryBean) ((ResponseEntity) response.body()).getData()).getAds();
                                // Categories are applied before the banner, because
                                // applyFirstCategories also starts the second-level request that
                                // keeps the dialog open.
                                applyFirstCategories(firstCategories);
                                showBanner(ads);
                            } else {
                                loadingDialog.dismiss();
                                DateUtils.dispatchAction(getActivity(), status, ((ResponseEntity) response.body()).getInfo());
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            loadingDialog.dismiss();
                        }
                    });
                }
            }).start();


    }

    private void loadSecondCategories() {

        InterfaceManager.getInstance().getApiInterface().getSecondCateData(user.getId(),user.getToken(),currentCateId).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Dismissed before any check, so the dialog closes on every reply, including a
                // destroyed view or an empty body.
                loadingDialog.dismiss();
                if (getView() == null || response.body() == null)
                    return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if ("200".equals(status)) {
                    List<SecondCategoryInfo> categories = ((SecondCategoryBean) ((ResponseEntity) response.body()).getData()).getList();
                    // An empty list returns early, so the second-level rows from the previous
                    // category stay on screen.
                    if (categories.size() < 1)
                        return;
                    secondCategoryAdapter.setCategories(categories);
                    // Jumps back to the top so the newly loaded second-level rows start in view.
                    scrollView.smoothScrollTo(0, 0);

                } else {
                    DateUtils.dispatchAction(getActivity(), status, ((ResponseEntity) response.body()).getInfo());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loadingDialog.dismiss();

            }
        });


    }

    private void setupViews() {
        // Stays visible until a first- or second-level callback dismisses it.
        loadingDialog.show();
        firstCategoryList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        firstCategoryAdapter = new FirstCategoryAdapter(getActivity(), getActivity().getLayoutInflater());
        firstCategoryList.setAdapter(firstCategoryAdapter);
        // Disabling vertical scrolling lets this list lay out all its rows, so the surrounding
        // NestedScrollView scrolls them together with the banner.
        secondCategoryList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        secondCategoryAdapter = new SecondCategoryAdapter(getActivity(), getActivity().getLayoutInflater());
        secondCategoryList.setAdapter(secondCategoryAdapter);
        loadFirstCategories();

        firstCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Negative positions are ignored; a valid one updates the highlight and reloads
                // the second level.
                if (position >= 0) {
                    firstCategoryAdapter.selectPosition(position);
                    currentCateId = firstCategories.get(position).getCate_id();
                    loadSecondCategories();
                }
            }
        });
    }


    /**
     * Picks the selected first-level entry. For example, with initialCateId "12" and ids [5, 12,
     * 30], item 1 is selected, seletedPosition becomes 1 and currentCateId becomes "12". With an
     * empty initialCateId, item 0 is selected instead. If no id matches, every item is unselected
     * and currentCateId keeps its previous value.
     */
    private void applyFirstCategories(List<Spfl> firstCategories) {
        // No categories means no second-level request will follow, so the dialog has to be closed
        // here.
        if (firstCategories.size() < 1) {
            loadingDialog.dismiss();
            return;
        }
        int seletedPosition = 0;
        for (int i = 0; i < firstCategories.size(); i++) {
            if (!initialCateId.equals("")) {
                if (firstCategories.get(i).getCate_id().equals(initialCateId)) {
                    seletedPosition = i;
                    currentCateId = firstCategories.get(i).getCate_id();
                    firstCategories.get(i).setSelect(true);
                } else {
                    firstCategories.get(i).setSelect(false);
                }
            } else {

                if (i == 0) {
                    seletedPosition = 0;
                    currentCateId = firstCategories.get(0).getCate_id();
                    firstCategories.get(0).setSelect(true);
                } else {
                    firstCategories.get(i).setSelect(false);
                }
            }
        }

        firstCategoryAdapter.setItems(firstCategories);
        // Brings the selected row into view, which matters when the preselected category sits far
        // down the list.
        firstCategoryList.scrollToPosition(seletedPosition);
        loadSecondCategories();
    }

    private void showBanner(List<SubAdBean> adBeans) {
        // An empty ad list leaves the banner as it was.
        if (adBeans.size() < 1)
            return;
        List<String> imgUrls = new ArrayList<>();
        for (SubAdBean bean : adBeans) {
            // Each image URL is the image host prefix followed by the ad's relative imgPath.
            imgUrls.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + bean.getImgPath());
        }
        banner.setPointsIsVisible(true);
        banner.setImagesUrl(imgUrls);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopAutoPlay in onStop, so the banner only cycles while the fragment is
        // visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }
}
