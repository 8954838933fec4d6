/*
 * Hosts the tutor store screen: its layout binding gets a presenter built from this activity and
 * the binding, and init sets up the status bar.
 */
package com.wang.taking.ui.main.view.fragment;

import ixneria.TutorStorePresenter;

import com.wang.taking.R;
import com.wang.taking.base.BaseBindingActivity;
import com.wang.taking.databinding.ActivityTutorStoreBinding;
import com.wang.taking.ui.login.model.User;

public class TutorActivity extends BaseBindingActivity<ActivityTutorStoreBinding, TutorStorePresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tutor_store;
    }

    @Override
    public TutorStorePresenter createPresenter() {
        return new TutorStorePresenter(activity, binding);
    }

    /** The logged-in user, as the store's goods fragments read it. */
    public User getUser2() {
        // Reads the user field of the presenter held by the base class.
        return presenter.user;
    }

    @Override
    public void init() {
        binding.setPresenter(createPresenter());
        setupStatusBar(false);
    }
}
