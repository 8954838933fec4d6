/*
 * Screen that inflates activity_boutique, builds a BoutiquePresenter from the activity and its
 * binding, and sets that presenter as the layout's handler so bound layout events reach it.
 */
package com.wang.taking.ui.home.view;

import app.scanpay.BoutiquePresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityBoutiqueBinding;

public class BoutiqueActivity extends BaseBindingActivity<ActivityBoutiqueBinding,BoutiquePresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_boutique;
    }

    @Override
    public BoutiquePresenter createPresenter() {
        // The presenter gets the binding, so view updates happen inside it.
        return new BoutiquePresenter(activity,binding);
    }

    @Override
    public void init() {
        setupStatusBar(false);
        binding.setHandler(presenter);
    }

}
