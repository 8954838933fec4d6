/*
 * A DividerItemDecoration for the given orientation that adds nothing; it draws the theme's list
 * divider until setDrawable replaces it.
 */
package com.wang.taking.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线，分割线图形由 setDrawable 给出
 */
public class BaseItemDecoration extends DividerItemDecoration {

    public BaseItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
