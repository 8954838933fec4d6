/*
 * Shows a finished order so the user can rate service, dishes and hygiene. The order arrives as a
 * parcel in the intent; its merchant and order ids are sent to the view model, and the full order
 * is shown by showOrder. showOrder fills the shop line, the dish list with its header, the refund
 * list and the money fields of the footer. Confirm sends the three ratings, and onCommentSuccess
 * opens the success screen and closes this one.
 */
package com.wang.taking.ui.enterprise.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.wang.taking.R;
import com.wang.taking.activity.RestaurantCommentSuccessActivity;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRestaurantCommentBinding;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.ui.enterprise.adapter.RenfundMoneyAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantOrderItemAdapter;
import com.wang.taking.ui.enterprise.viewmodel.CommentViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

public class RestaurantCommentActivity extends BaseActivity<CommentViewModel> {
    private static final String KEY_RESTAURANT_OBJ = "key_restaurant_obj";
    private CommentViewModel viewModel;
    private ActivityRestaurantCommentBinding binding;
    /**
     * Comes from the intent, not from the loaded order. The confirm, call and shop handlers read
     * it, so they need the extra to have been present.
     */
    private RestaurantOrder order;

    private RestaurantOrderItemAdapter orderAdapter;
    private TextView timeView;
    private TextView namesView;
    private View footerView;

    public static void startComment(Context context, RestaurantOrder order) {
        Intent intent = new Intent(context, RestaurantCommentActivity.class);
        intent.putExtra(KEY_RESTAURANT_OBJ, order);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

        public CommentViewModel getViewModel() {
        viewModel = new CommentViewModel(this, this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restaurant_comment;
    }

    @Override
    public void init() {
        binding = (ActivityRestaurantCommentBinding) getBinding();

        // Stores the view model in the field before loadOrder and the click handlers use it.
        getViewModel();
        initView();

        RestaurantOrder order = getIntent().getParcelableExtra(KEY_RESTAURANT_OBJ);
        this.order = order;
        if (order != null) {
            viewModel.loadOrder(order.getMerId(), order.getOrderId());
        }
    }

    private void initView() {
        binding.imgBack.setOnClickListener(v -> onBackClick(v));
        binding.imgCall.setOnClickListener(v -> onPhoneClick(v));
        binding.tvName.setOnClickListener(v -> onShopClick(v));

        RecyclerView recyclerView = binding.recycleView;
        RecyclerViewUtils.setupList(recyclerView);
        RecyclerViewUtils.setupListStyle(recyclerView);

        orderAdapter = new RestaurantOrderItemAdapter();
        // The header is inflated with no parent, and its two text views are kept in fields so
        // showOrder can fill them later.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_restaurant_order_header, null, false);
        timeView = headerView.findViewById(R.id.tv_times);
        namesView = headerView.findViewById(R.id.tv_names);
        orderAdapter.setHeaderView(headerView);

        // Kept in a field so showOrder can look up the money views inside it.
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_restaurant_order_footer, null, false);
        orderAdapter.setFooterView(footerView);
        recyclerView.setAdapter(orderAdapter);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ratings are truncated to whole numbers by the int cast, so 3.5 stars becomes 3.
                viewModel.submitComment(order.getMerId(), order.getOrderId(), (int) binding.ratingBarService.getRating(),
                        (int) binding.ratingBarDish.getRating(), (int) binding.ratingBarHygiene.getRating());
            }
        });
    }

    public void onCommentSuccess() {
        ActivityUtils.startActivity(RestaurantCommentSuccessActivity.class);
        finish();
    }

    @SuppressLint("SetTextI18n")
    public void showOrder(RestaurantOrder order) {
        binding.tvName.setText(order.getMerName());
        binding.tvAddress.setText(order.getMerAddr());
        timeView.setText(order.getEatTime());
        namesView.setText(order.getTableMsg());
        orderAdapter.setList(order.getTableDishes());

        // The refund list is visible only when the order has at least one refund entry.
        binding.recycleView2.setVisibility(order.getRenfun_list().size()>0?View.VISIBLE:View.GONE);

        RecyclerView refundRecyclerView = binding.recycleView2;
        // A new refund adapter, built with the order's payment method, replaces the previous one
        // on every showOrder call.
        RenfundMoneyAdapter refundAdapter = new RenfundMoneyAdapter(order.getPayment_method());
        refundRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        refundRecyclerView.setAdapter(refundAdapter);
        refundAdapter.setList(order.getRenfun_list());

        View view = footerView;
        if (view != null) {
            TextView priceView = (TextView) view.findViewById(R.id.tv_price);
            priceView.setText("¥：" + order.getOrderMoney());
            TextView saleView = (TextView) view.findViewById(R.id.tv_sale);
            saleView.setText("¥：" + order.getMerMinusMoney());
            TextView couponPriceView = (TextView) view.findViewById(R.id.tvCouponPrice);
            // The coupon view loses its drawables. Its text is only replaced when coupon money is
            // non-null; otherwise it keeps the layout's text.
            couponPriceView.setCompoundDrawables(null, null, null, null);
            if (order.getCoupon_money() != null) {
                couponPriceView.setText("¥：" + order.getCoupon_money());
            }
            TextView redFeeView = (TextView) view.findViewById(R.id.tvRedFee);
            // The red-packet fee line is hidden, but the red-packet amount below is still filled.
            redFeeView.setVisibility(View.GONE);
            TextView redPriceView = (TextView) view.findViewById(R.id.tvRedPrice);
            redPriceView.setText("￥" + order.getRed_money());
            view.findViewById(R.id.btnPriceClick).setVisibility(View.GONE);

            ((TextView) view.findViewById(R.id.tv_paytype)).setText(order.getPayment_method());
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onPhoneClick(View v) {
        // Dials the phone number from the intent's order, not from the order passed to showOrder.
        PhoneUtils.dial(order.getMerPhone());
    }

    private void onShopClick(View v) {
        // Opens the shop page for the intent order's merchant id, passed as a string.
        RestaurantDetailActivity.start(this, "" + order.getMerId());
    }
}
