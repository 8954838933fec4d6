/*
 * Shows a store's certificate details passed in the launching intent: company name, license
 * number, legal person, explanation and the license picture, which can also be opened full screen.
 * onCreate looks up the views before init fills them, so that order must hold.
 */
package com.wang.taking.ui.good.view;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.StoreCertification;

import java.util.ArrayList;

public class StoreCertificationActivity extends BaseActivity {

    private StoreCertification certification;
    TextView factoryNameLabel;
    TextView licenseNumberLabel;
    TextView legalPersonLabel;
    ImageView licenseImage;
    TextView explainLabel;

    /**
     * Reads the StoreCertification stored under "msg". Each field is shown only when it is
     * non-null, so a missing field keeps the layout's own text; a null certification fills
     * nothing.
     */
    private void init() {
        super.initViews();
        setTitleText("证件信息");
        Bundle bundle = getIntent().getExtras();
        certification = (StoreCertification) bundle.getSerializable("msg");
        if (certification != null) {
            if (certification.getFactory_name() != null) factoryNameLabel.setText("企业名称：" + certification.getFactory_name());
            if (certification.getBusiness_license_number() != null) licenseNumberLabel.setText("营业执照注册号：" + certification.getBusiness_license_number());
            if (certification.getName() != null) legalPersonLabel.setText("法定代表人名称：" + certification.getName());
            if (certification.getBusiness_license_pic() != null) {
                // The license path is appended to the image host and loaded through a CustomTarget
                // that puts the drawable into licenseImage.
                Glide.with(this).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + certification.getBusiness_license_pic()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
                        licenseImage.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
            if (certification.getExplain() != null) explainLabel.setText(certification.getExplain());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_certification);
        factoryNameLabel = findViewById(R.id.tv_factory_name);
        licenseNumberLabel = findViewById(R.id.tv_license_number);
        legalPersonLabel = findViewById(R.id.tv_legal_person);
        licenseImage = findViewById(R.id.iv_license);
        explainLabel = findViewById(R.id.tv_explain);
        init();
        setBackClickListener();
    }

    /**
     * Opens ShowPicturesActivity with a one-element list holding the license URL, at position 0
     * and with flag "store". Does nothing when no certification was passed. Its public View
     * parameter suits a layout onClick handler.
     */
    public void showImg(View view){
        if (certification == null) return;
        ArrayList<String> list = new ArrayList<>();
        list.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + certification.getBusiness_license_pic());
        Intent intent = new Intent(this, ShowPicturesActivity.class);
        intent.putStringArrayListExtra("urls", list);
        intent.putExtra("pos", 0);
        intent.putExtra("flag", "store");
        startActivity(intent);
    }
}
