/*
 * Wraps Glide for plain and rounded image loads; every rounded variant forwards to loadRoundImage.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads an image url into a view with Glide, optionally with rounded corners (radius in px).
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, int radius, ImageView imageView) {
        loadRoundImage(context, url, radius, imageView);
    }

    public static void load(Context context, String url, int radius, ImageView imageView) {
        loadRoundImage(context, url, radius, imageView);
    }

    public static void loadRound(Context context, String url, int radius, ImageView imageView) {
        loadRoundImage(context, url, radius, imageView);
    }

    public static void loadRoundImage(Context context, String url, int radius, ImageView imageView) {
        // CenterCrop runs first so the corners are rounded on the cropped image. The radius is
        // raised to at least 1 because Glide's RoundedCorners rejects a radius of 0 or less, so a
        // radius of 0 gives a 1 px rounding.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }
}
