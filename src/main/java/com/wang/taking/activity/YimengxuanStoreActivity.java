/*
 * Shows a fixed store layout, with no extra view binding or data loading of its own.
 */
package com.wang.taking.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;

public class YimengxuanStoreActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yimengxuan_store_layout);
    }
}
