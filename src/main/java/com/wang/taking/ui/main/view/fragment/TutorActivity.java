package com.wang.taking.ui.main.view.fragment;

import ixneria.TutorStorePresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityTutorStoreBinding;

/**
 * Screen whose layout is bound to a TutorStorePresenter built from the same binding.
 */
public class TutorActivity extends BaseBindingActivity<ActivityTutorStoreBinding, TutorStorePresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tutor_store;
    }

    @Override
    public TutorStorePresenter createPresenter() {
        return new TutorStorePresenter(activity, binding);
    }

    @Override
    public void init() {
        binding.setPresenter(createPresenter());
        setupStatusBar(false);
    }
}
