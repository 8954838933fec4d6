/*
 * Lists the user's discount coupons and opens a restaurant's detail screen when a coupon is
 * tapped. init creates the view model, sets up the list and its adapter, and then asks the view
 * model to load coupons. showCoupons hands whatever list it gets to the adapter, and the click
 * handler reads the coupon back from the adapter by position.
 */
package com.wang.taking.ui.enterprise.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.adapter.MyCookCouponAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityClientCouponBinding;
import com.wang.taking.entity.MyCookCouponEntity;
import com.wang.taking.ui.enterprise.view.RestaurantDetailActivity;
import com.wang.taking.ui.enterprise.viewmodel.CouponViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class ClientCouponActivity extends BaseActivity<CouponViewModel> {
    /**
     * Assigned by getViewModel, which init calls before loadCoupons needs it.
     */
    private CouponViewModel couponViewModel;
    private MyCookCouponAdapter couponAdapter;

    /**
     * Takes the coupon at position i in the adapter's current data and opens its restaurant by
     * mer_id, so i must index the list last given to showCoupons.
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int i) {
        final MyCookCouponEntity entity = (MyCookCouponEntity) couponAdapter.getData().get(i);
        RestaurantDetailActivity.start(activity, entity.getMer_id());
    }

    @Override
    public void init() {
        final ActivityClientCouponBinding binding = (ActivityClientCouponBinding) getBinding();
        // The return value is dropped; the call matters because it assigns couponViewModel.
        getViewModel();
        findViewById(R.id.img_back).setOnClickListener((v) -> this.onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("优惠券");
        final RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.initLayout(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView);
        couponAdapter = new MyCookCouponAdapter();
        couponAdapter.setOnItemChildClickListener((adapter, view, integer) -> this.onCouponItemClick(adapter, view, integer));
        // couponAdapter is created before loading starts, so showCoupons always has an adapter to
        // fill.
        couponViewModel.loadCoupons();
        recyclerView.setAdapter(couponAdapter);
    }

        /**
         * Every call builds a new view model and overwrites the field, so calling it after init
         * replaces the instance that init used.
         */
        public CouponViewModel getViewModel() {
        return couponViewModel = new CouponViewModel(this, this);
    }

    public void showCoupons(List<MyCookCouponEntity> coupons) {
        // setList replaces the adapter's whole list; it does not append.
        couponAdapter.setList(coupons);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_coupon;
    }
}
