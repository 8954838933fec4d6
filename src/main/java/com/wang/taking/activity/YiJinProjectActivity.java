/*
 * Intro screen. It reads an image path and a list of YiJinBean items from the launching intent.
 * The image is loaded with Glide under the api's image host, and one TextView per item's content
 * is appended to llParent. onCreate binds views before init, so both fields are set when they are
 * used. Then it sets the toolbar title.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.YiJinInfo;

import java.util.ArrayList;

public class YiJinProjectActivity extends BaseActivity  {
    /**
     * Despite the id's name, the view is bound as an ImageView, so the layout element must be one.
     */
    @BindView(R.id.project_indro_tvContent)
    ImageView img;
    @BindView(R.id.project_indro_llParent)
    LinearLayout llParent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_indro_layout);
        ButterKnife.bind(this);
        init();
        initView();
        initData();

    }

    private void init() {
        // A relative path; it is appended to the host returned by InterfaceManager.imageHost.
        String imgPath = getIntent().getStringExtra("data");
        // Raw cast: the "infos" extra must be an ArrayList of YiJinBean, or iterating it throws
        // ClassCastException.
        ArrayList<YiJinInfo.YiJinBean> infos = (ArrayList) getIntent().getExtras().getSerializable("infos");

        // A null or empty path skips loading, so the image view keeps whatever the layout gives
        // it.
        if(!TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + imgPath).into(img);
        }

        // A null or empty list adds no text views.
        if(infos != null && infos.size() >= 1) {
            for (YiJinInfo.YiJinBean  bean : infos) {
                TextView tv = new TextView(YiJinProjectActivity.this);
                // Full width, height wrapping the text. Text size 14 is in sp and padding 10 is in
                // pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(layoutParams);
                tv.setTextSize(14);
                tv.setPadding(10, 10, 10, 10);
                tv.setText(bean.getContent());
                // Views are appended in list order after any children the layout already has.
                llParent.addView(tv);
            }
        }

    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("蚁梦轩简介");
    }

    @Override
    public void initData() {
        super.initData();
    }
}
