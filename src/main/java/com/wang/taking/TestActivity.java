/*
 * A test screen that shows one text view; tapping it shows a toast and launches the device's
 * image-capture intent.
 */
package com.wang.taking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.utils.ToastUtil;

public class TestActivity extends BaseActivity {
    @BindView(R.id.test_tvChanged)
    TextView tvChanged;

    /**
     * Assigned in onCreate; getInstance returns it, or null before any onCreate has run.
     */
    public static TestActivity instance;

    private String downloadUrl = "http://api.shop.example/apk/shopapp.apk";

    private String updateTitle = "发现新版本V2.0.0";

    private String updateMessage = "1、重构版\n2、支持自定义UI\n3、增加md5校验\n4、更多功能等你探索";

    /**
     * Computed once when the activity object is built, from the external storage root.
     */
    String savePath = Environment.getExternalStorageDirectory() + "/custom/shopapp";

    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Started without requesting a result, so any captured photo is not handed back to this
        // activity.
        startActivity(intent);


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_layout);
        // Binding must come before init, because tvChanged is set only by this binding and init
        // calls a method on it.
        ButterKnife.bind(this);
        instance = this;
        init();
    }

    public TestActivity getInstance() {
        return instance != null ? instance : null;
    }

    public void init() {
        tvChanged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.show(TestActivity.this, "click");
                launchCamera();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    protected void onPause() {
        super.onPause();
    }


}
