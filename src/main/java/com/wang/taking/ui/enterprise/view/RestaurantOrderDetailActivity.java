/*
 * Shows one restaurant booking order and offers the action its status allows: cancel, settle,
 * reorder or none. init reads the merchant and order ids from the launching intent, and each
 * onResume (or refreshOrder) asks the view model to load the order. bindOrder then fills the
 * header, dish list, refund list and price footer. The coupon and red-packet pickers update shared
 * fields (couponDiscount, redFee, couponUserId). These fields feed both the displayed payable
 * total and the settleOrder call. goToPayment opens PaymentActivity with request 1001, and a
 * successful result closes this screen.
 */
package com.wang.taking.ui.enterprise.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRestaurantOrderDetailBinding;
import com.wang.taking.dialog.RedFeeDialog;
import com.wang.taking.dialog.CouponDialog;
import com.wang.taking.entity.CookCouponEntity;
import com.wang.taking.entity.enterprise.PickMenuActivity;
import com.wang.taking.entity.enterprise.Restaurant;
import com.wang.taking.entity.enterprise.RestaurantOrder;
import com.wang.taking.ui.enterprise.adapter.RenfundMoneyAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantOrderItemAdapter;
import com.wang.taking.ui.enterprise.view.order.InviteActivity;
import com.wang.taking.ui.enterprise.viewmodel.RestaurantOrderViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class RestaurantOrderDetailActivity extends BaseActivity<RestaurantOrderViewModel> {

    /**
     * Intent extra keys written by start and read back in init.
     */
    private static final String KEY_MER_ID = "key_mer_id";
    private static final String KEY_ORDER_ID = "key_order_id";

    private RestaurantOrderViewModel viewModel;
    private ActivityRestaurantOrderDetailBinding binding;
    private RestaurantOrderItemAdapter itemAdapter;
    /**
     * Both ids are -1 when the launching intent lacks the extra, since getIntExtra falls back to
     * that default.
     */
    private Integer merId;
    private Integer orderId;
    private TextView timeView;
    private TextView namesView;
    private TextView orderSnView;
    private TextView redFeeView;
    /**
     * Upper bound on red-packet credit for the current prices; recomputed by calculateRedFee.
     */
    private double maxRedFee;
    private View footerView;
    /**
     * Stays null until bindOrder or applyCoupon assigns it; the price arithmetic unboxes it.
     */
    private Double couponDiscount;
    /**
     * Red-packet credit applied to the bill, sent as a string to settleOrder and subtracted in
     * updatePayable.
     */
    private double redFee = 0;
    private RestaurantOrder order;
    /**
     * Index into the coupon list that CouponDialog shows as selected; -1 means no coupon.
     */
    private int couponIndex = 0;
    /**
     * When true, the next calculateRedFee resets userRed and redFee to the default maximum.
     */
    private boolean firstBind = true;
    /**
     * Red credit the user may spend, already capped at maxRedFee; it is the limit given to
     * RedFeeDialog.
     */
    private Double userRed = 0.0;
    private String couponUserId = ""; //选中的优惠券ID
    private TextView redPriceView;
    private TextView priceClickView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here means the order is fetched again whenever the screen returns to the front,
        // e.g. after adding dishes in PickMenuActivity.
        viewModel.loadOrderDetail(merId, orderId);
    }

    @Override
    public void init() {
        merId = getIntent().getIntExtra(KEY_MER_ID, -1);
        orderId = getIntent().getIntExtra(KEY_ORDER_ID, -1);
        binding = (ActivityRestaurantOrderDetailBinding) getBinding();
        // Called for its side effect of assigning viewModel; the returned value is discarded.
        getViewModel();
        initView();
    }

    private void initView() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.btnCall.setOnClickListener(this::dialMerchant);
        binding.imgCall.setOnClickListener(this::dialMerchantPhone);
        binding.tvName.setOnClickListener(this::onMerchantClick);

        RecyclerView recycleView = binding.recycleView;
        RecyclerViewUtils.setupLayout(recycleView);
        RecyclerViewUtils.setupAppearance(recycleView);

        itemAdapter = new RestaurantOrderItemAdapter();
        itemAdapter.addChildClickViewIds(R.id.tv_add);
        itemAdapter.addChildClickViewIds(R.id.tv_share);
        itemAdapter.setOnItemChildClickListener(this::onDishChildClick);
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_restaurant_order_header, null, false);
        timeView = headerView.findViewById(R.id.tv_times);
        namesView = headerView.findViewById(R.id.tv_names);
        orderSnView = headerView.findViewById(R.id.tv_ordersn);
        // Header rows show eat time, table info and order number, filled in bindOrder.
        itemAdapter.setHeaderView(headerView);

        footerView = LayoutInflater.from(this).inflate(R.layout.layout_restaurant_order_footer, null, false);
        redFeeView = footerView.findViewById(R.id.tvRedFee);
        priceClickView = footerView.findViewById(R.id.btnPriceClick);
        redPriceView = footerView.findViewById(R.id.tvRedPrice);
        // Footer views are kept in fields so coupon and red-fee changes can update them without
        // rebinding.
        itemAdapter.setFooterView(footerView);

        recycleView.setAdapter(itemAdapter);

        // Status 1 or 2 cancels, 3 settles with the chosen coupon and red fee, 4 or 5 reopens the
        // merchant page; any other status hides the button. Nothing happens until an order is
        // loaded.
        binding.tvStatusBtn.setOnClickListener(view -> {//按订单状态处理
            if (order != null) {
                if (order.getStatus() == 1 || order.getStatus() == 2) {//取消预订
                    viewModel.cancelOrder(order.getOrderId());
                } else if (order.getStatus() == 3) {
                    // redFee goes out as text, e.g. 17.0 becomes "17.0"; an empty couponUserId
                    // means no coupon.
                    viewModel.settleOrder(order.getMerId(), order.getOrderId(), couponUserId, String.valueOf(redFee));
                } else if (order.getStatus() == 4 || order.getStatus() == 5) {
                    RestaurantDetailActivity.start(activity, "" + order.getMerId());
                } else {
                    binding.tvStatusBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * tv_add opens the menu picker for that row's table, and tv_share opens the invite screen for
     * it; both read order, so they assume it is loaded.
     */
    private void onDishChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RestaurantOrder.TableDishesDTO tableDishesDTO = itemAdapter.getItem(position);
        int i = view.getId();
        if (i == R.id.tv_add) {//点餐
            Restaurant restaurant = new Restaurant();
            restaurant.setMerName(order.getMerName());
            restaurant.setMerId(merId);
            restaurant.setOrderTableId(tableDishesDTO.getOrderTableId());
            PickMenuActivity.startTarget(RestaurantOrderDetailActivity.this, restaurant, order.getOrderId());
        } else if (i == R.id.tv_share) {//分享点菜
            InviteActivity.start(this, tableDishesDTO.getOrderTableId());
        }
    }

    /**
     * 选中优惠券
     */
    private void applyCoupon(TextView view, RestaurantOrder item, int which) {
        String discount;
        // which is -1 when the user clears the coupon, giving a zero discount and an empty coupon
        // id.
        couponIndex = which;
        if (which != -1) {
            CookCouponEntity cookCouponEntity = order.getCoupon_list().get(which);
            couponUserId = cookCouponEntity.getCoupon_user_id();
            discount = cookCouponEntity.getOrder_discount();
        } else {
            couponUserId = "";
            discount = "0";
        }
        view.setText("- ¥：" + discount);
        // The discount string must parse as a number. Example: "5" gives 5.0, and the red cap and
        // payable total are then recomputed from it.
        couponDiscount = Double.valueOf(discount);
        firstBind = true;//触发重新计算最大红包数
        calculateRedFee();//重新计算红包消费金
        updatePayable(item);//重新计算应付金额
    }

    /**
     * 点击选择优惠券
     */
    private void onCouponClick(TextView view, RestaurantOrder item,View v) {
        // Coupons can be changed only while awaiting payment (status 3); other statuses just
        // redisplay the stored coupon amount.
        if (order.getStatus() == 3) {
            new CouponDialog(activity, order.getCoupon_list(), couponIndex, which -> applyCoupon(view, item, which)).show();
        } else {
            if (order.getCoupon_money() != null) {
                view.setText("-¥：" + order.getCoupon_money());
            }
        }
    }

    /**
     * 选择使用红包
     */
    private void applyRedFee(RestaurantOrder item, RedFeeDialog dialog, String redFee) {
        redPriceView.setText("- ¥：" + redFee);
        // Only redFee changes here; maxRedFee and userRed keep their values, so the cap shown in
        // the footer is unchanged.
        this.redFee = Double.valueOf(redFee);
        updatePayable(item);
        dialog.dismiss();
    }

    private void showRedFeeDialog(RestaurantOrder item, View view) {
        // The dialog limit is the smaller of userRed and maxRedFee.
        new RedFeeDialog(activity, (dialog, redFee) -> applyRedFee(item, dialog, redFee), userRed > maxRedFee ? maxRedFee : userRed).show();
    }

    /**
     * context is used only to build the Intent; ActivityUtils starts it from its own tracked
     * activity.
     */
    public static void start(Context context, Integer merId, Integer orderId) {
        Intent intent = new Intent(context, RestaurantOrderDetailActivity.class);
        intent.putExtra(KEY_MER_ID, merId);
        intent.putExtra(KEY_ORDER_ID, orderId);
        ActivityUtils.startActivity(intent);
    }

        /**
         * Creates a new view model on every call and stores it in viewModel.
         */
        public RestaurantOrderViewModel getViewModel() {
        return viewModel = new RestaurantOrderViewModel(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restaurant_order_detail;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void dialMerchant(View view) {
        // Taps before the order has loaded are ignored, since the phone number comes from it;
        // PhoneUtils.dial opens the dialer without placing the call.
        if (order == null) return;
        PhoneUtils.dial(order.getMerPhone());
    }

    private void dialMerchantPhone(View view) {
        if (order == null) return;
        PhoneUtils.dial(order.getMerPhone());
    }

    /**
     * Uses the id from the intent, so this works before the order loads.
     */
    private void onMerchantClick(View view) {
        RestaurantDetailActivity.start(this, "" + merId);
    }

    /**
     * 重新计算红包
     */
    private void calculateRedFee() {
        // Cap = (order money − merchant reduction − coupon) × red_bl percent. Example: (100 − 10 −
        // 5) × 20 × 0.01 = 17.0.
        maxRedFee = (order.getOrderMoney() - Double.valueOf(order.getMerMinusMoney()) - couponDiscount) * Double.valueOf(order.getRed_bl()) * 0.01;
        // Only on a first bind is the default applied. With a cap of 17, user_red "30" gives
        // userRed 17 and user_red "8" gives 8; redFee is then set to that value.
        if (firstBind) {
            firstBind = false;
            //默认使用最大可抵扣金额，不超过按比例计算的金额
            Double uRed = Double.valueOf(order.getUser_red());
            userRed = uRed >= maxRedFee ? maxRedFee : uRed;
            redPriceView.setText("- ¥：" + String.format("%.2f", userRed) + "元");
            redFee = userRed;
        }
        // The label shows userRed, the already capped amount, rather than maxRedFee itself.
        redFeeView.setText("(最多抵扣" + String.format("%.2f", userRed) + "元)");
    }

    //计算实付金
    private void updatePayable(RestaurantOrder item) {
        // Payable = order money − coupon − red fee − merchant reduction. Example: 100 − 5 − 17 −
        // 10 = 68, shown as "¥：68.00".
        double payable = item.getOrderMoney() - couponDiscount - redFee - Double.valueOf(item.getMerMinusMoney());
        binding.tvTotalPrice.setText("¥：" + String.format("%.2f", payable));
    }

    /**
     * Reloads with the same ids used in onResume.
     */
    public void refreshOrder() {
        viewModel.loadOrderDetail(merId, orderId);
    }

    public void goToPayment(String order_sn) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("order", order_sn);
        intent.putExtra("mode", "cyyuding");
        intent.putExtra("type", "xiaofeijin");
        // The price is read back from the displayed total by stripping its prefix, e.g. "¥：68.00"
        // becomes "68.00".
        intent.putExtra("order_price", binding.tvTotalPrice.getText().toString().replace("¥：", ""));
        // Request code 1001 is matched in onActivityResult.
        startActivityForResult(intent, 1001);
    }

    /**
     * Rebuilds every view from a freshly loaded order and stores it in order, which the click
     * handlers read.
     */
    @SuppressLint("SetTextI18n")
    public void bindOrder(RestaurantOrder item) {
        order = item;
        binding.tvName.setText(item.getMerName());
        binding.tvAddress.setText(item.getMerAddr());
        timeView.setText(item.getEatTime());
        namesView.setText(item.getTableMsg());
        orderSnView.setText(item.getOrder_sn());
        itemAdapter.setList(item.getTableDishes());
        // The refund list appears only when it has entries; a new adapter is attached on each
        // bind.
        binding.recycleViewSecond.setVisibility(item.getRenfun_list().size() > 0 ? View.VISIBLE : View.GONE);
        RenfundMoneyAdapter renfundAdapter = new RenfundMoneyAdapter(item.getPayment_method());
        binding.recycleViewSecond.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycleViewSecond.setAdapter(renfundAdapter);
        renfundAdapter.setList(item.getRenfun_list());

        if (footerView != null) {
            ((TextView) footerView.findViewById(R.id.tv_price)).setText("¥：" + item.getOrderMoney());
            ((TextView) footerView.findViewById(R.id.tv_sale)).setText("-¥：" + item.getMerMinusMoney());
            footerView.findViewById(R.id.layoutSale).setVisibility(Double.valueOf(item.getMerMinusMoney()) > 0 ? View.VISIBLE : View.GONE);
            TextView couponPriceView = footerView.findViewById(R.id.tvCouponPrice);
            List<CookCouponEntity> couponList = order.getCoupon_list();
            // Preselects the first coupon's id for settleOrder; the displayed discount comes from
            // Coupon_money below, not from that coupon.
            if (couponList.size() > 0) {
                couponUserId = couponList.get(0).getCoupon_user_id();
            }
            footerView.findViewById(R.id.layoutCoupon).setOnClickListener(view -> onCouponClick(couponPriceView, item, view));
            RelativeLayout layout = footerView.findViewById(R.id.rl_paytype);
            TextView paytype = footerView.findViewById(R.id.tv_paytype);
            paytype.setText(item.getPayment_method());
            // The payment method row shows only for status 4, and the red-fee cap label only for
            // status 3.
            layout.setVisibility(item.getStatus() == 4 ? View.VISIBLE : View.GONE);
            redFeeView.setVisibility(order.getStatus() == 3 ? View.VISIBLE : View.GONE);
            // Must run before updatePayable and calculateRedFee, which both unbox couponDiscount.
            // A null Coupon_money counts as no coupon, as in applyCoupon; otherwise it must parse
            // as a number.
            couponDiscount = order.getCoupon_money() == null ? 0.0 : Double.valueOf(order.getCoupon_money());
            couponPriceView.setText("- ¥：" + couponDiscount);
            updatePayable(item);
            // Status 3 resets firstBind so every reload restores the default red fee.
            // updatePayable runs again because calculateRedFee changes redFee.
            if (order.getStatus() == 3) {//待付款
                firstBind = true;
                calculateRedFee();
                updatePayable(item);
                redPriceView.setOnClickListener(view -> showRedFeeDialog(item, view));
            } else if (order.getStatus() > 3) {
                binding.tvTotalPrice.setText("¥：" + item.getActual_money());
                redPriceView.setText("- ¥：" + item.getRed_money());
                couponPriceView.setCompoundDrawables(null, null, null, null);
                redPriceView.setCompoundDrawables(null, null, null, null);
            } else {
                couponPriceView.setCompoundDrawables(null, null, null, null);
                redPriceView.setCompoundDrawables(null, null, null, null);
            }
        }

        // Button labels mirror the branches of the click handler in initView.
        if (item.getStatus() == 1 || item.getStatus() == 2) {
            binding.tvStatusBtn.setText("取消预订");
        } else if (item.getStatus() == 3) {
            binding.tvStatusBtn.setText("去结账");
        } else if (item.getStatus() == 4 || item.getStatus() == 5) {
            binding.tvStatusBtn.setText("再来一单");
        } else {
            binding.tvStatusBtn.setVisibility(View.GONE);
        }

        // Status 4 gets a label only while not yet evaluated; an empty label hides the status
        // view.
        String statusText = "";
        if (item.getStatus() == 1) {
            statusText = "待商家确认";
        } else if (item.getStatus() == 2) {
            statusText = "待就餐";
        } else if (item.getStatus() == 3) {
            statusText = "待付款";
        } else if (item.getStatus() == 5) {
            statusText = "已取消";
        } else if (item.getStatus() == 4) {
            if (item.getEvaluated() == 0) statusText = "待评价";
        }
        if (item.getStatus() == 4) binding.tvPayTip.setText("实付");
        if (!StringUtils.isEmpty(statusText)) binding.tvStatus.setText("" + statusText);
        else {
            binding.tvStatus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment closes this detail screen.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
