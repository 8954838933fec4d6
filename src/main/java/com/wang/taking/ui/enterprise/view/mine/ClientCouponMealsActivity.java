/*
 * Shows the user's set-meal coupons in a list. init creates the view model, attaches a
 * CookCouponMealsAdapter to the list and then asks for the data. showMeals replaces the adapter's
 * contents with the list it receives. No item clicks are handled.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookCouponMealsAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityClientCouponMealsBinding;
import com.wang.taking.entity.cook.CookCouponMeals;
import com.wang.taking.ui.enterprise.viewmodel.CouponMealsViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class ClientCouponMealsActivity extends BaseActivity<CouponMealsViewModel> {
    private CouponMealsViewModel mealsViewModel;
    private CookCouponMealsAdapter mealsAdapter;

    @Override
    public void init() {
        final ActivityClientCouponMealsBinding binding = (ActivityClientCouponMealsBinding) getBinding();
        // The result is ignored; the call is needed because it assigns mealsViewModel, which
        // loadMeals below uses.
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener((v) -> this.onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("套餐券");
        final RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.initLayout(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView);
        mealsAdapter = new CookCouponMealsAdapter(true);
        recyclerView.setAdapter(mealsAdapter);
        // Loading starts only after the adapter is attached, so showMeals has an adapter to fill.
        mealsViewModel.loadMeals();
    }

        /**
         * Builds a fresh view model on each call and stores it in the field.
         */
        public CouponMealsViewModel getViewModel() {
        return mealsViewModel = new CouponMealsViewModel(this, this);
    }

    public void showMeals(List<CookCouponMeals> meals) {
        mealsAdapter.setList(meals);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_coupon_meals;
    }
}
