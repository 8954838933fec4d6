/*
 * A GridLayoutManager with the given span count and the base class's default vertical layout,
 * adding no behaviour.
 */
package com.wang.taking.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 列表页通用的网格布局管理器
 */
public class BaseGridLayoutManager extends GridLayoutManager {

    public BaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
