package com.wang.taking.activity.cookadmin.ui.order;

import android.content.Context;

import app.contract.BasePresenter;

/**
 * The orders page's presenter: the page only hosts its tabs, so it asks the server nothing itself.
 */
public class CookOrderFragmentPresenter extends BasePresenter {

    public CookOrderFragmentPresenter(Context context) {
        super(context);
    }
}
