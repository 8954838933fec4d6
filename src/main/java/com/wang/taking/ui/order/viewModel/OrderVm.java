/*
 * Sends the order screens' server requests and reports each outcome to one onNetListener5, tagged
 * with an integer code. The requests cover order confirmation, address loading, payment numbers,
 * payment, order detail, courier traces, cancelling, confirming receipt, deleting, reviewing,
 * scoring and address edits. Every request sends the current user's id and token first and is
 * subscribed with a BaseObserver bound to this view model. Most success paths pass the response to
 * parserData5 with their code; four check the status themselves, treating "200" as success and
 * sending any other status to CodeUtil.dealCode. onClick forwards button clicks to the hosting
 * activity.
 */
package com.wang.taking.ui.order.viewModel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.order.model.CommentResultInfo;
import com.wang.taking.ui.order.model.ConfirmOrderInfo;
import com.wang.taking.ui.order.model.ConfirmOrderSn;
import com.wang.taking.ui.order.model.OrderDetailInfo;
import com.wang.taking.ui.order.model.PayOrderBean;
import com.wang.taking.ui.order.model.PayWayInfo;
import com.wang.taking.ui.order.model.ShippingTrace;
import com.wang.taking.ui.order.view.OrderActivity;
import com.wang.taking.ui.order.view.OrderDetailActivity;
import com.wang.taking.ui.settings.view.AddressManagerActivity;
import com.wang.taking.utils.CodeUtil;
import com.wang.taking.utils.ToastUtil;

import java.util.List;

public class OrderVm extends BaseViewModel {
    public ObservableField<String> redNumber = new ObservableField<>();
    /**
     * The only receiver of results; the code sent with each result tells the caller which request
     * answered. Codes 0 and 1 are each used by more than one request (0 by confirm data, order
     * detail and review; 1 by the address list and scoring), so among those the code alone does
     * not identify the request.
     */
    private final onNetListener5 listener;

    public OrderVm(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
    }

    /**
     * Types 0 and 1 cast mContext to OrderActivity, and types 13 to 18 cast it to
     * OrderDetailActivity, so each group must be bound only from that activity or a
     * ClassCastException is thrown; any other type does nothing.
     */
    public void onClick(int type) {
        switch (type) {
            // The address screen's result comes back to OrderActivity's onActivityResult under
            // request code 10051.
            case 0:
                ((OrderActivity) mContext).startActivityForResult(new Intent(mContext, AddressManagerActivity.class).putExtra("flag", "order_checkAddress"), 10051);
                break;
            case 1:
                ((OrderActivity) mContext).submit();
                break;
            case 13://去店铺逛逛
                ((OrderDetailActivity) mContext).goToStore();
                break;
            case 14://复制订单编号
                ((OrderDetailActivity) mContext).copy();
                break;
            case 15:
                ((OrderDetailActivity) mContext).onBtnClick01();
                break;
            case 16:
                ((OrderDetailActivity) mContext).onBtnClick02();
                break;
            case 17:
                ((OrderDetailActivity) mContext).onBtnClick03();
                break;
            case 18:
                ((OrderDetailActivity) mContext).onBtnClick04();
                break;

            default:
                break;
        }
    }

    /**
     * 获取提交订单数据
     *
     * @param cartIds  购物车ID
     * @param couponId 优惠券ID
     * @param remark   备注
     */
    public void getOrderData(String cartIds, String addressId, String couponId, String shopId, String remark) {
        // The response goes through parserData5_3 rather than parserData5, with code 0, the same
        // code getOrderDetailData uses. onFail is empty, so the listener hears nothing when the
        // request fails.
        requestHandler(API_INSTANCE.getConfirmOrderData(user.getId(), user.getToken(), cartIds,
                addressId, couponId, shopId, remark), true)
                .subscribe(new BaseObserver<ConfirmOrderInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<ConfirmOrderInfo> data) {
                        parserData5_3(data, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }

    /**
     * 获取用户地址
     */
    public void getAddress() {
        // Success reports code 1, shared with addScore; failures are not passed to the listener.
        requestHandler(API_INSTANCE.getUserAddrData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<List<AddressBean>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<AddressBean>> data) {
                        parserData5(data, listener, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }

    public void submitPay(String orderSn, String payType, String exValue, String password) {
        // The fixed "3" and "shopping" arguments are sent with every payment. On status "200" the
        // listener receives the PayOrderBean with code 2, and afterwards the response info is
        // copied into its message. Any other status reports code 102 with whatever data came back,
        // and CodeUtil.dealCode then handles that status and info.
        requestHandler(API_INSTANCE.submitPayment(user.getId(), user.getToken(), orderSn, "3", "shopping", payType, exValue, password), true)
                .subscribe(new BaseObserver<PayOrderBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<PayOrderBean> data) {
                        String status = data.getStatus();
                        if ("200".equals(status)) {
                            listener.onSuccess(data.getData(), 2);
                            data.getData().setMessage(data.getInfo());
                        } else {
                            listener.onSuccess(data.getData(), 102);
                            CodeUtil.dealCode(mContext, status, data.getInfo());
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                    }
                });
    }

    /**
     * 获取提交支付数据
     *
     * @param cartIds
     * @param totalValue     总需支付 积分+金额 + 手续费
     * @param exValue        需要支付积分
     * @param jbPrice        需要支付金币
     * @param rule           规则
     * @param vipTotal       vip价格
     * @param freightPrice   运费
     * @param vipFreightRate 运费vip折扣
     * @param vipDiscount    vip折扣
     */
    public void getOrderSn(String cartIds, String totalValue, String exValue, String jbPrice,
                           String rule, String vipTotal, String freightPrice, String vipFreightRate, String vipDiscount, String couponId, String shopId) {
        // Amounts are forwarded exactly as the caller's strings, with no parsing or checks here.
        // The ConfirmOrderSn result returns with code 3, and a failure goes to listener.onField.
        requestHandler(API_INSTANCE.getPaymentSn(user.getId(), user.getToken(), cartIds,
                totalValue, exValue, jbPrice, rule, vipTotal, freightPrice, vipFreightRate, vipDiscount, couponId, shopId), true)
                .subscribe(new BaseObserver<ConfirmOrderSn>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<ConfirmOrderSn> data) {
                        parserData5(data, listener, 3);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);
                    }
                });
    }

    public void getPayWay(String orderSn) {
        // The fixed "1" is sent with every lookup; the PayWayInfo result arrives with code 10, and
        // errors go to onField.
        requestHandler(API_INSTANCE.getPayWay(user.getId(), user.getToken(), orderSn, "1"), true)
                .subscribe(new BaseObserver<PayWayInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<PayWayInfo> data) {
                        parserData5(data, listener, 10);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);

                    }
                });
    }

    /**
     * 获取订单详细
     */
    public void getOrderDetailData(String orderSn) {
        Log.e("tag", "orderSn==" + orderSn);
        // The OrderDetailInfo result uses code 0, shared with getOrderData and judgeGoods, so a
        // screen that issues both cannot tell them apart by code.
        requestHandler(API_INSTANCE.getOrderDetail(user.getId(), user.getToken(), orderSn), true)
                .subscribe(new BaseObserver<OrderDetailInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<OrderDetailInfo> data) {
                        parserData5(data, listener, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);
                    }
                });
    }

    /**
     * 取消订单
     */
    public void orderCancel(String id) {
        // Unlike the other order actions, this one takes an id rather than an order number;
        // success reports code 11.
        requestHandler(API_INSTANCE.cancelGoodsOrder(user.getId(), user.getToken(), id), true)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> data) {
                        parserData5(data, listener, 11);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);
                    }
                });
    }

    /**
     * 快递
     */
    public void getGoodsTrancePath(String expressCode, String expressNo) {
        // The trace is looked up by the given expressCode and expressNo, and the ShippingTrace
        // result is reported with code 12.
        requestHandler(API_INSTANCE.getGoodsTrancePath(user.getId(), user.getToken(), expressCode, expressNo), true)
                .subscribe(new BaseObserver<ShippingTrace>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<ShippingTrace> data) {
                        parserData5(data, listener, 12);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);
                    }
                });
    }


    /**
     * 快递提醒
     */
    public void remindShipping(String orderSn) {
        // On status "200" it only shows the server's info as a toast; the listener hears nothing
        // on success and learns only of failures, through onField.
        requestHandler(API_INSTANCE.remindShipping(user.getId(), user.getToken(), orderSn), true)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> data) {
                        String status = data.getStatus();
                        if ("200".equals(status)) {
                            ToastUtil.show(mContext, data.getInfo());
                        } else {
                            CodeUtil.dealCode(mContext, status, data.getInfo());

                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);
                    }
                });
    }


    /**
     * 确认收货
     */
    public void confirmGoods(String orderSn) {
        // Success reports code 13, and network failures go to onField.
        requestHandler(API_INSTANCE.confirmGoodsOrderSign(user.getId(), user.getToken(), orderSn), true)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> data) {
                        parserData5(data, listener, 13);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);

                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderSn) {
        // Only for status "200" does it toast the server's info and then notify the listener with
        // code 14; any other status goes to CodeUtil.dealCode with no listener call.
        requestHandler(API_INSTANCE.deleteGoodsOrder(user.getId(), user.getToken(), orderSn), true)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> data) {
                        String status = data.getStatus();
                        if ("200".equals(status)) {
                            ToastUtil.show(mContext, data.getInfo());
                            listener.onSuccess(data.getData(), 14);
                        } else {
                            CodeUtil.dealCode(mContext, status, data.getInfo());
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);
                    }
                });
    }

    /**
     * 评价
     *
     * @param serviceStar
     * @param logisticsStar
     * @param gsonStr
     */
    public void judgeGoods(float serviceStar, float logisticsStar, String gsonStr) {
        Log.e("tag", "logisticsServiceStar==" + serviceStar);
        Log.e("tag", "serviceStar==" + logisticsStar);
        Log.e("tag", "gsonStr==" + gsonStr);
        // gsonStr is sent unchanged alongside the two star ratings. On "200" the CommentResultInfo
        // list reaches the listener with code 0 after a toast.
        requestHandler(API_INSTANCE.judgeGoods(user.getId(), user.getToken(), serviceStar, logisticsStar, gsonStr), true)
                .subscribe(new BaseObserver<List<CommentResultInfo>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<CommentResultInfo>> data) {
                        String status = data.getStatus();
                        if ("200".equals(status)) {
                            ToastUtil.show(mContext, data.getInfo());
                            listener.onSuccess(data.getData(), 0);
                        } else {
                            CodeUtil.dealCode(mContext, status, data.getInfo());
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        listener.onField(e);
                    }
                });
    }

    public void addScore(String itemType, String itemID, String score) {
        // Every score is filed under the fixed "reviewGoods" action; success reports code 1, the
        // same as getAddress, and failures are not reported.
        requestHandler(API_INSTANCE.addScore(user.getId(), user.getToken(), "reviewGoods", itemType, itemID,
                score), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> data) {
                        parserData5(data, listener, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }

    public void updateAddress(String primaryId, String counsignee, String phone, String address, String areaid) {
        // Sends the edited consignee, phone, address and area for primaryId; success reports code
        // 15, and failures are not passed to the listener.
        requestHandler(API_INSTANCE.updateAddress(user.getId(), user.getToken(), primaryId,
                counsignee, phone, address, areaid), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> data) {
                        parserData5(data, listener, 15);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }
}
