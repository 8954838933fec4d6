/*
 * Shows the app description passed in the "content" extra over a remote background image, together
 * with the installed version name and a fixed ICP filing text.
 */
package com.wang.taking.ui.settings.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.VersionUtils;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

public class AboutAppActivity extends BaseActivity {
    private ImageView bgImage;
    private TextView contentText, versionText, icpText;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();

        Intent intent = getIntent();
        String content = intent.getStringExtra("content");

        // A missing or empty extra keeps whatever text the layout defines for the content view.
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }

        Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://img.mall.example") + "/xcx_ico/img_about_the_shop_bg.png").into(bgImage);

        versionText.setText(getString(R.string.app_version_info, VersionUtils.getAppVersionName(this)));
        // The filing text goes into the view with id tv_name.
        icpText.setText("APP应用市场备案号：桂ICP备18010275号-2A");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        contentText = (TextView) findViewById(R.id.content);
        versionText = (TextView) findViewById(R.id.versionLabel);
        icpText = (TextView) findViewById(R.id.tv_name);
        bgImage = (ImageView) findViewById(R.id.bg_image);

        initViews();
        setBackClickListener();
    }
}
