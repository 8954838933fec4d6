/*
 * Wraps two cart API calls for the spec dialog, each sent with the user's id and token. Both
 * answers pass through handleResponse to the one callback given at construction and are told apart
 * by their code. Any failure goes straight to callback.onError2 without passing through
 * handleResponse.
 */
package ixneria;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.ShoppingCartSection;

import app.contract.BasePresenter;

/**
 * Presenter of the cart's spec dialog: code 0 brings the price and stock of a spec combination,
 * code 1 the cart item saved with its new spec key.
 */
public class GoodsSpecPresenter extends BasePresenter {
    private final ResultCallback callback;

    public GoodsSpecPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * select is passed through as the chosen spec combination, and an empty string fills the last
     * API argument.
     */
    public void loadGoodsSpec(User user, String goodsId, String select) {
        toMain(apiService.getGoodsSpec(user.getId(), user.getToken(), goodsId, select, ""), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity t) {
                        handleResponse(t, callback, 0);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        callback.onError2(error);
                    }
                });
    }

    /**
     * Reuses addToShopCart with the "spec" action and resends the cart id, goods id and current
     * quantity (as a string), so only the spec key changes. section.getCart() must not be null.
     */
    public void updateCartItem(User user, ShoppingCartSection section, String specKey) {
        toMain(apiService.addToShopCart(user.getId(), user.getToken(), "spec", section.getCart().getCartId(),
                String.valueOf(section.getCart().getGoodsNum()), section.getCart().getGoodsId(), specKey, ""), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity t) {
                        handleResponse(t, callback, 1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // As in loadGoodsSpec, a failed update never reaches handleResponse, so
                        // code 1 arrives only for an answer the server actually returned.
                        callback.onError2(error);
                    }
                });
    }
}
