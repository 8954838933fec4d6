/*
 * Turns clicks on the goods detail screen into navigation, login prompts and server requests, and
 * delivers each server answer to the single ResultCallback given at construction. Screen actions
 * go through the GoodsActivity the presenter is attached to, and login-only actions first pass
 * loggedIn, which opens the login screen instead. Loading is chained: getGoodsDetail continues
 * with loadRecommendGoods on both success and failure, and a successful recommendation load then
 * calls loadAddress. Every request reads the id and token of the presenter's user when it is sent.
 */
package app.goods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.contract.BasePresenter;
import app.login.LoginUtils;
import app.util.AppDialogs;

import com.hyphenate.chat.EMClient;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodsActivity;
import com.wang.taking.ui.main.view.MainActivity;

/**
 * Presenter of the goods detail screen (GoodsActivity). Results reach the screen with a code:
 * 0 detail, 100 goods no longer available (status 600), 1 recommended goods, 2 addresses,
 * 4 collect toggled, 5 coupon claimed, 6 added to the warehouse, 8 order help done, 9 member
 * subsidy explanation. The detail load chains the recommended goods and then the addresses.
 */
public class GoodsPresenter extends BasePresenter {
    private final ResultCallback callback;

    public GoodsPresenter(Context context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Casts the presenter's activity on each call; if that activity is not a GoodsActivity this
     * throws ClassCastException, so onViewClick only works on that screen.
     */
    private GoodsActivity goodsActivity() {
        return (GoodsActivity) activity;
    }

    /**
     * Returns false and opens the login screen, tagged "goodDetail", when there is no user or its
     * id is empty. Callers then drop the action, so nothing re-runs it after login.
     */
    private boolean loggedIn() {
        if (user == null || TextUtils.isEmpty(user.getId())) {
            LoginUtils.startLoginActivity(activity, "goodDetail");
            return false;
        }
        return true;
    }

    /**
     * Clicks from the goods layout: 0 add to warehouse, 1 share, 2 messages, 3-6 go to the goods,
     * comment, detail or recommend section, 7 store, 8 chat with the seller, 9 cart, 10 buy now
     * (tvBuy), 11 add to the cart (tvAddCart), 12 back to the top.
     */
    public void onViewClick(int flag) {
        GoodsActivity screen = goodsActivity();
        switch (flag) {
            case 0:
                // Only goods with inUnion "1" can go to the warehouse; any other value, null
                // included, makes the click do nothing.
                if ("1".equals(screen.getInUnion())) {
                    addToWarehouse(screen.getGoodsId());
                }
                break;
            case 1:
                // Storage permissions are asked for only after the login check, and
                // screen::shareGoods is handed over as the action for them.
                if (loggedIn()) {
                    requestPermissions(screen::shareGoods,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case 2:
                if (loggedIn()) {
                    context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", "message"));
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                // Flags 3 to 6 map to sections 0 to 3; for example, flag 5 highlights and scrolls
                // to section 2.
                screen.highlightSection(flag - 3);
                screen.scrollToSection(flag - 3);
                break;
            case 7:
                screen.openStore();
                break;
            case 8:
                if (loggedIn()) {
                    // An empty store id means the seller has no chat account, and a store id equal
                    // to the signed-in chat user means the buyer is the seller; both cases end
                    // with a toast instead of a chat.
                    if (TextUtils.isEmpty(screen.getStoreId())) {
                        AppDialogs.showToast(context, "商家未注册聊天功能");
                    } else if (screen.getStoreId().equals(EMClient.getInstance().getCurrentUser())) {
                        AppDialogs.showToast(context, "不能和自己聊天");
                    } else {
                        screen.openChatWithSeller();
                    }
                }
                break;
            case 9:
                if (loggedIn()) {
                    context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", "cart"));
                    goBack();
                }
                break;
            case 10:
                // The buy mode is set before the login check, so it is recorded even when the
                // click ends at the login screen.
                screen.setBuyMode("left");
                if (loggedIn()) {
                    screen.onAddToCartClick();
                }
                break;
            case 11:
                // Same order as flag 10, with mode "right" and onBuyClick.
                screen.setBuyMode("right");
                if (loggedIn()) {
                    screen.onBuyClick();
                }
                break;
            case 12:
                // Unlike flag 3, this scrolls to section 0 without highlighting it.
                screen.scrollToSection(0);
                break;
        }
    }

    public void getGoodsDetail(String goodsId, String shareNum, String from) {
        applySchedulers(apiService.getGoodsDetailData(user.getId(), user.getToken(), goodsId, shareNum, from), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        // The detail goes out as code 0 through handleResponseWithRetry, and
                        // recommendations are then requested whatever that response held.
                        handleResponseWithRetry(entity, callback, 0);
                        loadRecommendGoods(goodsId);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // Status 600: the goods is no longer on sale.
                        if (error.getCode() == 600) {
                            // Code 100 carries no data; the screen only learns that the goods is
                            // gone. Other failure codes send nothing to the callback from here.
                            callback.onSuccess2(null, 100);
                        }
                        // Recommendations load on every failure too, so a failed detail does not
                        // stop the recommendation and address chain.
                        loadRecommendGoods(goodsId);
                    }
                });
    }

    public void loadRecommendGoods(String goodsId) {
        applySchedulers(apiService.getRecommendGoodsData(user.getId(), user.getToken(), goodsId, ""), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 1);
                        // Addresses are requested only from here, so if recommendations fail, code
                        // 2 never arrives unless loadAddress is called directly.
                        loadAddress();
                    }
                });
    }

    public void loadAddress() {
        applySchedulers(apiService.getUserAddrData(user.getId(), user.getToken()), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 2);
                    }
                });
    }

    /**
     * collectType "1" is a goods; the server toggles the collect state.
     */
    public void collectGoods(String collectType, String goodsId) {
        // There is no onFail here, so this class sends nothing to the callback when a toggle
        // fails.
        applySchedulers(apiService.saveGoodsOrStore(user.getId(), user.getToken(), collectType, goodsId), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 4);
                    }
                });
    }

    /**
     * Reached only through click flag 0, which has already checked the union flag.
     */
    private void addToWarehouse(String goodsId) {
        applySchedulers(apiService.addGoodsToWarehouse(user.getId(), user.getToken(), goodsId), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 6);
                    }
                });
    }

    /**
     * Adds the goods to the cart; the server's message is shown, nothing goes to the screen.
     */
    public void addCart(String goodsNum, String goodsId, String specKey, String from) {
        // The two empty strings are sent as they are, and goodsNum, goodsId, specKey and from are
        // forwarded unchanged.
        applySchedulers(apiService.addToShopCart(user.getId(), user.getToken(), "", "", goodsNum, goodsId, specKey, from), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        showToast(entity.getInfo());
                    }
                });
    }

    /** Claims a coupon of the goods for the user (code 5). */
    public void drawCoupon(int couponId) {
        applySchedulers(apiService.getCoupon(user.getId(), user.getToken(), couponId), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 5);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // Of this presenter's requests, only the coupon claim forwards failures
                        // through onError2.
                        callback.onError2(error);
                    }
                });
    }

    /** The member subsidy's explanation: league/buyExplain of type "7" (code 9). */
    public void loadSubsidyInfo() {
        applySchedulers(apiService.getBuyAgentInfo(user.getId(), user.getToken(), "7", "", ""), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 9);
                    }
                });
    }

    public void orderHelp(String orderId) {
        applySchedulers(apiService.getOrderHelp(user.getId(), user.getToken(), "2", orderId), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        handleResponse(entity, callback, 8);
                    }
                });
    }
}
