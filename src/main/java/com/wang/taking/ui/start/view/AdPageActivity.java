/*
 * Loads the advert passed as the serializable "info" extra into the page's image view with Glide,
 * and binds a SplashAdViewModel built from that advert. The view model is created once, on the
 * first getViewModel call, so init has to read the extra before binding. After
 * setJumpOnResume(true), the next onResume opens MainActivity and closes this page.
 */
package com.wang.taking.ui.start.view;

import android.content.Intent;

import app.splash.SplashAdViewModel;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityAdpageBinding;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.start.model.VersionInfo;

/**
 * 启动广告页: shows the advert image with a skip countdown, then opens the home page.
 */
public class AdPageActivity extends BaseActivity<SplashAdViewModel> {
    private ActivityAdpageBinding binding;
    private VersionInfo.AdPage adPage;
    /**
     * Set when the advert's web page was opened; coming back then goes on to the home page.
     */
    private boolean jumpOnResume;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adpage;
    }

    public SplashAdViewModel getViewModel() {
        if (presenter == null) {
            presenter = new SplashAdViewModel(activity, adPage);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityAdpageBinding) getBinding();
        adPage = (VersionInfo.AdPage) getIntent().getSerializableExtra("info");
        Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + adPage.getPic()).into(binding.ivAd);
        binding.setViewModel(getViewModel());
        setupStatusBar(false);
    }

    public void setJumpOnResume(boolean jumpOnResume) {
        this.jumpOnResume = jumpOnResume;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (jumpOnResume) {
            // Cleared before leaving so one request starts the home page only once; finish drops
            // the advert page from the back stack.
            jumpOnResume = false;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
