/*
 * Crops images to a centred circle through Glide's CircleCrop, adding nothing of its own.
 */
package com.wang.taking.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide 圆形裁剪（头像）
 */
public class CircleTransform extends CircleCrop {

    public CircleTransform(Context context) {
        super();
    }
}
