/*
 * Drives the shopping-cart screen. It maps tagged clicks to edit mode, checkout, deletion,
 * collection and select-all, and it sends the cart requests. Selections are read from the
 * fragment's head01 list and joined into one comma-separated id string, which delete and collect
 * each send in a single request. Every response goes to parserData5 with a number that tells the
 * listener which request finished: 0 for the list, 1 for delete, 2 for collect, 3 for a quantity
 * add and 4 for any other quantity update.
 */
package com.wang.taking.ui.main.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.common.entity.NoData;
import com.wang.taking.dialog.CustomerDialog;
import com.wang.taking.dialog.TutorDialog;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.CartChoice;
import com.wang.taking.ui.main.model.CartInfo;
import com.wang.taking.ui.main.model.ShoppingCartSection;
import com.wang.taking.ui.main.view.fragment.ShoppingCartFragment;
import com.wang.taking.utils.CodeUtil;
import com.wang.taking.utils.ToastUtil;

import java.util.List;

public class CartViewModel extends BaseViewModel {
    private final ShoppingCartFragment fragment;
    private final onNetListener5 listener;

    public CartViewModel(Context mContext, ShoppingCartFragment fragment, onNetListener5 listener) {
        super(mContext);
        this.listener = listener;
        this.fragment = fragment;
    }

    /**
     * The view's tag selects the action, so each clickable view needs a tag from 1 to 5. An
     * unknown tag does nothing, and a view with no tag throws on toString.
     */
    public void onClick(View view) {
        switch (view.getTag().toString()) {
            case "1":
                fragment.updateEditStyle();
                break;
            case "2":
                // Checkout needs an authStatus of 3; any other status goes to dealCode with code
                // 602. With status 3 and an empty father user ID, a TutorDialog is shown first,
                // with gotoSettleAccount passed to it as the callback.
                if (fragment.user.getAuthStatus() == 3) {
                    if (TextUtils.isEmpty(fragment.user.getFatherUserID())) {
                        new TutorDialog(mContext, "#F23030", fragment::gotoSettleAccount, "0").show();
                    } else {
                        fragment.gotoSettleAccount();
                    }
                } else {
                    CodeUtil.dealCode(mContext, "602", "您当前尚未完成实名认证");
                }
                break;
            case "3":
                CartChoice size = getChoiceSize(0);
                if (size.getSize() == 0) {
                    ToastUtil.show(mContext, "请选择要删除的商品！");
                } else {
                    show(size.getIds(), "是否删除" + size.getSize() + "件商品");
                }
                break;
            case "4":
                CartChoice choiceSize = getChoiceSize(1);
                if (choiceSize.getSize() == 0) {
                    ToastUtil.show(mContext, "请选择要收藏的商品！");
                } else {
                    collectAction(fragment.user, choiceSize.getIds());
                }
                break;
            case "5":
                // The tag 5 view must be a CheckBox because it is cast. Its new checked state is
                // applied to all items, and then the total is recomputed.
                fragment.head01.setAllCheck(((CheckBox) view).isChecked());
                fragment.head01.setTotalPrice();
                break;
        }
    }

    /**
     * Walks the list, skips header rows and joins one id for each checked item: cart ids when type
     * is 0, goods ids otherwise. For example, checked items with cart ids 12 and 15 and type 0
     * give size 2 and ids "12,15". A missing fragment, head01 or list gives size 0 and an empty id
     * string.
     */
    private CartChoice getChoiceSize(int type) {
        int size = 0;
        StringBuilder ids = new StringBuilder();
        if (fragment != null) {
            if (fragment.head01 != null) {
                List<ShoppingCartSection> mData = fragment.head01.getList();
                if (mData != null && mData.size() > 0) {
                    for (ShoppingCartSection section : mData) {
                        if (!section.isHeader()) {
                            if (section.isChecked()) {
                                if (type == 0)
                                    ids.append(section.getCart().getCartId());
                                else
                                    ids.append(section.getCart().getGoodsId());

                                ids.append(",");
                                size++;
                            }
                        }
                    }
                }
            }
        }
        // Removes the trailing comma. The guard matters because with no selection the builder is
        // empty and deleteCharAt(-1) would throw.
        if (size > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        CartChoice choice = new CartChoice();
        choice.setSize(size);
        choice.setIds(ids.toString());
        return choice;
    }

    /**
     * Builds the confirmation dialog. delCart runs only from the positive button, using the ids
     * captured when the dialog was built.
     */
    private void show(String ids, String message) {
        new CustomerDialog.Builder(mContext)
                .setTitleGone()
                .setMessage(message)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    delCart(fragment.user, ids);
                    dialog.dismiss();
                })
                .show();
    }

    public void getCartData(User user) {
        requestHandler(API_INSTANCE.getCartListData(user.getId(), user.getToken()), true)
                .subscribe(new BaseObserver<CartInfo>(CartViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<CartInfo> rsp) {
                        parserData5(rsp.getData(), rsp.getStatus(), rsp.getInfo(), listener,0);
                    }

                    // Failures of the cart requests in this class never reach the listener,
                    // because onFail is empty.
                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                    }

                });
    }

    public void delCart(User user, String ids) {
        requestHandler(API_INSTANCE.delCartGoods(user.getId(), user.getToken(), ids), true)
                .subscribe(new BaseObserver<NoData>(CartViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<NoData> rsp) {
                        parserData5(rsp.getData(), rsp.getStatus(), rsp.getInfo(), listener,1);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                    }

                });
    }

    public void collectAction(User user, String ids) {
        requestHandler(API_INSTANCE.collectCartGoods(user.getId(), user.getToken(), ids), true)
                .subscribe(new BaseObserver<NoData>(CartViewModel.this) {
                    @Override
                    protected void onSuccess(ResponseEntity<NoData> rsp) {
                        parserData5(rsp.getInfo(), rsp.getStatus(), rsp.getInfo(), listener,2);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                    }

                });
    }

    public void update(User user, ShoppingCartSection section, String type, int num) {
        requestHandler(API_INSTANCE.addToShopCart(user.getId(), user.getToken(), type, section.getCart().getCartId(), String.valueOf(num),
                section.getCart().getGoodsId(), section.getCart().getAddSign(), ""), false)
                .subscribe(new BaseObserver<CartCountBean>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<CartCountBean> rsp) {
                        // Overwrites the returned count with the requested num before dispatch, so
                        // the listener sees the quantity that was sent.
                        rsp.getData().setCount(num);
                        // A type of "add" reports code 3; any other type reports code 4.
                        if (type.equals("add"))
                            parserData5(rsp, listener,3);
                        else
                            parserData5(rsp, listener,4);
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

}
