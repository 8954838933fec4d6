/*
 * Shows one coupon category as a list, with the category index passed in through fragment
 * arguments. onCreate reads the index, initView wires the adapter and requests that category's
 * coupons, and the presenter returns them through setCoupons. Toggling a coupon's switch asks the
 * presenter to change that coupon's status by its id.
 */
package com.wang.taking.activity.cookadmin.ui.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookCouponAdapter;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.LayoutRecyclerViewBinding;
import com.wang.taking.entity.cook.CookCoupon;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 优惠券
 */
public class CookCouponTabFragment extends BaseFragment<CookCouponTabPresenter> {

    private static final String ARG_INDEX = "arg_param_index";

    private CookCouponTabPresenter presenter;
    private CookCouponAdapter adapter;
    /**
     * Category passed to getCouponList; it stays 1 only when the fragment has no arguments bundle.
     */
    private int index = 1;

    /**
     * Keeps the index in the argument bundle, so the value is restored when the system recreates
     * the fragment.
     */
    public static CookCouponTabFragment newInstance(Integer index) {
        CookCouponTabFragment fragment = new CookCouponTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing from a non-null bundle, which replaces the
            // default of 1.
            index = getArguments().getInt(ARG_INDEX);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }


    @Override
    protected void initView(View view) {
        LayoutRecyclerViewBinding binding = (LayoutRecyclerViewBinding) getBinding();
        createPresenter();

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.initLayoutManager(recyclerView);
        RecyclerViewUtils.initItemDecoration(recyclerView);
        adapter = new CookCouponAdapter();
        adapter.setSwitchListener(this::onUseClick);
        adapter.addChildClickViewIds(R.id.tv_use);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //条目点击不做处理
            }
        });
        recyclerView.setAdapter(adapter);
        presenter.getCouponList(index);
    }

    public void setCoupons(List<CookCoupon> coupons) {
        // A null or empty list only installs the empty layout and does not call setList.
        if (CollectionUtils.isEmpty(coupons)) {
            adapter.setEmptyView(R.layout.layout_recycler_view_empty);
        } else {
            adapter.setList(coupons);
        }
    }

    /**
     * The checked value is not used; only the coupon id is sent, not the new switch state.
     */
    private void onUseClick(CompoundButton compoundButton, boolean checked, int position) {
        //切换优惠券状态
        CookCoupon data = adapter.getItem(position);
        presenter.updateCouponStatus(data.getCouponId());
    }

        protected CookCouponTabPresenter createPresenter() {
        presenter = new CookCouponTabPresenter(this, getContext());
        return presenter;
    }

}
