/*
 * Feeds a ListView with a freshly inflated row per order: getView builds the row, bindOrderItem
 * fills its store header, totals and three action buttons, and a nested goods adapter lists the
 * items. Clicks open other screens or call the order API through RxJava or Retrofit, using the id
 * and token of the user loaded at construction. Rows leave the list either by order number through
 * removeOrder or by index through removeItemRunnable, which reads pendingPosition, the row each
 * accepted click records. The adapter registers with EventBus on construction, so a payment event
 * can remove the row at pendingPosition, and it unregisters when a data-set observer is removed.
 */
package com.wang.taking.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import butterknife.BindView;
import butterknife.BindViews;

import com.bumptech.glide.Glide;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseViewHolder;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.widget.MyListView;
import com.wang.taking.fragment.OrderListFragment;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.heart.TraceActivity;
import com.wang.taking.ui.heart.TraceListActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.order.OrderAddCommentActivity;
import com.wang.taking.ui.order.OrderCommentActivity;
import com.wang.taking.ui.order.model.PayWayInfo;
import com.wang.taking.ui.order.model.ShippingTrace;
import com.wang.taking.ui.order.view.OrderDetailActivity;
import com.wang.taking.ui.settings.account.SetupPayPasswordActivity;
import com.wang.taking.ui.settings.view.AddressManagerActivity;
import app.util.DateUtils;
import com.wang.taking.utils.ClickUtils;
import app.util.PriceUtil;
import com.wang.taking.utils.ToastUtil;
import cache.UserCache;
import com.wang.taking.view.CanDoBlankGridView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter over a list of OrderInfo. Each row shows one order and three action buttons whose labels
 * and handlers depend on order_status_code. When the server confirms an action, that order's row
 * is dropped from the list.
 */
public class OrderListAdapter extends BaseAdapter {

    /**
     * Request code used with startActivityForResult when opening the comment and follow-up comment
     * screens.
     */
    public static final int REQUEST_COMMENT = 10006;

    private static final String TAG = "OrderListAdapter";

    /**
     * Context for dialogs, toasts and intents; setWindowAlpha also dims its window while a popup
     * is open.
     */
    private Activity activity;
    /**
     * Null until setOrderList. The caller's list is kept by reference, so every removal here also
     * changes that list.
     */
    private List<OrderInfo> orderList;
    private LayoutInflater inflater;
    /**
     * Anchor for both popups; only the three-argument constructor sets it.
     */
    private ListView listView;
    /**
     * Created lazily on first use, in a click or in an observer callback delivered on the main
     * thread, so posted work runs on the main looper.
     */
    private Handler handler = null;
    private OrderListFragment fragment;
    /**
     * Read once from UserCache in the constructor. Every request sends its id and token, and the
     * pay button checks its pay-password status.
     */
    private User user;
    /**
     * Row index of the last accepted button or goods click, shared by all rows. removeItemRunnable
     * and onPaymentResult remove the order at this index, so a later click on another row changes
     * which order they drop.
     */
    int pendingPosition;

    // Removes the order at pendingPosition from the list, if it is still there
    Runnable removeItemRunnable = new Runnable() {
        @Override
        public void run() {
            // Only the range is checked, not which order sits there: with two orders left, index 2
            // is skipped, while index 1 removes whatever order is now second.
            if (pendingPosition < orderList.size()) {
                orderList.remove(pendingPosition);
                notifyDataSetChanged();
            }
        }
    };

    // Removes the order with this number from the list, if it is still there
    private void removeOrder(String orderSn) {
        // Matches by order number, so the right row goes even if rows shifted since the click.
        // orderSn must be non-null; with no match, the list and the view are left alone.
        for (int i = 0; i < orderList.size(); i++) {
            if (orderSn.equals(orderList.get(i).getOrder_sn())) {
                orderList.remove(i);
                notifyDataSetChanged();
                // Only the first match is removed; stopping also avoids reading the shifted
                // indexes after the removal.
                break;
            }
        }
    }

    /**
     * Popup centred over listView. Submit dismisses first, then calls cancelGoodsOrder; status
     * "200" removes the order's row, looked up by orderSn.
     */
    private void showCancelOrderDialog(final String orderSn) {
        // Inflated with no parent, so the popup size passed below (full width, content height)
        // decides the layout.
        View contentView = activity.getLayoutInflater().inflate(R.layout.ordercancell_dialog_layout, null, false);
        final TextView tvSumbit = contentView.findViewById(R.id.cancell_dialog_tvSubmit);
        TextView tvCancell = contentView.findViewById(R.id.cancell_dialog_tvCancell);

        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvCancell.setOnClickListener(view -> popupWindow.dismiss());
        tvSumbit.setOnClickListener(view -> {
            // Dismissing first closes the popup whatever the outcome, and it runs the dismiss
            // listener that restores the window alpha.
            popupWindow.dismiss();
            if (handler == null)
                handler = new Handler();

            InterfaceManager.getInstance().getApiInterface().cancelGoodsOrder(user.getId(), user.getToken(), orderSn)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseEntity<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseEntity<Object> entity) {
                            String status = entity.getStatus();
                            if ("200".equals(status)) {
                                // Posting runs the removal on a later turn of the main loop rather
                                // than inside the observer callback.
                                handler.post(() -> removeOrder(orderSn));
                            } else {
                                DateUtils.handleError(activity, status, entity.getInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network error only a toast shows; the row stays.
                            ToastUtil.show(activity, "网络错误");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
        // Focusable plus outside-touchable lets a touch outside the popup, or the back key, close
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        setWindowAlpha(0.5f);
        // Every dismissal path (cancel, submit, outside touch or back) restores full opacity here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        popupWindow.showAtLocation(listView, Gravity.CENTER, 0, 0);
    }

    /**
     * Asks before cancelling a returns request. The dialog is shown before its listeners are set,
     * which works because taps can only come later. Submit sends cancelReturns through Retrofit;
     * on any response it shows the body's info and closes, while a failed call does nothing and
     * leaves the dialog open. The order list is not touched.
     */
    private void showCancelReturnsDialog(String orderSn, String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_cancel_returns, null, false);
        TextView tvCancell = contentView.findViewById(R.id.confirm_dialog_tvCancell);
        TextView tvSubmit = contentView.findViewById(R.id.confirm_dialog_tvSubmit);

        AlertDialog dialog = builder.setView(contentView).create();
        dialog.show();

        tvCancell.setOnClickListener(view -> dialog.dismiss());

        tvSubmit.setOnClickListener(view -> {
            InterfaceManager.getInstance().getApiInterface().cancelReturns(user.getId(), user.getToken(), orderSn)
                    .enqueue(new Callback<ResponseEntity>() {
                        @Override
                        public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                            ToastUtil.show(activity, response.body().getInfo());
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ResponseEntity> call, Throwable t) {

                        }
                    });
        });
    }

    /**
     * Starts empty and is set to "other" when getPayWay answers with neither "200" nor "607".
     */
    String payResult = "";

    /**
     * tv is the red packet plus coupon discount and only chooses how the price is passed on. With
     * 0 the raw pay_total goes to PaymentActivity; otherwise it goes through
     * PriceUtil.formatPrice first. Status "607" shows the server message and drops this row.
     */
    private void startPayment(final OrderInfo orderInfo, String payType, float tv, int position) {
        // The server is asked for the pay way first; only status "200" opens PaymentActivity.
        InterfaceManager.getInstance().getApiInterface().getPayWay(user.getId(), user.getToken(), orderInfo.getOrder_sn(), payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<PayWayInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseEntity<PayWayInfo> response) {
                        String status = response.getStatus();
                        if ("607".equals(status)) {
                            if (handler == null)
                                handler = new Handler();
                            ToastUtil.show(activity, response.getInfo());
                            // Set here, just before posting, because removeItemRunnable reads the
                            // field rather than this method's position.
                            pendingPosition = position;
                            handler.post(removeItemRunnable);
                        } else if ("200".equals(status)) {
                            // Example: coupon_decr "0" and redpack_decr "0" give 0, so pay_total
                            // is passed as is; "5" and "3" give 8, so it goes through formatPrice.
                            if (tv == 0.0f) {
                                startPaymentActivity(orderInfo.getOrder_sn(), orderInfo.getPay_total());
                            } else {
                                startPaymentActivity(orderInfo.getOrder_sn(),
                                        PriceUtil.formatPrice(orderInfo.getPay_total() + ""));
                            }
                        } else {
                            // Any other status shows nothing to the user.
                            payResult = "other";
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(activity, "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Popup for confirming receipt. It closes once onNext runs, on either branch, or with a
     * message on a network error. Status "200" removes the order's row, looked up by orderSn.
     */
    private void showConfirmReceiveDialog(final String orderSn) {
        // Inflated with no parent, so the popup's own width and height apply.
        View contentView = activity.getLayoutInflater().inflate(R.layout.confirm_receive_dialog_layout, null, false);
        PopupWindow pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // Dimmed before showing; the dismiss listener set below restores full opacity however the
        // popup closes.
        setWindowAlpha(0.5f);

        TextView tvCancell = (TextView) contentView.findViewById(R.id.confirm_dialog_tvCancell);
        TextView tvSubmit = (TextView) contentView.findViewById(R.id.confirm_dialog_tvSubmit);
        tvCancell.setOnClickListener(view -> pop.dismiss());
        // Unlike the cancel popup, this one stays open while the request runs and is closed by the
        // observer.
        tvSubmit.setOnClickListener(view -> {
            InterfaceManager.getInstance().getApiInterface().confirmGoodsOrderSign(user.getId(), user.getToken(), orderSn)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseEntity<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseEntity<Object> response) {
                            if (handler == null)
                                handler = new Handler();

                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                Toast.makeText(activity, "已确认收货！", Toast.LENGTH_SHORT).show();
                                pop.dismiss();
                                // Removed by order number, so a row shift since the click does not
                                // remove the wrong order.
                                handler.post(() -> removeOrder(orderSn));
                            } else {
                                DateUtils.handleError(activity, status,
                                        response.getInfo());
                                pop.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(activity, "网络错误");
                            pop.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        // listView supplies the window token; the popup is centred with no offset.
        pop.showAtLocation(listView, Gravity.CENTER, 0, 0);

    }

    /**
     * Deletes without asking. When the response arrives, the row is looked up by orderSn and
     * removed if it is still in the list.
     */
    private void deleteOrder(final String orderSn) {
        // Created before the request, on the clicking thread, so onNext can post to it.
        if (handler == null)
            handler = new Handler();
        InterfaceManager.getInstance().getApiInterface().deleteGoodsOrder(user.getId(), user.getToken(), orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseEntity<Object> entity) {
                        String status = entity.getStatus();
                        if ("200".equals(status)) {
                            handler.post(() -> removeOrder(orderSn));
                        } else {
                            DateUtils.handleError(activity, status, entity.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast shows; the row stays.
                        ToastUtil.show(activity, "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Request code for the pay-password setup screen, opened when no pay password is set.
     */
    private int payPasswordRequestCode = 10005;

    /**
     * Sends PaymentActivity the order number, mode, type and price string. The type "item" is also
     * what onPaymentResult requires in the result event before it removes a row.
     */
    private void startPaymentActivity(String id, String total) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("order", id);
        intent.putExtra("mode", "shopping");
        intent.putExtra("type", "item");
        intent.putExtra("order_price", total);
        activity.startActivity(intent);
    }

    /**
     * Whatever status the server returns, onNext greys the button, makes it unclickable and shows
     * the server's info; errors are ignored and leave the button active. The disabled state lasts
     * only until the row is rebuilt, since getView inflates a fresh row on every call and
     * setOnClickListener makes a view clickable again.
     */
    private void remindShipping(String orderSn, Button button) {

        InterfaceManager.getInstance().getApiInterface().remindShipping(user.getId(), user.getToken(), orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseEntity<Object> response) {
                        button.setTextColor(Color.parseColor("#FF999999"));
                        button.setBackground(ContextCompat.getDrawable(activity, R.drawable.order_btn_leftshape));
                        button.setClickable(false);
                        Toast.makeText(activity, response.getInfo(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fills the shared row views from one order and attaches the three button listeners. The
     * switch below sets each status code's labels and visibility, and the listeners repeat the
     * same mapping when clicked.
     */
    private void bindOrderItem(final ViewHolder holder, final OrderInfo orderInfo, final int position) {
        // getFactory must not return null; its logo, name and id feed the header.
        OrderInfo.FactoryInfo info = orderInfo.getFactory();
        // With no logo path the image view keeps its layout default; rows are never reused, so no
        // old logo lingers.
        if (info.getFactory_logo_pic() != null)
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://oss.example") + info.getFactory_logo_pic()).into(holder.storeLogo);
        holder.storeName.setText(info.getNickname());
        holder.storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, StoreActivity.class);
                intent.putExtra("storeId", orderInfo.getFactory_id());
                activity.startActivity(intent);
            }
        });
        holder.tvStatus.setText(orderInfo.getOrder_status_string());

        holder.totalCountTextView.setText(activity.getString(R.string.total_goods_price_format, orderInfo.getGoods_num()));
        // Both discounts arrive as strings, and Float.valueOf throws on null or non-numeric text.
        // Example: "2.5" and "1" give 3.5, which %.2f prints as 优惠¥3.50.
        float coupon = Float.valueOf(orderInfo.getCoupon_decr()) + Float.valueOf(orderInfo.getRedpack_decr());
        // A zero discount hides the line; any other sum, even a negative one, shows it.
        if (coupon == 0.0f) {
            holder.tvCoupon.setVisibility(View.GONE);
        } else {
            holder.tvCoupon.setVisibility(View.VISIBLE);
            float coupon1 = Float.parseFloat(PriceUtil.formatPrice(String.valueOf(coupon)));
            holder.tvCoupon.setText(String.format("优惠¥%.2f", coupon1));
        }
        // Appending "" turns pay_total into a string whatever its type.
        holder.totalPayTextView.setText(String.format("合计：¥%s", PriceUtil.formatPrice(orderInfo.getPay_total() + "")));
        String order_status_code = orderInfo.getOrder_status_code();
        int query_shipping_btn = orderInfo.getQuery_shipping_btn();
        // A switch on a null String throws NullPointerException. A code outside "1" to "7" matches
        // no case, so the buttons keep their layout visibility and text.
        switch (order_status_code) {
            case "1":
                holder.action[0].setVisibility(View.VISIBLE);
                holder.action[1].setVisibility(View.VISIBLE);
                holder.action[2].setVisibility(View.VISIBLE);
                holder.action[1].setText(R.string.cancel_order);
                holder.action[2].setText("付款");
                holder.action[0].setText("修改地址");
                break;
            case "2":
                holder.action[0].setVisibility(View.VISIBLE);
                holder.action[1].setVisibility(View.VISIBLE);
                holder.action[2].setVisibility(View.VISIBLE);
                // 0 hides the trace button and 1 shows it; any other value keeps the VISIBLE set
                // just above. In codes "3", "4", "5" and "7" the same check has nothing set before
                // it, so another value leaves the layout default.
                if (0 == query_shipping_btn) {
                    holder.action[1].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.action[1].setVisibility(View.VISIBLE);
                }
                holder.action[1].setText(R.string.trace);
                holder.action[0].setText("修改地址");
                int is_remind = orderInfo.getIs_remind();
                holder.action[2].setText(R.string.remind_shipment);
                // is_remind changes only the look. The click handler still calls remindShipping
                // when the button is grey.
                if (1 == is_remind) {
                    holder.action[2].setTextColor(ContextCompat.getColor(activity, R.color.red));
                    holder.action[2].setBackground(ContextCompat.getDrawable(activity, R.drawable.order_btn_rightshape));
                } else if (2 == is_remind) {
                    holder.action[2].setTextColor(Color.parseColor("#FF999999"));
                    holder.action[2].setBackground(ContextCompat.getDrawable(activity, R.drawable.order_btn_leftshape));
                }

                break;
            case "3":
                holder.action[0].setVisibility(View.GONE);
                holder.action[2].setVisibility(View.VISIBLE);
                if (0 == query_shipping_btn) {
                    holder.action[1].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.action[1].setVisibility(View.VISIBLE);
                }
                holder.action[1].setText(R.string.trace);
                holder.action[2].setText(R.string.confirm_received);
                break;
            case "4":
                holder.action[0].setVisibility(View.GONE);
                holder.action[2].setVisibility(View.VISIBLE);
                if (0 == query_shipping_btn) {
                    holder.action[1].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.action[1].setVisibility(View.VISIBLE);
                }
                holder.action[1].setText(R.string.trace);
                holder.action[2].setText(R.string.comment);
                break;
            // Code "5" shifts the buttons: trace moves to action[0] and delete to action[1], and
            // the click handlers follow the same shift.
            case "5":
                holder.action[1].setVisibility(View.VISIBLE);
                holder.action[2].setVisibility(View.GONE);
                if (0 == query_shipping_btn) {
                    holder.action[0].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.action[0].setVisibility(View.VISIBLE);
                }
                holder.action[0].setText(R.string.trace);
                holder.action[1].setText(R.string.delete_order);
                break;
            // Code "6" shows only delete, on action[0].
            case "6":
                holder.action[0].setVisibility(View.VISIBLE);
                holder.action[1].setVisibility(View.GONE);
                holder.action[2].setVisibility(View.GONE);
                holder.action[0].setText(R.string.delete_order);
                break;
            case "7":
                holder.action[0].setVisibility(View.GONE);
                String add_comment = orderInfo.getAdd_comment();
                // add_comment must be non-null here; only "1" offers the follow-up comment.
                if (add_comment.equals("1")) {
                    holder.action[2].setVisibility(View.VISIBLE);
                } else {
                    holder.action[2].setVisibility(View.GONE);
                }
                if (0 == query_shipping_btn) {
                    holder.action[1].setVisibility(View.GONE);
                } else if (1 == query_shipping_btn) {
                    holder.action[1].setVisibility(View.VISIBLE);
                }
                holder.action[1].setText(R.string.trace);
                holder.action[2].setText(R.string.recomment);
                break;
        }
        // Each listener reads the order's status again at click time, and it is attached whether
        // or not its button is visible.
        holder.action[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String order_status_code = orderInfo.getOrder_status_code();
                boolean many_shippings = orderInfo.isMany_shippings();
                // A click that ClickUtils.canClick rejects does nothing, not even update
                // pendingPosition.
                if (ClickUtils.canClick()) {
                    if ("5".equals(order_status_code)) {
                        // With one shipment the trace loads at once with an empty shipping number;
                        // with several, TraceListActivity opens to choose from.
                        if (!many_shippings)
                            loadShippingTrace(orderInfo.getOrder_sn(), "");
                        else {
                            activity.startActivity(new Intent(activity, TraceListActivity.class)
                                    .putExtra("orderSn", orderInfo.getOrder_sn()));
                        }
                    } else if ("6".equals(order_status_code)) {
                        deleteOrder(orderInfo.getOrder_sn());
                    } else if ("1".equals(order_status_code) || "2".equals(order_status_code)) {
                        // Codes "1" and "2" open the address editor with the order number and row
                        // index, using request code 0x3ff.
                        activity.startActivityForResult(new Intent(activity, AddressManagerActivity.class)
                                .putExtra("flag", "order_update_address")
                                .putExtra("sn", orderInfo.getOrder_sn())
                                .putExtra("index", position), 0x3ff);
                    }
                    // Set after the action starts. Network answers and activity results arrive on
                    // later main-thread turns, so they see this value. Codes with no action here
                    // still update it.
                    pendingPosition = position;
                }
            }
        });
        holder.action[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.canClick()) {
                    String order_status_code = orderInfo.getOrder_status_code();
                    boolean many_shippings = orderInfo.isMany_shippings();

                    if ("1".equals(order_status_code)) {
                        showCancelOrderDialog(orderInfo.getOrder_sn());
                    } else if ("2".equals(order_status_code) || "3".equals(order_status_code) || "4".equals(order_status_code)) {
                        if (!many_shippings)
                            loadShippingTrace(orderInfo.getOrder_sn(), "");
                        else {
                            activity.startActivity(new Intent(activity, TraceListActivity.class)
                                    .putExtra("orderSn", orderInfo.getOrder_sn()));
                        }
                    } else if ("5".equals(order_status_code)) {
                        deleteOrder(orderInfo.getOrder_sn());
                    } else if ("7".equals(order_status_code)) {
                        // Code "7" loads the trace directly, even when the order has several
                        // shipments.
                        loadShippingTrace(orderInfo.getOrder_sn(), "");
                    }
                    pendingPosition = position;
                }
            }
        });
        holder.action[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.canClick()) {
                    String order_status_code = orderInfo.getOrder_status_code();
                    String add_comment = orderInfo.getAdd_comment();
                    if ("1".equals(order_status_code)) {
                        String pay_password_status = user.getPayPwdStatus();
                        // getPayPwdStatus must be non-null. "1" means a pay password exists; any
                        // other value sends the user to set one up.
                        if (pay_password_status.equals("1")) {
                            // Same sum as the coupon line; it only decides whether startPayment
                            // formats the price.
                            float tv = Float.valueOf(orderInfo.getRedpack_decr()) + Float.valueOf(orderInfo.getCoupon_decr());
                            startPayment(orderInfo, "1", tv, position);
                        } else {
                            ToastUtil.show(activity, "当前未设置支付密码");
                            Intent intent = new Intent(activity, SetupPayPasswordActivity.class);
                            activity.startActivityForResult(intent, payPasswordRequestCode);
                        }
                    } else if ("2".equals(order_status_code)) {
                        // The button itself is passed so remindShipping can grey and disable it.
                        remindShipping(orderInfo.getOrder_sn(), holder.action[2]);
                    } else if ("3".equals(order_status_code)) {
                        showConfirmReceiveDialog(orderInfo.getOrder_sn());
                    } else if ("4".equals(order_status_code)) {
                        Intent intent = new Intent(activity, OrderCommentActivity.class);
                        Bundle bundle = new Bundle();
                        // Both go as Serializable extras under "list" and "store".
                        bundle.putSerializable("list", orderInfo.getOrder_goods());
                        bundle.putSerializable("store", orderInfo.getFactory());
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, REQUEST_COMMENT);
                    } else if ("5".equals(order_status_code) || "6".equals(order_status_code)) {
                        deleteOrder(orderInfo.getOrder_sn());
                    } else if ("7".equals(order_status_code)) {
                        // Follow-up comments open only when add_comment is "1", matching the
                        // button's visibility.
                        if ("1".equals(add_comment)) {
                            Intent intent = new Intent(activity, OrderAddCommentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", orderInfo.getOrder_goods());
                            bundle.putSerializable("store", orderInfo.getFactory());
                            intent.putExtras(bundle);
                            activity.startActivityForResult(intent, REQUEST_COMMENT);
                        }
                    }
                    pendingPosition = position;
                }
            }
        });
    }

    /**
     * Every caller here passes an empty shipping number. Status "200" opens TraceActivity with the
     * trace data; other statuses go to DateUtils.handleError.
     */
    private void loadShippingTrace(String orderSn, String shippingNo) {
        InterfaceManager.getInstance().getApiInterface().getGoodsTrancePath(user.getId(), user.getToken(), orderSn, shippingNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<ShippingTrace>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseEntity<ShippingTrace> orderInfo) {
                        String status = orderInfo.getStatus();
                        if ("200".equals(status)) {
                            activity.startActivity(new Intent(activity, TraceActivity.class)
                                    .putExtra("data", orderInfo.getData()));
                        } else {
                            DateUtils.handleError(activity, status,
                                    orderInfo.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(activity, "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Delegates with a null fragment; listView stays null.
     */
    public OrderListAdapter(Activity activity) {
        this(activity, null);
    }

    /**
     * The only constructor that sets the popup anchor; the fragment is null.
     */
    public OrderListAdapter(Activity activity, ListView listView, String tag) {
        this(activity, null);
        this.listView = listView;
    }

    public OrderListAdapter(Activity activity, OrderListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(activity);
        user = UserCache.getObject(activity, User.class);
        // Pairs with the unregister in unregisterDataSetObserver; until then EventBus holds this
        // adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderInfo orderInfo = orderList.get(position);
        // convertView is ignored and a new row is inflated on every call, so each holder is new
        // and bound from scratch.
        convertView = inflater.inflate(R.layout.item_orders_single, parent, false);
        convertView.setTag(new ViewHolderSingle(convertView));
        final ViewHolderSingle holder = (ViewHolderSingle) convertView.getTag();
        bindOrderItem(holder, orderInfo, position);

        ArrayList<OrderBean> orderGoods = orderInfo.getOrder_goods();
        // Fully qualified because the goods adapter shares this class's simple name in another
        // package.
        BaseAdapter goodsAdapter = new adapter.OrderListAdapter(activity, orderGoods);
        holder.goodsListView.setAdapter(goodsAdapter);
        // Tapping any goods line opens the order detail with this order's row index and request
        // code 10; the tapped goods index is not passed.
        holder.goodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                pendingPosition = position;
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("orderSn", orderInfo.getOrder_sn());
                intent.putExtra("index", position);
                activity.startActivityForResult(intent, 10);
            }
        });
        return convertView;
    }

    /**
     * Runs on the main thread. An OK result of type "item" removes the row at pendingPosition at
     * once, without posting; after tapping pay on row 2, that removes index 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentResult(PaymentActivity.PaymentResultEvent payEvent) {
        int resultCode = payEvent.getResultCode();
        String type = payEvent.getResultType();
        if (resultCode == Activity.RESULT_OK && "item".equals(type)) {
            removeItemRunnable.run();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView requests no rows before setOrderList.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public OrderInfo getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows are removed.
        return position;
    }

    /**
     * A null list is accepted and shows no rows.
     */
    public void setOrderList(List<OrderInfo> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    /**
     * Ties the EventBus lifetime to the observer: a ListView removes its observer when given
     * another adapter, and that also stops payment events here.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Changes the whole activity window, forcing a full-size layout and the given alpha; popups
     * are separate windows and stay opaque. Callers dim to 0.5 while a popup shows and return to
     * 1.0 on dismiss.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.alpha = alpha;

        activity.getWindow().setAttributes(params);
    }

    /**
     * Fields are package-private so the generated ViewBinding classes can assign them; btn_action1
     * to btn_action3 land at action indexes 0 to 2.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.order_store_storeLogo)
        ImageView storeLogo;

        @BindView(R.id.order_store_name)
        TextView storeName;

        @BindView(R.id.order_status)
        TextView tvStatus;

        @BindView(R.id.order_item_count)
        TextView totalCountTextView;

        @BindView(R.id.order_item_tvCoupon)
        TextView tvCoupon;

        @BindView(R.id.order_total_price)
        TextView totalPayTextView;

        @BindViews({R.id.btn_action1, R.id.btn_action2, R.id.btn_action3})
        Button[] action;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The row holder that getView uses; it adds the nested goods list.
     */
    static class ViewHolderSingle extends ViewHolder {
        @BindView(R.id.order_list_goodsList)
        MyListView goodsListView;

        public ViewHolderSingle(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holder that shows goods in a grid; its binding class releases the grid before the shared
     * fields.
     */
    static class ViewHolderMulti extends ViewHolder {

        @BindView(R.id.recycler_view)
        CanDoBlankGridView gridView;

        public ViewHolderMulti(View itemView) {
            super(itemView);
        }
    }

}
