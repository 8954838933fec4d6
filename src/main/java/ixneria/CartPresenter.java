/*
 * Presenter for a shopping cart screen that turns button clicks, told apart by each view's tag
 * string, into fragment actions or server requests. Every reply is forwarded to the ResultCallback
 * with a request code: 0 for loading the list, 1 for delete, 2 for collect, 3 for add and 4 for
 * any other count change. Which items are selected lives in the fragment's cartHeader01 list.
 * Delete and collect read the checked rows from that list into one comma-separated id string
 * before calling the api. Delete waits for a confirmation dialog, while collect is sent at once.
 */
package ixneria;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.CartChoice;
import com.wang.taking.ui.main.model.ShoppingCartSection;
import com.wang.taking.ui.main.view.fragment.ShoppingCartFragment;
import com.wang.taking.ui.main.view.head.CartHead01;

import app.contract.BasePresenter;
import app.dialog3.InviteCodeDialog2;
import app.dialog3.MessageDialog;
import app.util.AppDialogs;
import app.util.DateUtils;

import java.util.List;

public class CartPresenter extends BasePresenter {
    /**
     * Shared with the screen: the presenter reads its user and cartHeader01 and calls
     * toggleEditMode and submitOrder on it.
     */
    private final ShoppingCartFragment fragment;
    /**
     * Receives each server reply together with the request code that tells the caller which
     * request produced it.
     */
    private final ResultCallback callback;

    public CartPresenter(Context context, ShoppingCartFragment fragment, ResultCallback callback) {
        super(context);
        this.callback = callback;
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // Each clickable view needs a tag, since toString is called on it; tags other than "1" to
        // "5" match no case and do nothing.
        switch (v.getTag().toString()) {
            case "1":
                // Edit Click
                fragment.toggleEditMode();
                break;
            case "2":
                // Balance Click: requires real-name authentication, and an inviter before submitting
                if (fragment.user.getAuthStatus() != 3) {
                    DateUtils.dispatchAction(context, "602", "您当前尚未完成实名认证");
                } else {
                    if (TextUtils.isEmpty(fragment.user.getFatherUserID())) {
                        // Without an inviter id, fragment::submitOrder is handed to the dialog, so
                        // the order is placed from inside the dialog rather than here.
                        InviteCodeDialog2 inviteCodeDialog2 = new InviteCodeDialog2(context, "#F23030", fragment::submitOrder, "0");
                        inviteCodeDialog2.show();
                    } else {
                        fragment.submitOrder();
                    }
                }
                break;
            case "3":
                // delete
                final CartChoice delChoice = getSelectedChoice(0);

                if (delChoice.getSize() == 0) {
                    AppDialogs.showToast(context, "请选择要删除的商品！");
                    return;
                }

                showDeleteDialog(delChoice.getIds(), "是否删除" + delChoice.getSize() + "件商品");
                break;
            case "4":
                // collect
                final CartChoice collectChoice = getSelectedChoice(1);
                if (collectChoice.getSize() == 0) {
                    AppDialogs.showToast(context, "请选择要收藏的商品！");
                    return;
                }
                collectGoods(fragment.user, collectChoice.getIds());
                break;
            case "5":
                // select all
                fragment.cartHeader01.setAllCheck(((CheckBox) v).isChecked());
                // Totals are recomputed after the checks change so the price shown matches the new
                // selection.
                fragment.cartHeader01.updateTotalPrice();
                break;
        }
    }

    /**
     * Collects the checked cart items as a comma-separated id list:
     * cart ids when index is 0, goods ids otherwise.
     */
    private CartChoice getSelectedChoice(int index) {
        StringBuilder ids = new StringBuilder();
        int size = 0;

        // With no fragment, no header or an empty list, the result has size 0 and ids "", which
        // onClick turns into a toast.
        if (fragment != null && fragment.cartHeader01 != null) {
            final CartHead01 h = fragment.cartHeader01;
            final List<ShoppingCartSection> list = h.getList();

            if (list != null && list.size() > 0) {
                for (ShoppingCartSection section : list) {
                    // Header sections are group rows with no cart item, so only item rows are
                    // counted.
                    if (!section.isHeader()) {
                        if (section.isChecked()) {
                            if (index == 0) {
                                ids.append(section.getCart().getCartId());
                            } else {
                                ids.append(section.getCart().getGoodsId());
                            }
                            ids.append(",");
                            size++;
                        }
                    }
                }
            }
        }

        if (size > 0) {
            // Removes the trailing comma: checked cart ids 12 and 34 build "12,34," and end as
            // "12,34" with size 2. The guard keeps this from running on an empty builder, which
            // would throw.
            ids.deleteCharAt(ids.length() - 1);
        }

        CartChoice choice = new CartChoice();
        choice.setSize(size);
        choice.setIds(ids.toString());
        return choice;
    }


    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showDeleteDialog(String ids, String msg) {
        // disableCancel makes the user press one of the two buttons to close the dialog.
        new MessageDialog.Builder(context).disableCancel().setMessage(msg).setNegativeButton("取消", (dialog, which) -> {
            dismissDialog(dialog, which);
        }).setPositiveButton("确定", (dialog, which) -> confirmDelete(ids, dialog, which)).show();
    }


    private void confirmDelete(String ids, DialogInterface dialog, int which) {
        // The request is only started here, so the dialog closes at once whatever the server later
        // answers.
        deleteGoods(fragment.user, ids);
        dialog.dismiss();
    }

    /**
     * Passes the reply's info where the other requests pass data, with request code 2.
     */
    public void collectGoods(User user, String ids) {
        toMain(apiService.collectCartGoods(user.getId(), user.getToken(), ids),
                true).subscribe(new BaseObserver(this) {
                            @Override
                            protected void onSuccess(ResponseEntity t) {
                                handleResult(t.getInfo(), t.getStatus(), t.getInfo(), callback, 2);
                            }

                            @Override
                            protected void onFail(ExceptionHandle.ERROR error) {

                            }
                        }
        );
    }

    /**
     * Sends the comma-separated cart ids from getSelectedChoice(0) and reports the reply's data
     * with request code 1.
     */
    public void deleteGoods(User user, String ids) {
        toMain(apiService.delCartGoods(user.getId(), user.getToken(), ids),
                true).subscribe(new BaseObserver(this) {
                            @Override
                            protected void onSuccess(ResponseEntity t) {
                                // delete Result
                                handleResult(t.getData(), t.getStatus(), t.getInfo(), callback, 1);
                            }

                            @Override
                            protected void onFail(ExceptionHandle.ERROR error) {

                            }
                        }
        );
    }

    /**
     * Fetches the whole cart for the user and reports the reply's data with request code 0.
     */
    public void loadCartList(User user) {
        toMain(apiService.getCartListData(user.getId(), user.getToken()),
                true).subscribe(
                new BaseObserver(this) {
                            @Override
                            protected void onSuccess(ResponseEntity t) {
                                handleResult(t.getData(), t.getStatus(), t.getInfo(), callback, 0);
                            }

                            @Override
                            protected void onFail(ExceptionHandle.ERROR error) {

                            }
                        }
        );
    }

    @SuppressWarnings("rawtypes")
    public void updateCartCount(User user, ShoppingCartSection section, String action, int goodsCount) {
        // Sends the action, the cart id, the new count as a string, the goods id and the item's
        // add sign, with an empty final argument.
        toMain(apiService.addToShopCart(user.getId(), user.getToken(), action,
                section.getCart().getCartId(), String.valueOf(goodsCount),
                section.getCart().getGoodsId(), section.getCart().getAddSign(), ""),
                false).subscribe(
                new BaseObserver(this) {
                            @Override
                            protected void onSuccess(ResponseEntity t) {
                                // -- increase or decrease
                                CartCountBean data = (CartCountBean) t.getData();
                                // Overwrites the returned bean's count with the requested
                                // goodsCount, so the callback sees the value that was sent.
                                data.setCount(goodsCount);

                                // Only the exact string "add" maps to code 3; any other action is
                                // reported as code 4.
                                if (action.equals("add")) {
                                    handleResponse(t, callback, 3);
                                } else {
                                    handleResponse(t, callback, 4);
                                }

                            }

                            @Override
                            protected void onFail(ExceptionHandle.ERROR error) {

                            }
                        }
        );
    }

}
