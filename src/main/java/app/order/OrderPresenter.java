/*
 * Drives the order screens by sending one request per public method through
 * BasePresenter.apiService, always with the current user's id and token and passed through
 * applySchedulers. It reports each outcome to the ResultCallback given at construction, tagging it
 * with an integer code so the view can tell which call answered. Nine of the twelve request
 * methods hand a server answer to handleResponse or handleResponseWithFallback. submitPayment,
 * remindShipping and deleteOrder read the status themselves and send any status other than "200"
 * to DateUtils.dispatchAction. navigateForResult makes no request; it casts the shared context to
 * OrderActivity or OrderDetailActivity and calls into it, so the context must be the activity type
 * that the chosen action expects.
 */
package app.order;

import app.contract.BasePresenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.order.model.PayOrderBean;
import com.wang.taking.ui.order.view.OrderActivity;
import com.wang.taking.ui.order.view.OrderDetailActivity;
import com.wang.taking.ui.settings.view.AddressManagerActivity;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

/**
 * 订单Presenter
 * 处理订单相关的业务逻辑
 */
public class OrderPresenter extends BasePresenter {

    /**
     * The single receiver of every result and error this presenter reports, fixed at construction
     * and shared by all request methods.
     */
    private final ResultCallback view;
    public ObservableField statusField = new ObservableField();

    public OrderPresenter(Context context, ResultCallback view) {
        super(context);
        this.view = view;
    }

    /**
     * Maps a view action code onto an activity call. Code 0 opens the address manager with flag
     * "order_checkAddress" and request code 10051, the number Android hands back to the activity's
     * result callback. Code 1 needs the context to be an OrderActivity, and codes 13 to 18 need an
     * OrderDetailActivity; any other context type makes the cast throw ClassCastException. Any
     * code not listed falls through the switch and does nothing.
     */
    public void navigateForResult(int action) {
        switch (action) {
            case 0: // 切换收货地址
                ((OrderActivity) context).startActivityForResult(
                        new Intent(context, AddressManagerActivity.class).putExtra("flag", "order_checkAddress"),
                        10051
                );
                break;

            case 1:
                ((OrderActivity) context).checkReturnCoupon();
                break;
            case 13:
                ((OrderDetailActivity) context).openStore();
                break;
            case 14:
                ((OrderDetailActivity) context).copyOrderSn();
                break;
            case 15:
                ((OrderDetailActivity) context).onLeftActionClick();
                break;
            case 16:
                ((OrderDetailActivity) context).onMiddleActionClick();
                break;
            case 17:
                ((OrderDetailActivity) context).onRightActionClick();
                break;
            case 18:
                ((OrderDetailActivity) context).onEditAddressClick();
                break;
        }
    }

    /**
     * 更新收货地址
     */
    public void getEditAddress(String addressId, String name, String phone, String area, String address) {
        // Unlike every other request in this presenter, this one passes false as the second
        // argument to applySchedulers; the empty onFail means a failed request reaches no
        // callback.
        applySchedulers(BasePresenter.apiService.updateAddress(user.getId(), user.getToken(),addressId, name, phone, area, address),false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // Server answers to an address update reach the view tagged 15.
                        handleResponse(entity, view, 15);
                    }
                });
    }

    /**
     * 加载用户收货地址
     */
    public void loadUserAddress() {
        applySchedulers(BasePresenter.apiService.getUserAddrData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {



                        // The user's address data reaches the view tagged 1; a failed request is
                        // not reported.
                        handleResponse(entity, view, 1);
                    }
                });
    }

    /**
     * 加载确认订单数据
     */
    public void loadConfirmOrderData(String cartInfo, String checkAddressId, String couponPreferential, String platformCouponId, String usingIntegral) {
        applySchedulers(BasePresenter.apiService.getConfirmOrderData(user.getId(), user.getToken(), cartInfo, checkAddressId, couponPreferential,  platformCouponId, usingIntegral), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // Only this method uses handleResponseWithFallback; its result carries tag
                        // 0, the same tag loadOrderDetail uses, so a view that receives both
                        // cannot tell them apart by tag alone.
                        handleResponseWithFallback(entity, view, 0);
                    }
                });
    }




    /**
     * 加载订单详情
     */
    public void loadOrderDetail(String orderSn) {

        Log.e("tag","orderSn=="+orderSn);

        applySchedulers(BasePresenter.apiService.getOrderDetail(user.getId(), user.getToken(), orderSn), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        // Failures from here on are forwarded through onError2, so the view sees
                        // transport errors separately from server answers.
                        view.onError2(e);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {

                        // Order detail reaches the view tagged 0.
                        handleResponse(entity, view, 0);
                    }
                });
    }



    /**
     * 加载用户paymentSn
     */
    public void loadPaymentSn(String cartInfo, String checkAddressId, String couponPreferential, String platformCouponId, String usingIntegral, String orderRemark, String invoiceTitle, String deliverType, String payType, String price, String returnCoupon) {
        // A new nonce is generated for every call, and the signature t is derived from that nonce
        // and the user id; both travel with the request, so each payment-number request carries
        // its own pair.
        String nonce = PriceUtil.generateNonce();
        String t = PriceUtil.generateSign(nonce, user.getId());
        applySchedulers(BasePresenter.apiService.getPaymentSn(user.getId(), user.getToken(),cartInfo, checkAddressId, couponPreferential, platformCouponId, usingIntegral, orderRemark, invoiceTitle, deliverType, payType, price,  returnCoupon,t, nonce), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        view.onError2(e);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {

                        // The payment number result reaches the view tagged 3.
                        handleResponse(entity, view, 3);
                    }
                });
    }

    /**
     * 加载支付方式
     */
    public void loadPayWay(String paymentSn) {
        // The fixed "1" is sent as the fourth argument for every payment-method request.
        applySchedulers(BasePresenter.apiService.getPayWay(user.getId(), user.getToken(),paymentSn,"1"), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        view.onError2(e);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {

                            // Payment methods reach the view tagged 10.
                            handleResponse(entity, view, 10);
                    }
                });
    }

    /**
     * 提交支付
     */
    public void submitPayment(String paymentSn, String payPw, String payMoney, String remark) {
        // A transport failure is passed to the view through onError2. A response the server
        // answers is reported as below.
        applySchedulers(BasePresenter.apiService.submitPayment(user.getId(), user.getToken(), paymentSn, "3", "shopping", payPw, payMoney,remark), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        view.onError2(e);

                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // getData must be a PayOrderBean on status "200", or the cast below
                        // throws; the server's info text is copied onto it so the view receives
                        // the message together with the data under tag 2.
                        String status = entity.getStatus();
                        if ("200".equals(status)) {
                            ((PayOrderBean) entity.getData()).setMessage(entity.getInfo());
                            view.onSuccess2(entity.getData(), 2);
                        } else {
                            // A non-"200" answer still reaches the view, with the same data under
                            // tag 102, and only afterwards is passed to dispatchAction with its
                            // status and info.
                            view.onSuccess2(entity.getData(),102);
                            DateUtils.dispatchAction(context, status, entity.getInfo());

                        }

                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderSn) {
        applySchedulers(BasePresenter.apiService.cancelGoodsOrder(user.getId(), user.getToken(),orderSn), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        view.onError2(e);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // Cancellation results reach the view tagged 11.
                        handleResponse(entity, view, 11);
                    }
                });
    }



    /**
     * 提醒发货
     */
    public void remindShipping(String orderSn) {
        applySchedulers(BasePresenter.apiService.remindShipping(user.getId(), user.getToken(),orderSn), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        view.onError2(e);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {

                        // No view callback is made here in either case: "200" shows the server's
                        // info as a toast, and any other status goes to dispatchAction.
                        String status = entity.getStatus();
                        if ("200".equals(status)) {
                            AppDialogs.showToast(context, entity.getInfo());
                        } else {
                            DateUtils.dispatchAction(context, status, entity.getInfo());

                        }
                    }
                });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderSn) {
        applySchedulers(BasePresenter.apiService.confirmGoodsOrderSign(user.getId(), user.getToken(), orderSn), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        view.onError2(e);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // Receipt confirmation reaches the view tagged 13.
                        handleResponse(entity, view, 13);
                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderSn) {
        applySchedulers(BasePresenter.apiService.deleteGoodsOrder(user.getId(), user.getToken(), orderSn), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        view.onError2(e);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {

                        // On "200" the toast is shown before the view gets the data tagged 14; any
                        // other status makes no view callback and goes only to dispatchAction.
                        String status = entity.getStatus();
                        if ("200".equals(status)) {

                            AppDialogs.showToast(context, entity.getInfo());
                            view.onSuccess2(entity.getData(), 14);
                        } else {
                            DateUtils.dispatchAction(context, status, entity.getInfo());

                        }
                    }
                });
    }
    /**
     * 查看物流
     */
    public void loadTracePath(String orderSn, String express_no) {
        // Sends the express number alongside the order serial; the trace result reaches the view
        // tagged 12.
        applySchedulers(BasePresenter.apiService.getGoodsTrancePath(user.getId(), user.getToken(), orderSn,express_no), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        view.onError2(e);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, view, 12);
                    }
                });
    }


}
