/*
 * Drives the product detail screen: it turns numbered taps into actions on the GoodsActivity it
 * was built with and runs the screen's network requests. Every cast assumes the context is a
 * GoodsActivity, and the user is read from it once in the constructor. Loading is chained: getData
 * asks for the detail, then the recommended goods, then the user's addresses, each step starting
 * only after the previous one succeeds. Replies reach the listener tagged with a number (detail 0,
 * recommendations 1, addresses 2, collect 4, coupon 5, warehouse 6, order help 8, subsidy 9,
 * status 600 as 100). Every request failure in this class is dropped.
 */
package com.wang.taking.ui.good.viewModel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.common.entity.NoData;
import com.wang.taking.entity.AntAgentDeclare;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.CollectGiveNumInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.good.view.GoodsActivity;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.login.util.LoginUtil;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.CodeUtil;
import com.wang.taking.utils.ToastUtil;

import java.util.List;

public class GoodsViewModel extends BaseViewModel {

    private final onNetListener5 listener;
    private final Context mContext;
    private final User user;

    public GoodsViewModel(Context mContext, onNetListener5 listener) {
        super(mContext);
        this.mContext = mContext;
        this.listener = listener;
        // Throws ClassCastException if the context is not a GoodsActivity. Every request method
        // reads this user's id and token, so they need it non-null.
        user = ((GoodsActivity) mContext).getUser_2();

    }


    /**
     * Flag 0 adds to the warehouse, 1 shares, 2 opens messages, and 3 to 6 style the title and
     * scroll to sections 0 to 3. Flag 7 opens the store, 8 chats, 9 opens the cart, 10 adds to the
     * cart, 11 buys, and 12 scrolls to section 0 without restyling the title. Any other value does
     * nothing.
     */
    public void onClick(int flag) {
        switch (flag) {
            case 0:
                String isClub = ((GoodsActivity) mContext).getAddFlag();
                // getAddFlag must be non-null; only the value "1" adds the product, and anything
                // else ignores the tap.
                if (isClub.equals("1")) {
                    addGoodToHouse(((GoodsActivity) mContext).getGoodsId());
                }
                break;
            case 1:
                if (user == null || TextUtils.isEmpty(user.getId())) {
                    LoginUtil.goToLogin((GoodsActivity) mContext, "goodDetail");
                } else {
                    requestPermissions(((GoodsActivity) mContext)::toDoShare, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case 2:
                ((GoodsActivity) mContext).setChanged(false);
                // Unlike cases 1 and 8, this case and cases 9 to 11 check only the id, so they
                // assume user itself is non-null.
                if (!TextUtils.isEmpty(user.getId())) {
                    mContext.startActivity(new Intent(mContext, MainActivity.class)
                            .putExtra("flag", "message"));
                } else {
                    LoginUtil.goToLogin((GoodsActivity) mContext, "goodDetail");
                }
                break;

            case 3:
                ((GoodsActivity) mContext).setTitleStyle(0);
                ((GoodsActivity) mContext).scroll(0);
                break;
            case 4:
                ((GoodsActivity) mContext).setTitleStyle(1);
                ((GoodsActivity) mContext).scroll(1);
                break;
            case 5:
                ((GoodsActivity) mContext).setTitleStyle(2);
                ((GoodsActivity) mContext).scroll(2);
                break;
            case 6:
                ((GoodsActivity) mContext).setTitleStyle(3);
                ((GoodsActivity) mContext).scroll(3);
                break;
            case 7:
                ((GoodsActivity) mContext).goIntoStore();
                break;
            case 8:
                if (user == null || TextUtils.isEmpty(user.getId())) {
                    LoginUtil.goToLogin((GoodsActivity) mContext, "goodDetail");
                } else {
                    // Chat is refused with a toast when the store has no chat id, or when that id
                    // equals the user currently signed in to the chat client; the return skips
                    // setChat.
                    if (TextUtils.isEmpty(((GoodsActivity) mContext).getToStoreId())) {
                        ToastUtil.show(mContext, "商家未注册聊天功能");
                        return;
                    } else if (((GoodsActivity) mContext).getToStoreId().equals(EMClient.getInstance().getCurrentUser())) {
                        ToastUtil.show(mContext, "不能和自己聊天");
                        return;
                    }
                    ((GoodsActivity) mContext).setChat();
                }
                break;
            case 9:
                ((GoodsActivity) mContext).setChanged(false);
                if (TextUtils.isEmpty(user.getId())) {
                    ToastUtil.show(mContext, "当前账户尚未登录");
                    LoginUtil.goToLogin((GoodsActivity) mContext, "goodDetail");
                } else {
                    mContext.startActivity(new Intent(mContext, MainActivity.class)
                            .putExtra("flag", "cart"));
                    // After opening the cart tab in MainActivity, back() is called to leave this
                    // screen.
                    back();
                }
                break;
            case 10:
                ((GoodsActivity) mContext).setBuyType("left");
                if (TextUtils.isEmpty(user.getId())) {
                    ((GoodsActivity) mContext).setChanged(false);
                    ToastUtil.show(mContext, "当前账户尚未登录");
                    LoginUtil.goToLogin((GoodsActivity) mContext, "goodDetail");
                } else {
                    ((GoodsActivity) mContext).addCart();
                }
                break;
            case 11:
                ((GoodsActivity) mContext).setChanged(false);
                ((GoodsActivity) mContext).setBuyType("right");

                if (TextUtils.isEmpty(user.getId())) {
                    ToastUtil.show(mContext, "当前账户尚未登录");
                    LoginUtil.goToLogin((GoodsActivity) mContext, "goodDetail");
                } else {
                    ((GoodsActivity) mContext).buy();
                }

                break;
            case 12:
                ((GoodsActivity) mContext).scroll(0);
                break;
        }
    }

    public void getData(final String goodsId, String couponId, String couponIds) {
        Log.e("tag", "goodId==" + goodsId);
        requestHandler(
                this.API_INSTANCE.getGoodsDetailData(user.getId(), user.getToken(), goodsId, couponId, couponIds), true).subscribe(
                new BaseObserver<GoodsDtailBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<GoodsDtailBean> t) {
                        String status = t.getStatus();
                        // Status 200 passes only the data, as reply 0. Status 600 passes the whole
                        // response, as reply 100. Any other status goes to CodeUtil.dealCode.
                        if ("200".equals(status))
                            listener.onSuccess(t.getData(), 0);
                        else if ("600".equals(status))
                            listener.onSuccess(t, 100);
                        else
                            CodeUtil.dealCode(mContext, status, t.getInfo());
                        // Recommendations are requested after any successful reply whatever its
                        // status, and only then the addresses; a transport failure stops the chain
                        // here.
                        getRecommendGoods(goodsId);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }

                }
        );
    }

    public void getRecommendGoods(String goodsId) {
        // The last argument is always an empty string. The addresses are loaded only from this
        // success path, so a failure here leaves reply 2 unsent.
        requestHandler(API_INSTANCE.getRecommendGoodsData(user.getId(), user.getToken(), goodsId, ""), false).subscribe(new BaseObserver<List<GoodsBean>>(this) {
            @Override
            protected void onSuccess(ResponseEntity<List<GoodsBean>> t) {
                parserData5(t, listener, 1);
                getAddress();
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }

        });
    }

    public void getAddress() {
        // Last link of the load chain; the address list goes out as reply 2.
        requestHandler(API_INSTANCE.getUserAddrData(user.getId(), user.getToken()), false).subscribe(new BaseObserver<List<AddressBean>>(this) {
            @Override
            protected void onSuccess(ResponseEntity<List<AddressBean>> t) {
                parserData5(t, listener, 2);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void saveGoods(String id, String type) {
        // The collect result for the given id and type goes out as reply 4.
        requestHandler(API_INSTANCE.saveGoodsOrStore(user.getId(), user.getToken(), id, type), false).subscribe(new BaseObserver<CollectGiveNumInfo>(this) {
            @Override
            protected void onSuccess(ResponseEntity<CollectGiveNumInfo> t) {
                parserData5(t, listener, 4);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void getCoupon(int couponId) {
        // The response type is NoData; it is handed to parserData5 as reply 5.
        requestHandler(API_INSTANCE.getCoupon(user.getId(), user.getToken(), couponId), false).subscribe(new BaseObserver<NoData>(this) {
            @Override
            protected void onSuccess(ResponseEntity<NoData> t) {
                parserData5(t, listener, 5);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    /**
     * Reached only through onClick(0) when the add flag is "1"; the result goes out as reply 6.
     */
    private void addGoodToHouse(String good_id) {
        requestHandler(API_INSTANCE.addGoodsToWarehouse(user.getId(), user.getToken(), good_id), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> t) {
                parserData5(t, listener, 6);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void addToCart(String goodsId, String price, String number, String couponId) {
        // The two empty strings fill the first two request fields. The result never reaches the
        // listener: status 200 shows the server's message as a toast, and other statuses go to
        // CodeUtil.dealCode.
        requestHandler(API_INSTANCE.addToShopCart(user.getId(), user.getToken(), "", "", goodsId, price, number, couponId), false).subscribe(new BaseObserver<CartCountBean>(this){

            @Override
            protected void onSuccess(ResponseEntity<CartCountBean> t) {
                if ("200".equals(t.getStatus()))
                    ToastUtil.show(mContext, t.getInfo());
                else
                    CodeUtil.dealCode(mContext, t.getStatus(), t.getInfo());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

            }
        });
    }

    public void orderHelp(String orderNo) {
        // Passes the fixed value "2" with the order number; the result goes out as reply 8.
        requestHandler(API_INSTANCE.getOrderHelp(user.getId(), user.getToken(), "2", orderNo), true).subscribe(
                new BaseObserver<OrderHelpInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<OrderHelpInfo> t) {
                        parserData5(t, listener, 8);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                }
        );
    }


    public void getSubsidyInformation() {
        // Sends the fixed value "7" and two empty strings; the AntAgentDeclare result goes out as
        // reply 9.
        requestHandler(API_INSTANCE.getBuyAgentInfo(user.getId(), user.getToken(), "7", "", ""), true).subscribe(
                new BaseObserver<AntAgentDeclare>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<AntAgentDeclare> t) {
                        parserData5(t, listener, 9);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {

                    }
                }
        );
    }
}
