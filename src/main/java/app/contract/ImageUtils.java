/*
 * Static helpers for image views. loadQrCode turns a drawable resource into a bitmap, rounds its
 * corners and embeds it as the logo of a 500x500 QR code for the given text. loadImage hands a URL
 * to Glide.
 */
package app.contract;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Objects;

import com.wang.taking.utils.ResourceUtil;
import image.BitmapUtils;
import com.wang.taking.utils.DensityUtils;

public abstract class ImageUtils {

    public static void loadQrCode(ImageView imageView, String url, int drawable) {
        Drawable drawableImg = ResourceUtil.getDrawableRes(imageView.getContext(), drawable);
        // requireNonNull throws NullPointerException if the resource id does not resolve to a
        // drawable.
        Bitmap bitmap = BitmapUtils.drawableToBitmap(Objects.requireNonNull(drawableImg));
        bitmap = BitmapUtils.roundCorners(bitmap, DensityUtils.dp2px(imageView.getContext(), 10.0F));
        Bitmap code = CodeUtils.createImage(url, 500, 500, bitmap);
        imageView.setImageBitmap(code);
    }

    public static void loadImage(ImageView imageView, String url) {
        // Glide loads asynchronously and sets the image on the view when ready.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

}
