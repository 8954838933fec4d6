/*
 * Lists meal-package coupons in a RecyclerView whose header holds two filter toggles. initView
 * builds the presenter, adapter and header, then asks the presenter for the list matching the
 * current filter, and the presenter returns it through setMeals. Tapping a toggle updates the
 * selected states, stores the filter in selectedTab and reloads. Tapping a row opens the coupon
 * detail screen for that package's id.
 */
package com.wang.taking.activity.cookadmin.ui.coupon;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.activity.cookadmin.CookCouponDetailActivity;
import com.wang.taking.adapter.cook.CookCouponMealsAdapter;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.LayoutRecyclerViewBinding;
import com.wang.taking.entity.cook.CookCouponMeals;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 套餐券
 */
public class CookCouponMealsFragment extends BaseFragment<CookCouponMealsPresenter> {

    private CookCouponMealsPresenter presenter;
    private CookCouponMealsAdapter adapter;

    /**
     * Filter value passed to getMealsList: 1 for the yes toggle, which is the default, and 2 for
     * the no toggle.
     */
    private int selectedTab = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    protected void initView(View view) {
        LayoutRecyclerViewBinding binding = (LayoutRecyclerViewBinding) getBinding();
        // Called for its side effect of filling the presenter field, which the click handlers and
        // the load at the end of initView use, so it must run before them.
        createPresenter();

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.initLayoutManager(recyclerView);
        RecyclerViewUtils.initItemDecoration(recyclerView);
        adapter = new CookCouponMealsAdapter();
        //header
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_coupon_meals_header,
                null, false);
        View view_yes = headerView.findViewById(R.id.layout_yes);
        View view_no = headerView.findViewById(R.id.layout_no);
        // The scan view has no click listener here; the two handlers only clear its selected
        // state.
        View view_scan = headerView.findViewById(R.id.layout_scan);
        view_yes.setOnClickListener(v -> selectYesTab(view_yes, view_no, view_scan, v));
        view_no.setOnClickListener(v -> selectNoTab(view_yes, view_no, view_scan, v));
        adapter.setHeaderView(headerView);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);

        // The first load uses filter 1, although no toggle is marked selected yet.
        presenter.getMealsList(selectedTab);
    }


    private void selectYesTab(View view_yes, View view_no, View view_scan, View v) {
        view_yes.setSelected(true);
        view_no.setSelected(false);
        view_scan.setSelected(false);
        selectedTab = 1;
        presenter.getMealsList(selectedTab);
    }

    private void selectNoTab(View view_yes, View view_no, View view_scan, View v) {
        view_yes.setSelected(false);
        view_no.setSelected(true);
        view_scan.setSelected(false);
        selectedTab = 2;
        presenter.getMealsList(selectedTab);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        //查看详情
        CookCouponMeals data = adapter.getItem(position);
        CookCouponDetailActivity.start(getContext(), data.getTcId());
    }

    public static CookCouponMealsFragment newInstance() {
        return new CookCouponMealsFragment();
    }

    /**
     * Replaces the adapter's whole list, so it depends on initView having created the adapter
     * first.
     */
    public void setMeals(List<CookCouponMeals> meals) {
        adapter.setList(meals);
    }

        protected CookCouponMealsPresenter createPresenter() {
        presenter = new CookCouponMealsPresenter(this, getContext());
        return presenter;
    }

}
