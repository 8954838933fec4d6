/*
 * Drives a confirm-order screen. It builds a cart JSON from the launching intent and asks
 * OrderPresenter for priced order data. It then shows the shops, coupons, address, red-packet
 * deduction and payable total, and submits the order. After submitting it opens either a payment
 * screen or, for a zero payable amount, a password dialog. Presenter results return through
 * onSuccess2, keyed by an integer type. Quantity changes and shop coupon choices both rebuild
 * cartData and couponIds and request the order data again, with reloading set so the list is
 * replaced. Submitting needs orderInfo from a finished load, and the password step needs paymentSn
 * from a type 3 result.
 */
package com.wang.taking.ui.order.view;

import com.wang.taking.utils.DensityUtils;

import app.ui.dialog.UpdateNumDialog;

import app.contract.BasePresenter;

import com.wang.taking.baseInterface.MyClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.activity.PintuanDetailActivity;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityQrddBinding;
import com.wang.taking.entity.CartOrder;
import com.wang.taking.entity.ConfirmOrderBean;
import com.wang.taking.entity.Goods;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.heart.model.CouponInfo;
import com.wang.taking.ui.order.MyOrderActivity;
import com.wang.taking.ui.order.model.ConfirmOrderInfo;
import com.wang.taking.ui.order.model.ConfirmOrderSn;
import com.wang.taking.ui.order.model.PayOrderBean;
import com.wang.taking.ui.order.view.adapter.ConfirmOrderAdapter;
import com.wang.taking.view.PasswordInputView;

import app.dialog3.CouponChoiceDialog;
import app.dialog3.MessageDialog;
import app.dialog3.TextDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.wang.taking.utils.ResourceUtil;
import app.util.AppDialogs;
import app.util.PriceUtil;
import com.wang.taking.utils.ObjectUtil;

public class OrderActivity extends BaseActivity<OrderPresenter> implements PasswordInputView.OnFinishListener, BasePresenter.ResultCallback {
    private ActivityQrddBinding binding;
    private ConfirmOrderAdapter orderAdapter;
    private PasswordInputView passwordInput;
    private androidx.appcompat.app.AlertDialog payDialog;
    private Gson gson;
    /**
     * Trimmed text of the red-packet field, written by the text watcher. It is sent with every
     * reload and set to "0" at submit time when empty.
     */
    private String redpackAmount = "";
    /**
     * JSON array of goods lines that loadConfirmOrderData prices. buildCartJson keeps only its
     * first element, with goods_num rewritten.
     */
    private String cartData;
    /**
     * Group-buy id from the intent. When non-empty, a successful password payment opens
     * PintuanDetailActivity instead of showing a toast.
     */
    private String ptId = "";
    private String source = "";
    private ConfirmOrderInfo orderInfo;
    private String addressId = "";
    /**
     * paymentSn comes from the type 3 result and is used for payment. nonce and sign are
     * regenerated together by refreshSign.
     */
    private String paymentSn, nonce, returnCouponId, sign;
    //单次确认订单中的商品总数量
    private int goodsCount = 0;
    private boolean useRedpack = false;
    //商品数量加减完以后需要去重新请求确认订单接口，此时需要对订单列表先初始化
    private boolean reloading = false;
    /**
     * Receives coupon-dialog choices as message 200 and the delayed close as message 300.
     */
    private final OrderHandler handler = new OrderHandler(this);
    /**
     * One entry per shop, in the order of the server's shop list. Each entry holds a selected
     * coupon id, "" for none, or "null" after the no-coupon row is picked. buildCouponIds joins
     * the entries.
     */
    private ArrayList shopCouponIds = null;
    /**
     * Backing list handed to orderAdapter. It is refilled on each order-data result.
     */
    private final List orderBeans = new ArrayList<>();
    private String couponIds;
    /**
     * Highest red-packet amount the user may enter, parsed in showOrderPrice. The watcher and
     * submitOrder both cap input against it.
     */
    private float usableRedpack = 0.0F;

    /**
     * Joins the non-empty entries of shopCouponIds with commas. For example, ["12", "", "34"]
     * becomes "12,34," and then "12,34". When no entry is non-empty, couponIds keeps whatever
     * value it already had.
     */
    private void buildCouponIds() {
        StringBuilder stringBuilder = new StringBuilder();
        if (shopCouponIds != null && shopCouponIds.size() >= 1) {
            for (int i = 0; i < shopCouponIds.size(); i++) {
                if (TextUtils.isEmpty((CharSequence) shopCouponIds.get(i))) continue;
                stringBuilder.append((String) shopCouponIds.get(i)).append(",");
            }
        }
        String data = stringBuilder.toString();
        // Drops the trailing comma that the loop always leaves after the last id.
        if (!TextUtils.isEmpty(data))
            couponIds = data.substring(0, data.length() - 1);
    }

    //加减商品的时候需要更新此商品的的数量，并且需要重新请求订单数据的接口，切记！切记！切记！
    private void updateGoodsCount(int num) {
        // goodsCount must be set before buildCartJson, which reads it. reloading makes the next
        // type 0 result replace the shop list instead of appending to it.
        goodsCount = num;
        reloading = true;
        cartData = buildCartJson();
        buildCouponIds();
        getPresenter().loadConfirmOrderData(cartData, couponIds, redpackAmount, ptId, source);
    }

    /** Child clicks of a goods row of ConfirmOrderGoodsAdapter (−, the count, +). */
    private void onOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        // All three actions act on the first goods line of the first shop, whatever the position
        // of the clicked row.
        if (view.getId() == R.id.iv_reduce) {
            decreaseQuantity();
        } else if (view.getId() == R.id.tv_goods_number) {
            showQuantityDialog();
        } else if (view.getId() == R.id.iv_add) {
            increaseQuantity();
        }
    }

    private void showQuantityDialog() {
        // The dialog starts from the first line's current goods_num. Its callback reprices the
        // order with the chosen number.
        new UpdateNumDialog(activity,
                Integer.parseInt(orderAdapter.getData().get(0).getCartlist()
                        .get(0).getGoods_num()), num -> updateGoodsCount(num)).show();
    }

    /**
     * Index of the shop whose coupon dialog is open. OrderHandler reads it when the dialog's
     * choice arrives.
     */
    private int shopIndex;
    private CouponChoiceDialog couponDialog;

    /**
     * Opens the coupon chooser only when the tapped shop has coupons. The dialog reports its pick
     * through handler, not a direct callback.
     */
    private void onShopCouponClick(BaseQuickAdapter adapter, View view, int position) {
        List<CouponInfo> coupons = orderInfo.getOrderBeanList().get(position).getShopCouponList();
        if (view.getId() == R.id.llCoupon) {
            if (coupons != null && coupons.size() > 0) {
                shopIndex = position;
                couponDialog = new CouponChoiceDialog(this, orderInfo.getOrderBeanList().get(position).getShopCouponList(), handler, "store");
                couponDialog.show();
            }
        }
    }

    /**
     * Cancel listener of the password dialog. Unless paid is true, it sends the user to
     * MyOrderActivity with flag "2" and closes this screen, since the order already exists unpaid.
     */
    private void onPayDialogDismiss(DialogInterface dialog) {
        if (!paid) {
            startActivity(new Intent(this, MyOrderActivity.class).putExtra("flag", "2"));
            finish();
        }
    }

    private void closePayDialog(View v) {
        // Clearing paid first makes the cancel below take the order-list redirect.
        paid = false;
        payDialog.cancel();
    }

    private void onNextTimeCoupon(DialogInterface dialog, int which) {
        // The user defers the full-subsidy coupon, so the order is submitted without a return
        // coupon id.
        dialog.dismiss();
        returnCouponId = "";
        submitOrder("");
    }

    private void onUseReturnCoupon(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The user accepts the full-subsidy coupon, so its id is remembered and sent with the
        // order.
        returnCouponId = orderInfo.getAllReturnCoupon().getId();
        submitOrder(returnCouponId);
    }

    public OrderPresenter getPresenter() {
        // Created lazily, so any caller, including init, gets the same presenter bound to this
        // screen.
        if (null == presenter) presenter = new OrderPresenter(activity, this);
        return presenter;
    }

    /**
     * Picks the first address whose is_default is "1". Without one, it clears consignee and phone.
     * submitOrder then refuses to proceed because those fields are empty.
     */
    private void showAddresses(List addresses) {
        if (addresses.size() >= 1) {
            AddressBean addr = null;
            for (int i = 0; i < addresses.size(); i++) {
                if ("1".equals(((AddressBean) addresses.get(i)).getIs_default())) {
                    addr = (AddressBean) addresses.get(i);
                    break;
                }
            }
            if (null != addr) {
                showAddress(addr);
            } else {
                binding.tvAddress.setText("尚未添加默认收货地址");
                binding.tvConsignee.setText("");
                binding.tvPhone.setText("");
            }
        } else {
            binding.tvAddress.setText("尚未添加收货地址");
            binding.tvConsignee.setText("");
            binding.tvPhone.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new nonce and sign each time the screen returns to the foreground.
        refreshSign();
    }

    /**
     * Fills the price rows from orderInfo. Payable is total + postage - shop discount - platform
     * discount; for example 100 + 10 - 5 - 3 = 102.
     */
    private void showOrderPrice() {
        binding.tvTotalPrice.setText(getString(R.string.rm, orderInfo.getTotal_price()));
        binding.tvPostage.setText(String.format("+¥%s", orderInfo.getPostage_price()));
        // Both discount rows are shown only when the platform coupon list is non-empty.
        boolean canUseOSCoupon = (orderInfo.getYSCouponList() != null && orderInfo.getYSCouponList().size() > 0) ? true : false;
        setViewHidden(binding.platformDecrLabel, !(canUseOSCoupon));
        setViewHidden(binding.tvPlatformDecr, !(canUseOSCoupon));
        setViewHidden(binding.shopDecrLabel, !(canUseOSCoupon));
        setViewHidden(binding.tvShopDecr, !(canUseOSCoupon));
        binding.tvPlatformDecr.setText(getString(R.string.rma, orderInfo.getPlatform_decr()));
        binding.tvShopDecr.setText(getString(R.string.rma, orderInfo.getShop_decr()));
        setViewHidden(binding.rareMoneyLayout, TextUtils.isEmpty(orderInfo.getRare_user_money()));
        binding.tvRareMoney.setText(getString(R.string.rm, orderInfo.getRare_user_money()));

        //获取可用红包，可使用红包的前提是持有红包
        usableRedpack = Float.parseFloat(orderInfo.getUsable());
        binding.tvRedpackBalance.setText(getString(R.string.kyhbye, orderInfo.getRedpack_balance(), "" + usableRedpack));
        // Setting the field fires the text watcher, because orderInfo is already assigned at this
        // point.
        binding.etRedpack.setText(orderInfo.getRedpack_use());
        // A balance of exactly "0" locks the red-packet field.
        if ("0".equals(orderInfo.getRedpack_balance()))
            binding.etRedpack.setEnabled(false);
        String totalPayment = PriceUtil.formatPrice(String.valueOf((Float.parseFloat(orderInfo.getTotal_price()) +
                Float.parseFloat(orderInfo.getPostage_price()) - Float.parseFloat(orderInfo.getShop_decr())
                - Float.parseFloat(orderInfo.getPlatform_decr()))));
        binding.tvActualPay.setText(getString(R.string.rm, totalPayment));
        binding.tvPayAmount.setText(totalPayment);
    }

    private void showAddress(AddressBean bean) {
        binding.tvConsignee.setText(bean.getConsignee());
        binding.tvPhone.setText(bean.getPhone());
        binding.tvAddress.setText(String.format("收货地址:%s", bean.getTown_address() + bean.getAddress()));
        addressId = bean.getAddress_id();
    }

    private void showPayDialog() {
        // Bottom sheet asking for the pay password. It is used when the server-priced payable
        // amount is zero.
        payDialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.BaseDialog).create();
        View dialogView = View.inflate(this, R.layout.dialog_pay_password, null);
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.share_dialog_animation);
        payDialog.setCanceledOnTouchOutside(false);
        payDialog.show();
        //设置内容区域
        window.setContentView(dialogView);
        payDialog.setOnCancelListener(dialog -> onPayDialogDismiss(dialog));
        //设置window属性
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        //全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces the window's existing flags with only the dim flag.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f; //设置屏幕透明度
        window.setAttributes(lp);
        passwordInput = dialogView.findViewById(R.id.piv);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        TextView tvPrice = dialogView.findViewById(R.id.pay_payment);
        iv_close.setOnClickListener(v -> closePayDialog(v));
        // Takes the amount from tvPayAmount, so it shows the last value computed by showOrderPrice
        // or the watcher.
        String priceStr = "¥ " + binding.tvPayAmount.getText().toString();
        Spannable spannableString = new SpannableString(priceStr);
        //大小
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
        // The first two characters, "¥ ", are drawn at 20dp and the amount at 40dp. For example,
        // "¥ 0.00" splits into "¥ " and "0.00".
        spannableString.setSpan(span, 0, 2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        //大小
        span = new AbsoluteSizeSpan(40, true);
        spannableString.setSpan(span, 2, priceStr.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(spannableString);
        passwordInput.setOnFinishListener(this);
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();
        // The keyboard is requested 200 ms later, after the dialog window has been shown and the
        // field has asked for focus.
        showKeyboardDelayed();
    }

    private void showKeyboardDelayed() {
        passwordInput.postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(passwordInput, 0);
            Editable text = passwordInput.getText();
            Objects.requireNonNull(text);
            // Places the caret after any digits already typed.
            passwordInput.setSelection(text.length());
        }, 200);
    }

    //重置随机数，
    private void refreshSign() {
        // Called on resume, before every password submit, and after a failed payment. Each payment
        // request therefore carries a fresh nonce and sign.
        nonce = PriceUtil.createNonce();
        sign = PriceUtil.createSign(nonce, user.getId());
    }

    private void submitOrder(String returnCouponId) {
        // An empty field counts as "0", so parseFloat below has a number to read.
        if (TextUtils.isEmpty(binding.etRedpack.getText().toString()))
            binding.etRedpack.setText("0");
        // Blocks the submit when the typed amount exceeds usableRedpack. Non-numeric text would
        // throw here.
        if (Float.parseFloat(binding.etRedpack.getText().toString()) > usableRedpack) {
            AppDialogs.showToast(this, "红包金额输入有误");
            return;
        }
        String storeNumber = binding.etStoreNo.getText().toString().trim();
        JsonArray goodsOrder = new JsonArray();
        // Builds one JSON object per shop from the list shown on screen.
        for (int index = 0; index < orderBeans.size(); index++) {
            ConfirmOrderInfo.OrderBean order = (ConfirmOrderInfo.OrderBean) orderBeans.get(index);
            JsonObject orderItem = new JsonObject();
            orderItem.addProperty("factory_id", order.getFactory_id());
            orderItem.addProperty("nickname", order.getNickname());
            orderItem.addProperty("total_num", order.getTotal_num());
            orderItem.addProperty("total_price", order.getTotal_price());
            // A missing buyer message is sent as a single space, not omitted.
            if (order.getMsg() == null) orderItem.addProperty("order_message", " ");
            else orderItem.addProperty("order_message", order.getMsg());
            //加入优惠券
            StringBuilder couponIDBuilder = new StringBuilder();
            // Takes the selected shop coupon unless its label is the no-coupon row, whose label is
            // "不使用优惠券".
            if (order.getShopCouponList() != null && order.getShopCouponList().size() > 0) {
                for (CouponInfo coupon : order.getShopCouponList()) {
                    if (coupon.isSelected()) {
                        if (!coupon.getAmount_text().equals("不使用优惠券")) {
                            couponIDBuilder.append(coupon.getCoupon_id());
                        } else couponIDBuilder.append("");
                    }
                }
            } else {
                couponIDBuilder.append("");
            }
            // Platform coupons are attached only to the first shop's entry, after its shop coupon
            // with a comma. For example, shop coupon 12 and platform coupon 7 give "12,7".
            if (index == 0 && orderInfo.getYSCouponList() != null && orderInfo.getYSCouponList().size() > 0) {
                for (CouponInfo coupon : orderInfo.getYSCouponList()) {
                    if (coupon.isSelected()) {
                        if (!coupon.getAmount_text().equals("不使用优惠券")) {
                            if (couponIDBuilder.toString().equals("")) {
                                couponIDBuilder.append(coupon.getCoupon_id());
                            } else {
                                couponIDBuilder.append(",").append(coupon.getCoupon_id());
                            }

                        } else couponIDBuilder.append("");
                    }
                }
            }
            orderItem.addProperty("coupon_ids", couponIDBuilder.toString());
            List<ConfirmOrderBean> goods = order.getCartlist();
            JsonArray goodsList = new JsonArray();
            for (ConfirmOrderBean bean : goods) {
                JsonObject goodsItem = new JsonObject();
                goodsItem.addProperty("goods_name", bean.getGoods_name());
                goodsItem.addProperty("thumbnail", bean.getThumbnail());
                goodsItem.addProperty("factory_id", bean.getFactory_id());
                goodsItem.addProperty("goods_num", bean.getGoods_num());
                goodsItem.addProperty("goods_id", bean.getGoods_id());
                goodsItem.addProperty("price", bean.getPrice());
                goodsItem.addProperty("key_name", bean.getKey_name());
                goodsItem.addProperty("spec_key", bean.getSpec_key());
                goodsItem.addProperty("cart_id", bean.getCart_id());
                goodsItem.addProperty("spec_price_id", bean.getSpec_price_id());
                goodsList.add(goodsItem);
            }
            orderItem.add("cartlist", goodsList);
            goodsOrder.add(orderItem);
        }
        String orderList = gson.toJson(goodsOrder);
        String name = binding.tvConsignee.getText().toString();
        String phone = binding.tvPhone.getText().toString();
        String address = binding.tvAddress.getText().toString();
        // The address check happens after the payload is built. Empty consignee, phone or address
        // text stops the submit with a toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
            AppDialogs.showToast(activity, "收货信息不能为空");
            return;
        }
        //设置button不可点击
        binding.btnSubmit.setClickable(false);
        if (TextUtils.isEmpty(redpackAmount)) redpackAmount = "0";
        // couponIds is the string from the last reload, sent alongside the per-shop coupon_ids in
        // orderList.
        getPresenter().loadPaymentSn(orderList, address, addressId, name, phone, couponIds, redpackAmount, ptId, source, storeNumber, returnCouponId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrdd;
    }

    @Override
    public void init() {
        binding = (ActivityQrddBinding) getBinding();
        binding.setPresenter(getPresenter());
        getPresenter().setText2("确认订单");
        gson = new Gson();
        orderBeans.clear();
        binding.tvAddress.setFocusableInTouchMode(true);
        binding.tvAddress.setFocusable(true);
        binding.tvAddress.requestFocus();
        //输入框弧度设置
        GradientDrawable drawable = (GradientDrawable) binding.etStoreNo.getBackground().mutate();
        drawable.setCornerRadius(DensityUtils.dpToPx(activity, 10.0F));
        drawable = (GradientDrawable) binding.etRedpack.getBackground().mutate();
        drawable.setCornerRadius(DensityUtils.dpToPx(activity, 10.0F));
        boolean countEditable = false;
        // In the cart path, useRedpack stays false, so the red-packet section below is hidden.
        if ("cart".equals(getIntent().getStringExtra("flag"))) {
            countEditable = false;
            CartOrder order = (CartOrder) getIntent().getSerializableExtra("order");
            List<Goods> goodsList = order.getGoodses();
            JsonArray goodsInfos = new JsonArray();
            for (Goods goods : goodsList) {
                List<Goods.CartList> carts = goods.getCartList();
                for (Goods.CartList cart : carts) {
                    JsonObject goodsInfo = new JsonObject();
                    goodsInfo.addProperty("goods_id", cart.getGoods_id());
                    goodsInfo.addProperty("spec_key", cart.getSpecKey());
                    goodsInfo.addProperty("goods_num", cart.getGoodsNum());
                    goodsInfo.addProperty("cart_id", cart.getCartId());
                    goodsInfos.add(goodsInfo);
                }
            }
            cartData = gson.toJson(goodsInfos);
            getPresenter().loadUserAddress();
        } else {
            cartData = getIntent().getStringExtra("data");
            ptId = getIntent().getStringExtra("ptId");
            source = getIntent().getStringExtra("from");
            useRedpack = getIntent().getBooleanExtra("isUseRed", false);
            countEditable = TextUtils.isEmpty(source) || !source.equals("new_user") ? true : false;
            Bundle addr = getIntent().getBundleExtra("info");
            if (addr != null) {
                showAddress((AddressBean) addr.getSerializable("addr"));
            } else {
                getPresenter().loadUserAddress();
            }
        }
        // The red-packet row, divider and spacer are shown or hidden together.
        binding.redpackLayout.setVisibility(useRedpack ? View.VISIBLE : View.GONE);
        binding.redpackDivider.setVisibility(useRedpack ? View.VISIBLE : View.GONE);
        binding.redpackSpace.setVisibility(useRedpack ? View.VISIBLE : View.GONE);
        // Prefills the store number saved after an earlier successful submit.
        SharedPreferences shareNumber = getSharedPreferences("storeNo", MODE_PRIVATE);
        String storeNo = shareNumber.getString("number", "");
        if (!TextUtils.isEmpty(storeNo))
            binding.etStoreNo.setText(storeNo);
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvOrders.setHasFixedSize(true);
        binding.rvOrders.setNestedScrollingEnabled(false);
        orderAdapter = new ConfirmOrderAdapter(activity, countEditable, (adapter, view, position) -> onOrderChildClick(adapter, view, position));
        binding.rvOrders.setAdapter(orderAdapter);
        // The first load carries no coupon ids and no red-packet amount. Later reloads pass the
        // current ones.
        getPresenter().loadConfirmOrderData(cartData, "", "", ptId, source);
        binding.etRedpack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Limits the input to two decimals. For example, "3.456" is cut to "3.45" and the
                // caret moves to the end.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        binding.etRedpack.setText(charSequence);
                        binding.etRedpack.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0." with the caret after the dot.
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    binding.etRedpack.setText(charSequence);
                    binding.etRedpack.setSelection(2);
                }
                // A leading zero followed by a digit collapses to "0". For example, "05" becomes
                // "0", so only "0.x" style amounts can start with zero.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (charSequence.toString().charAt(1) != '.') {
                        binding.etRedpack.setText(charSequence.subSequence(0, 1));
                        binding.etRedpack.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Ignored until the first order data has arrived. It recomputes payable as the
                // base total minus the red packet and mirrors the deduction into statusField.
                if (null != orderInfo) {
                    redpackAmount = binding.etRedpack.getText().toString().trim();
                    getPresenter().statusField.set(String.format("-¥%s", redpackAmount));
                    //修改实付金额
                    float totalPrice = Float.parseFloat(orderInfo.getTotal_price());
                    float totalAmount = totalPrice + Float.parseFloat(orderInfo.getPostage_price()) -
                            Float.parseFloat(orderInfo.getShop_decr()) - Float.parseFloat(orderInfo.getPlatform_decr());
                    if (TextUtils.isEmpty(redpackAmount)) {
                        binding.etRedpack.setHint("¥0.00");
                        binding.tvPayAmount.setText(PriceUtil.formatPrice(String.valueOf(totalAmount)));
                        binding.tvActualPay.setText(getString(R.string.rm, PriceUtil.formatPrice(String.valueOf(totalAmount))));
                    } else {
                        // An over-limit entry is replaced by usableRedpack. That setText fires the
                        // watcher again, which then takes the subtraction branch.
                        if (Float.parseFloat(redpackAmount) > usableRedpack) {
                            binding.etRedpack.setText(String.valueOf(usableRedpack));
                        } else {
                            // Rounding mode 4 is BigDecimal's half-up. For example, 102 - 2.5
                            // gives 99.50.
                            double newAmount = new BigDecimal(totalAmount - Float.parseFloat(redpackAmount))
                                    .setScale(2, 4).doubleValue();
                            binding.tvPayAmount.setText(PriceUtil.formatPrice(String.valueOf(newAmount)));
                            binding.tvActualPay.setText(getString(R.string.rm, PriceUtil.formatPrice(String.valueOf(newAmount))));
                        }
                    }
                }
            }
        });

        //为shop的优惠卷按钮添加点击事件监听
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> onShopCouponClick(adapter, view, position));
    }

    //重置用户输入的数量
    public void decreaseQuantity() {
        // Reads the current count from the first goods line of the first shop. A count of 1 or
        // less shows a toast and sends no request; for example, 3 becomes 2 and is repriced.
        int num = Integer.parseInt(orderAdapter.getData().get(0).getCartlist().get(0).getGoods_num());
        goodsCount = num;
        if (goodsCount <= 1) {
            AppDialogs.showToast(activity, "购买数量不能为0");
        } else {
            goodsCount = goodsCount - 1;
            cartData = buildCartJson();
            reloading = true;
            buildCouponIds();
            getPresenter().loadConfirmOrderData(cartData, couponIds, redpackAmount, ptId, source);
        }
    }

    public void increaseQuantity() {
        // No upper bound is checked here. For example, a count of 2 is sent as 3, and the server's
        // reply sets the shown count.
        goodsCount = Integer.parseInt(orderAdapter.getData().get(0).getCartlist().get(0).getGoods_num()) + 1;
        reloading = true;
        cartData = buildCartJson();
        buildCouponIds();
        getPresenter().loadConfirmOrderData(cartData, couponIds, redpackAmount, ptId, source);
    }

    /**
     * Entry point before submitting. An order-wide return coupon of type "1" must be used, through
     * a single button. Other types let the user use the coupon or defer it. With no such coupon,
     * the order goes straight to submitOrder.
     */
    public void checkReturnCoupon() {
        if (orderInfo != null && orderInfo.getAllReturnCoupon() != null) {
            if (orderInfo.getAllReturnCoupon().getCoupon_type().equals("1")) {
                TextDialog dialog = new TextDialog(this, R.style.BaseDialog);
                dialog.setTitle("提示").setMessage("需要使用一张首单补贴券才能继续")
                        .setCancelText("使用").setCancelTextColor("#EB6100")
                        .setGravity(Gravity.CENTER)
                        .setCancelClickListener(new MyClickListener() {
                            @Override
                            public void onMyClick(View v) {
                                dialog.dismiss();
                                returnCouponId = orderInfo.getAllReturnCoupon().getId();
                                submitOrder(returnCouponId);
                            }
                        }).show();
            } else {
                // mutate() gives the dialog its own copy of the shared shape, so recoloring its
                // icon background does not change other users of that resource.
                Drawable background = ResourceUtil.getDrawableRes(activity, R.drawable.shape_ffffff_8radio);
                Objects.requireNonNull(background);
                GradientDrawable d = (GradientDrawable) background.mutate();
                d.setColor(Color.parseColor("#EB6100"));
                MessageDialog.Builder builder = new MessageDialog.Builder(this)
                        .setTitle2("提示")
                        .setMessage("使用一张全补券，购物金全额红包补贴")
                        .setPositiveButton("下次使用", (dialog, which) -> onNextTimeCoupon(dialog, which))
                        .setColor("#EB6100")
                        .setNegativeButton("使用", (dialog, which) -> onUseReturnCoupon(dialog, which))
                        .setIconBackground(d);
                builder.show();
            }
        } else {
            submitOrder(returnCouponId);
        }

    }

    @Override
    public void onSuccess2(Object data, int type) {
        if (type == 0) {
            orderInfo = (ConfirmOrderInfo) data;
            //根据是否有现金可以输入来判断显示哪个积分支付方式
            binding.cashInputLayout.setVisibility(orderInfo.isTshop_input() ? View.VISIBLE : View.GONE);
            // Rebuilds shopCouponIds and couponIds from the selection flags the server returned.
            collectCouponIds();
            // On a first load, the shops are appended. On a reload, the list and the adapter data
            // are cleared first, so quantity or coupon changes do not duplicate shops.
            if (!reloading) {
                orderBeans.addAll(orderInfo.getOrderBeanList());
            } else {
                //需要初始化清空所有数据，从新添加
                if (orderBeans.size() >= 1) {
                    orderBeans.clear();
                }
                orderBeans.addAll(orderInfo.getOrderBeanList());
                orderAdapter.getData().clear();
            }
            orderAdapter.setList(orderBeans);
            showOrderPrice();
        } else if (type == 200) {
            // Closes the screen two seconds later through message 300.
            handler.sendEmptyMessageDelayed(300, 2000);
        } else if (type == 1) {
            if (null != data) {
                List addresses = ObjectUtil.castList(data, AddressBean.class);
                if (addresses != null)
                    showAddresses(addresses);
            }
        } else if (type == 2) {
            payDialog.cancel();
            // Marks success for onPayDialogDismiss, which only redirects to the order list when
            // paid is false.
            paid = true;
            activity.finish();
            PayOrderBean bean = (PayOrderBean) data;
            if (TextUtils.isEmpty(ptId)) {
                AppDialogs.showToast(activity, bean.getMessage());
            } else if (!TextUtils.isEmpty(ptId)) {
                startActivity(new Intent(activity, PintuanDetailActivity.class)
                        .putExtra("orderSn", paymentSn).putExtra("ptId", ptId));
            }
        } else if (type == 102) {
            // Leaves the dialog open for another try, with a fresh sign and an empty password
            // field.
            paid = false;
            refreshSign();
            passwordInput.setText("");
        } else if (type == 3) {
            ConfirmOrderSn orderSn = (ConfirmOrderSn) data;
            binding.btnSubmit.setClickable(true);
            if (orderSn != null) {
                paymentSn = orderSn.getPayment_sn();
                // A payable amount of exactly zero is paid by password in this screen. Anything
                // else goes to PaymentActivity.
                if (Float.parseFloat(binding.tvPayAmount.getText().toString()) == 0f) {
                    showPayDialog();
                } else {
                    String store = binding.etStoreNo.getText().toString().trim();
                    if (!TextUtils.isEmpty(store)) {
                        SharedPreferences shareNumber = getSharedPreferences("storeNo", MODE_PRIVATE);
                        String storeNo = shareNumber.getString("number", "");
                        // Saves the store number only when it differs from the stored one.
                        if (TextUtils.isEmpty(storeNo) || !store.equals(storeNo)) {
                            SharedPreferences.Editor edit = shareNumber.edit();
                            edit.putString("number", store);
                            edit.apply();
                        }
                    }
                    Intent intent = new Intent(activity, PaymentActivity.class);
                    intent.putExtra("order", paymentSn);
                    intent.putExtra("mode", "shopping");
                    intent.putExtra("type", "goods");
                    intent.putExtra("order_price", binding.tvPayAmount.getText().toString());
                    intent.putExtra("ptId", ptId);
                    if (!TextUtils.isEmpty(redpackAmount))
                        intent.putExtra("flag", "red");
                    // Request code 1001 makes onActivityResult finish this screen when the payment
                    // screen returns.
                    startActivityForResult(intent, 1001);
                }
            }
        } else if (type == 103) {
            binding.btnSubmit.setClickable(true);
        }
    }

    private boolean paid = false;
    /**
     * Scratch flag that collectCouponIds resets for each shop.
     */
    boolean hasSelectedCoupon = false;

    /**
     * Rebuilds shopCouponIds with one slot per shop. Each slot holds the id of a selected coupon,
     * or "" when none is selected or the shop has no coupons. For example, shop 0 with 12 selected
     * and shop 1 with none give ["12", ""], so couponIds is "12".
     */
    private void collectCouponIds() {
        hasSelectedCoupon = false;
        List<ConfirmOrderInfo.OrderBean> orderBeans = orderInfo.getOrderBeanList();
        if (orderBeans == null || orderBeans.size() < 1) return;
        shopCouponIds = new ArrayList<>();
        for (int i = 0; i < orderBeans.size(); i++) {
            List<CouponInfo> coupons = orderBeans.get(i).getShopCouponList();
            if (coupons != null && coupons.size() >= 1) {
                for (CouponInfo info : coupons) {
                    if (info.isSelected()) {
                        shopCouponIds.add(i, String.valueOf(info.getCoupon_id()));
                        hasSelectedCoupon = true;
                    }
                }
                if (!hasSelectedCoupon) shopCouponIds.add(i, "");
                hasSelectedCoupon = false;
            } else shopCouponIds.add(i, "");
        }
        buildCouponIds();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the address picker. A bean from it replaces the shown address and
            // addressId. Any other result code reloads the address list.
            case 10051:
                if (resultCode == Activity.RESULT_OK) {
                    AddressBean bean = (AddressBean) data.getExtras().getSerializable("addr");
                    if (null != bean) {
                        binding.tvConsignee.setText(bean.getConsignee());
                        binding.tvPhone.setText(bean.getPhone());
                        binding.tvAddress.setText(String.format("收货地址:%s", bean.getTown_address() + bean.getAddress()));
                        addressId = bean.getAddress_id();
                    }
                } else {
                    getPresenter().loadUserAddress();
                }
                break;
            case 1001:
                // Whatever the payment screen returns, this screen closes.
                finish();
                break;
        }
    }

    private String buildCartJson() {
        // Parses cartData, keeps only its first element with goods_num set to goodsCount, and
        // returns a one-element array. For example, goods_num 2 with goodsCount 3 gives goods_num
        // 3. cartData must be a non-empty JSON array.
        Gson gson = new Gson();
        JsonArray array = gson.fromJson(cartData, JsonArray.class);
        JsonObject object = (JsonObject) array.get(0);
        object.remove("goods_num");
        object.addProperty("goods_num", goodsCount);
        JsonArray result = new JsonArray();
        result.add(object);
        return gson.toJson(result);
    }

    @Override
    public void onPasswordComplete() {
        // Acts only once the full password length is typed. A new sign and nonce are made for each
        // attempt.
        if (passwordInput.getOriginText().length() == passwordInput.getMaxPasswordLength()) {
            //刷新签名
            refreshSign();
            getPresenter().submitPayment(paymentSn, passwordInput.getOriginText(), sign, nonce);
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
        // Re-enables submit after any presenter error so the user can retry.
        binding.btnSubmit.setClickable(true);
    }

    /**
     * Holds the activity through a weak reference, so a pending delayed message does not keep a
     * closed screen alive.
     */
    static class OrderHandler extends Handler {
        private final WeakReference activityRef;

        OrderHandler(OrderActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderActivity activity = (OrderActivity) activityRef.get();
            Bundle bundle = msg.getData();
            // Index of the row picked in the coupon dialog.
            int position = bundle.getInt("posi");
            // This prelude runs for every message. When not reloading, it empties orderBeans so
            // the next result fills a fresh list. When reloading, it rebuilds cartData from
            // goodsCount.
            if (!activity.reloading) {
                activity.orderBeans.clear();
            } else {
                activity.cartData = activity.buildCartJson();
            }
            if (msg.what == 200) {
                List<CouponInfo> coupons = activity.orderInfo.getOrderBeanList().get(activity.shopIndex)
                        .getShopCouponList();
                int couponId = coupons.get(position).getCoupon_id();
                // The last row of the list is treated as "no coupon" and stored as the text
                // "null". Any other row stores its coupon id for the open shop, and the order is
                // then repriced.
                if (position == coupons.size() - 1) {
                    activity.shopCouponIds.set(activity.shopIndex, "null");
                } else activity.shopCouponIds.set(activity.shopIndex, String.valueOf(couponId));
                activity.buildCouponIds();
                activity.getPresenter().loadConfirmOrderData(activity.cartData,
                        activity.couponIds, activity.redpackAmount, activity.ptId,
                        activity.source);
            } else if (300 == msg.what) {
                activity.finish();
            }
        }
    }
}
