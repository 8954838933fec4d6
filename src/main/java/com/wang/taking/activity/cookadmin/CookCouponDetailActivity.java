/*
 * Shows one set-meal coupon: a header with title, notice, coupon number and price, the included
 * dishes as a list, then two footers, one with the valid time and rules and one with the amounts,
 * order number, times and count. init wires the views and asks the view model for the detail by
 * the id from the intent. showDetail is the callback that fills everything, joining the rule names
 * into one bulleted text.
 */
package com.wang.taking.activity.cookadmin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.wang.taking.R;
import com.wang.taking.activity.cookadmin.ui.coupon.CookCouponDetailViewModel;
import com.wang.taking.adapter.cook.CookDishTitleAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCookCouponDetailBinding;
import com.wang.taking.entity.cook.CookCouponMealDetail;
import com.wang.taking.utils.ImageLoader;
import com.wang.taking.utils.RecyclerViewUtils;
import util.date.DateFormatUtil;

public class CookCouponDetailActivity extends BaseActivity<CookCouponDetailViewModel> {

    /**
     * Set as a side effect of getViewModel, which init calls before loadDetail uses it.
     */
    private CookCouponDetailViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_coupon_detail;
    }

        public CookCouponDetailViewModel getViewModel() {
        return viewModel = new CookCouponDetailViewModel(this, this);
    }

    /**
     * These views belong to the inflated header and footers, so they are looked up there rather
     * than on the activity.
     */
    private TextView titleView, noticeView, couponNoView, priceView;
    private ImageView coverView;
    private TextView timeToView, ruleView, discountView, totalView, orderNoView, payTimeView, addTimeView, numView;

    private static final String TC_ID_KEY = "key_tc_id";

    @Override
    public void init() {
        ActivityCookCouponDetailBinding binding = (ActivityCookCouponDetailBinding) getBinding();
        getViewModel();

        ((TextView)findViewById(R.id.tv_title)).setText("套餐详情");
        findViewById(R.id.img_back).setOnClickListener(c -> onBackPressed());

        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_cook_coupon_header, null, false);
        titleView = headerView.findViewById(R.id.tv_title);
        noticeView = headerView.findViewById(R.id.tv_week);
        couponNoView = headerView.findViewById(R.id.tv_coupon_no_desc);
        priceView = headerView.findViewById(R.id.tv_price);
        // The cover image is looked up in the activity layout, not in the header.
        coverView = findViewById(R.id.img);

        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_cook_coupon_footer, null, false);
        timeToView = footerView.findViewById(R.id.tv_time_to);
        ruleView = footerView.findViewById(R.id.tv_rule);

        View footerView2 = LayoutInflater.from(this).inflate(R.layout.layout_cook_coupon_footer_bottom, null, false);
        discountView = footerView2.findViewById(R.id.tv_money_discount);
        totalView = footerView2.findViewById(R.id.tv_money_total);
        orderNoView = footerView2.findViewById(R.id.tv_order_no);
        payTimeView = footerView2.findViewById(R.id.tv_time_pay);
        addTimeView = footerView2.findViewById(R.id.tv_time_add);
        numView = footerView2.findViewById(R.id.tv_num);

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setVertical(recyclerView);
        dishAdapter = new CookDishTitleAdapter();
        dishAdapter.setHeaderView(headerView);
        // Indexes 0 and 1 fix the order: time and rules above the amounts and order block.
        dishAdapter.setFooterView(footerView, 0);
        dishAdapter.setFooterView(footerView2, 1);
        recyclerView.setAdapter(dishAdapter);

        // A missing extra gives 0.
        Integer tcId = getIntent().getIntExtra(TC_ID_KEY, 0);

        viewModel.loadDetail(tcId);
    }

    private CookDishTitleAdapter dishAdapter;

    public static void start(Context context, Integer tcId) {
        Intent intent = new Intent(context, CookCouponDetailActivity.class);
        intent.putExtra(TC_ID_KEY, tcId);
        ActivityUtils.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    public void showDetail(CookCouponMealDetail detail) {
        // The 8 is passed to the image loader along with the image and target view.
        ImageLoader.load(this, detail.getImage(), 8, coverView);

        titleView.setText(detail.getTitle());
        noticeView.setText(detail.getBuyNotice());
        priceView.setText("¥" + detail.getOrderMoney());
        couponNoView.setText("券编号：" + detail.getTicketNumber());

        dishAdapter.setList(detail.getDishesList());
        // Both ends use the same date-time pattern and are joined by a separator.
        String timeTo = DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", detail.getEatStartTime()) + " 至 " + DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", detail.getEatEndTime());
        timeToView.setText(timeTo);

        // One bulleted line per rule
        detail.getUseRules().stream()
                .map(CookCouponMealDetail.UseRulesDTO::getKeyName)
                .reduce((a, b) -> a + "\n · " + b)
                .ifPresent(t -> ruleView.setText(" · " + t));

        discountView.setText(String.valueOf(detail.getReducedMoney()));
        totalView.setText(String.valueOf(detail.getActualMoney()));

        orderNoView.setText(detail.getOrderSn());
        // Pay time is shown as received, while add time is formatted.
        payTimeView.setText(detail.getPayTime());
        addTimeView.setText(DateFormatUtil.format("yyyy-MM-dd HH:mm:ss", detail.getAddTime()));
        // The count gets a fixed label prefix.
        numView.setText("数量： " + detail.getNum());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
