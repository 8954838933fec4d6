/*
 * Sends three requests (add to cart, load order confirmation, load goods specs) through
 * `BasePresenter.applySchedulers`. Each response goes to the one shared `ResultCallback` under its
 * own integer code: 2 for the cart add, 1 for order confirmation and 0 for specs. The spec request
 * also updates the optional `GoodsSpecDialog` before it passes the response on. The `quantity`
 * field starts at 1 for data binding and is not touched by these methods.
 */
package app.goods;

import app.contract.BasePresenter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodsSpecDialog;

import app.util.AppDialogs;
import app.util.DateUtils;

/**
 * Presenter for adding goods to the shopping cart, loading order confirmation data
 * and loading goods specs.
 */
public class GoodsOrderPresenter extends BasePresenter {

    public ObservableInt quantity = new ObservableInt(1);
    private final ResultCallback callback;
    /**
     * May be null. `loadGoodsSpec` checks it before use, so the presenter also works without a
     * spec dialog.
     */
    private final GoodsSpecDialog cartListener;

    public GoodsOrderPresenter(Context context, ResultCallback callback, GoodsSpecDialog cartListener) {
        super(context);
        this.callback = callback;
        this.cartListener = cartListener;
    }

    public void addToCart(String goodsId, String specKeys, String cartId, String goodsImg, String goodsName, String price) {
        applySchedulers(ApiService.addToShopCart(user.getId(), user.getToken(), goodsId, specKeys, cartId, goodsImg, goodsName, price), false)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity t) {
                        String status = t.getStatus();
                        // The server marks success with the text status "200". Any other status
                        // goes to `DateUtils.dispatchAction` with the server message, and the
                        // callback is not called.
                        if ("200".equals(status)) {
                            AppDialogs.showToast(context, t.getInfo());
                            // Code 2 tells the shared callback that this data came from
                            // `addToCart`, not from the other two requests.
                            callback.onSuccess2(t.getData(), 2);
                        } else {
                            DateUtils.dispatchAction(context, status, t.getInfo());
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }

    public void loadConfirmOrder(String itemId, String addressId, String couponId) {
        // The two empty strings in the middle are sent as they are, so the request carries only
        // the item, address and coupon chosen by the caller.
        applySchedulers(ApiService.getConfirmOrderData(user.getId(), user.getToken(), itemId, "", "", addressId, couponId), false)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity t) {
                        // Code 1 marks confirm-order data. Unlike the other requests in this
                        // class, this one goes through `handleResponseWithRetry` instead of
                        // `handleResponse`.
                        handleResponseWithRetry(t, callback, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }

    public void loadGoodsSpec(String goodsId, String specKeys, String itemId, View view, String goodsImg, int num, String goodsName, String specName) {
        applySchedulers(ApiService.getGoodsSpec(user.getId(), user.getToken(), goodsId, specKeys, itemId), false)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity t) {
                        // The dialog gets the spec keys and the highlight before `handleResponse`
                        // runs, so its state is already updated when the callback receives code 0.
                        if (cartListener != null) {
                            cartListener.setSpecKeys(specKeys);
                            cartListener.highlightSpec(view, goodsImg, num, goodsName, specName);
                        }
                        handleResponse(t, callback, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                });
    }

}
