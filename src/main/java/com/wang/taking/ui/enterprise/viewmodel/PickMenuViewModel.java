/*
 * Drives the table-ordering screen of one restaurant. It loads the categories for a merchant,
 * order and table, the dishes of a category or keyword, and the table's cart split into waiting
 * and already-ordered lists. Cart changes go one portion at a time through addTableDish and
 * subtractTableDish, keyed by the table and the dish's product id, and each success is reported to
 * the activity in its own way. Collecting a dish reloads the menu, and submitOrder orders the
 * waiting dishes with a remark. Every call sends the user's id and token and reaches the activity
 * only from the parserData6 callback.
 */
package com.wang.taking.ui.enterprise.viewmodel;

import android.content.Context;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseViewModel;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookDishConfirmEntity;
import com.wang.taking.entity.enterprise.CategoryEntity;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.entity.enterprise.PickMenuActivity;
import com.wang.taking.entity.enterprise.vo.DishesVo;

import java.util.List;

/**
 * The menu of one restaurant for one table: categories and their dishes, the table's cart (dishes
 * waiting to be ordered and dishes already ordered), adding and taking out one portion, and
 * ordering the waiting dishes.
 */
public class PickMenuViewModel extends BaseViewModel {
    private final PickMenuActivity activity;

    public PickMenuViewModel(Context context, PickMenuActivity activity) {
        super(context);
        this.activity = activity;
    }

    public void loadInitialData(Integer merId, Integer orderId, Integer orderTableId) {
        requestHandler(API_INSTANCE.getMenuCategories(user.getId(), user.getToken(), merId, orderId, orderTableId), false)
                .subscribe(new BaseObserver<CategoryEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<CategoryEntity> entity) {
                        parserData6(entity, object -> activity.setCategoryData((CategoryEntity) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Unchecked because the callback's Object is cast to List<Dishes>, which erasure leaves
     * unverified until elements are read.
     */
    @SuppressWarnings("unchecked")
    public void loadDishes(Integer merId, Integer categoryId, String keyword) {
        requestHandler(API_INSTANCE.getMenuDishes(user.getId(), user.getToken(), merId, categoryId, keyword), false)
                .subscribe(new BaseObserver<List<Dishes>>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Dishes>> entity) {
                        parserData6(entity, object -> activity.setMenuData((List<Dishes>) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Reloads the whole cart from the server instead of patching it. setData gets the waiting list
     * first and the ordered list second.
     */
    public void refreshCart(Integer orderTableId) {
        requestHandler(API_INSTANCE.getTableDishes(user.getId(), user.getToken(), orderTableId), false)
                .subscribe(new BaseObserver<CookDishConfirmEntity>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<CookDishConfirmEntity> entity) {
                        // Both getters read the same cast object, so the two lists always come
                        // from one answer.
                        parserData6(entity, object -> activity.setData(((CookDishConfirmEntity) object).getStayList(),
                                ((CookDishConfirmEntity) object).getHasList()));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Hands the DishesVo the server returns to addCartSuccess, unlike increaseDish, which sends
     * the same request but passes only a row index.
     */
    public void addToCart(Dishes dish, Integer orderTableId) {
        requestHandler(API_INSTANCE.addTableDish(user.getId(), user.getToken(), orderTableId, dish.getProductId()), false)
                .subscribe(new BaseObserver<DishesVo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<DishesVo> entity) {
                        parserData6(entity, object -> activity.addCartSuccess((DishesVo) object));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Same request as addToCart, but the returned DishesVo is ignored and only position goes back
     * to addDish. Position is captured when the call is made, so the list must keep its order
     * until the answer arrives.
     */
    public void increaseDish(Dishes dish, Integer orderTableId, int position) {
        requestHandler(API_INSTANCE.addTableDish(user.getId(), user.getToken(), orderTableId, dish.getProductId()), false)
                .subscribe(new BaseObserver<DishesVo>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<DishesVo> entity) {
                        parserData6(entity, object -> activity.addDish(position));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Nothing here checks the current count, so a call at zero portions still goes to the server.
     * Only the captured position reaches subtractDish.
     */
    public void decreaseDish(Dishes dish, Integer orderTableId, int position) {
        requestHandler(API_INSTANCE.subtractTableDish(user.getId(), user.getToken(), orderTableId, dish.getProductId()), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> activity.subtractDish(position));
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * @param type      what is collected (1 a dish)
     * @param isCollect 1 to collect, 0 to take out
     */
    public void toggleCollect(Integer productId, int type, Integer merId, int isCollect) {
        // On success the whole menu is reloaded through loadMenu, rather than the dish being
        // changed locally.
        requestHandler(API_INSTANCE.changeRestaurantCollect(user.getId(), user.getToken(), productId, type, merId, isCollect), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> activity.loadMenu());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }

    /**
     * Orders the table's waiting dishes as one batch; remark is sent as given, even when empty.
     */
    public void submitOrder(Integer orderTableId, String remark) {
        requestHandler(API_INSTANCE.submitTableDishes(user.getId(), user.getToken(), orderTableId, remark), false)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> entity) {
                        parserData6(entity, object -> activity.submitSuccess());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {

                    }
                });
    }
}
