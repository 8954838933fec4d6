/*
 * Shows one list of coupons in a RecyclerView, where the unit argument picks which of three
 * adapters renders it and which presenter request fills it, and type is passed through to both.
 * The arguments stored by newInstance are read back in onAttach, so unit and type are known before
 * initView builds the adapter. Each onResume or refresh call asks the presenter to load, and the
 * presenter reports back through onSuccess2, which refills the shared couponList and hands it to
 * the adapter initView created. Unit 0 and 1 select the plain and return-coupon paths, and any
 * other value takes the VIP path.
 */
package com.wang.taking.ui.heart.view.fragment;

import app.income.CouponPresenter;

import app.contract.BasePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.activity.ClassifyActivity;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentCouponBinding;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.ui.heart.view.CouponActivity;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;
import com.wang.taking.ui.heart.view.adapter.AllReturnCouponAdapter;
import com.wang.taking.ui.heart.view.adapter.CouponAdapter;
import com.wang.taking.ui.heart.view.adapter.CouponVipAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.TextHelper;
import com.wang.taking.utils.ObjectUtil;

public class CouponFragment extends BaseFragment<CouponPresenter> implements BasePresenter.ResultCallback {
    private String type;//优惠券状态
    private CouponAdapter couponAdapter;//优惠券
    private AllReturnCouponAdapter allReturnCouponAdapter;//返商券
    private CouponVipAdapter couponVipAdapter;//VIP优惠券
    private int unit;// 0:优惠券 1：返商券 2：VIP优惠券
    /**
     * This list is the one the adapter was built with. It is refilled in place, and its items come
     * from ObjectUtil as CouponInfo.
     */
    private final List couponList = new ArrayList<>();

    //接收参数的实例化
    public static CouponFragment newInstance(String type, int unit) {
        // Values go into the fragment arguments rather than fields, so the framework restores them
        // if it recreates the fragment; onAttach reads them back under the same keys "type" and
        // "unit".
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("unit", unit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    //接收参数
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no arguments, type stays null and unit stays 0, so the plain coupon adapter and
        // loadCoupons are used and the unuse tab title is never updated.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            unit = getArguments().getInt("unit");
        }
    }

    @Override
    protected void initView(View view) {
        //优惠券列表
        FragmentCouponBinding binding = (FragmentCouponBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the adapter for this unit is created and the other two stay null, so onSuccess2
        // must branch on unit in exactly the same way. For example, unit 2 builds CouponVipAdapter
        // with its click handler, and so does unit 5.
        if (unit == 0) {
            couponAdapter = new CouponAdapter(context, couponList, type);
            binding.recyclerView.setAdapter(couponAdapter);
        } else if (unit == 1) {
            allReturnCouponAdapter = new AllReturnCouponAdapter(context, couponList, type);
            binding.recyclerView.setAdapter(allReturnCouponAdapter);
            allReturnCouponAdapter.setOnItemChildClickListener(this::onAllReturnItemChildClick);
        } else {
            couponVipAdapter = new CouponVipAdapter(context, couponList, type);
            binding.recyclerView.setAdapter(couponVipAdapter);
            couponVipAdapter.setOnItemChildClickListener(this::onVipItemChildClick);
        }
    }

    protected CouponPresenter getPresenter() {
        // Built on first use and then reused, with this fragment as the result callback, so every
        // load ends in onSuccess2 or onError2.
        if (null == presenter) {
            presenter = new CouponPresenter(context, this);
        }
        return presenter;
    }

    //接口回调
    @Override
    public void onSuccess2(Object data, int unitId) {
        // The list is cleared before each result so that a reload replaces the items instead of
        // appending to them, and the adapter is told of every result, a null one too.
        couponList.clear();
        if (data != null) {
            couponList.addAll(ObjectUtil.castList(data, CouponInfo.class));
            //更新未使用数量
            if (!TextUtils.isEmpty(type)) {
                // Only the unuse list renames tab 0 of the host, and only when it has items: 3
                // coupons give the title 未使用(3), while an empty result leaves the old title. The
                // cast requires the host activity to be CouponActivity.
                if (type.equals("unuse") && couponList.size() > 0) {
                    ((CouponActivity) context).updateTabTitle(0, "未使用(" + couponList.size() + ")");
                }
            }
        }
        // This mirrors the branch in initView so that setList reaches the one adapter that exists.
        if (unit == 0) {
            couponAdapter.setList(couponList);
        } else if (unit == 1) {
            allReturnCouponAdapter.setList(couponList);
        } else {
            couponVipAdapter.setList(couponList);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    //返商券点击
    private void onAllReturnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child view in a return-coupon row opens the category screen with an empty cateId;
        // the row position plays no part.
        startActivity(new Intent(context, ClassifyActivity.class).putExtra("cateId", ""));
    }

    //VIP优惠券点击
    private void onVipItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // tv_look opens the personal big data screen; a click on any other child copies the redeem
        // code of the row at position, read from the adapter's own data list.
        if (view.getId() == R.id.tv_look) {
            //个人大数据
            startActivity(new Intent(context, PersonalBigDataActivity.class));
        } else {
            //复制兑换码
            CouponInfo info = (CouponInfo) adapter.getData().get(position);
            TextHelper.copyToClipboard((CouponActivity) context, info.getCode());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only once, rebuilds the list after the user comes back from
        // another screen.
        loadCoupons();
    }

    //刷新优惠券
    public void refresh() {
        // Same request as onResume, for callers that hold the fragment and want a reload without a
        // lifecycle change.
        loadCoupons();
    }

    //加载优惠券
    private void loadCoupons() {
        //优惠券列表
        if (unit == 0) {
            getPresenter().loadCoupons(type);
        } else if (unit == 1) {
            getPresenter().loadReturnCoupons(type);
        } else {
            getPresenter().loadVipCoupons(type);
        }
    }
}
