/*
 * Glide transformation that center-crops to the requested size, then paints the crop through a
 * shader onto a pooled bitmap as a rounded rectangle. Any corner that is switched off gets a plain
 * square painted over it. The radius and the four corner flags feed equals, hashCode and the disk
 * cache key, so transforms with different settings are cached apart. All four setters forward to
 * setCorners and change that identity.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: center-crops the bitmap and rounds its corners by the given radius (px).
 * Each corner can be switched off with setCorners, leaving it square.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Prefix of the hash and cache-key strings, keeping them apart from other transformations'
     * keys.
     */
    private static final String ID = "image.RoundedCornersTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    /**
     * The context is not kept; the radius is in pixels.
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** Which corners are rounded: left-top, right-top, left-bottom, right-bottom. */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    public void setCornersEnabled(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    public void setRoundedCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setCorners(leftTop, rightTop, leftBottom, rightBottom);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropped to outWidth x outHeight first, so the corners fall on the final image edges.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the cut-away corners stay transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader samples the source at canvas coordinates, so every shape drawn shows the
        // matching part of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // square off the corners that are not rounded
        if (!leftTop) {
            // Fills a radius x radius square back in with image pixels using the same shader.
            // Example: radius 20 on a 200 x 100 image fills (0,0) to (20,20).
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            // In the same example this fills (180,0) to (200,20).
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            // In the same example this fills (180,80) to (200,100).
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Compares the same fields that hashCode and the cache key use, so the three stay
        // consistent.
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // Example: radius 20 with all corners on hashes ID followed by "20.0truetruetruetrue".
        return (ID + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode, so disk-cache entries differ whenever the radius or
        // any corner flag differs.
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(Charset.forName("UTF-8")));
    }
}
