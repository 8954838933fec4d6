/*
 * Binds a list of order records to rows that show the store, status, totals and three action
 * buttons whose meaning depends on each order's status code. Button clicks either open other
 * screens (payment, address change, comments, logistics, order detail) or send requests through
 * the shared API interface. Replies are observed on the main thread and, on success, remove a row
 * either by order number or by the index kept in selectedPosition. The adapter registers with the
 * default EventBus when built and unregisters when a list view detaches its observer, so a
 * successful item payment can remove the paid row. Popup dialogs dim the host window while shown
 * and restore it on dismiss.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.widget.MyListView;
import com.wang.taking.fragment.OrderListFragment;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.heart.TraceActivity;
import com.wang.taking.ui.heart.TraceListActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.order.view.NewOrderCommentActivity;
import com.wang.taking.ui.order.view.OrderDetailActivity;
import com.wang.taking.ui.settings.account.SetupPayPasswordActivity;
import com.wang.taking.ui.settings.view.AddressManagerActivity;

import app.util.AppDialogs;
import com.wang.taking.utils.ClickUtils;
import app.util.DateUtils;
import app.util.PriceUtil;

import com.wang.taking.api.ResponseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import cache.UserCache;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListAdapter2 extends BaseAdapter {
    /**
     * Raw list of OrderInfo items. It is the same list object passed to setOrders, so every
     * removal here also changes the caller's list. It is null until setOrders runs, and getCount
     * treats that as empty.
     */
    private List orders;
    private Activity activity;
    private OrderListFragment fragment;
    private LayoutInflater inflater;
    private User user;
    /**
     * Row index of the most recent action. Button clicks, goods taps and the pay reply's 607
     * branch write it, and removeItemTask reads it.
     */
    int selectedPosition;
    /**
     * Anchor view for both popup dialogs' showAtLocation calls. Only the three-argument
     * constructor assigns it.
     */
    private ListView listView;
    String payState = "";

    /**
     * Delegates to the two-argument constructor with no fragment, then keeps the list view used to
     * anchor popups. The name argument is not stored.
     */
    public OrderListAdapter2(Activity activity, ListView listView, String name) {
        this(activity, null);
        this.listView = listView;
    }
    /**
     * Created on first use inside click handlers or main-thread replies, so it binds to the main
     * looper. Removals posted through it run after the current callback returns.
     */
    private Handler handler = null;
    /**
     * Removes the row at selectedPosition, for the pay button's "607" reply and a finished
     * payment. The size check skips removal when the list has shrunk in the meantime, for
     * example after setOrders.
     */
    Runnable removeItemTask = new Runnable() {
        @Override
        public void run() {
            if (selectedPosition < orders.size()) {
                orders.remove(selectedPosition);
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Removes the order with this number, if it is still listed. The cancel, confirm-receipt and
     * delete replies use it, so a tap on another row meanwhile does not shift the removal.
     */
    private void removeOrder(String orderSn) {
        // Stops at the first match, so only one row is removed even if the same order number
        // appears twice.
        for (int i = 0; i < orders.size(); i++) {
            if (orderSn.equals(((OrderInfo) orders.get(i)).getOrder_sn())) {
                orders.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }
    /**
     * Request code for the pay-password setup screen, which opens when the user has none. The
     * result goes to the host activity's onActivityResult, not to this adapter.
     */
    private int payPasswordRequestCode = 0x2715;

    public OrderListAdapter2(Activity activity, OrderListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(activity);
        // The cached user is loaded once. Its id and token go into every request, and its
        // pay-password status decides whether payment may start.
        this.user = (User) UserCache.load(activity, User.class);
        // Pairs with the unregister in unregisterDataSetObserver. EventBus needs at least one
        // @Subscribe method on this class, here onPaymentResult, for registration to succeed.
        EventBus.getDefault().register(this);
    }

    /**
     * Shows a centred cancel-confirmation popup for one order. Confirm closes the popup before
     * sending the cancel request. A 200 status posts removal of that order by number, any other
     * status goes to DateUtils.dispatchAction with the server's info, and a failed request shows a
     * network-error toast.
     */
    private void showCancelDialog(final String orderSn) {
        final View layout = activity.getLayoutInflater().inflate(R.layout.order_cancel_dialog, null, false);

        final TextView dialogConfirm = (TextView) layout.findViewById(R.id.orderCancelConfirm);
        final TextView dialogCancel = (TextView) layout.findViewById(R.id.orderCancelCancel);
        final PopupWindow popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Ensures the handler exists before the reply tries to post through it.
                if (handler == null) { handler = new Handler(); }
                InterfaceManager.getInstance().getApiInterface()
                        .cancelGoodsOrder(user.getId(), user.getToken(), orderSn)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver() {
                            @Override
                            public void onNext(Object o) {
                                onSuccess((ResponseEntity)o);
                            }

                            public void onSuccess(ResponseEntity t) {
                                String statusCode = t.getStatus();
                                if ("200".equals(statusCode)) {
                                    handler.post(() -> removeOrder(orderSn));
                                } else {
                                    DateUtils.dispatchAction(activity, statusCode, t.getInfo());
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                AppDialogs.showToast(activity, "网络错误");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup.
        // The window is dimmed to half alpha here, and the dismiss listener restores full alpha,
        // so every dismiss path undims it.
        popupWindow.setFocusable(true);
        //外部点击事件
        popupWindow.setOutsideTouchable(true);
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        popupWindow.showAtLocation(listView, Gravity.CENTER, 0, 0);
    }

    /**
     * Asks the server for the payment route of an order with the given pay type; the only caller
     * here passes "1". Status 607 shows the server's message and posts removal of the row at
     * position. Status 200 opens the payment screen. Any other status only sets payState. Example:
     * a couponPrice of 0 passes getPay_total as it is, while 5.0 passes it through
     * PriceUtil.format first.
     */
    private void requestPay(final OrderInfo orderInfo, final String payType, final float couponPrice, final int position) {

        InterfaceManager
                .getInstance().getApiInterface()
                .getPayWay(user.getId(), user.getToken(), orderInfo.getOrder_sn(), payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseEntity)o);
                    }

                    public void onSuccess(ResponseEntity responseEntity) {

                        String statusCode = responseEntity.getStatus();
                        if ("607".equals(statusCode)) {
                            if (handler == null) { handler = new Handler(); }
                            AppDialogs.showToast(activity, responseEntity.getInfo());
                            // removeItemTask reads selectedPosition, so it is set to this call's
                            // row right before posting.
                            selectedPosition = position;
                            handler.post(removeItemTask);
                        }else if ("200".equals(statusCode)){
                            if (couponPrice == 0) {
                                openPayment(orderInfo.getOrder_sn(), orderInfo.getPay_total());
                            }else{
                                openPayment(orderInfo.getOrder_sn(), PriceUtil.format(""+orderInfo.getPay_total()));
                            }
                        }else{
                            payState = "other";
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the cancel dialog, this popup stays open while the request runs and is dismissed on
     * every outcome. Success shows a toast and posts removal by order number, other statuses go to
     * dispatchAction, and errors show a network-error toast.
     */
    private void showConfirmReceiptDialog(final String orderSn) {
        View layout = activity.getLayoutInflater().inflate(R.layout.item_showconfirmreceiptdialog, null, false);
        final PopupWindow popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //外部点击事件
        popupWindow.setOutsideTouchable(true);
        setWindowAlpha(0.5f);
        final TextView dialogCancel = (TextView) layout.findViewById(R.id.bt_cancel);
        final TextView dialogConfirm = (TextView) layout.findViewById(R.id.bt_lock_ok);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterfaceManager.getInstance().getApiInterface()
                        .confirmGoodsOrderSign(user.getId(), user.getToken(), orderSn)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver() {
                            @Override
                            public void onNext(Object o) {
                                onSuccess((ResponseEntity)o);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                            @Override
                            public void onError(Throwable e) {
                                AppDialogs.showToast(activity, "网络错误");
                                popupWindow.dismiss();
                            }

                            @Override
                            public void onComplete() {

                            }

                            public void onSuccess(ResponseEntity s) {
                                if (handler == null) { handler = new Handler(); }
                                String statusCode = s.getStatus();
                                if ("200".equals(statusCode)) {
                                    Toast.makeText(activity, "已确认收货！", Toast.LENGTH_SHORT).show();
                                    popupWindow.dismiss();
                                    handler.post(() -> removeOrder(orderSn));
                                } else {
                                    DateUtils.dispatchAction(activity, statusCode, s.getInfo());
                                    popupWindow.dismiss();
                                }
                            }
                        });
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        popupWindow.showAtLocation(listView, Gravity.CENTER, 0, 0);
    }


    /**
     * Sends the delete at once, with no confirmation popup. The handler is created first so that
     * the 200 branch can post removal by order number.
     */
    private void deleteOrder(String orderSn) {
        if (handler == null) { handler = new Handler(); }
        InterfaceManager.getInstance().getApiInterface()
                .deleteGoodsOrder(user.getId(), user.getToken(), orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseEntity)o);

                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(activity, "网络错误");
                    }
                    @Override
                    public void onComplete() {
                    }

                    public void onSuccess(ResponseEntity t) {
                        String statusCode = t.getStatus();
                        if ("200".equals(statusCode)) {
                            handler.post(() -> removeOrder(orderSn));
                        } else {
                            DateUtils.dispatchAction(activity, statusCode, t.getInfo());
                        }
                    }
                });
    }

    /**
     * Starts PaymentActivity with the order number, the fixed mode "shopping", the fixed type
     * "item" and the price string. onPaymentResult removes a row only for events whose result type
     * is "item", the same value passed here.
     */
    private void openPayment(String orderSn, String totalPrice) {
        String mode = "shopping";
        String type = "item";
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("order", orderSn);
        intent.putExtra("mode", mode);
        intent.putExtra("type", type);
        intent.putExtra("order_price", totalPrice);
        activity.startActivity(intent);



    }

    /**
     * Asks the server to remind the seller to ship. On any reply, whatever its status, it greys
     * the button, gives it the faded background, makes it unclickable and toasts the server's
     * info. Errors do nothing, so the button stays active.
     */
    private void remindShipping2(String orderSn, final Button btn) {
        InterfaceManager.getInstance().getApiInterface()
                .remindShipping(user.getId(), user.getToken(), orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseEntity)o);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onSuccess(ResponseEntity t) {
                        btn.setTextColor(Color.parseColor("#FF999999"));
                        btn.setBackground(ContextCompat.getDrawable(activity, R.drawable.hint_red_empty_bg));
                        btn.setClickable(false);
                        Toast.makeText(activity, t.getInfo(), Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Fills one row's store header, status, goods count and totals. It then sets each action
     * button's visibility and label from the status code and attaches click handlers that read
     * that code again when clicked.
     */
    private void bindOrderView(OrderViewHolder holder, final OrderInfo orderInfo, final int position) {
        OrderInfo.FactoryInfo factoryInfo = orderInfo.getFactory();
        // The logo loads only when a path is present. Its URL is the image-host prefix from
        // InterfaceManager followed by that relative path.
        if(factoryInfo.getFactory_logo_pic()!=null){
            String url = com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")+factoryInfo.getFactory_logo_pic();
            Glide.with(activity)
                    .load(url)
                    .into(holder.factoryLogo);
        }
        holder.factoryName.setText(factoryInfo.getNickname());
        // A tap on the store name opens that store's page, using the order's factory id as
        // storeId.
        holder.factoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, StoreActivity.class);
                intent.putExtra("storeId", orderInfo.getFactory_id());
                activity.startActivity(intent);
            }
        });

        holder.statusText.setText(orderInfo.getOrder_status_string());
        holder.goodsCountText.setText(activity.getString(R.string.order_list_label_goods_count, orderInfo.getGoods_num()));
        // The discount is the coupon deduction plus the red-pack deduction, both parsed from
        // strings, so a non-numeric value throws NumberFormatException. Example: "3.5" and "1.5"
        // give 5.0, which is nonzero, so the label is shown with two decimals. "0" and "0" give 0
        // and hide the label.
        final float couponDecr = Float.valueOf(orderInfo.getCoupon_decr())+Float.valueOf(orderInfo.getRedpack_decr()) ;
        if (couponDecr == 0) {
            holder.couponText.setVisibility(View.GONE);
        }else{
            holder.couponText.setVisibility(View.VISIBLE);
            holder.couponText.setText(String.format("优惠¥%.2f", Float.parseFloat(PriceUtil.format(String .valueOf(couponDecr)))));
        }

        holder.totalText.setText(String.format("合计：¥%s", PriceUtil.format(String.valueOf(orderInfo.getPay_total()))));
        final String orderStatus = orderInfo.getOrder_status_code();
        // This flag controls the logistics button. 0 hides it, 1 shows it, and any other value
        // keeps the visibility from the freshly inflated layout.
        int query_shipping_btn = orderInfo.getQuery_shipping_btn();
        // Each case sets labels and visibility for the three button slots. A status outside these
        // seven sets nothing, so the layout's defaults remain. The click handlers below branch on
        // the same codes and must stay in step with these labels.
        switch (orderStatus) {
            case "1":
                holder.actionButtons[0].setVisibility(View.VISIBLE);
                holder.actionButtons[1].setVisibility(View.VISIBLE);
                holder.actionButtons[2].setVisibility(View.VISIBLE);
                holder.actionButtons[1].setText(R.string.order_list_action_cancel_order);
                holder.actionButtons[2].setText("付款");
                holder.actionButtons[0].setText("修改地址");
                break;
            case "2":
                holder.actionButtons[0].setVisibility(View.VISIBLE);
                holder.actionButtons[1].setVisibility(View.VISIBLE);
                holder.actionButtons[2].setVisibility(View.VISIBLE);

                // All three buttons are shown first, then a 0 flag hides the logistics button
                // again.
                if (query_shipping_btn == 0) {
                    holder.actionButtons[1].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.actionButtons[1].setVisibility(View.VISIBLE);
                }
                holder.actionButtons[1].setText(R.string.check_logistics);
                holder.actionButtons[0].setText("修改地址");
                // is_remind 1 gives red text on the selectable background. 2 gives the same grey
                // text and faded background that remindShipping2 applies after a reply. Other
                // values keep the layout's styling.
                int is_remind = orderInfo.getIs_remind();
                holder.actionButtons[2].setText(R.string.order_list_action_hint_shipping);
                if (1 == is_remind) {
                    holder.actionButtons[2].setTextColor(ContextCompat.getColor(activity, R.color.textRed));
                    holder.actionButtons[2].setBackground(ContextCompat.getDrawable(activity, R.drawable.customize_hint_select_bg));
                } else if (2 == is_remind) {
                    holder.actionButtons[2].setTextColor(Color.parseColor("#FF999999"));
                    holder.actionButtons[2].setBackground(ContextCompat.getDrawable(activity, R.drawable.hint_red_empty_bg));
                }
                break;
            case "3":
                holder.actionButtons[0].setVisibility(View.GONE);
                holder.actionButtons[2].setVisibility(View.VISIBLE);
                if (query_shipping_btn == 0) {
                    holder.actionButtons[1].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.actionButtons[1].setVisibility(View.VISIBLE);
                }
                holder.actionButtons[1].setText(R.string.check_logistics);
                holder.actionButtons[2].setText(R.string.order_list_action_view_logistics);
                break;

            // In status 5, logistics moves to slot 0 and delete to slot 1. This matches the
            // status-5 branches of the first two click handlers.
            case "5":
                holder.actionButtons[1].setVisibility(View.VISIBLE);
                holder.actionButtons[2].setVisibility(View.GONE);
                if (query_shipping_btn == 0) {
                    holder.actionButtons[0].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.actionButtons[0].setVisibility(View.VISIBLE);
                }

                holder.actionButtons[0].setText(R.string.check_logistics);
                holder.actionButtons[1].setText(R.string.order_list_action_delete_order);
                break;

            case "4":
                holder.actionButtons[0].setVisibility(View.GONE);
                holder.actionButtons[2].setVisibility(View.VISIBLE);
                if (query_shipping_btn == 0) {
                    holder.actionButtons[1].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.actionButtons[1].setVisibility(View.VISIBLE);
                }
                holder.actionButtons[1].setText(R.string.check_logistics);
                holder.actionButtons[2].setText(R.string.order_list_action_write_comment);
                break;
            case "7":
                holder.actionButtons[0].setVisibility(View.GONE);
                // Only an add-comment value of "1" shows the append-comment button in slot 2.
                if (orderInfo.getAdd_comment().equals("1")) {
                    holder.actionButtons[2].setVisibility(View.VISIBLE);

                }else{
                    holder.actionButtons[2].setVisibility(View.GONE);
                }

                if (query_shipping_btn == 0) {
                    holder.actionButtons[1].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.actionButtons[1].setVisibility(View.VISIBLE);
                }
                holder.actionButtons[1].setText(R.string.check_logistics);
                holder.actionButtons[2].setText(R.string.order_list_action_append_comment);
                break;
            // Only slot 0 is visible, and it is labelled delete.
            case "6":
                holder.actionButtons[0].setVisibility(View.VISIBLE);
                holder.actionButtons[1].setVisibility(View.GONE);
                holder.actionButtons[2].setVisibility(View.GONE);
                holder.actionButtons[0].setText(R.string.order_list_action_delete_order);
                break;
        }

        // Each handler re-reads the status code at click time and acts only while
        // ClickUtils.canClick() returns true. selectedPosition is recorded after the action starts;
        // removeItemTask reads it when a payment ends.
        holder.actionButtons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 5 opens logistics: one trace through showLogistics, or TraceListActivity
                // when the order has several shipments. Status 6 deletes. Statuses 1 and 2 open
                // the address manager for this order, with request code 1023 and the row index.
                String orderStatus = orderInfo.getOrder_status_code();
                boolean shippings = orderInfo.isMany_shippings();
                if (ClickUtils.canClick()){
                    if ("5".equals(orderStatus)) {
                        if (!shippings) {
                            showLogistics(orderInfo.getOrder_sn(), "");
                        } else {
                            activity.startActivity(new Intent(activity, TraceListActivity.class).putExtra("orderSn", orderInfo.getOrder_sn()));
                        }
                    }// 删除订单
                    else if ("6".equals(orderStatus)) {
                        deleteOrder(orderInfo.getOrder_sn());
                    } else if ("1".equals(orderStatus) || "2".equals(orderStatus)) {
                        activity.startActivityForResult(new Intent(activity, AddressManagerActivity.class).putExtra("flag", "order_update_address").putExtra("sn", orderInfo.getOrder_sn()).putExtra("index", position),1023);
                    }
                    // Recorded whenever canClick passes, even if no status branch matched.
                    selectedPosition = position;
                }

            }
        });
        holder.actionButtons[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 asks to cancel through the popup. Statuses 2, 3 and 4 show logistics,
                // split by shipment count as in slot 0. Status 5 deletes. Status 7 calls
                // showLogistics directly, without checking the shipment count.
                if (ClickUtils.canClick()){
                    String orderStatus = orderInfo.getOrder_status_code();
                    boolean shippings = orderInfo.isMany_shippings();
                    if ("1".equals(orderStatus)) {
                        showCancelDialog(orderInfo.getOrder_sn());
                    }
                    // 物流信息
                    else if ("2".equals(orderStatus) || "3".equals(orderStatus) || "4".equals(orderStatus)) {
                        if (!shippings) {
                            showLogistics(orderInfo.getOrder_sn(), "");
                        } else {
                            activity.startActivity(new Intent(activity, TraceListActivity.class).putExtra("orderSn", orderInfo.getOrder_sn()));
                        }

                    }// 删除订单
                    else if ("5".equals(orderStatus)) {
                        deleteOrder(orderInfo.getOrder_sn());
                    } else if ("7".equals(orderStatus)) {
                        showLogistics(orderInfo.getOrder_sn(), "");
                    }
                    selectedPosition = position;
                }

            }
        });

        holder.actionButtons[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.canClick()){
                    String orderStatus = orderInfo.getOrder_status_code();
                    String is_add_comment = orderInfo.getAdd_comment();
                    if ("1".equals(orderStatus)) {
                        // Payment goes ahead only when the cached pay-password status is "1";
                        // otherwise the user is sent to set one up. The discount passed is red
                        // pack plus coupon, the same sum shown in the row. requestPay uses it only
                        // to choose how the total is formatted.
                        String payPasswordStatus = user.getPayPwdStatus();
                        if (payPasswordStatus.equals("1")) {
                            float couponDecr = Float.valueOf(orderInfo.getRedpack_decr()) + Float.valueOf(orderInfo.getCoupon_decr());
                            requestPay(orderInfo, "1", couponDecr, position);
                        }else{
                            AppDialogs.showToast(activity, "当前未设置支付密码");
                            Intent intent = new Intent(activity, SetupPayPasswordActivity.class);
                            activity.startActivityForResult(intent, payPasswordRequestCode);
                        }
                    }// 提醒发货
                    else if ("2".equals(orderStatus)) {

                        // Passes this row's button so the reply can restyle it.
                        remindShipping2(orderInfo.getOrder_sn(), holder.actionButtons[2]);
                    }// 确认收货
                    else if ("3".equals(orderStatus)) {
                        showConfirmReceiptDialog(orderInfo.getOrder_sn());
                    }// 评价
                    else if ("4".equals(orderStatus)) {
                        // The comment screen gets the goods list, the store and type 1 in a
                        // Bundle, with request code 0x2716. The status-7 branch reuses that code
                        // with type 2 and no store, and only when appending a comment is allowed.
                        Intent intent = new Intent(activity, NewOrderCommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", orderInfo.getOrder_goods());
                        bundle.putSerializable("store", orderInfo.getFactory());
                        bundle.putSerializable("type", 1);
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, 0x2716);
                    }// 删除订单
                    else if ("5".equals(orderStatus) || "6".equals(orderStatus)) {
                        deleteOrder(orderInfo.getOrder_sn());
                    }// 追加评论
                    else if ("7".equals(orderStatus)) {
                        if ("1".equals(is_add_comment)) {
                            Intent intent = new Intent(activity, NewOrderCommentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", orderInfo.getOrder_goods());
                            intent.putExtra("type", 2);
                            intent.putExtras(bundle);
                            activity.startActivityForResult(intent, 0x2716);
                        }

                    }
                    // Recorded whenever canClick passes, so a later row removal by index targets
                    // this row.
                    selectedPosition = position;
                }

            }
        });
    }

    /**
     * Fetches the shipment trace for an order; every caller here passes an empty logistics type.
     * On a 200 status the response data is cast to Serializable and handed to TraceActivity, so
     * data of any other type makes the cast throw ClassCastException.
     */
    private void showLogistics(String orderSn, String logisType) {
        InterfaceManager.getInstance().getApiInterface()
                .getGoodsTrancePath(user.getId(), user.getToken(), orderSn, logisType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((ResponseEntity)o);

                    }
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onSuccess(ResponseEntity t) {
                        String statusCode = t.getStatus();
                        if ("200".equals(statusCode)) {
                            activity.startActivity(new Intent(activity, TraceActivity.class).putExtra("data", (Serializable) t.getData()));
                        } else {
                            DateUtils.dispatchAction(activity, statusCode, t.getInfo());
                        }
                    }

                });
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view can bind before setOrders runs.
        return this.orders == null ? 0 : this.orders.size();
    }

    @Override
    public OrderInfo getItem(int position) {
        // Casts without a check, so position must be below getCount.
        return (OrderInfo) this.orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderInfo orderInfo = (OrderInfo) orders.get(position);
        convertView = inflater.inflate(R.layout.item_order_with_floor, parent, false);

        // The holder is stored as the tag and read straight back, so the holder and the row view
        // always match.
        convertView.setTag(new GoodsListHolder(convertView));

        final GoodsListHolder holder = (GoodsListHolder) convertView.getTag();

        bindOrderView(holder, orderInfo, position);


        ArrayList<OrderBean> list = orderInfo.getOrder_goods();
        // Each row gets its own nested goods adapter. A tap on any goods item opens the whole
        // order's detail, with request code 0x000A and the row index, and records that index
        // first.
        OrderListAdapter adapter = new OrderListAdapter(activity, list);
        holder.goodsList.setAdapter(adapter);
        holder.goodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                selectedPosition = position;
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("orderSn", orderInfo.getOrder_sn());
                intent.putExtra("index", position);
                activity.startActivityForResult(intent,0x000A);
            }
        });
        return convertView;
    }

    /**
     * Replaces the list reference and redraws. Later removals act on this same list object.
     */
    public void setOrders(List orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread. Only a RESULT_OK event whose result type is "item" removes a
     * row. It runs removeItemTask directly, so the row removed is whatever selectedPosition holds
     * at that moment, normally the row whose pay button was pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentResult(PaymentActivity.PaymentResultEvent event) {

        if (event.getResultCode() == Activity.RESULT_OK) {

            if ("item".equals(event.getResultType())) {
                removeItemTask.run();
            }

        }

    }

    /**
     * Each detach unregisters this adapter from EventBus and ends payment events for it. Attaching
     * an observer again does not register it again.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Looks up the header text views and the three action buttons once for each inflated row.
     * bindOrderView fills slots 0 to 2 according to the order's status.
     */
    abstract static class OrderViewHolder {
        ImageView factoryLogo;
        TextView factoryName;
        TextView statusText;
        TextView goodsCountText;
        TextView couponText;
        TextView totalText;

        Button actionButtons[];

        public OrderViewHolder(View v) {
            factoryLogo = (ImageView) v.findViewById(R.id.factory_logo);
            factoryName = (TextView) v.findViewById(R.id.factory_name);
            statusText = (TextView) v.findViewById(R.id.order_status_text);
            goodsCountText = (TextView) v.findViewById(R.id.goods_count_text);
            couponText = (TextView) v.findViewById(R.id.coupon_text);
            totalText = (TextView) v.findViewById(R.id.total_text);

            actionButtons = new Button[3];
            actionButtons[0] = (Button) v.findViewById(R.id.order_action_0);
            actionButtons[1] = (Button) v.findViewById(R.id.order_action_1);
            actionButtons[2] = (Button) v.findViewById(R.id.order_action_2);
        }
    }

    /**
     * Adds the nested goods list that getView gives its own adapter.
     */
    static class GoodsListHolder extends OrderViewHolder {

        MyListView goodsList;

        public GoodsListHolder(View v) {
            super(v);
            goodsList = (MyListView) v.findViewById(R.id.goods_list);

        }
    }


    /**
     * Sets the activity window's alpha: 0.5 dims it under a popup, and 1 restores it. Each call
     * also sets the window's layout width and height to match the parent.
     */
    public void setWindowAlpha(float v) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.alpha = v;
        window.setAttributes(params);
    }
}
