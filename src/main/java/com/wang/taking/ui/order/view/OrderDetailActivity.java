/*
 * Shows one order, looked up by the order number passed in the launching Intent, and fills the
 * screen with status-dependent buttons, countdowns and a group-buy panel. Each onResume asks
 * OrderPresenter to load the details, and the presenter answers through onSuccess2: method code 0
 * stores orderInfo and redraws through updateOrderDetail, and the other codes open payment or a
 * trace, reload, or close the page. The action handlers read orderInfo and branch on its order
 * status code, so they need a finished load. EventBus ties this screen to PaymentActivity, and a
 * shared Timer drives the group-buy countdown until onDestroy cancels it.
 */
package com.wang.taking.ui.order.view;

import com.wang.taking.utils.DensityUtils;

import app.contract.BasePresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.order.OrderPresenter;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.chat.ui.ChatActivity;
import com.wang.taking.databinding.ActivityOrderDetailBinding;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.heart.TraceActivity;
import com.wang.taking.ui.heart.TraceListActivity;
import com.wang.taking.ui.order.model.OrderDetailInfo;
import com.wang.taking.ui.order.model.ShippingTrace;
import com.wang.taking.ui.order.view.adapter.OrderDetailGoodsAdapter;
import com.wang.taking.ui.settings.view.AddressManagerActivity;

import app.dialog3.MessageDialog;

import com.wang.taking.utils.ClickUtils;
import app.util.AppDialogs;
import app.util.PriceUtil;
import com.wang.taking.utils.ResourceUtil;
import app.util.TextHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.util.TimeFormatter;
import util.date.TimeUtil;

public class OrderDetailActivity extends BaseActivity<OrderPresenter> implements BasePresenter.ResultCallback {
    /**
     * Read once in init from the "orderSn" extra and used for every presenter request;
     * copyOrderSn, goToPayment and the right action take the number from orderInfo instead.
     */
    private String orderSn;
    /**
     * Server-side amount cached on each load and sent as the payment price, separate from the
     * total this screen recomputes for display.
     */
    private String payTotal;
    private OrderDetailInfo orderInfo;
    /**
     * Chooses in queryShipping between the trace list screen and a single trace request.
     */
    private boolean manyShippings;
    private OrderDetailGoodsAdapter goodsAdapter;
    /**
     * Group-buy id from the last load that carried ptInfo; stays 0 until such a load.
     */
    private int ptId = 0;
    private ActivityOrderDetailBinding binding;
    /**
     * Created lazily when a load reports group status "1"; set back to null when the countdown
     * runs out or the screen is destroyed.
     */
    private Timer timer = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void init() {
        // The base class supplies an untyped binding, so it is cast to this layout's binding type.
        binding = (ActivityOrderDetailBinding) getBinding();
        binding.setPresenter(getPresenter());
        getPresenter().setText2("订单详情");
        // Registration lets resultData receive payment events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // A missing extra leaves orderSn null, and that null is what every later presenter call
        // receives.
        orderSn = getIntent().getStringExtra("orderSn");

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(activity));
        goodsAdapter = new OrderDetailGoodsAdapter(activity);
        binding.rvGoods.setAdapter(goodsAdapter);
        // Row taps open the goods page, and taps on a row's child view go to the refund flow.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(adapter, view, position));
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> onGoodsChildClick(adapter, view, position));

        binding.layoutDetailsToggle.setOnClickListener(this::onDetailsToggleClick);
        binding.layoutMembersToggle.setOnClickListener(this::onMemberToggleClick);

        // mutate() gives this view its own drawable state, so the corner radius does not change
        // other views sharing the same background resource; the cast requires the background to be
        // a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) binding.layoutCard.getBackground().mutate();
        drawable.setCornerRadius(DensityUtils.dip2px(activity, 10.0F));
    }

    /**
     * Opens the goods page for the tapped row's goods_id and finishes this screen, so going back
     * skips the order details.
     */
    private void onGoodsItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
        OrderBean order = (OrderBean) adapter.getData().get(position);
        Intent intent = new Intent(activity, GoodActivity.class);
        intent.putExtra("goodsId", order.getGoods_id());
        startActivity(intent);
        finish();
    }

    private void onGoodsChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        OrderBean order = (OrderBean) adapter.getData().get(position);
        // The row's refund button text picks the target: the exact text "申请退款" opens the refund
        // form with the whole OrderBean, and any other text opens the refund detail by refund_id.
        // The text must be non-null.
        if(((OrderBean) adapter.getData().get(position)).getRefund_btn_text().equals("申请退款")){
            Intent intent = new Intent(activity, RefundApplyingActivity.class);
            intent.putExtra("order",order);
            startActivity(intent);
        }else {
            Intent intent = new Intent(activity, RefundDetailActivity.class);
            intent.putExtra("refundId",order.getRefund_id());
            startActivity(intent);
        }
    }

    private void onDetailsToggleClick(View v) {
        toggleSection(binding.layoutDetails, binding.tvDetailsToggle, binding.ivDetailsToggle);
    }

    private void onMemberToggleClick(View v) {
        toggleSection(binding.layoutMembers,binding.tvMembersToggle,binding.ivMembersToggle);
    }

    /**
     * Dispatches presenter results by method code. Codes 110 and 15 only reload, 11 and 14 close
     * the page, 12 opens the trace screen with the returned ShippingTrace, and any code not listed
     * is ignored.
     */
    @Override
    public void onSuccess2(Object obj, int method) {
        if (method == 10) {
            goToPayment();
        } else if (method == 110) {
            getPresenter().loadOrderDetail(orderSn);
        }else if (method == 0) {
            orderInfo = (OrderDetailInfo) obj;
            updateOrderDetail();
        }else if(method == 11){
            backToPreviousPage();
        }else if(method == 12){
            Intent intent = new Intent(activity, TraceActivity.class);
            intent.putExtra("data",(ShippingTrace)obj);
            startActivity(intent);
        }else if(method == 13){
            // After the toast a reload is requested, but backToPreviousPage finishes the screen
            // right after.
            AppDialogs.showToast(activity,"已确认收货！");
            getPresenter().loadOrderDetail(orderSn);
            backToPreviousPage();
        }else if(method == 14){
            backToPreviousPage();
        }else if(method == 15){
            getPresenter().loadOrderDetail(orderSn);
        }
    }

    public void copyOrderSn() {
        // Needs loaded details; before the first successful load orderInfo is null.
        TextHelper.copyToClipboard(activity,orderInfo.getOrder_sn());
    }

    /**
     * Redraws every part of the screen from orderInfo. getFactory() must be non-null for the logo
     * and name lines.
     */
    private void updateOrderDetail() {
        manyShippings = orderInfo.isMany_shippings();
        payTotal = orderInfo.getPay_total();
        binding.tvOrderStatus.setText(orderInfo.getOrder_status_string());
        binding.tvConsignee.setText(orderInfo.getConsignee());
        binding.tvPhone.setText(orderInfo.getPhone());
        binding.tvAddress.setText(orderInfo.getAddress());
        // The logo URL is the image host prefix followed by the factory's logo path.
        Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + orderInfo.getFactory().getFactory_logo_pic()).into(binding.ivStoreLogo);
        binding.tvStoreName.setText(orderInfo.getFactory().getNickname());
        // setList replaces the rows from any earlier load rather than appending.
        goodsAdapter.setList(orderInfo.getGoods_list());
        // The original total is shown as received; the other amounts go through
        // PriceUtil.formatPrice.
        binding.tvOriginalTotal.setText(String.format("¥%s",orderInfo.getOriginal_total()));
        binding.tvPostage.setText(String.format("+¥%s",PriceUtil.formatPrice(orderInfo.getPostage_price())));
        binding.tvCouponDecr.setText(String.format("-¥%s",PriceUtil.formatPrice(orderInfo.getCoupon_decr())));
        binding.tvRedpackDecr.setText(String.format("-¥%s",PriceUtil.formatPrice(orderInfo.getRedpack_decr())));
        // The displayed total is recomputed here as original + postage − coupon − red packet; for
        // example "100.00" + "10.00" − "5.00" − "2.00" gives 103.0, which PriceUtil then formats.
        // A null or non-numeric amount makes Float.parseFloat throw.
        float sumPrice = Float.parseFloat(orderInfo.getOriginal_total())
                +Float.parseFloat(orderInfo.getPostage_price())
                -Float.parseFloat(orderInfo.getCoupon_decr())
                -Float.parseFloat(orderInfo.getRedpack_decr());
        binding.tvTotal.setText(String.format("¥%s",PriceUtil.formatPrice(String.valueOf(sumPrice))));
        binding.tvOrderSn.setText(orderInfo.getOrder_sn());
        binding.tvPaymentMethod.setText(orderInfo.getPayment_method());
        // add_time arrives as a numeric string and must parse as a long.
        binding.tvAddTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss",Long.parseLong(orderInfo.getAdd_time())));

        // The payment time label and value are shown or hidden together, and only payment_status
        // "2" shows them.
        if ("2".equals(orderInfo.getPayment_status())) {
            binding.tvPaymentTimeLabel.setVisibility(View.VISIBLE);
            binding.tvPaymentTime.setVisibility(View.VISIBLE);
            binding.tvPaymentTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(orderInfo.getPayment_time())));
        } else {
            binding.tvPaymentTimeLabel.setVisibility(View.GONE);
            binding.tvPaymentTime.setVisibility(View.GONE);
        }

        // The status code drives both the countdown block below and the button switch after it.
        String orderStatusCode = orderInfo.getOrder_status_code();
        // Status "1" shows the payment countdown. The deadline is in seconds and becomes
        // milliseconds before the current time is subtracted; a deadline 600 s ahead gives 600 ×
        // 1000 = 600,000 ms remaining.
        if ("1".equals(orderStatusCode)) {
            binding.tvCountdownLabel.setVisibility(View.VISIBLE);
            binding.tvCountdownLabel.setText("取消时间");
            binding.cvPayCountdown.setVisibility(View.VISIBLE);
            binding.cvReceiveCountdown.setVisibility(View.GONE);
            binding.tvCountdownHint.setVisibility(View.VISIBLE);
            binding.tvCountdownHint.setText("（自动取消订单）");
            long endAt = orderInfo.getPay_deadline();
            long endAtMillis = endAt * 1000;
            long leftTimeInMillis = endAtMillis - System.currentTimeMillis();
            binding.cvPayCountdown.start(leftTimeInMillis);
            binding.cvPayCountdown.setOnCountdownEndListener(cv -> onPayCountdownEnd(cv));
        } else if ("2".equals(orderStatusCode) || "6".equals(orderStatusCode) || "5".equals(orderStatusCode)) {
            binding.tvCountdownLabel.setVisibility(View.GONE);
            binding.cvPayCountdown.setVisibility(View.GONE);
            binding.cvReceiveCountdown.setVisibility(View.GONE);
            binding.tvCountdownHint.setVisibility(View.GONE);
        } else if ("3".equals(orderStatusCode)) {
            binding.tvCountdownLabel.setVisibility(View.VISIBLE);
            binding.tvCountdownLabel.setText(getString(R.string.label_remain_time));
            binding.cvPayCountdown.setVisibility(View.GONE);
            binding.cvReceiveCountdown.setVisibility(View.VISIBLE);
            binding.tvCountdownHint.setVisibility(View.VISIBLE);
            binding.tvCountdownHint.setText(getString(R.string.text_auto_confirm_receipt));
            long endAt = orderInfo.getReceive_deadline();
            long endAtMillis = endAt * 1000;
            long leftTimeInMillis = endAtMillis - System.currentTimeMillis();
            binding.cvReceiveCountdown.start(leftTimeInMillis);
            binding.cvReceiveCountdown.setOnCountdownEndListener(cv -> onReceiveCountdownEnd(cv));
        }

        // A zero query_shipping_btn hides the "查看物流" middle button in statuses 2, 3, 4 and 7.
        int shipping = orderInfo.getQuery_shipping_btn();
        // Switching on a String throws NullPointerException if the status code is null. Unlisted
        // codes leave the buttons unchanged.
        switch (orderStatusCode) {
            case "1":
                binding.tvMiddleAction.setVisibility(View.VISIBLE);
                binding.tvRightAction.setVisibility(View.VISIBLE);
                binding.tvMiddleAction.setText("取消订单");
                binding.tvRightAction.setText("付款");
                // The address edit entry is visible only in statuses 1 and 2, the same statuses
                // onEditAddressClick accepts.
                binding.addressEdit.setVisibility(View.VISIBLE);
                break;
            case "2":
                // is_remind "1" gives the orange, clickable style and "2" the grey, non-clickable
                // one; any other value keeps the earlier style. The value must be non-null.
                String isRemind = orderInfo.getIs_remind();
                binding.tvMiddleAction.setVisibility(shipping == 0 ? View.GONE : View.VISIBLE);
                binding.tvRightAction.setVisibility(View.VISIBLE);
                binding.tvMiddleAction.setText("查看物流");
                binding.tvRightAction.setText("提醒发货");
                if (isRemind.equals("1")) {
                    binding.tvRightAction.setTextColor(ContextCompat.getColor(activity, R.color.app_orange_text));
                    binding.tvRightAction.setBackground(ContextCompat.getDrawable(activity, R.drawable.tv_already_reminded_shipment));
                    binding.tvRightAction.setClickable(true);
                } else if (isRemind.equals("2")) {
                    binding.tvRightAction.setTextColor(Color.parseColor("#4b4b4b"));
                    binding.tvRightAction.setBackground(ContextCompat.getDrawable(activity, R.drawable.tv_remind_shipment));
                    binding.tvRightAction.setClickable(false);
                }
                binding.addressEdit.setVisibility(View.VISIBLE);
                break;
            case "3":
                binding.tvMiddleAction.setVisibility(shipping == 0 ? View.GONE : View.VISIBLE);
                binding.tvRightAction.setVisibility(View.VISIBLE);
                binding.tvMiddleAction.setText("查看物流");
                binding.tvRightAction.setText("确认收货");
                binding.addressEdit.setVisibility(View.GONE);
                break;
            case "4":
                binding.tvMiddleAction.setVisibility(shipping == 0 ? View.GONE : View.VISIBLE);
                binding.tvRightAction.setVisibility(View.VISIBLE);
                binding.tvMiddleAction.setText("查看物流");
                binding.tvRightAction.setText("评价");
                binding.addressEdit.setVisibility(View.GONE);
                break;
            case "5":
                binding.tvMiddleAction.setVisibility(View.VISIBLE);
                binding.tvRightAction.setVisibility(View.GONE);
                binding.tvMiddleAction.setText("删除订单");
                binding.addressEdit.setVisibility(View.GONE);
                break;
            // Status "6" labels the left button for deletion, and onLeftActionClick handles "6"
            // with the delete dialog.
            case "6":
                binding.tvMiddleAction.setVisibility(View.GONE);
                binding.tvRightAction.setVisibility(View.GONE);
                binding.tvLeftAction.setText("删除订单");
                binding.addressEdit.setVisibility(View.GONE);
                break;
            // The right button appears only when is_add_to_comment_status is "1", the same check
            // onRightActionClick makes before opening the comment screen.
            case "7":
                String is_add_to_comment_status = orderInfo.getIs_add_to_comment_status();
                binding.tvRightAction.setVisibility(is_add_to_comment_status.equals("1")?View.VISIBLE:View.GONE);
                binding.tvMiddleAction.setVisibility(shipping == 0 ? View.GONE : View.VISIBLE);
                binding.tvMiddleAction.setText("查看物流");
                binding.tvRightAction.setText(getString(R.string.add_comment));
                binding.addressEdit.setVisibility(View.GONE);
                break;
        }
        //多人拼团
        OrderDetailInfo.PtInfo ptInfo = orderInfo.getPtInfo();
        // Without ptInfo the group-buy panel is hidden. With it, the status picks the panel text,
        // "1" starts the countdown and "0" hides the panel.
        if(ptInfo != null){
            String ptStatus = ptInfo.getStatus();
            if ("2".equals(ptStatus)) {//拼团成功
                binding.layoutGroupBuy.setVisibility(View.VISIBLE);
                binding.tvGroupStatus.setText("拼团成功");
            } else if ("3".equals(ptStatus)) {//拼团失败
                binding.layoutGroupBuy.setVisibility(View.VISIBLE);
                binding.tvGroupStatus.setText("拼团失败");
                binding.ivMemberAvatar2.setVisibility(View.GONE);//头像隐藏
            } else if ("1".equals(ptStatus)) {//拼团中
                binding.layoutGroupBuy.setVisibility(View.VISIBLE);
                binding.tvGroupStatus.setText("拼团失败");
                String end_time = ptInfo.getEnd_time();
                // The timer is created once and kept across reloads; startGroupCountdown relies on
                // it being non-null.
                if (timer == null) {
                    timer = new Timer();
                }
                startGroupCountdown(end_time);
            } else if ("0".equals(ptStatus)) {//未拼团
                binding.layoutGroupBuy.setVisibility(View.GONE);
            }
            List<OrderDetailInfo.PtMemberInfo> ptMemberInfo = ptInfo.getPtMemberInfo();
            // Exactly one member fills the first avatar, and exactly two fill both avatars. A null
            // list or any other size loads no avatars.
            if (ptMemberInfo != null && ptMemberInfo.size() == 1) {
                Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ptMemberInfo.get(0).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivMemberAvatar1);
            } else if (ptMemberInfo != null && ptMemberInfo.size() == 2) {
                Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ptMemberInfo.get(0).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivMemberAvatar1);
                Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + ptMemberInfo.get(1).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivMemberAvatar2);
            }
            ptId = ptInfo.getId();
        }else {
            binding.layoutGroupBuy.setVisibility(View.GONE);
        }

    }

    /**
     * "type" = "detail" is the tag resultData looks for, so a successful payment started here
     * closes this screen. The price sent is the server's pay_total, not the recomputed display
     * total.
     */
    private void goToPayment() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("order", orderInfo.getOrder_sn());
        intent.putExtra("mode", "shopping");
        intent.putExtra("type", "detail");
        intent.putExtra("order_price", payTotal);
        startActivity(intent);
    }

    private void confirmRemoveOrder(DialogInterface dialog, int which) {
        dialog.dismiss();
        getPresenter().deleteOrder(orderSn);
    }

    /**
     * All action handlers read orderInfo, so they need loaded details. ClickUtils.allowClick gates
     * repeated taps.
     */
    public void onLeftActionClick() {
        // Status "6" asks before deleting, and every other status opens a chat with the store. In
        // the dialog, the negative slot carries the OK label and the delete action, and the
        // positive slot carries the cancel label with no listener.
        if (ClickUtils.allowClick()) {
            String orderStatusCode = orderInfo.getOrder_status_code();
            if ("6".equals(orderStatusCode)) {
                new MessageDialog.Builder(activity)
                        .disableCancel()
                        .setMessage("确定要删除此订单吗？")
                        .setNegativeButton(R.string.text_ok,(dialog, which) -> confirmRemoveOrder(dialog,which))
                        .setPositiveButton(R.string.text_cancel,null)
                        .show();
            } else {
                openChat();
            }
        }
    }

    public void onMiddleActionClick() {
        // Status "1" offers cancellation, status "5" asks before deleting, and any other status
        // queries shipping.
        if (ClickUtils.allowClick()) {
            String orderStatusCode = orderInfo.getOrder_status_code();
            if ("1".equals(orderStatusCode)) {
                showCancelOrderDialog();
            } else if ("5".equals(orderStatusCode)) {
                new MessageDialog.Builder(activity)
                        .disableCancel()
                        .setMessage("确定要删除此订单吗？")
                        .setNegativeButton(R.string.text_ok,(dialog, which) -> confirmDeleteOrder(dialog,which))
                        .setPositiveButton(R.string.text_cancel,null)
                        .show();
            } else {
                queryShipping();
            }
        }
    }

    private void confirmDeleteOrder(DialogInterface dialog, int which) {
        dialog.dismiss();
        getPresenter().deleteOrder(orderSn);
    }

    public void onRightActionClick() {
        // Status 1 requests payment methods, 2 reminds the seller to ship, and 3 asks to confirm
        // receipt. Status 4 opens the comment screen with goods and store and finishes this one.
        // Status 7 opens the same screen with type 1 and no store, and stays open. Other statuses
        // do nothing.
        if (ClickUtils.allowClick()) {
            String orderStatusCode = orderInfo.getOrder_status_code();
            if ("1".equals(orderStatusCode)) {
                getPresenter().loadPayWay(orderInfo.getOrder_sn());
            } else if ("2".equals(orderStatusCode)) {
                remindShipping();
            } else if ("3".equals(orderStatusCode)) {
                showConfirmReceiptDialog();
            } else if ("4".equals(orderStatusCode)) {
                Intent orderComment = new Intent(activity, NewOrderCommentActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("list",orderInfo.getGoods_list());
                bundle.putSerializable("store",orderInfo.getFactory());
                orderComment.putExtras(bundle);
                activity.startActivity(orderComment);
                finish();
            } else if ("7".equals(orderStatusCode)) {//追加评论
                String is_add_to_comment_status = orderInfo.getIs_add_to_comment_status();
                if(is_add_to_comment_status.equals("1")){
                    Intent addOrderComment = new Intent(activity, NewOrderCommentActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("list",orderInfo.getGoods_list());
                    addOrderComment.putExtra("type", 1);
                    addOrderComment.putExtras(bundle);
                    activity.startActivity(addOrderComment);
                }
            }

        }
    }

    public void onEditAddressClick() {
        if (ClickUtils.allowClick()) {
            String orderStatusCode = orderInfo.getOrder_status_code();
            if ("1".equals(orderStatusCode) || "2".equals(orderStatusCode)) {
                // Request code 1023 is matched in onActivityResult, and the order number travels
                // as "sn" so it can come back with the chosen address.
                startActivityForResult(new Intent(activity, AddressManagerActivity.class).putExtra("flag", "order_update_address").putExtra("sn", orderInfo.getOrder_sn()), 1023);
            }
        }
    }

    /**
     * Flips the section between GONE and VISIBLE; INVISIBLE counts as shown and becomes GONE. The
     * label and icon are then chosen from the new visibility, so they always match what is on
     * screen.
     */
    public void toggleSection(final View view,final TextView indicator,final ImageView targetView) {
        int newVisibility;
        if (view.getVisibility() == View.GONE) {
            newVisibility = View.VISIBLE;
        } else {
            newVisibility = View.GONE;
        }
        view.setVisibility(newVisibility);
        indicator.setText(
                getString((view.getVisibility() == View.GONE) ? R.string.text_expand_all : R.string.text_collapse)
        );
        int redId = (view.getVisibility() == View.GONE) ? R.mipmap.ic_angle_with_circle_right : R.mipmap.ic_chevron_up;
        Glide.with(activity).load(redId).into(targetView);
    }

    private void remindShipping(){
        getPresenter().remindShipping(orderSn);
    }

    private void queryShipping(){
        // Orders with several shipments open the trace list by order number; otherwise the
        // presenter is asked for a single trace with an empty second argument.
        if(manyShippings){
            activity.startActivity(new Intent(activity,TraceListActivity.class).putExtra("orderSn",orderSn));
        }else{
            getPresenter().loadTracePath(orderSn,"");
        }
    }

    /**
     * "暂不取消" only dismisses the dialog; "确定取消" dismisses it and asks the presenter to cancel the
     * order.
     */
    private void showCancelOrderDialog() {
        Drawable icon = ResourceUtil.getDrawableRes(activity, R.drawable.ic_question);
        new MessageDialog.Builder(activity)
                .setTitle2(getString(R.string.text_cancle_order))
                .setMessage("取消后优惠券可退还")
                .setNegativeButton("暂不取消",
                        (dialog, which) -> OrderDetailActivity.dismissCancelDialog(dialog, which))
                .setIconBackground(icon)
                .setPositiveButton("确定取消", (dialog, which) -> confirmCancelOrder(dialog, which))
                .show();
    }

    private static void dismissCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmCancelOrder(DialogInterface dialog, int which) {
        dialog.dismiss();
        getPresenter().cancelOrder(orderSn);
    }

    /**
     * Same dialog pattern as cancellation: the negative button only dismisses, and the positive
     * one confirms receipt through the presenter.
     */
    private void showConfirmReceiptDialog() {
        Drawable icon = ResourceUtil.getDrawableRes(activity, R.drawable.ic_question);
        new MessageDialog.Builder(activity)
                .setTitle2("确认收货提示")
                .setMessage(getString(R.string.text_confirm_reception_order))
                .setNegativeButton("取消",
                        (dialog, which) -> OrderDetailActivity.dismissReceiptDialog(dialog, which))
                .setIconBackground(icon)
                .setPositiveButton("确定", (dialog, which) -> confirmReceipt(dialog, which))
                .show();
    }

    private static void dismissReceiptDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmReceipt(DialogInterface dialog, int which) {
        dialog.dismiss();
        getPresenter().confirmReceipt(orderSn);
    }

    /**
     * Fills the chat extras from the store's chat id, the current user and the first goods row, so
     * the goods list must not be empty.
     */
    private void openChat() {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", orderInfo.getFactory().getHx_id());
        intent.putExtra("uname", user.getUserName());
        intent.putExtra("avatar", com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUrl());
        intent.putExtra("curUserId",user.getId());
        intent.putExtra("goods_img",com.wang.taking.api.InterfaceManager.imageHost("https://images.example") +orderInfo.getGoods_list().get(0).getThumbnail());
        intent.putExtra("goods_name",orderInfo.getGoods_list().get(0).getGoods_name());
        intent.putExtra("goods_price",orderInfo.getGoods_list().get(0).getPrice());
        intent.putExtra("goods_id",orderInfo.getGoods_list().get(0).getGoods_id());
        intent.putExtra("isFirst", false);
        intent.putExtra("isMessage", false);
        intent.putExtra("store_name",orderInfo.getFactory().getNickname());
        startActivity(intent);
    }

    /**
     * Unlike the action handlers, this checks for loaded details and does nothing before they
     * arrive.
     */
    public void openStore() {
        if (orderInfo != null && orderInfo.getFactory() != null) {
            startActivity(new Intent(activity, StoreActivity.class).putExtra("storeId", String.valueOf(orderInfo.getFactory().getFactory_id())));
        }
    }

    private void onPayCountdownEnd(CountdownView cv) {
        // Only when the countdown shows zero seconds does it wait 1.5 s and then reload, so the
        // reload reflects the status after the deadline.
        if (cv.getSecond() == 0) {
            new Handler().postDelayed(() -> refreshOrderDetail(), 1500);
        }
    }

    private void refreshOrderDetail() {
        getPresenter().loadOrderDetail(orderSn);
    }

    /**
     * Same rule as the payment countdown: zero seconds, a 1.5 s wait, then a reload.
     */
    private void onReceiveCountdownEnd(CountdownView cv) {
        if (cv.getSecond() == 0) {
            new Handler().postDelayed(() -> reloadOrderDetail(), 1500);
        }
    }

    private void reloadOrderDetail() {
        getPresenter().loadOrderDetail(orderSn);
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    /**
     * Creates the presenter on first use with this activity as its result callback, which routes
     * its answers to onSuccess2 and onError2.
     */
    public OrderPresenter getPresenter() {
        if(presenter == null) {
            presenter = new OrderPresenter(activity, this);
        }
        return presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultData(PaymentActivity.PaymentResultEvent event) {
        // Only a successful result tagged "detail" closes this screen.
        if (event.getResultCode() == RESULT_OK) {
            // The "detail" tag is the one goToPayment sets.
            if ("detail".equals(event.getResultType())) {
                backToPreviousPage();
            }
        }
    }

    /**
     * Posts PaymentResultEvent with -1, the value of RESULT_OK, and type "item" before finishing.
     * This screen's own resultData also receives it but ignores it, because the type is not
     * "detail".
     */
    private void backToPreviousPage(){
        EventBus.getDefault().post(new PaymentActivity.PaymentResultEvent(-1, "item"));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1024 with data counts. The new address is town_address and address
        // joined with no separator, and the order number comes from the returned "sn" extra.
        if (requestCode == 1023) {
            if (resultCode == 1024 && data != null) {
                AddressBean address = (AddressBean) data.getSerializableExtra("address");
                getPresenter().getEditAddress(data.getStringExtra("sn"), address.getTown_address()+address.getAddress(), address.getPhone(), address.getConsignee(), address.getAddress_id());
            }
        }
    }

    /**
     * Splits a duration in seconds into hours (uncapped), minutes and seconds. When seconds is 0,
     * it takes one minute back and borrows from hours if minutes goes negative: 3600 s gives 1 h 0
     * m 0 s, then 0 h 59 m, shown as "00小时59分". 3725 s gives 1 h 2 m 5 s, shown as "01小时02分".
     * Seconds are not displayed, and values below 10 get a leading zero.
     */
    private void updateGroupCountdown(long duration) {
        int hours = (int) (duration / 3600);
        int minutes = (int) ((duration / 60) % 60);
        int second = (int) (duration % 60);
        if (second - 1 < 0) {
            minutes = minutes - 1;
            if (minutes < 0) {
                minutes = 59;
                hours = hours - 1;
            }
        }
        StringBuffer sbBuffer = new StringBuffer();
        sbBuffer.append("<font color=\"#FF111111\">拼团中还剩</font>")
                .append("<font color=\"#ff3346\">1</font>")
                .append("<font color=\"#FF111111\">人，")
                .append("剩")
                .append(hours < 10 ? "0" + hours : "" + hours)
                .append("小时")
                .append(minutes < 10 ? "0" + minutes : "" + minutes)
                .append("分")
                .append("</font>");
        TextHelper.setHtmlText(binding.tvGroupStatus, sbBuffer.toString());
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from writing to this activity's views after it
        // is gone.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, including the first load after init
        // and returns from payment, address or comment screens.
        getPresenter().loadOrderDetail(orderSn);
    }

    private void startGroupCountdown(String groupEndTime) {
        // Ticks every 1000 ms starting at once, and each tick does its work on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(()->{
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Both the end time and the current time go through the same "yyyy-MM-dd
                    // HH:mm:ss" text and TimeFormatter.toMillis, so both are compared at
                    // whole-second precision.
                    String groupEndText = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(groupEndTime));
                    String s = formatter.format(new Date());
                    long cur_time = TimeFormatter.toMillis(s);
                    long group_end_time = TimeFormatter.toMillis(groupEndText);
                    long difference = group_end_time - cur_time;
                    // With the end 90 s away, the difference is 90,000 ms, the remainder is 89,000
                    // ms and the display gets 89 s, shown as "00小时01分". A difference of 1000 ms or
                    // less changes nothing and leaves the timer running.
                    if(difference>1000){
                        long leftTimeInMillis = difference - 1000;
                        long leftTimeInSecond = leftTimeInMillis / 1000;
                        updateGroupCountdown(leftTimeInSecond);
                        // Once at most 1000 ms remain, the panel switches to the failure text,
                        // hides the second avatar and stops the timer.
                        if(leftTimeInMillis <= 1000){
                            binding.tvGroupStatus.setText("拼团失败");
                            binding.ivMemberAvatar2.setVisibility(View.GONE);
                            if(timer != null){
                                timer.cancel();
                                timer = null;
                            }
                        }
                    }
                });
            }
        },0,1000);
    }
}
