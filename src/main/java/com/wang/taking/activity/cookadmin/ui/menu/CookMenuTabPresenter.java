package com.wang.taking.activity.cookadmin.ui.menu;

import android.content.Context;

import app.contract.BasePresenter;

import com.wang.taking.api.BaseObserver;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.cook.CookMenu;
import com.wang.taking.entity.enterprise.Category;
import java.util.List;

/**
 * Loads the restaurant's menu categories and one tab of its dishes, and switches a dish sold out or off the shelf.
 */
public class CookMenuTabPresenter extends BasePresenter {

    private final CookMenuTabFragment view;


    public CookMenuTabPresenter(CookMenuTabFragment view, Context context) {
        super(context);
        this.view = view;
    }

    public void loadCategories() {
        applySchedulers(api.getCookMenuCategories(user.getId(), user.getToken()), false).subscribe(new BaseObserver<List<Category>>(this) {
            @Override
            protected void onSuccess(ResponseEntity<List<Category>> response) {
                view.showCategories(response.getData());
            }
        });
    }

    public void loadMenus(int type, Integer cateId, String keyword) {
        applySchedulers(api.getCookMenus(user.getId(), user.getToken(), type, cateId, keyword), false).subscribe(new BaseObserver<List<CookMenu>>(this) {
            @Override
            protected void onSuccess(ResponseEntity<List<CookMenu>> response) {
                view.showMenus(response.getData());
            }
        });
    }

    public void switchMenuStatus(int switchType, int productId) {
        applySchedulers(api.switchCookMenu(user.getId(), user.getToken(), switchType, productId), false).subscribe(new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseEntity<Object> response) {
                showToast(response.getInfo());
            }
        });
    }
}
