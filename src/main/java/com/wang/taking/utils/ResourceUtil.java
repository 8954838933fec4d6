/*
 * Loads a drawable by resource id, without applying a theme.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * 项目名:Taking
 * 描述:设置Drawable图片
 */
public class ResourceUtil {

    public static Drawable getDrawableRes(Context context, int resId) {
        // Id 0 is never a valid resource, so it means "no image" and null is returned without a
        // lookup.
        if (resId == 0)
            return null;
        return ResourcesCompat.getDrawable(context.getResources(),
                resId, null);
    }

}
