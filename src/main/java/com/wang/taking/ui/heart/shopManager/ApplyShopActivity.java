/*
 * Shows two images for the signed-in user and wires two clicks: the back arrow closes the screen
 * and the personal-data text opens PersonalBigDataActivity. onCreate binds the views first, then
 * initViews loads the images with Glide, then setBackClickListener attaches the handlers, so both
 * methods rely on the view fields already being found.
 */
package com.wang.taking.ui.heart.shopManager;

import com.wang.taking.baseInterface.MyClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.ui.heart.view.PersonalBigDataActivity;

public class ApplyShopActivity extends BaseActivity {
    TextView tvPersonalData;
    ImageView ivUnionPic, ivBack, ivSubsidy;

    /**
     * Overridden to attach both the back handler and the personal-data link, not just a back
     * action.
     */
    @Override
    public void setBackClickListener() {
        ivBack.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                finish();
            }
        });
        tvPersonalData.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                startActivity(new Intent(getBaseActivity(), PersonalBigDataActivity.class));
            }
        });
    }

    @Override
    public void initViews() {
        setStatusBarLightMode(true);
        // Each URL is the value returned by InterfaceManager.imageHost joined to a path taken from
        // user, which is inherited from BaseActivity.
        Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getUnionPic()).into(ivUnionPic);
        Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + user.getSubsidy_img_url()).into(ivSubsidy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be found before initViews runs, since it loads images into ivUnionPic and
        // ivSubsidy.
        setContentView(R.layout.activity_apply_shop);
        ivUnionPic = findViewById(R.id.iv_union_pic);
        ivBack = findViewById(R.id.iv_back);
        ivSubsidy = findViewById(R.id.iv_subsidy);
        tvPersonalData = findViewById(R.id.tv_personal_data);
        initViews();
        setBackClickListener();
    }
}
